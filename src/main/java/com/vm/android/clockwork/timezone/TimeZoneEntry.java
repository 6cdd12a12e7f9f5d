/*
 * Identifies a zone by an id made from its offset label and DST flag; that id drives equals and
 * hashCode and is what ClockSettings stores as JSON. The unset instance resolves to the device's
 * default zone and shows a localized label.
 */
package com.vm.android.clockwork.timezone;

import com.vm.android.clockwork.StringIds;
import com.vm.android.wallpaper.WallpaperApplication;

import java.util.TimeZone;

/**
 * Describes one offset group from TimeZoneRegistry, or the shared "local time" instance. The
 * shared instance leaves offset and name null, which makes it unset.
 */
public final class TimeZoneEntry {
    private static TimeZoneEntry instance;
    private TimeZone timeZone;
    private String name;
    private String offset;
    private String cachedLabel;

    /**
     * Used only by getInstance to build the unset entry.
     */
    private TimeZoneEntry() {
    }

    public TimeZoneEntry(TimeZone tz, String offset, String name) {
        this.timeZone = tz;
        this.offset = offset;
        this.name = name;
    }

    public static TimeZoneEntry getInstance() {
        if (instance == null) {
            instance = new TimeZoneEntry();
        }
        return instance;
    }

    public final String getId() {
        // The name is not part of the id, so entries differ only by offset label and DST use;
        // "GMT+1:0 DST" with a DST zone gives "GMT+1:0 DSTtrue".
        return isUnset() ? "-" : offset + this.timeZone.useDaylightTime();
    }

    public final boolean isUnset() {
        return this.offset == null || this.name == null;
    }

    public final TimeZone getTimeZone() {
        return isUnset() ? TimeZone.getDefault() : this.timeZone;
    }

    public final boolean equals(Object object) {
        // Two entries are equal when their ids match, so a parsed entry matches the same registry
        // item in the spinner.
        return object != null && (object instanceof TimeZoneEntry) && ((TimeZoneEntry) object).getId().equals(getId());
    }

    public final int hashCode() {
        return getId().hashCode();
    }

    public final String toString() {
        if (isUnset()) {
            // Looked up on every call and never cached, because the unset instance has no offset
            // or name.
            return WallpaperApplication.getInstance().getString(StringIds.localTime);
        } else if (this.cachedLabel == null) {
            // Built once, for example "GMT+1:0 DST (Central European)".
            this.cachedLabel = offset + " (" + name + ")";
        }
        return this.cachedLabel;
    }

}
