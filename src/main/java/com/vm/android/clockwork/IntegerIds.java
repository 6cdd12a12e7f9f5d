package com.vm.android.clockwork;

/**
 * Integer resource ids.
 * 
 *
 */
public final class IntegerIds {

	/**
	 * This is an R.integer id, so it names an integer resource, not a dimension.
	 */
	public final static int marginDimenId = R.integer.margin_key;
	
}
