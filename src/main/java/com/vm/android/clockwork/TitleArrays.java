package com.vm.android.clockwork;

/**
 * Array resource ids.
 * 
 *
 */
public final class TitleArrays {

	/**
	 * The titles of the clocks in the clock dialog.
	 */
	public final static int clockTitles = R.array.real_time_timezone_entries;
	
}
