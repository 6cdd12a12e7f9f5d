/*
 * Keeps exactly three ClockSetting objects and converts them to and from a JSON array. The
 * constructor creates them, with only the first visible; parse starts from those defaults and
 * overwrites clocks in array order; toString writes all three back. ClockPreferences uses parse
 * when the dialog opens and toString when it is confirmed.
 */
package com.vm.android.clockwork.preference;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.vm.android.clockwork.timezone.TimeZoneRegistry;

public class ClockSettings {
    private static final String TAG = ClockSettings.class.getSimpleName();
    /**
     * Always three entries made by the constructor, so getClock accepts indexes 0 to 2.
     */
    private List clocks;

    public ClockSettings() {
        clocks = new ArrayList();
        ClockSetting primary = new ClockSetting();
        clocks.add(primary);
        ClockSetting secondary = new ClockSetting();
        secondary.setVisible(false);
        clocks.add(secondary);
        ClockSetting secondary2 = new ClockSetting();
        secondary2.setVisible(false);
        clocks.add(secondary2);
    }

    /**
     * A null string returns the defaults; on a JSON error or an unknown zone the error is logged
     * and the clocks applied so far are kept.
     */
    public static ClockSettings parse(String s) {
        ClockSettings settings = new ClockSettings();
        if (s != null) {
            try {
                JSONArray clocksArray = new JSONArray(s);
                int c = clocksArray.length();
                for (int i = 0; i < c; i++) {
                    JSONObject clockObject = clocksArray.getJSONObject(i);
                    ClockSetting cs = settings.getClock(i);
                    cs.setVisible(clockObject.getBoolean("visible"));
                    // findById returns null for an unknown id, and setZone turns that into an
                    // InvalidParameterException; by then this clock's visible flag is already set,
                    // but not its label.
                    cs.setZone(TimeZoneRegistry.findById(clockObject.getString("timeZone")));
                    cs.setLabel(clockObject.getString("label"));
                    // Objects without show_seconds keep the default of true.
                    if (clockObject.has("show_seconds"))
                        cs.setShowSeconds(clockObject.getBoolean("show_seconds"));
                }

            } catch (JSONException e) {
                Log.e(TAG, "Json error parsing settings", e);
            } catch (InvalidParameterException e) {
                Log.e(TAG, "Invalid time zone in settings", e);
            }
        }
        return settings;
    }

    public final ClockSetting getClock(int i) {
        return (ClockSetting) clocks.get(i);
    }

    /**
     * Each clock becomes an object such as
     * {"visible":true,"timeZone":"-","label":"","show_seconds":true}; the label goes through
     * getLabel, so at most 15 characters are written.
     */
    public String toString() {
        JSONArray array = new JSONArray();
        try {
            for (ClockSetting cs : (List<ClockSetting>) clocks) {
                JSONObject clockObject = new JSONObject();
                clockObject.put("visible", cs.isVisible());
                clockObject.put("timeZone", cs.getZone().getId());
                clockObject.put("label", cs.getLabel());
                clockObject.put("show_seconds", cs.isShowSeconds());
                array.put(clockObject);
            }

        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
        return array.toString();
    }
}
