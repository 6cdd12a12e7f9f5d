/*
 * Forwards every received broadcast to the listener's onTimeChanged without checking the action;
 * the service registers it for time and time-zone changes.
 */
package com.vm.android.clockwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeChangeReceiver extends BroadcastReceiver {

	private ClockworkTimeListener listener;
	
	public TimeChangeReceiver(ClockworkTimeListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		this.listener.onTimeChanged();
	}

}
