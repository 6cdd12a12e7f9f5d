package com.vm.android.clockwork;

import com.vm.android.wallpaper.WallpaperApplication;

/**
 * Defines the preference keys for this wallpaper.
 * 
 *
 */
public final class PrefKeys {


	/**
	 * Keys are read from string resources when this class first loads, so
	 * WallpaperApplication.getInstance() must already return the application by then.
	 */
	public final static String prefZoneOneKey = WallpaperApplication.getInstance().getString(StringIds.zoneOneKeyId);
	
	public final static String prefZoneTwoKey = WallpaperApplication.getInstance().getString(StringIds.zoneTwoKeyId);
	
	public final static String prefZoneThreeKey = WallpaperApplication.getInstance().getString(StringIds.zoneThreeKeyId);
	
	public final static String prefSpeedKey = WallpaperApplication.getInstance().getString(StringIds.speedKeyId);
	
	public final static String prefStyleKey = WallpaperApplication.getInstance().getString(StringIds.styleKeyId);
	
	public final static String prefOffsetKey = WallpaperApplication.getInstance().getString(StringIds.offsetKeyId);
	
	public final static String prefColorKey = WallpaperApplication.getInstance().getString(StringIds.colorKeyId);
	
}
