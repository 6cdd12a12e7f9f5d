package com.vm.android.rate;

import android.content.SharedPreferences;

/**
 * The screen that shows the rate dialog.
 */
public interface RateDialogHost {

	/**
	 * Returns the settings that hold the stop flag and the number of checks.
	 */
	SharedPreferences getPreferences();

	/**
	 * Called once the dialog has been closed by any of its buttons.
	 */
	void onRateDialogClosed();

}
