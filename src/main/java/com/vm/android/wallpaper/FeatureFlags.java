package com.vm.android.wallpaper;

/**
 * Hard-coded ids must match the generated resources. This one gates both startup loading and the
 * settings screen.
 */
public final class FeatureFlags
{
	/**
	 * Boolean resource that enables the resource loader.
	 */
	public static final int featureEnabled = 2131099648;
}
