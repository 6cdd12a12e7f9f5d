package com.vm.android.clockwork;

/**
 * Integer resource ids.
 * 
 *
 */
public final class IntegerIds {

	/**
	 * The number of clock choosers that the clock dialog shows.
	 */
	public final static int clockCount = R.integer.margin_key;
	
}
