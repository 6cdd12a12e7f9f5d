package com.vm.android.settings;

/**
 * Attributes that the settings dialogs read from the preference xml.
 */
public final class SettingsStyleables
{
	/**
	 * Index 0: the checkbox label.
	 */
	public static final int[] dialog = { 2130771968 };
}
