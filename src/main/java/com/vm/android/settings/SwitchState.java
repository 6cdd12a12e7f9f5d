/*
 * Converts between a stored switch string and a boolean; the static helpers parse a string and
 * give the default strings of the mode and background switches.
 */
package com.vm.android.settings;

/**
 * A stored switch value: "true" or "false".
 */
public final class SwitchState
{
	private boolean on;

	public SwitchState()
	{
	}

	public SwitchState(String value)
	{
		// parseBoolean is true only for "true" in any letter case; null or any other text gives
		// false.
		on = Boolean.parseBoolean(value);
	}

	public boolean isOn()
	{
		return on;
	}

	public void setOn(boolean on)
	{
		this.on = on;
	}

	@Override
	public String toString()
	{
		return String.valueOf(on);
	}

	public static boolean isOn(String value)
	{
		return new SwitchState(value).isOn();
	}

	/**
	 * Scrolling with the home screen is on by default.
	 */
	public static String defaultModeValue()
	{
		return new SwitchState("true").toString();
	}

	/**
	 * The background is animated by default.
	 */
	public static String defaultBackgroundValue()
	{
		// The no-argument state is off, so this returns "false".
		return new SwitchState().toString();
	}
}
