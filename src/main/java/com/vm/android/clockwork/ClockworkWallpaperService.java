package com.vm.android.clockwork;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import com.vm.android.clockwork.preference.ClockSettings;
import com.vm.android.wallpaper.Gles2WallpaperService;
import com.vm.android.wallpaper.WallpaperScene;

/**
 * Draws a fancy clock as a wallpaper.
 * 
 *
 */
public abstract class ClockworkWallpaperService extends
		Gles2WallpaperService implements ClockworkTimeListener {

	/**
	 * The scene manager for the rendering engine
	 */
	private ClockworkScene scene;
	
	private ClockworkResources resources;
	
	/**
	 * Receives updates whenever the time shifts.
	 */
	private TimeChangeReceiver timeReceiver;
	
	/**
	 * createResources runs inside this constructor, before subclass field initialisers, so
	 * implementations must not rely on their own fields.
	 */
	public ClockworkWallpaperService() {
		super();
		this.resources = createResources();
		this.scene = new ClockworkScene(this);
	}
	
	protected abstract ClockworkResources createResources();
	
	@Override
	public final int getMaxWidth() {
		return 960;
	}

	@Override
	public final int getMaxHeight() {
		return 800;
	}
	
	@Override
	protected final void createScene() {
		// Only loads textures; ClockworkScene.onSceneStart later builds the sprites from these
		// resources.
		resources.loadTextures();
	}

	@Override
	/**
	 * Returns the wallpaper scene.
	 */
	protected final WallpaperScene getWallpaperScene() {
		return scene;
	}
	
	@Override
	/**
	 * Registers the time change listener.
	 */
	protected final void onSurfaceReady() {
		// Both manual clock changes and time zone changes reach onTimeChanged through this
		// receiver.
		timeReceiver = new TimeChangeReceiver(this);
		IntentFilter filter = new IntentFilter(); 
        filter.addAction(android.content.Intent.ACTION_TIME_CHANGED);
        filter.addAction(android.content.Intent.ACTION_TIMEZONE_CHANGED);
        registerReceiver(timeReceiver, filter);
	}
	
	@Override
	public final synchronized void g() {
		// Base angles are refreshed before the superclass handles g().
		this.scene.resetTime();
		super.g();
	}
	
	/**
	 * Alerts the scene manager that the time has shifted
	 */
	@Override
	public final void onTimeChanged() {
		this.scene.resetTime();
	}
	
	public final ClockworkResources getClockworkResources() {
		return this.resources;
	}
	
	@Override
	/**
	 * Detaches the time change listener.
	 */
	public void onDestroy() {
		unregisterReceiver(timeReceiver);
		super.onDestroy();
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		super.onSharedPreferenceChanged(sharedPreferences, key);
		try {
			// A null key reloads every value; otherwise each branch reacts only to its own key.
			if (key == null || PrefKeys.clockSettings.equals(key)) {
				scene.setPreferences(ClockSettings.parse(sharedPreferences.getString(PrefKeys.clockSettings, null)));
			}
			if (key == null || PrefKeys.tickSpeed.equals(key)) {
				// Stored ints map to a factor of value * 2 / 100: the default 100 gives 2.0, 50
				// gives 1.0, 0 gives 0.
				scene.setTickSpeed((sharedPreferences.getInt(PrefKeys.tickSpeed, 100) * 2f) / 100f);
			}
			if (key == null || PrefKeys.hourSpeed.equals(key)) {
				scene.setHourSpeed((sharedPreferences.getInt(PrefKeys.hourSpeed, 100) * 2f) / 100f);
			}
			if (key == null || PrefKeys.minuteSpeed.equals(key)) {
				scene.setMinuteSpeed((sharedPreferences.getInt(PrefKeys.minuteSpeed, 100) * 2f) / 100f);
			}
			if (key == null || PrefKeys.daySpeed.equals(key)) {
				scene.setDaySpeed((sharedPreferences.getInt(PrefKeys.daySpeed, 100) * 2f) / 100f);
			}
			if (key == null || PrefKeys.secondSpeed.equals(key)) {
				scene.setSecondSpeed((sharedPreferences.getInt(PrefKeys.secondSpeed, 100) * 2f) / 100f);
			}
		} catch (ClassCastException ex) {
			Log.e("Clockwork", "Preferences are corrupted", ex);
		}
	}
	
}
