/*
 * Provides the start, pass and child helpers that RulesTest and WallpaperTest import statically,
 * plus one run that prints the hand angles, the sub-dials, the licence cover and the camera centre
 * after three seconds.
 */
package com.vm.android.clockwork;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.andengine.c.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper in its host, Robolectric, doing the wallpaper system's part, and prints
 * what the scene shows. Run: mvn -B test -Dtest=WallpaperHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHostExample
{
	/** Children of the scene, in the order ClockworkScene attaches them. */
	static final int HOUR_A = 1, TICK = 10, DIAL_C = 12, DIAL_A = 15, DIAL_B = 17, COVER = 19;
	/**
	 * Index i is the dial of clock i in the settings, and each dial's label is the next child
	 * after it.
	 */
	static final int[] DIALS = { DIAL_A, DIAL_B, DIAL_C };

	/**
	 * Static so tests can send more engine callbacks after start; each start replaces it.
	 */
	static WallpaperService.Engine engine;

	/** Creates the service, its engine and a surface of the given size, and makes it visible. */
	static ClockworkWallpaperServiceGold start(int width, int height)
	{
		ClockworkWallpaperServiceGold service = Robolectric.setupService(ClockworkWallpaperServiceGold.class);
		engine = service.onCreateEngine();
		// Called in the wallpaper system's order: surface created, then sized, then shown.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, width, height);
		engine.onVisibilityChanged(true);
		return service;
	}

	static void pass(long millis)
	{
		// Advances the looper clock and runs every task due within that time, including the
		// engine's frame posts; pass(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static Entity child(ClockworkWallpaperServiceGold service, int index)
	{
		return service.q().getScene().getChild(index);
	}

	@Test
	public void run()
	{
		ClockworkWallpaperServiceGold service = start(480, 800);
		pass(3000);
		String[] names = { "hour hand A", "hour hand B", "minute hand A", "minute hand B", "second hand", "day ring A",
				"day ring B", "day ring C", "date", "tick ring" };
		for (int i = 0; i < names.length; i++)
		{
			// Child 0 is the face, so the ten named entities are children 1 to 10.
			System.out.printf("%-14s %8.2f deg%n", names[i], child(service, i + 1).getRotation());
		}
		for (int i = 0; i < DIALS.length; i++)
		{
			Entity dial = child(service, DIALS[i]);
			System.out.printf("sub-dial %d: %s, label \"%s\", hour %.2f, minute %.2f, second %.2f (%s)%n", i + 1,
					dial.isVisible() ? "shown" : "hidden", ((org.andengine.c.f.b_2) child(service, DIALS[i] + 1)).getText(),
					dial.getChild(0).getRotation(), dial.getChild(1).getRotation(), dial.getChild(2).getRotation(),
					dial.getChild(2).isVisible() ? "shown" : "hidden");
		}
		// The cover exists only once the scene has more than 19 children.
		Entity cover = service.q().getScene().getChildCount() > COVER ? child(service, COVER) : null;
		System.out.println("licence cover: " + (cover instanceof org.andengine.c.b.a_2 && ((org.andengine.c.b.a_2) cover).isCovering() ? "on" : "off"));
		System.out.printf("camera centre: %.1f, %.1f%n", service.q().getCamera().getCenterX(), service.q().getCamera().h());
	}
}
