package com.vm.android.settings;

/**
 * Layout resource ids of the settings dialogs.
 */
public final class SettingsLayouts
{
	/**
	 * The layout id for a switch dialog preference.
	 */
	public static final int switchType = 2130903049;

	/**
	 * The layout id for a count selector dialog preference.
	 */
	public static final int countType = 2130903050;

	/**
	 * The layout id for a speed tuner dialog preference.
	 */
	public static final int speedType = 2130903051;
}
