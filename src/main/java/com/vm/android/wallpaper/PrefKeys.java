package com.vm.android.wallpaper;

/**
 * Preference keys read from the string resources.
 */
public final class PrefKeys
{
	/**
	 * The shared preference key of the camera mode.
	 */
	public static final String modeKey = WallpaperApplication.getInstance().getString(StringIds.modeKey);

	/**
	 * The shared preference key of the background setting.
	 */
	public static final String backgroundKey = WallpaperApplication.getInstance().getString(StringIds.backgroundKey);
}
