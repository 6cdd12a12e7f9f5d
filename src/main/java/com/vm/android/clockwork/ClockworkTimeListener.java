package com.vm.android.clockwork;

/**
 * Alerts a target when the time on the phone gets changed.
 * 
 *
 */
interface ClockworkTimeListener {

	/**
	 * Called by TimeChangeReceiver on every time change or time zone change broadcast.
	 */
	public void onTimeChanged();
	
}
