// Stand-in for the licence client. Its licence server always refuses: every check answers
// "not licensed", on the main looper as a server's reply would arrive.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker
{
	public static final int NOT_LICENSED = 561;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public LicenseChecker(Context context, String publicKey)
	{
	}

	public synchronized void checkAccess(final LicenseCheckerCallback callback)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Always refuses, asking no server; the real client can also allow access.
				callback.dontAllow(NOT_LICENSED);
			}
		});
	}

	public synchronized void onDestroy()
	{
		handler.removeCallbacksAndMessages(null);
	}
}
