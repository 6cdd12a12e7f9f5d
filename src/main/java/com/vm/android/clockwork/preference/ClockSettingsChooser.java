/*
 * A compound view for one clock's settings: a title, a visible check box, a show-seconds check
 * box, a label field and a time zone spinner. It keeps no fields of its own; each getter and
 * setter reads or writes the child view directly, found by id. The spinner uses a ZoneAdapter
 * whose first item is the shared local-time entry, and zone selection is matched by TimeZoneEntry
 * equality. ClockPreferences fills it from a ClockSetting and reads it back when the dialog is
 * confirmed.
 */
package com.vm.android.clockwork.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.vm.android.clockwork.LayoutIds;
import com.vm.android.clockwork.ViewIds;
import com.vm.android.clockwork.timezone.TimeZoneEntry;

public class ClockSettingsChooser extends LinearLayout {

    public ClockSettingsChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.clockSettingsChooser, this);
        Spinner zoneChooser = (Spinner) findViewById(ViewIds.zoneSpinner);
        zoneChooser.setAdapter(new ZoneAdapter(context));
        // Starts on local time, which ZoneAdapter puts at position 0.
        setZone(TimeZoneEntry.getInstance());
    }

    private ZoneAdapter getZoneAdapter() {
        Spinner zoneChooser = (Spinner) findViewById(ViewIds.zoneSpinner);
        return (ZoneAdapter) (zoneChooser.getAdapter());
    }

    /**
     * An unset zone selects position 0; any other zone is found by a linear scan using equals,
     * which compares ids, and the first match is selected.
     */
    public final void setZone(TimeZoneEntry zone) {
        Spinner zoneChooser = (Spinner) findViewById(ViewIds.zoneSpinner);
        if (!zone.isUnset()) {
            ZoneAdapter adapter = getZoneAdapter();
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TimeZoneEntry itemZone = (TimeZoneEntry) adapter.getItem(i);
                if (itemZone.equals(zone)) {
                    zoneChooser.setSelection(i);
                    // If no item matches, the loop ends and the spinner keeps its current
                    // selection.
                    return;
                }
            }

        } else {
            zoneChooser.setSelection(0);
        }
    }

    public final void setTitle(String title) {
        ((TextView) findViewById(ViewIds.titleText)).setText(title);
    }

    public final void setVisible(boolean visible) {
        ((CheckBox) findViewById(ViewIds.visibleCheckBox)).setChecked(visible);
    }

    public final boolean isVisible() {
        return ((CheckBox) findViewById(ViewIds.visibleCheckBox)).isChecked();
    }

    public final void setLabel(String label) {
        ((TextView) findViewById(ViewIds.labelText)).setText(label);
    }

    public final void setShowSeconds(boolean showSeconds) {
        ((CheckBox) findViewById(ViewIds.showSecondsCheckBox)).setChecked(showSeconds);
    }

    public final boolean isShowSeconds() {
        return ((CheckBox) findViewById(ViewIds.showSecondsCheckBox)).isChecked();
    }

    /**
     * Returns the adapter item at the selected position; position 0 gives the shared unset
     * local-time entry.
     */
    public final TimeZoneEntry getZone() {
        Spinner zoneChooser = (Spinner) findViewById(ViewIds.zoneSpinner);
        int position = zoneChooser.getSelectedItemPosition();
        return (TimeZoneEntry) getZoneAdapter().getItem(position);
    }

    public final String getLabel() {
        CharSequence label = ((TextView) findViewById(ViewIds.labelText)).getText();
        // An empty string is returned instead of null; this value is not shortened here, because
        // ClockSetting.getLabel does that.
        return label == null ? "" : label.toString();
    }
}
