package com.vm.android.wallpaper;

/**
 * Resource ids of the layouts in the application.
 */
public final class LayoutIds
{
	/**
	 * Like contentLayout, this value must match the generated resource id, or the wrong layout is
	 * used.
	 */
	public static final int settingsLayout = 2130903044;

	/**
	 * The layout shown in the {@link WallpaperPreferenceActivity activity} of the
	 * application.
	 */
	public static final int contentLayout = 2130903047;
}
