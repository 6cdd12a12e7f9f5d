package com.vm.android.wallpaper;

/**
 * String resource ids of the wallpaper settings.
 */
public final class StringIds
{
	/**
	 * The name of the shared preference file that the service and the screens use.
	 */
	public static final int preferencesName = 2131034112;

	/**
	 * The key of the camera mode setting.
	 */
	public static final int modeKey = 2131034113;

	/**
	 * The key of the background setting.
	 */
	public static final int backgroundKey = 2131034114;
}
