/*
 * Holds three layout resource ids as constants; the field names differ from the layout resource
 * names.
 */
package com.vm.android.clockwork;

/**
 * Layout Ids for this wallpaper.
 * 
 *
 */
public final class LayoutIds {

	public final static int clockPreferences = R.layout.real_time_timezone_settings;
	
	public final static int speedPreference = R.layout.brightness_settings;
	
	public final static int clockSettingsChooser = R.layout.theme_settings;
	
}
