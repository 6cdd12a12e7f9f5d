/*
 * Adapts a holder to Runnable; each run reads holder.delegate.callback afresh and calls onResult.
 */
package com.vm.android.callback;

final class CallbackRunner implements Runnable {

	final CallbackHolder holder;
	
	CallbackRunner(CallbackHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final void run() {
		this.holder.delegate.callback.onResult();
	}

}
