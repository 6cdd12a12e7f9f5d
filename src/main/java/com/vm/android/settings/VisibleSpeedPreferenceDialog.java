/*
 * A settings dialog that edits a visibility flag plus a speed, stored as one SpeedState string.
 * Unlike the count dialog, the seek bar progress is the speed itself with no offset, and only the
 * check box label comes from layout attributes.
 */
package com.vm.android.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.SeekBar;

public class VisibleSpeedPreferenceDialog extends SettingsDialog
{
	private String text;

	public VisibleSpeedPreferenceDialog(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// set attributes
		TypedArray array = context.obtainStyledAttributes(attrs, SettingsStyleables.dialog);
		if (array.hasValue(0))
		{
			text = array.getString(0);
		}
		array.recycle();
	}

	@Override
	protected final int getType()
	{
		return SettingsLayouts.speedType;
	}

	@Override
	protected final void setValue(String value)
	{
		SpeedState state = new SpeedState(value);
		checkBox().setChecked(state.isOn());
		SeekBar seekBar = (SeekBar) getDialogView().findViewById(SettingsIds.speedSeekBar);
		seekBar.setProgress(state.getSpeed());
	}

	@Override
	protected final String getValue()
	{
		SpeedState state = new SpeedState();
		// Reads the same visibleCheckBox id that checkBox() uses.
		state.setOn(((CheckBox) getDialogView().findViewById(SettingsIds.visibleCheckBox)).isChecked());
		state.setSpeed(((SeekBar) getDialogView().findViewById(SettingsIds.speedSeekBar)).getProgress());
		return state.toString();
	}

	@Override
	protected final void initView()
	{
		SeekBar seekBar = (SeekBar) getDialogView().findViewById(SettingsIds.speedSeekBar);
		// The range is fixed here rather than read from attributes: speeds run from 0 to 200 and a
		// fresh view starts at 100.
		seekBar.setMax(200);
		seekBar.setProgress(100);
		if (text != null)
		{
			checkBox().setText(text);
		}
	}

	private CheckBox checkBox()
	{
		return (CheckBox) getDialogView().findViewById(SettingsIds.visibleCheckBox);
	}
}
