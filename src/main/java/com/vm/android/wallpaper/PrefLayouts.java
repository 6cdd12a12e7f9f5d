package com.vm.android.wallpaper;

/** 
 * Contains the preferences layout references.*/
public final class PrefLayouts {

	/** The id to the preferences layout resource. */
	public static final int preferences = 2130968576; 
}
