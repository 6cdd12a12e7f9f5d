/*
 * Subclasses name a layout resource through getType and map its views to and from one string. The
 * view is inflated and handed to initView first, then the persisted string goes to setValue, and
 * getValue is stored only on a positive close.
 */
package com.vm.android.settings;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog preference that edits one stored string through the layout of its type.
 */
public abstract class SettingsDialog extends DialogPreference
{
	/**
	 * Null until the dialog view is first created; getDialogView gives it to subclasses.
	 */
	private View dialogView;

	public SettingsDialog(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	protected abstract int getType();

	protected abstract void setValue(String value);

	protected abstract String getValue();

	protected void initView()
	{
	}

	protected final View getDialogView()
	{
		return dialogView;
	}

	@Override
	protected View onCreateDialogView()
	{
		// Inflated without a parent, so the layout params of the layout's root are not applied.
		dialogView = LayoutInflater.from(getContext()).inflate(getType(), null);
		initView();
		return dialogView;
	}

	@Override
	protected void onBindDialogView(View view)
	{
		super.onBindDialogView(view);
		// DialogPreference binds after onCreateDialogView, so initView has run before setValue;
		// with nothing stored, setValue gets null.
		setValue(getPersistedString(null));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		super.onDialogClosed(positiveResult);
		if (positiveResult)
		{
			persistString(getValue());
		}
	}
}
