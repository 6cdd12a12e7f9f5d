/*
 * Has one method, which ResourceLoader calls only from dontAllow.
 */
package com.vm.android.loader;

/**
 * Told when the licence check has refused this copy.
 */
public interface ResourceLoaderListener
{
	void onResourcesLoaded();
}
