/*
 * A settings dialog that edits a visibility flag plus a count, stored as one CountState string.
 * The seek bar is zero-based while the count starts at one, so each read adds one and each write
 * subtracts one. Its range and start come from layout attributes read in the constructor, and the
 * dialog listens to its own seek bar to keep the count label current.
 */
package com.vm.android.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

public class VisibleCountPreferenceDialog extends SettingsDialog implements SeekBar.OnSeekBarChangeListener
{
	private String text;
	private int defaultCount = 1;
	private int maxCount = 2;

	public VisibleCountPreferenceDialog(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// set attributes
		TypedArray array = context.obtainStyledAttributes(attrs, SettingsStyleables.dialog);
		// Index 0 is the check box label, index 1 the default count and index 2 the maximum;
		// absent ones keep the field values 1 and 2.
		if (array.hasValue(0))
		{
			text = array.getString(0);
		}
		if (array.hasValue(1))
		{
			defaultCount = array.getInt(1, defaultCount);
		}
		if (array.hasValue(2))
		{
			maxCount = array.getInt(2, maxCount);
		}
		array.recycle();
	}

	@Override
	protected final int getType()
	{
		return SettingsLayouts.countType;
	}

	@Override
	protected final void setValue(String value)
	{
		CountState state = new CountState(value);
		checkBox().setChecked(state.isOn());
		seekBar().setProgress(state.getCount() - 1);
	}

	@Override
	protected final String getValue()
	{
		CountState state = new CountState();
		state.setOn(checkBox().isChecked());
		state.setCount(seekBar().getProgress() + 1);
		return state.toString();
	}

	@Override
	protected final void initView()
	{		
		SeekBar seekBar = seekBar();
		// Example: maxCount 5 gives max 4, so progress 0..4 maps to counts 1..5, and defaultCount
		// 1 starts at progress 0.
		seekBar.setMax(maxCount-1);
		seekBar.setProgress(defaultCount-1);
		// Attached after the setProgress above, so that call does not refresh the count label;
		// later progress changes do.
		seekBar.setOnSeekBarChangeListener(this);
		if (text != null)
		{
			checkBox().setText(text);
		}
	}

	private CheckBox checkBox()
	{
		return (CheckBox) getDialogView().findViewById(SettingsIds.visibleCheckBox);
	}

	private SeekBar seekBar()
	{
		return (SeekBar) getDialogView().findViewById(SettingsIds.countSeekBar);
	}

	/**
	 * Shows progress + 1 for every change, from the user or from setValue alike, since fromUser is
	 * not checked.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		((TextView) getDialogView().findViewById(SettingsIds.countText)).setText(String.valueOf(progress + 1));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
