/*
 * Gathers the R.string ids of the clockwork settings under plain names, so other classes reach the
 * preference keys, among them the five speed keys, and the local-time label through one class. It
 * holds no state and makes no calls.
 */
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
	
	public final static int clockSettingsKeyId = R.string.clock_settings_key;
	
	public final static int tickSpeedKeyId = R.string.tick_speed_key;
	
	public final static int hourSpeedKeyId = R.string.hour_speed_key;
	
	public final static int minuteSpeedKeyId = R.string.minute_speed_key;
	
	public final static int daySpeedKeyId = R.string.day_speed_key;
	
	public final static int secondSpeedKeyId = R.string.second_speed_key;
	
	public final static int localTime = R.string.local_time;
	
}
