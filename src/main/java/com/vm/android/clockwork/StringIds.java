package com.vm.android.clockwork;

/**
 * String resource ids.
 * 
 *
 */
public final class StringIds {

	/**
	 * Each field holds an R.string id: a preference key, or the label of local time.
	 */
	public final static int zoneOneKeyId = R.string.zone_one_key;
	
	public final static int zoneTwoKeyId = R.string.zone_two_key;
	
	public final static int zoneThreeKeyId = R.string.zone_three_key;
	
	public final static int speedKeyId = R.string.speed_key;
	
	public final static int styleKeyId = R.string.style_key;
	
	public final static int offsetKeyId = R.string.offset_key;
	
	public final static int colorKeyId = R.string.color_key;
	
	public final static int localTime = R.string.local_time;
	
}
