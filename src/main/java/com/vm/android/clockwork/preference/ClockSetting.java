/*
 * Holds one clock's settings: its zone, whether it is shown, its label and whether seconds are
 * drawn. A new instance uses the local-time zone, is visible, has an empty label and shows
 * seconds. setZone rejects null, and getLabel shortens long labels.
 */
package com.vm.android.clockwork.preference;

import java.security.InvalidParameterException;

import com.vm.android.clockwork.timezone.TimeZoneEntry;

public final class ClockSetting {
    private TimeZoneEntry zone;
    private boolean visible;
    private String label;
    private boolean showSeconds;

    public ClockSetting() {
        zone = TimeZoneEntry.getInstance();
        visible = true;
        label = "";
        showSeconds = true;
    }

    public final TimeZoneEntry getZone() {
        return zone;
    }

    public final void setZone(TimeZoneEntry zone) {
        // A null zone is turned into an exception here, which ClockSettings.parse catches when a
        // stored zone id is not found.
        if (zone == null)
            throw new InvalidParameterException();
        this.zone = zone;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setShowSeconds(boolean showSeconds) {
        this.showSeconds = showSeconds;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getLabel() {
        // The full label is stored and only cut when read; a 20-character label comes back as its
        // first 15 characters.
        return label.length() <= 15 ? label : label.substring(0, 15);
    }

    public boolean isShowSeconds() {
        return showSeconds;
    }
}
