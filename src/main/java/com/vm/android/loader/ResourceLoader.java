/*
 * Wraps one LicenseChecker: init starts a check whose answer comes back later through allow or
 * dontAllow, and release ends it. A screen that calls startLoading must build the dialog itself in
 * onCreateDialog, by calling createDialog when isDialogId matches, because showDialog only passes
 * the id on.
 */
package com.vm.android.loader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Checks the licence of this copy. Until a check has allowed it, the settings screens show only
 * the licence dialog, and a refusal tells the listener.
 */
public final class ResourceLoader implements LicenseCheckerCallback
{
	private static final int dialogId = 1020;
	/**
	 * Static, so one answer is seen by every instance and screen in the process; no code here sets
	 * it back to false.
	 */
	private static boolean loaded = false;

	private final LicenseChecker checker;
	private final ResourceLoaderListener listener;

	public ResourceLoader(Context context, String publicKey, ResourceLoaderListener listener)
	{
		this.checker = new LicenseChecker(context, publicKey);
		this.listener = listener;
	}

	public void init()
	{
		checker.checkAccess(this);
	}

	public void release()
	{
		checker.onDestroy();
	}

	public static boolean isLoaded()
	{
		return loaded;
	}

	public static void startLoading(Activity activity)
	{
		// Activity.showDialog builds the dialog once through onCreateDialog and reuses it on later
		// calls.
		activity.showDialog(dialogId);
	}

	public static boolean isDialogId(int id)
	{
		return id == dialogId;
	}

	/**
	 * Says that this copy is not licensed. Its button closes the screen.
	 */
	public static Dialog createDialog(final Activity activity)
	{
		// Not cancelable, so Back cannot dismiss it; only OK closes it, and OK finishes the
		// activity.
		return new AlertDialog.Builder(activity)
				.setMessage("This copy is not licensed.")
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						activity.finish();
					}
				}).create();
	}

	@Override
	public void allow(int reason)
	{
		loaded = true;
	}

	@Override
	public void dontAllow(int reason)
	{
		listener.onResourcesLoaded();
	}
}
