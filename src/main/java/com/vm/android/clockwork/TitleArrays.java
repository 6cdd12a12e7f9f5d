package com.vm.android.clockwork;

/**
 * Array resource ids.
 * 
 *
 */
public final class TitleArrays {

	/**
	 * Holds an array resource id: the real-time time zone entries.
	 */
	public final static int previewLayoutId = R.array.real_time_timezone_entries;
	
}
