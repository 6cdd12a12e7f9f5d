/*
 * Spinner adapter listing the shared local-time entry first, then every TimeZoneRegistry zone in
 * order; ClockSettingsChooser selects position 0 for an unset zone, which depends on this order.
 */
package com.vm.android.clockwork.preference;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import com.vm.android.clockwork.timezone.TimeZoneEntry;
import com.vm.android.clockwork.timezone.TimeZoneRegistry;

public final class ZoneAdapter extends ArrayAdapter {
    public ZoneAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        add(TimeZoneEntry.getInstance());
        // Each item is shown through TimeZoneEntry.toString, because ArrayAdapter displays an
        // item's toString.
        for (TimeZoneEntry zone : (List<TimeZoneEntry>) TimeZoneRegistry.getZones()) {
            add(zone);
        }

    }
}
