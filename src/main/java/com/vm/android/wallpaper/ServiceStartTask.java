/*
 * Runs the deferred wallpaper startup in a fixed order: the subclass surface hook, default
 * preferences, listener registration, a full settings pass, the optional resource loader, and only
 * then the engine callback.
 */
package com.vm.android.wallpaper;

import android.content.SharedPreferences;

import com.vm.android.loader.ResourceLoader;

final class ServiceStartTask implements Runnable
{
	final Gles2WallpaperService service;
	private final org.andengine.ui.d listener;

	ServiceStartTask(Gles2WallpaperService service, org.andengine.ui.d listener)
	{
		this.service = service;
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		service.onSurfaceReady();
		SharedPreferences preferences = service.getPreferences();
		// Defaults go in before registering and before the null-key pass, so that pass reads
		// complete settings.
		Gles2WallpaperService.initPreferences(preferences);
		preferences.registerOnSharedPreferenceChangeListener(service);
		service.onSharedPreferenceChanged(preferences, null);
		boolean featureEnabled = service.getResources().getBoolean(FeatureFlags.featureEnabled);
		if (featureEnabled)
		{
			service.resourceLoader = new ResourceLoader(service, service.getResourceName(), service);
			service.resourceLoader.init();
		}
		listener.a();
	}
}
