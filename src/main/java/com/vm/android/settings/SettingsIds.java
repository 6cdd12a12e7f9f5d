package com.vm.android.settings;

/**
 * View ids of the settings dialogs.
 */
public final class SettingsIds
{
	/**
	 * The checkbox of a switch dialog.
	 */
	public static final int switchCheckBox = 2131296256;
}
