package com.vm.android.rate;

/**
 * Rate button identifiers. Uniquely identifies the clickable buttons on the Rate dialog.
 */
public final class RateButtonIds {

    /**
     * Closes the dialog and stops further prompts.
     */
	public static final int closeButtonId = R.id.rate_close;
	
	/**
	 * Closes the dialog.
	 */
	public static final int laterButtonId = R.id.rate_later;
	
	/**
	 * Opens the market page and stops further prompts.
	 */
	public static final int rateButtonId = R.id.rate_rate;
	
	/**
	 * Closes the dialog and stops further prompts.
	 */
	public static final int neverButtonId = R.id.rate_never;
	
}
