/*
 * Concrete clockwork service: createResources, called from the base constructor, returns the
 * default texture mapping; getResourceName returns a fixed string.
 */
package com.vm.android.clockwork;

public class ClockworkWallpaperServiceGold extends
		ClockworkWallpaperService {
	
	@Override
	protected final ClockworkResources createResources() {
		
		return new ClockworkResourcesDefault(this);
	}

	@Override
	/**
	 * Returns the public key.
	 */
	public final String getResourceName() {
		return "YOUR_LICENSE_PUBLIC_KEY";
	}

}
