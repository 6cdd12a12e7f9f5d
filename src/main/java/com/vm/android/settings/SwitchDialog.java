/*
 * A settings dialog that edits an on/off value with one check box: setValue parses the stored
 * string through SwitchState into the checked state, getValue builds a fresh SwitchState from the
 * box and returns its string form, and initView labels the box from an optional layout attribute.
 */
package com.vm.android.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SwitchDialog extends SettingsDialog
{
	private String text;

	public SwitchDialog(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		text = readText(attrs);
	}

	/**
	 * Reads styleable index 0 of the dialog attributes and returns null when it is absent; the
	 * array is recycled in both cases.
	 */
	protected String readText(AttributeSet attrs)
	{
		TypedArray array = getContext().obtainStyledAttributes(attrs, SettingsStyleables.dialog);
		String value = null;
		if (array.hasValue(0))
		{
			value = array.getString(0);
		}
		array.recycle();
		return value;
	}

	@Override
	protected int getType()
	{
		return SettingsLayouts.switchType;
	}

	@Override
	protected final void setValue(String value)
	{
		SwitchState state = new SwitchState(value);
		checkBox().setChecked(state.isOn());
	}

	@Override
	protected final String getValue()
	{
		SwitchState state = new SwitchState();
		state.setOn(checkBox().isChecked());
		return state.toString();
	}

	@Override
	protected final void initView()
	{
		super.initView();
		if (text != null)
		{
			checkBox().setText(text);
		}
	}

	private CheckBox checkBox()
	{
		return (CheckBox) getDialogView().findViewById(SettingsIds.switchCheckBox);
	}

}
