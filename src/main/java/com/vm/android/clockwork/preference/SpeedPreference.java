/*
 * Edits five speed values in one dialog, each stored as an int under its own preference key in the
 * wallpaper's shared preferences. onCreateDialogView inflates the layout and keeps it in
 * dialogView, which the seek bar helpers use later. Binding turns each stored speed, 100 if none
 * is stored, into a seek bar position. Confirming turns the five positions back into speeds and
 * writes them in a single commit.
 */
package com.vm.android.clockwork.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.vm.android.clockwork.ClockworkWallpaperSettings;
import com.vm.android.clockwork.LayoutIds;
import com.vm.android.clockwork.PrefKeys;
import com.vm.android.clockwork.ViewIds;

public class SpeedPreference extends DialogPreference {
    /**
     * Set in onCreateDialogView and read by the seek bar helpers in the later callbacks.
     */
    private View dialogView;

    public SpeedPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Maps seek bar progress 0..100 to a speed of 10..190
    private int getSeekValue(int id) {
        // Integer math: progress 50 gives 50 * 180 / 100 + 10 = 100.
        return ((SeekBar) dialogView.findViewById(id)).getProgress() * 180 / 100 + 10;
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(ClockworkWallpaperSettings.PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Inverse of getSeekValue with integer division: 100 gives (100 - 10) * 100 / 180 = 50, and 37
     * gives 2700 / 180 = 15.
     */
    private void setSeekValue(int id, int value) {
        SeekBar seekBar = (SeekBar) dialogView.findViewById(id);
        // setProgress is held within the current max, so the max is set before the progress.
        seekBar.setMax(100);
        seekBar.setProgress((value - 10) * 100 / 180);
    }


    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        SharedPreferences prefs = getPreferences();
        // The default of 100 puts each bar at 50, halfway between the speeds 10 and 190.
        setSeekValue(ViewIds.speedSeekBar1, prefs.getInt(PrefKeys.tickSpeed, 100));
        setSeekValue(ViewIds.speedSeekBar2, prefs.getInt(PrefKeys.hourSpeed, 100));
        setSeekValue(ViewIds.speedSeekBar3, prefs.getInt(PrefKeys.minuteSpeed, 100));
        setSeekValue(ViewIds.speedSeekBar4, prefs.getInt(PrefKeys.daySpeed, 100));
        setSeekValue(ViewIds.speedSeekBar5, prefs.getInt(PrefKeys.secondSpeed, 100));
    }


    protected View onCreateDialogView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(LayoutIds.speedPreference, null);
        return dialogView;
    }


    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            SharedPreferences prefs = getPreferences();
            // One editor collects all five values so that they are committed together.
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(PrefKeys.tickSpeed, getSeekValue(ViewIds.speedSeekBar1));
            editor.putInt(PrefKeys.hourSpeed, getSeekValue(ViewIds.speedSeekBar2));
            editor.putInt(PrefKeys.minuteSpeed, getSeekValue(ViewIds.speedSeekBar3));
            editor.putInt(PrefKeys.daySpeed, getSeekValue(ViewIds.speedSeekBar4));
            editor.putInt(PrefKeys.secondSpeed, getSeekValue(ViewIds.speedSeekBar5));
            editor.commit();
        }
        super.onDialogClosed(positiveResult);
    }
}
