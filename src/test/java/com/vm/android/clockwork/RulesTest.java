/*
 * Unit tests of three rules: parsing stored clock settings keeps what was read before an error,
 * the zone registry is ordered with unique ids, and a corrupt speed leaves the other hands
 * turning.
 */
package com.vm.android.clockwork;

import static com.vm.android.clockwork.WallpaperHostExample.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.vm.android.clockwork.preference.ClockSettings;
import com.vm.android.clockwork.timezone.TimeZoneEntry;
import com.vm.android.clockwork.timezone.TimeZoneRegistry;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	@Test
	public void clockSettingsKeepWhatWasReadBeforeAnError()
	{
		// Text that is not JSON gives the default settings, in which the second clock is hidden.
		assertFalse(ClockSettings.parse("not json").getClock(1).isVisible());
		// The first clock has no showSeconds, so it keeps the default, true; the second names a
		// zone the registry lacks, so its visible value stays but its label is left empty.
		ClockSettings settings = ClockSettings.parse("[{\"visible\":false,\"timeZone\":\"-\",\"label\":\"Home\"},"
				+ "{\"visible\":true,\"timeZone\":\"nowhere\",\"label\":\"Lost\"}]");
		assertFalse(settings.getClock(0).isVisible());
		assertEquals("Home", settings.getClock(0).getLabel());
		assertTrue(settings.getClock(0).isShowSeconds());
		assertTrue(settings.getClock(1).isVisible());
		assertEquals("", settings.getClock(1).getLabel());
		settings.getClock(0).setLabel("A label of more than fifteen");
		// The round trip keeps only 15 characters: "A label of more than fifteen" comes back as "A
		// label of more".
		assertEquals("A label of more", ClockSettings.parse(settings.toString()).getClock(0).getLabel());
	}

	@Test
	public void zoneRegistrySpansTheOffsetsWithUniqueIds()
	{
		List<?> zones = TimeZoneRegistry.getZones();
		assertTrue(zones.get(0).toString().startsWith("GMT-11:0 "));
		assertTrue(zones.get(zones.size() - 1).toString().startsWith("GMT+13:0 "));
		HashSet<String> ids = new HashSet<>();
		for (Object zone : zones)
		{
			assertTrue(ids.add(((TimeZoneEntry) zone).getId()));
			assertSame(zone, TimeZoneRegistry.findById(((TimeZoneEntry) zone).getId()));
		}
		assertSame(TimeZoneEntry.getInstance(), TimeZoneRegistry.findById("-"));
		assertNull(TimeZoneRegistry.findById("GMT+99"));
	}

	@Test
	public void corruptedSpeedLeavesTheClockRunning()
	{
		// The hour speed is stored as text, not the int the speed dialog writes; the tick ring
		// must still turn about 144 degrees in 10 s, as it does with no stored speeds.
		RuntimeEnvironment.getApplication().getSharedPreferences(ClockworkWallpaperSettings.PREF_NAME, Context.MODE_PRIVATE)
				.edit().putString(PrefKeys.hourSpeed, "fast").commit();
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(0);
		float tick = child(service, TICK).getRotation();
		pass(10000);
		assertEquals(144, child(service, TICK).getRotation() - tick, 1);
	}
}
