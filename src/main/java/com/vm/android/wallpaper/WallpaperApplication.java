/*
 * Keeps the running Application in a static field set in onCreate, so getInstance returns null
 * until the process has created it.
 */
package com.vm.android.wallpaper;

import android.app.Application;

/**
 * The application. PrefKeys and TimeZoneEntry read their strings through the running instance.
 */
public class WallpaperApplication extends Application
{
	private static WallpaperApplication instance;

	public static WallpaperApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}
}
