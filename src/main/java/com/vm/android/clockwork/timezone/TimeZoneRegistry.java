/*
 * Builds, once, the list of selectable zones by walking the raw UTC offsets from GMT-11 to GMT+13.
 * All zones that share an offset are grouped into at most two entries, one for zones that use
 * daylight time and one for zones that do not, and each entry is labeled with the offset and the
 * joined zone names. findById maps a stored id back to one of these entries, or to the shared
 * local-time instance.
 */
package com.vm.android.clockwork.timezone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZoneRegistry {
    /**
     * Null until the first getZones call, then reused.
     */
    private static List zones;

    /**
     * The id "-" gives the shared unset instance; any other id is searched in the list, and null
     * is returned when nothing matches.
     */
    public static TimeZoneEntry findById(String id) {
        if (!TimeZoneEntry.getInstance().getId().equals(id)) {
            Iterator i = getZones().iterator();
            while (i.hasNext()) {
                TimeZoneEntry entry = (TimeZoneEntry) i.next();
                if (entry.getId().equals(id)) {
                    return entry;
                }
            }
            return null;
        } else {
            return TimeZoneEntry.getInstance();
        }
    }

    /**
     * Offset is in milliseconds; 3,600,000 ms is one hour. For example, -19,800,000 with daylight
     * false gives "GMT-5:30 no DST".
     */
    private static String formatOffset(int offset, boolean daylight) {
        StringBuilder result = new StringBuilder();
        result.append("GMT").append(offset >= 0 ? "+" : "-");
        offset = Math.abs(offset);
        result.append(offset / 3600000);
        // Minutes are not zero-padded: 3,600,000 gives "GMT+1:0".
        result.append(":").append(offset % 3600000 / 60000);
        result.append(" ").append(daylight ? "DST" : "no DST");
        return result.toString();
    }

    private static String joinNames(List zones) {
    	StringBuilder result = new StringBuilder();
        String name;
        // The update part appends each name after the separator check, so ["Eastern", "Central"]
        // gives "Eastern, Central" and an empty list gives "".
        for (Iterator i = zones.iterator(); i.hasNext(); result.append(name)) {
            name = (String) i.next();
            if (result.length() > 0) {
                result.append(", ");
            }
        }

        return result.toString();
    }

    /**
     * synchronized, so two threads calling it first cannot both build the list.
     */
    public final synchronized static List getZones() {
        if (zones == null) {
            zones = new ArrayList();
            // -11 and +13 hours are -39,600,000 and 46,800,000 ms, so the loop visits 97 offsets.
            int startOffset = TimeZone.getTimeZone("GMT-11:00").getRawOffset();
            int endOffset = TimeZone.getTimeZone("GMT+13:00").getRawOffset();

            List stdNames = new ArrayList();
            List dstNames = new ArrayList();
            // Walk the raw offsets in 15-minute steps; each offset yields at most one DST and one non-DST entry
            for (int i = startOffset; i <= endOffset; i += 900000) {
                String ids[] = TimeZone.getAvailableIDs(i);
                if (ids.length > 0) {
                    // The lists are reused for each offset; joinNames copies them into strings, so
                    // clearing them later does not change the labels already made.
                    dstNames.clear();
                    stdNames.clear();
                    // The last zone seen of each kind becomes the TimeZone behind that entry.
                    TimeZone zoneStd = null;
                    TimeZone zoneDst = null;
                    for (String id : ids) {
                        TimeZone zone = TimeZone.getTimeZone(id);
                        if (zone.useDaylightTime()) {
                            zoneDst = zone;
                            addDisplayName(zone, dstNames);
                        } else {
                            zoneStd = zone;
                            addDisplayName(zone, stdNames);
                        }
                    }

                    // The DST entry comes before the non-DST entry at the same offset, and this
                    // order is the spinner order after local time.
                    if (zoneDst != null) {
                        zones.add(new TimeZoneEntry(zoneDst, formatOffset(i, true), joinNames(dstNames)));
                    }
                    if (zoneStd != null) {
                        zones.add(new TimeZoneEntry(zoneStd, formatOffset(i, false), joinNames(stdNames)));
                    }
                }
            }

        }
        return zones;
    }

    private static void addDisplayName(TimeZone zone, List names) {
        String name = zone.getDisplayName(Locale.US);
        // Names containing GMT are dropped entirely.
        if (!name.contains("GMT")) {
            if (name.contains("/")) {
                // Keeps the text from the last slash, including the slash itself.
                name = name.substring(name.lastIndexOf("/"));
            }
            if (name.contains(" Time")) {
                // "Pacific Standard Time" becomes "Pacific Standard" and then "Pacific".
                name = name.replaceAll(" Time", "");
            }
            if (name.contains(" Standard")) {
                name = name.replaceAll(" Standard", "");
            }
            // Zones that shorten to the same name are listed once.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }
}
