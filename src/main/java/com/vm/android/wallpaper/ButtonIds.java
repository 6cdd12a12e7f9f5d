package com.vm.android.wallpaper;

/**
 * Resource ids of the buttons in the application.
 */
public final class ButtonIds
{
	/**
	 * The button in the settings activity that is hidden once the like state is set.
	 */
	public static final int hideableButton = 2131296266;
}
