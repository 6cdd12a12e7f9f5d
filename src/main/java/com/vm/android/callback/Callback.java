/*
 * Declares one no-argument hook that CallbackRunner invokes on run.
 */
package com.vm.android.callback;

/**
 * Callback interface
 */
public interface Callback {

	public void onResult();
	
}
