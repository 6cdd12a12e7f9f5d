/*
 * Resolves the preference key strings from string resources once, when the class is first
 * initialized, through the application singleton, so WallpaperApplication.getInstance() must
 * already return a live instance by then.
 */
package com.vm.android.clockwork;

import com.vm.android.wallpaper.WallpaperApplication;

/**
 * Defines the preference keys for this wallpaper.
 * 
 *
 */
public final class PrefKeys {


	public final static String prefZoneOneKey = WallpaperApplication.getInstance().getString(StringIds.zoneOneKeyId);
	
	/**
	 * onSharedPreferenceChanged compares incoming keys to these with equals and reads values under
	 * them.
	 */
	public final static String clockSettings = WallpaperApplication.getInstance().getString(StringIds.clockSettingsKeyId);
	
	public final static String tickSpeed = WallpaperApplication.getInstance().getString(StringIds.tickSpeedKeyId);
	
	public final static String hourSpeed = WallpaperApplication.getInstance().getString(StringIds.hourSpeedKeyId);
	
	public final static String minuteSpeed = WallpaperApplication.getInstance().getString(StringIds.minuteSpeedKeyId);
	
	public final static String daySpeed = WallpaperApplication.getInstance().getString(StringIds.daySpeedKeyId);
	
	public final static String secondSpeed = WallpaperApplication.getInstance().getString(StringIds.secondSpeedKeyId);
	
}
