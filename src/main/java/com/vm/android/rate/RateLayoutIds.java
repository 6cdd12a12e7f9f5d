package com.vm.android.rate;

/**
 * Layout used for the rate dialog. The layout contains the views
 * referenced by {@code RateButtonIds}.
 */
public final class RateLayoutIds {

	/**
	 * The resource id of the layout file for the rate dialog
	 */
	public static final int dialogLayoutId = R.layout.rate;
	
	
}
