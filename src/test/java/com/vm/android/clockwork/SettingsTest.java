/*
 * Robolectric tests of the settings screens. Each preference dialog is opened from the inflated
 * clockwork_settings screen, edited and closed, and the values are read back from the preferences
 * file named PREF_NAME. Other tests drive the licence dialog, the rate dialog shown after back
 * presses or by the like button, and the link buttons of WallpaperPreferenceActivity.
 */
package com.vm.android.clockwork;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.vm.android.clockwork.preference.ClockSettings;
import com.vm.android.clockwork.preference.ClockSettingsChooser;
import com.vm.android.clockwork.timezone.TimeZoneRegistry;
import com.vm.android.rate.RateButtonIds;
import com.vm.android.wallpaper.WallpaperPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/**
	 * The same file the screens use, so what the tests write here is what the dialogs load.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(ClockworkWallpaperSettings.PREF_NAME, Context.MODE_PRIVATE);

	/** Opens the dialog of one preference of the settings screen, as a click on it does. */
	private static AlertDialog open(int index)
	{
		// Each call builds a fresh activity and screen, so a reopened dialog shows only what was
		// persisted.
		Activity activity = Robolectric.setupActivity(Activity.class);
		PreferenceManager manager = new PreferenceManager(activity, 0);
		// Without this name the manager would use its default file and the dialogs would not see
		// the values the tests write.
		manager.setSharedPreferencesName(ClockworkWallpaperSettings.PREF_NAME);
		PreferenceScreen screen = manager.inflateFromResource(activity, R.xml.clockwork_settings, null);
		// Index order in the xml as the tests use it: 0 clocks, 1 speeds, 2 mode switch, 3
		// background switch.
		screen.getPreference(index).performClick(screen);
		return (AlertDialog) ((DialogPreference) screen.getPreference(index)).getDialog();
	}

	private static void close(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// Button clicks post the dismiss to the main looper, and DialogPreference calls
		// onDialogClosed from that dismiss, so the looper is idled before stored values are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void clockDialogShowsAndSavesTheThreeClocks()
	{
		ClockSettings stored = new ClockSettings();
		stored.getClock(1).setVisible(true);
		stored.getClock(1).setLabel("Tokyo");
		stored.getClock(1).setShowSeconds(false);
		stored.getClock(1).setZone(TimeZoneRegistry.findById("GMT+9:0 no DSTfalse"));
		String json = stored.toString();
		prefs.edit().putString(PrefKeys.clockSettings, json).commit();
		AlertDialog dialog = open(0);
		// chooser2 shows the clock at index 1, so it carries the Tokyo settings; the first clock
		// was given no zone and shows Local time.
		ClockSettingsChooser second = (ClockSettingsChooser) dialog.findViewById(ViewIds.clockChooser2);
		assertEquals("Second clock", ((TextView) second.findViewById(ViewIds.titleText)).getText().toString());
		assertTrue(second.isVisible());
		assertFalse(second.isShowSeconds());
		assertEquals("Tokyo", second.getLabel());
		assertEquals("GMT+9:0 no DSTfalse", second.getZone().getId());
		Spinner zones = (Spinner) dialog.findViewById(ViewIds.clockChooser1).findViewById(ViewIds.zoneSpinner);
		assertEquals("Local time", zones.getSelectedItem().toString());
		((ClockSettingsChooser) dialog.findViewById(ViewIds.clockChooser3)).setLabel("Paris");
		// A negative close discards the Paris edit, so the stored JSON stays exactly as written.
		close(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(json, prefs.getString(PrefKeys.clockSettings, null));

		dialog = open(0);
		((ClockSettingsChooser) dialog.findViewById(ViewIds.clockChooser3)).setLabel("Paris");
		// A positive close writes all three choosers, so the untouched Tokyo clock is kept beside
		// the new label.
		close(dialog, DialogInterface.BUTTON_POSITIVE);
		ClockSettings saved = ClockSettings.parse(prefs.getString(PrefKeys.clockSettings, null));
		assertEquals("Tokyo", saved.getClock(1).getLabel());
		assertEquals("Paris", saved.getClock(2).getLabel());
	}

	@Test
	public void speedDialogShowsAndSavesTheFiveSpeeds()
	{
		String[] keys = { PrefKeys.tickSpeed, PrefKeys.hourSpeed, PrefKeys.minuteSpeed, PrefKeys.daySpeed,
				PrefKeys.secondSpeed };
		int[] bars = { ViewIds.speedSeekBar1, ViewIds.speedSeekBar2, ViewIds.speedSeekBar3, ViewIds.speedSeekBar4,
				ViewIds.speedSeekBar5 };
		for (int i = 0; i < 5; i++)
		{
			// Stores 10, 55, 100, 145 and 190.
			prefs.edit().putInt(keys[i], 10 + 45 * i).commit();
		}
		AlertDialog dialog = open(1);
		for (int i = 0; i < 5; i++)
		{
			// Those values show as progress 0, 25, 50, 75 and 100, which fit value = 10 + 1.8 ×
			// progress; for example 145 gives (145 − 10) / 1.8 = 75.
			assertEquals(25 * i, ((SeekBar) dialog.findViewById(bars[i])).getProgress());
		}
		((SeekBar) dialog.findViewById(bars[0])).setProgress(100);
		close(dialog, DialogInterface.BUTTON_POSITIVE);
		// Progress 100 stores 190, the top of that range; the other four keys keep their values
		// because their bars did not move.
		assertEquals(190, prefs.getInt(keys[0], 0));
		for (int i = 1; i < 5; i++)
		{
			assertEquals(10 + 45 * i, prefs.getInt(keys[i], 0));
		}
	}

	@Test
	public void switchDialogsShowAndStoreTheirValues()
	{
		String[] keys = { com.vm.android.wallpaper.PrefKeys.modeKey, com.vm.android.wallpaper.PrefKeys.backgroundKey };
		String[] texts = { "Move with the home screen", "Hold the hands still" };
		for (int i = 0; i < 2; i++)
		{
			// The switches store strings, not booleans; index 2 holds the mode key and index 3 the
			// background key, both in the same file.
			prefs.edit().putString(keys[i], "true").commit();
			AlertDialog dialog = open(2 + i);
			CheckBox box = (CheckBox) dialog.findViewById(com.vm.android.settings.SettingsIds.switchCheckBox);
			assertTrue(box.isChecked());
			assertEquals(texts[i], box.getText().toString());
			// Unchecking, then a positive close, stores the text "false".
			box.setChecked(false);
			close(dialog, DialogInterface.BUTTON_POSITIVE);
			assertEquals("false", prefs.getString(keys[i], null));
		}
	}

	@Test
	public void bothScreensShowOnlyTheLicenceDialogWhichClosesThem()
	{
		// The LicenseChecker on the test classpath always refuses, so ResourceLoader.isLoaded
		// stays false and both screens show the licence dialog with no preferences.
		for (Class<? extends Activity> screen : java.util.List.of(ClockworkWallpaperSettings.class, WallpaperPreferenceActivity.class))
		{
			android.preference.PreferenceActivity activity = (android.preference.PreferenceActivity) Robolectric.setupActivity(screen);
			assertNull(activity.getPreferenceScreen());
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			close(dialog, DialogInterface.BUTTON_POSITIVE);
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void everyThirdBackPressShowsTheRateDialogUnlessStopped()
	{
		// The back-press count lives in the shared preferences, so it carries over from one
		// activity instance to the next.
		for (int press = 1; press <= 3; press++)
		{
			ClockworkWallpaperSettings activity = Robolectric.setupActivity(ClockworkWallpaperSettings.class);
			activity.onBackPressed();
			// Presses one and two finish at once; the third shows the rate dialog instead and
			// keeps the activity open until a button closes it.
			assertEquals(press < 3, activity.isFinishing());
			if (press == 3)
			{
				Dialog rate = ShadowDialog.getLatestDialog();
				rate.findViewById(RateButtonIds.rateButtonId).performClick();
				assertFalse(rate.isShowing());
				assertTrue(activity.isFinishing());
			}
		}
		// With stop_rate set, no press shows the dialog.
		prefs.edit().putBoolean("stop_rate", true).commit();
		for (int press = 1; press <= 3; press++)
		{
			ClockworkWallpaperSettings activity = Robolectric.setupActivity(ClockworkWallpaperSettings.class);
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void rateButtonsStopOpenTheMarketOrDismissThenTellTheHost()
	{
		int[] buttons = { RateButtonIds.closeButtonId, RateButtonIds.laterButtonId, RateButtonIds.rateButtonId, RateButtonIds.neverButtonId };
		boolean[] stops = { true, false, true, true };
		boolean[] markets = { false, false, true, false };
		String[] words = { "No, thanks", "Later", "Rate it", "Don't ask again" };
		for (int i = 0; i < 4; i++)
		{
			// Cleared each round, so the stop flag set by one button does not hide the dialog or
			// the like button in the next round.
			prefs.edit().clear().commit();
			WallpaperPreferenceActivity activity = Robolectric.setupActivity(WallpaperPreferenceActivity.class);
			android.view.View like = activity.findViewById(com.vm.android.wallpaper.ButtonIds.hideableButton);
			like.performClick();
			Dialog rate = ShadowDialog.getLatestDialog();
			assertEquals(words[i], ((TextView) rate.findViewById(buttons[i])).getText().toString());
			rate.findViewById(buttons[i]).performClick();
			assertFalse(rate.isShowing());
			assertEquals(stops[i], prefs.getBoolean("stop_rate", false));
			android.content.Intent started = shadowOf(activity).getNextStartedActivity();
			// Only the rate button starts an activity, on the app's market page.
			assertEquals(markets[i], started != null && "market://details?id=com.vm.android.clockwork".equals(started.getDataString()));
			// A button that stops the asking also hides the like button; Later leaves it shown.
			assertEquals(stops[i] ? android.view.View.GONE : android.view.View.VISIBLE, like.getVisibility());
		}
	}

	@Test
	public void linkButtonsOpenTheirPages()
	{
		WallpaperPreferenceActivity activity = Robolectric.setupActivity(WallpaperPreferenceActivity.class);
		android.view.ViewGroup buttons = (android.view.ViewGroup) activity.findViewById(com.vm.android.wallpaper.ButtonIds.hideableButton).getParent();
		String[] pages = { "http://www.studio.example", "http://www.facebook.com/pages/EXAMPLE-STUDIO/100000000000000", "http://twitter.com/ExampleStudio" };
		for (int i = 0; i < 3; i++)
		{
			// The three children after the first in the button row each open one page.
			buttons.getChildAt(i + 1).performClick();
			assertEquals(pages[i], shadowOf(activity).getNextStartedActivity().getDataString());
		}
	}
}
