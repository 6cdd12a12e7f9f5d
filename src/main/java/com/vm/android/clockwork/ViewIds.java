/*
 * Renames the R.id ids of the clock and speed settings dialogs. The row ids appear once in each of
 * the three choosers, so code looks them up inside one chooser view, not in the whole dialog.
 */
package com.vm.android.clockwork;

/**
 * View ids of the settings dialogs.
 * 
 *
 */
public final class ViewIds {

	/**
	 * The views of one clock chooser row.
	 */
	public final static int zoneSpinner = R.id.zone_spinner;
	
	public final static int titleText = R.id.title_text;
	
	public final static int visibleCheckBox = R.id.visible_check_box;
	
	public final static int labelText = R.id.label_text;
	
	public final static int showSecondsCheckBox = R.id.show_seconds_check_box;
	
	/**
	 * The seek bars of the speed dialog, in the order of its layout.
	 */
	public final static int speedSeekBar1 = R.id.speed_seek_bar_1;
	
	/**
	 * SettingsTest pairs bars 1 to 5 with the tick, hour, minute, day and second speed keys, in
	 * that order.
	 */
	public final static int speedSeekBar2 = R.id.speed_seek_bar_2;
	
	public final static int speedSeekBar3 = R.id.speed_seek_bar_3;
	
	public final static int speedSeekBar4 = R.id.speed_seek_bar_4;
	
	public final static int speedSeekBar5 = R.id.speed_seek_bar_5;
	
	/**
	 * The three choosers of the clock dialog.
	 */
	public final static int clockChooser1 = R.id.clock_chooser_1;
	
	public final static int clockChooser2 = R.id.clock_chooser_2;
	
	public final static int clockChooser3 = R.id.clock_chooser_3;
	
}
