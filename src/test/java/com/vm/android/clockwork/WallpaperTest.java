/*
 * Robolectric tests of the running wallpaper. Each test starts the service on a 480 by 800
 * surface, lets the looper run and reads scene children by index. The tests cover art sizes, hand
 * speeds, sub-dial zones and labels, live setting changes, zone changes, camera panning, the
 * static background and the licence cover.
 */
package com.vm.android.clockwork;

import static com.vm.android.clockwork.WallpaperHostExample.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.vm.android.clockwork.preference.ClockSettings;
import com.vm.android.clockwork.timezone.TimeZoneRegistry;

import java.util.Calendar;
import java.util.TimeZone;

import org.andengine.c.Entity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	private final TimeZone zone = TimeZone.getDefault();
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(ClockworkWallpaperSettings.PREF_NAME, Context.MODE_PRIVATE);

	@After
	public void restoreZone()
	{
		TimeZone.setDefault(zone);
	}

	private static float hourAngle(TimeZone zone)
	{
		Calendar now = Calendar.getInstance(zone);
		// Hour-hand angle from twelve: at 3:30 it is 3 × 30 + 30 × 0.5 = 105 degrees.
		return now.get(Calendar.HOUR) * 30 + now.get(Calendar.MINUTE) * 0.5f;
	}

	private static void assertAngle(float expected, float actual)
	{
		// Folds the difference into −180 to 180 so wraparound passes: expected 359.8 and actual
		// 0.5 give −359.3, then 180.7, then 0.7, within the 1-degree tolerance.
		assertEquals(0, ((actual - expected) % 360 + 540) % 360 - 180, 1);
	}

	private static float rotation(ClockworkWallpaperServiceGold service, int index)
	{
		return child(service, index).getRotation();
	}

	@Test
	public void startLoadsTheArtAndTurnsTheHandsAtTheStoredSpeeds()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		// pass(0) runs the queued start-up tasks before the first angles are read.
		pass(0);
		org.andengine.c.e.a_2 face = (org.andengine.c.e.a_2) child(service, 0);
		assertEquals(960, face.b(), 0);
		assertEquals(800, face.c(), 0);
		assertEquals(269, ((org.andengine.c.e.a_2) child(service, DIAL_A)).b(), 0);
		float hour = rotation(service, HOUR_A), tick = rotation(service, TICK);
		// In 10 s at default speeds the hour hand turns −90 degrees and the tick ring 144, about
		// 14.4 degrees a second.
		pass(10000);
		assertEquals(-90, rotation(service, HOUR_A) - hour, 1);
		assertEquals(144, rotation(service, TICK) - tick, 1);
	}

	@Test
	public void subDialsShowTheirZonesLabelsAndSeconds()
	{
		ClockSettings settings = new ClockSettings();
		// GMT+5:30 with no DST matches Asia/Kolkata, which the angle is checked against.
		settings.getClock(0).setZone(TimeZoneRegistry.findById("GMT+5:30 no DSTfalse"));
		settings.getClock(0).setLabel("Delhi");
		settings.getClock(0).setShowSeconds(false);
		// Clock 1 keeps its defaults and stays hidden; clock 2 is shown on local time with
		// seconds.
		settings.getClock(2).setVisible(true);
		prefs.edit().putString(PrefKeys.clockSettings, settings.toString()).commit();
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(0);
		Entity dialA = child(service, DIAL_A), dialB = child(service, DIAL_B), dialC = child(service, DIAL_C);
		assertTrue(dialA.isVisible());
		assertEquals("Delhi", ((org.andengine.c.f.b_2) child(service, DIAL_A + 1)).getText());
		assertFalse(dialA.getChild(2).isVisible());
		assertAngle(hourAngle(TimeZone.getTimeZone("Asia/Kolkata")), dialA.getChild(0).getRotation());
		assertFalse(dialB.isVisible());
		assertFalse(child(service, DIAL_B + 1).isVisible());
		assertTrue(dialC.isVisible() && dialC.getChild(2).isVisible());
		assertAngle(hourAngle(zone), dialC.getChild(0).getRotation());
	}

	@Test
	public void changedSettingsChangeTheRunningScene()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(1000);
		ClockSettings settings = new ClockSettings();
		settings.getClock(0).setVisible(false);
		prefs.edit().putInt(PrefKeys.hourSpeed, 50).putString(PrefKeys.clockSettings, settings.toString()).commit();
		// Read without idling, so the committed change has already reached the scene during
		// commit.
		assertFalse(child(service, DIAL_A).isVisible());
		float hour = rotation(service, HOUR_A);
		pass(10000);
		// Speed 50 gives −45 degrees in 10 s, half the default −90.
		assertEquals(-45, rotation(service, HOUR_A) - hour, 1);
	}

	@Test
	public void timeZoneChangeResetsTheSubDials()
	{
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+00:00"));
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(1000);
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
		// The new zone is seen only through the broadcast; pass(0) lets the receiver run before
		// dial A, on local time, is checked.
		service.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
		pass(0);
		assertAngle(hourAngle(TimeZone.getDefault()), child(service, DIAL_A).getChild(0).getRotation());
	}

	@Test
	public void scrollModePansTheCameraAndSurfacesFit()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(0);
		org.andengine.b.a.a_2 camera = service.q().getCamera();
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		// Offset 1 puts the centre at 720 and offset 0 at 240.
		assertEquals(720, camera.getCenterX(), 0);
		engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
		assertEquals(240, camera.getCenterX(), 0);
		// With the mode switch off the offset is ignored and the camera stays centred at 480.
		prefs.edit().putString(com.vm.android.wallpaper.PrefKeys.modeKey, "false").commit();
		engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		assertEquals(480, camera.getCenterX(), 0);
		engine.onSurfaceChanged(null, 0, 1280, 720);
		// The 1280 by 720 surface gives a 960 by 540 camera, the same 16:9 shape, and the centre
		// stays at 480, 400.
		assertEquals(960, camera.e(), 0);
		assertEquals(540, camera.f(), 0);
		assertEquals(400, camera.h(), 0);
		assertEquals(480, camera.getCenterX(), 0);
	}

	@Test
	public void staticBackgroundHoldsTheHandsAndResumeRefreshesTheTime()
	{
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+00:00"));
		prefs.edit().putString(com.vm.android.wallpaper.PrefKeys.backgroundKey, "true").commit();
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(0);
		// Background "true" is the static background, so frames leave both hands where they are.
		float hour = rotation(service, HOUR_A), second = child(service, DIAL_A).getChild(2).getRotation();
		pass(5000);
		assertEquals(hour, rotation(service, HOUR_A), 0);
		assertEquals(second, child(service, DIAL_A).getChild(2).getRotation(), 0);
		engine.onVisibilityChanged(false);
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
		// Hiding and showing again moves the sub-dials to the new zone, though no frame has
		// updated them.
		engine.onVisibilityChanged(true);
		assertAngle(hourAngle(TimeZone.getDefault()), child(service, DIAL_A).getChild(0).getRotation());
	}

	@Test
	public void refusedLicenceCoversTheClock()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(0);
		// The refusal posted by LicenseChecker has run by now, so child 19 covers the clock and
		// isLoaded stays false.
		assertTrue(((org.andengine.c.b.a_2) child(service, COVER)).isCovering());
		assertFalse(com.vm.android.loader.ResourceLoader.isLoaded());
	}

	@Test
	public void destroyingTheServiceReleasesTheCheck()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		shadowOf(Looper.getMainLooper()).runOneTask();
		service.onDestroy();
		pass(1000);
		// After onDestroy the refusal never arrives, so no cover is added and the scene keeps 19
		// children.
		assertEquals(COVER, service.q().getScene().getChildCount());
	}
}
