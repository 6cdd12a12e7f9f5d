/*
 * Lets the user set up to three clocks in one dialog and saves them as a JSON string in the
 * wallpaper's shared preferences. The framework calls onCreateDialogView first, which inflates the
 * layout and keeps it in dialogView; onBindDialogView and onDialogClosed both read views through
 * that field, so they depend on it being set. Binding parses the stored JSON into ClockSettings
 * and pushes each ClockSetting into a ClockSettingsChooser. Confirming the dialog copies the
 * choosers back into a fresh ClockSettings and commits its JSON.
 */
package com.vm.android.clockwork.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vm.android.clockwork.ClockworkWallpaperSettings;
import com.vm.android.clockwork.IntegerIds;
import com.vm.android.clockwork.LayoutIds;
import com.vm.android.clockwork.PrefKeys;
import com.vm.android.clockwork.TitleArrays;
import com.vm.android.clockwork.ViewIds;

public class ClockPreferences extends DialogPreference {
    /**
     * Read from an integer resource and used only to hide the third chooser when it is below 3.
     */
    private int chooserCount;
    /**
     * Set in onCreateDialogView; the chooser helpers look up views through it, not through the
     * view argument.
     */
    private View dialogView;

    public ClockPreferences(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(ClockworkWallpaperSettings.PREF_NAME, Context.MODE_PRIVATE);
    }

    private void applyChooser(int id, ClockSetting setting) {
        ClockSettingsChooser chooser = (ClockSettingsChooser) dialogView.findViewById(id);
        setting.setVisible(chooser.isVisible());
        setting.setShowSeconds(chooser.isShowSeconds());
        setting.setZone(chooser.getZone());
        setting.setLabel(chooser.getLabel());
    }

    private void bindChooser(int id, ClockSetting setting, String title) {
        ClockSettingsChooser chooser = (ClockSettingsChooser) dialogView.findViewById(id);
        chooser.setTitle(title);
        chooser.setVisible(setting.isVisible());
        chooser.setShowSeconds(setting.isShowSeconds());
        chooser.setZone(setting.getZone());
        chooser.setLabel(setting.getLabel());
    }

    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        SharedPreferences prefs = getPreferences();
        String jsonSettings = prefs.getString(PrefKeys.clockSettings, null);
        // With no stored value the key returns null, and parse then gives the defaults: clock 0
        // visible, clocks 1 and 2 hidden.
        ClockSettings settings = ClockSettings.parse(jsonSettings);
        // Indexes 0 to 2 are read below, so the title array needs at least three entries.
        String titles[] = getContext().getResources().getStringArray(TitleArrays.clockTitles);
        bindChooser(ViewIds.clockChooser1, settings.getClock(0), titles[0]);
        bindChooser(ViewIds.clockChooser2, settings.getClock(1), titles[1]);
        bindChooser(ViewIds.clockChooser3, settings.getClock(2), titles[2]);
        dialogView.findViewById(ViewIds.clockChooser1).requestFocus();
    }


    protected View onCreateDialogView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(LayoutIds.clockPreferences, null);
        chooserCount = getContext().getResources().getInteger(IntegerIds.clockCount);
        // The third chooser is only hidden, not removed, so it is still bound and its values are
        // still saved on OK.
        if (chooserCount < 3) {
            ClockSettingsChooser thirdChooser = (ClockSettingsChooser) dialogView.findViewById(ViewIds.clockChooser3);
            thirdChooser.setVisibility(View.GONE);
        }
        return dialogView;
    }


    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            // A fresh object is filled from all three choosers, so nothing from the earlier stored
            // JSON carries over.
            ClockSettings settings = new ClockSettings();
            applyChooser(ViewIds.clockChooser1, settings.getClock(0));
            applyChooser(ViewIds.clockChooser2, settings.getClock(1));
            applyChooser(ViewIds.clockChooser3, settings.getClock(2));
            SharedPreferences prefs = getPreferences();
            // commit writes synchronously, so the new JSON is stored before the dialog's close
            // handling continues.
            prefs.edit().putString(PrefKeys.clockSettings, settings.toString()).commit();
        }
        super.onDialogClosed(positiveResult);
    }
}
