/*
 * Handles the rate button: records the stop flag, opens the app's market details page, then
 * dismisses the dialog and notifies the host.
 */
package com.vm.android.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class OpenMarketClickListener implements View.OnClickListener {
	private final RateDialogHost callback;
	private final String packageName;
	private final Activity activity;
	private final Dialog dialog;
	
	OpenMarketClickListener(RateDialogHost callback, String packageName, Activity activity, Dialog dialog) {
		this.callback = callback;
		this.packageName = packageName;
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
        // The flag is committed before launching, so prompts stop even when no market app can
        // handle the intent.
        callback.getPreferences().edit().putBoolean(RateDialog.stopRateKey, true).commit();

        Uri marketUri = Uri.parse("market://details?id=" + packageName);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // A failed launch is only logged, so the dismiss and the close callback still run.
        try {
        	activity.startActivity(marketIntent);
        } catch (Exception ex) {
        	Log.e("rate", "no market");
        }
        
        dialog.dismiss();
        callback.onRateDialogClosed();
	}

}
