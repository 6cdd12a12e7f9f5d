package com.vm.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * Provides basic functionality to handle a rating application request window.
 *
 */
public final class RateDialog {

    /**
     * Key in settings that sets whether or not to show this dialog anymore.
     */
    static String stopRateKey = "stop_rate";
    /**
     * Key in settings for the number of rate checks.
     */
    private static String checksNumberKey = "show_rate_checks_number";

    /**
     * The request code that is sent when the show dialog function is run.
     */
    private static int requestCode = 1010;
    
    /**
     * Builds the rate dialog without a title bar. The rate button sets the stop flag and opens the
     * market page. The later button only dismisses. The never and close buttons set the stop flag
     * and dismiss. Every button ends with the host's onRateDialogClosed.
     */
    public static Dialog createDialog(Activity activity, final String runPackage, final RateDialogHost callback) {
    	
    	final Dialog dialog = new Dialog(activity);
        // The window feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(RateLayoutIds.dialogLayoutId);
        
        // if the user opts to leave a review do no more checks
        OpenMarketClickListener market = new OpenMarketClickListener(callback, runPackage, activity, dialog);
        dialog.findViewById(RateButtonIds.rateButtonId).setOnClickListener(market);
        dialog.findViewById(RateButtonIds.neverButtonId).setOnClickListener(new NeverClickListener(callback, dialog));

        dialog.findViewById(RateButtonIds.laterButtonId).setOnClickListener(new DismissClickListener(dialog, callback));
        dialog.findViewById(RateButtonIds.closeButtonId).setOnClickListener(new NeverClickListener(callback, dialog));
		return dialog;
    	
    }
    
    /**
     * Shows the dialog to rate the app
     * @param activity the activity that shows the dialog
     */
    public static void showDialog(Activity activity) {
    	// Uses the managed dialog path, so the host must recognise this code with isRateRequest
    	// and return createDialog.
    	activity.showDialog(requestCode);
	}
    
    /**
     * Returns whether or not the given request code is a request to show this dialog.
     * @param requestCode the requestCode associated with a dialog chooser
     * @return true iff the requestCode is a request to show this dialog.
     */
    public static boolean isRateRequest(int requestCode){
    	return requestCode == RateDialog.requestCode;
    }
    
    /**
     * Counts one more check; every third check shows the dialog instead of the back press.
     * @param activity the activity that shows the dialog
     * @param callback The host this dialog is being used with
     * @return true iff the dialog was shown and the back press is consumed.
     */
    public static boolean interceptBackPressed(Activity activity, RateDialogHost callback) {
    	if (isStopped(callback)) {
    		return false;
    	}
    	int checks = callback.getPreferences().getInt(checksNumberKey, 0) + 1;
    	callback.getPreferences().edit().putInt(checksNumberKey, checks).commit();
    	if (checks % 3 != 0) {
    		return false;
    	}
    	showDialog(activity);
    	return true;
    }
    
    /**
     * Returns whether or not the Ui has expressly forbidden to show this dialog anymore.
     * @param callback The host this dialog is being used with
     * @return whether or not the user has requested not to be asked anymore.
     */
    public static boolean isStopped(RateDialogHost callback){
    	// Defaults to false, so a missing key means prompting continues.
    	return callback.getPreferences().getBoolean(stopRateKey, false);
    }
    
}
