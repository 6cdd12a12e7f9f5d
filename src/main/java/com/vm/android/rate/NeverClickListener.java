/*
 * Handles the never and close buttons: commits the stop flag synchronously, so isStopped is true
 * and interceptBackPressed returns false from then on, then dismisses and notifies the host.
 */
package com.vm.android.rate;

import android.app.Dialog;
import android.view.View;

final class NeverClickListener implements View.OnClickListener {
	private final RateDialogHost callback;
	private final Dialog dialog;
	
	NeverClickListener(RateDialogHost callback, Dialog dialog) {
		this.callback = callback;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
        callback.getPreferences().edit().putBoolean(RateDialog.stopRateKey, true).commit();
        dialog.dismiss();
        callback.onRateDialogClosed();
	}

}
