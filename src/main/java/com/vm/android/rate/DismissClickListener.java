/*
 * Closes the dialog for the later button without setting the stop flag, so interceptBackPressed
 * keeps counting and may show it again.
 */
package com.vm.android.rate;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final RateDialogHost callback;
	
	DismissClickListener(Dialog dialog, RateDialogHost callback) {
		this.dialog = dialog;
		this.callback = callback;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
        callback.onRateDialogClosed();
	}

}
