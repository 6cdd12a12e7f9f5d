// Stand-in for the licence client's answer callback.
package com.google.android.vending.licensing;

/**
 * Unlike the real interface, this stub has no applicationError callback.
 */
public interface LicenseCheckerCallback
{
	void allow(int reason);

	void dontAllow(int reason);
}
