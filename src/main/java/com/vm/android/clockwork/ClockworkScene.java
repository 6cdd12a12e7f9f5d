package com.vm.android.clockwork;

import java.util.Calendar;

import com.vm.android.clockwork.preference.ClockSettings;
import com.vm.android.wallpaper.WallpaperScene;
import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.d.e;

/**
 * Represents a scene meant to be drawn inside a wallpaper service.
 * 
 *
 */
public final class ClockworkScene extends WallpaperScene {

	/**
	 * The pivot offset for the first hand on any given sub-dial.
	 */
	private static final float[] pivotOffset = {10, 78};
	/**
	 * The pivot offset for the second hand on any given sub-dial.
	 */
	private static final float[] secondPivotOffset = {9, 116};
	/**
	 * The pivot offset for the third hand on any given sub-dial.
	 */
	private static final float[] thirdPivotOffset = {9, 116};
	
	/**
	 * The sprites meant to be drawn.
	 */
	private a_2 faceSprite, hourHandA, hourHandB, minuteHandA, minuteHandB, secondHand, ringA, ringB, ringC, dateSprite, tickSprite, shadowSprite, glowSprite, subDialA, subDialAHand, subDialAMinuteHand, subDialASecondHand, subDialB,
		subDialBHand, subDialBMinuteHand, subDialBSecondHand, subDialC, subDialCHand, subDialCMinuteHand, subDialCSecondHand;
	
	/**
	 * The subdial text sprites.
	 */
	private b_2 subDialAText, subDialBText, subDialCText;
	
	/**
	 * The number of degrees that the hands started out at.
	 */
	private float hourBaseAngleA, minuteBaseAngleA, secondBaseAngleA, hourBaseAngleB, minuteBaseAngleB, secondBaseAngleB, hourBaseAngleC, minuteBaseAngleC, secondBaseAngleC;
	
	/**
	 * How long the hour hand takes to make a single rotation
	 */
	private float hourSpeed = 80;
	/**
	 * How long the minute hand takes to make a single rotation
	 */
	private float minuteSpeed = 80;
	/**
	 * How long the second hand takes to make a single rotation
	 */
	private float secondSpeed = 80;
	/**
	 * How long the day ring takes to make a single rotation
	 */
	private float daySpeed = 80;
	/**
	 * How long the tick hand takes to make a single rotation
	 */
	private float tickSpeed = 50;
	
	/**
	 * The clock preferences; defines the sub dials to be drawn.
	 */
	private ClockSettings preferences;
	
	/**
	 * Time elapsed on the wallpaper scene.
	 */
	private float elapsedTime = 0;
	
	/**
	 * Whether the sprites have been created.
	 */
	private boolean initialized = false;
	
	/**
	 * initialized is still false here, so setPreferences only stores the defaults and touches no
	 * sprites.
	 */
	public ClockworkScene(ClockworkWallpaperService service) {
		super(service);
		setPreferences(new ClockSettings());
	}

	/**
	 * Gets the number of degrees for the hour hand.
	 * @param time The calendar holding the current time
	 * @return Degrees for the hour hand
	 */
	private static float getHourAngle(Calendar time) {
		// Uses a 12-hour dial: 30 degrees per hour plus 0.5 per minute. For example, 3:30 gives 90
		// + 15 = 105.
		return ((time.get(Calendar.HOUR) * 360) / 12.0f) + ((time.get(Calendar.MINUTE) * (360 / 12)) / 60.0f);
	}
	
	/**
	 * Gets the number of degrees for the minute hand.
	 * @param time The calendar holding the current time
	 * @return Degrees for the minute hand
	 */
	private static float getMinuteAngle(Calendar time) {
		// (360 / 60) is the integer 6, which adds 0.1 degree per second. For example, 15 min 30 s
		// gives 90 + 3 = 93.
		return ((time.get(Calendar.MINUTE) * 360) / 60.0f) + ((time.get(Calendar.SECOND) * (360 / 60)) / 60.0f);
	}
	
	/**
	 * Gets the number of degrees for the second hand.
	 * @param time The calendar holding the current time
	 * @return Degrees for the second hand
	 */
	private static float getSecondAngle(Calendar time) {
		// Gives 6 degrees per whole second; milliseconds are dropped.
		return ((time.get(Calendar.SECOND) * 360) / 60.0f);
	}
	
	/**
	 * Rotates the hands and rings for the given elapsed time.
	 * @param seconds The time in seconds that has elapsed since the last time reset.
	 */
	private void updateHands(float seconds) {
		
		// calculate the number of degrees
		float angle = ((seconds % hourSpeed) / hourSpeed) * 360;
		// Each speed field is a period in seconds, and the angle is the fraction of the current
		// period. For example, a period of 40 with 50 s elapsed gives 10 / 40 of a turn, or 90
		// degrees. The A and B hands get opposite signs.
		hourHandA.g(-angle);
		hourHandB.g(angle);
		
		angle = ((seconds % minuteSpeed) / minuteSpeed) * 360;
		minuteHandA.g(-angle);
		minuteHandB.g(angle);
		
		angle = ((seconds % secondSpeed) / secondSpeed) * 360;
		secondHand.g(+angle);
		
		angle = ((seconds % daySpeed) / daySpeed) * 360;
		ringA.g(angle);
		ringB.g(-angle);
		ringC.g(-angle);
		
		angle = ((seconds % tickSpeed) / tickSpeed) * 360;
		tickSprite.g(angle);
		
		// Sub-dial hands move at real rates from their base angles: a turn takes 43200 s for
		// hours, 3600 s for minutes and 60 s for seconds. After 1800 s the hour hand has added 15
		// degrees.
		angle = ((seconds % 43200) * 360) / 43200;
		subDialAHand.g(hourBaseAngleA + angle);
		subDialBHand.g(hourBaseAngleB + angle);
		subDialCHand.g(angle + hourBaseAngleC);
		
		angle = ((seconds % 3600) * 360) / 3600;
		subDialAMinuteHand.g(minuteBaseAngleA + angle);
		subDialBMinuteHand.g(minuteBaseAngleB + angle);
		subDialCMinuteHand.g(angle + minuteBaseAngleC);
		
		angle = ((seconds % 60) * 360) / 60;
		subDialASecondHand.g(secondBaseAngleA + angle);
		subDialBSecondHand.g(secondBaseAngleB + angle);
		subDialCSecondHand.g(angle + secondBaseAngleC);
		
	}
	
	/**
	 * Applies dial settings 0, 1 and 2 to sub-dials A, B and C. A second hand shows only if its
	 * dial is also enabled. Calls into the sprites, so it requires onSceneStart to have run.
	 */
	private void updateDials() {
		boolean enabled = preferences.getClock(0).isVisible();
		subDialA.b(enabled);
		subDialASecondHand.b(enabled && preferences.getClock(0).isShowSeconds());
		subDialAText.a(preferences.getClock(0).getLabel());
		subDialAText.a_(subDialA.k() + subDialA.b() / 2 - subDialAText.b() / 2, subDialA.l() + subDialA.c() * 0.65f - subDialAText.c() / 2);
		subDialAText.b(enabled);
		
		enabled = preferences.getClock(1).isVisible();
		subDialB.b(enabled);
		subDialBSecondHand.b(enabled && preferences.getClock(1).isShowSeconds());
		subDialBText.a(preferences.getClock(1).getLabel());
		subDialBText.a_(subDialB.k() + subDialB.d() * 0.5f - subDialBText.b() * 0.5f, subDialB.l() + subDialB.t() * 0.65f - subDialBText.c() * 0.5f);
		subDialBText.b(enabled);
		
		enabled = preferences.getClock(2).isVisible();
		subDialC.b(enabled);
		subDialCSecondHand.b(enabled && preferences.getClock(2).isShowSeconds());
		subDialCText.a(preferences.getClock(2).getLabel());
		subDialCText.a_(subDialC.k() + subDialC.d() * 0.5f - subDialCText.b() * 0.5f, subDialC.l() + subDialC.t() * 0.65f - subDialCText.c() * 0.5f);
		subDialCText.b(enabled);
		// resetTime reads the dial zones, so it must follow any preferences change.
		resetTime();
	}
	
	@Override
	public final void onSceneStart() {
		
		// Needs ClockworkResources.loadTextures to have run, since the texture and font getters
		// return null until then.
		ClockworkResources resources = ((ClockworkWallpaperService) getService()).getClockworkResources();
		e engine = getService().s();
		this.faceSprite = new a_2(0, 0, resources.getBackgroundTexture(), engine);
		this.hourHandA = new a_2(298, 25, resources.getHourHandTexture(), engine);
		this.hourHandB = new a_2(344, 180, resources.getHourHandTexture(), engine);
		this.minuteHandA = new a_2(647, 431, resources.getMinuteHandTexture(), engine);
		this.minuteHandB = new a_2(685, 273, resources.getMinuteHandTexture(), engine);
		this.secondHand = new a_2(548, 21, resources.getSecondHandTexture(), engine);
		this.ringA = new a_2(471, 641, resources.getRingTexture(), engine);
		this.ringB = new a_2(301, 474, resources.getRingTexture(), engine);
		this.ringC = new a_2(resources.getRingTexture(), engine);
		this.dateSprite = new a_2(510, 201, resources.getDateTexture(), engine);
		this.tickSprite = new a_2(369, 251, resources.getTickTexture(), engine);
		this.shadowSprite = new a_2(0, 0, resources.getUpperOverlayTexture(), engine);
		this.glowSprite = new a_2(0, 0, resources.getTopOverlayTexture(), engine);
		
		this.hourHandA.b(84, 83);
		this.hourHandB.b(84, 83);
		this.minuteHandA.b(84, 83);
		this.minuteHandB.b(84, 83);
		this.secondHand.b(94, 94);
		this.ringA.b(123, 122);
		this.ringB.b(123, 122);
		this.ringC.b(94, 94);
		this.tickSprite.b(208.5f, 208.5f);
		
		this.subDialA = new a_2(460, 84, resources.getSubDialTexture(), engine);
		// Taken from sub-dial A only and reused for B and C, which share the same texture.
		float[] centerOffset = new float[] { this.subDialA.b() * 0.5f, this.subDialA.c() * 0.5f };
		
		this.subDialAHand = new a_2(123, 56, resources.getSubDialHandTexture(), engine);
		// Position is the dial centre minus the pivot offset; for example, the first hand sits at
		// centre minus (10, 78).
		this.subDialAHand.a_(centerOffset[0] - pivotOffset[0], centerOffset[1] - pivotOffset[1]);
		this.subDialAHand.b(pivotOffset[0], pivotOffset[1]);
		this.subDialA.b(this.subDialAHand);
		
		this.subDialAMinuteHand = new a_2(124, 14, resources.getSubDialMinuteHandTexture(), engine);
		this.subDialAMinuteHand.a_(centerOffset[0] - secondPivotOffset[0], centerOffset[1] - secondPivotOffset[1]);
		this.subDialAMinuteHand.b(secondPivotOffset[0], secondPivotOffset[1]);
		this.subDialA.b(this.subDialAMinuteHand);
		
		this.subDialASecondHand = new a_2(124, 14, resources.getSubDialSecondHandTexture(), engine);
		this.subDialASecondHand.a_(centerOffset[0] - thirdPivotOffset[0], centerOffset[1] - thirdPivotOffset[1]);
		this.subDialASecondHand.b(thirdPivotOffset[0], thirdPivotOffset[1]);
		this.subDialA.b(this.subDialASecondHand);
		
		this.subDialAText = new b_2(resources.getFont(), "", engine);
		
		this.subDialB = new a_2(280, 264, resources.getSubDialTexture(), engine);
		this.subDialB.m();
		this.subDialB.h(0.71375465f);
		this.subDialBHand = new a_2(123, 56, resources.getSubDialHandTexture(), engine);
		this.subDialBHand.a_(centerOffset[0] - pivotOffset[0], centerOffset[1] - pivotOffset[1]);
		this.subDialBHand.b(pivotOffset[0], pivotOffset[1]);
		this.subDialB.b(this.subDialBHand);
		
		this.subDialBMinuteHand = new a_2(124, 14, resources.getSubDialMinuteHandTexture(), engine);
		this.subDialBMinuteHand.a_(centerOffset[0] - secondPivotOffset[0], centerOffset[1] - secondPivotOffset[1]);
		this.subDialBMinuteHand.b(secondPivotOffset[0], secondPivotOffset[1]);
		this.subDialB.b(this.subDialBMinuteHand);
		
		this.subDialBSecondHand = new a_2(124, 14, resources.getSubDialSecondHandTexture(), engine);
		this.subDialBSecondHand.a_(centerOffset[0] - thirdPivotOffset[0], centerOffset[1] - thirdPivotOffset[1]);
		this.subDialBSecondHand.b(thirdPivotOffset[0], thirdPivotOffset[1]);
		this.subDialB.b(this.subDialBSecondHand);
		
		this.subDialBText = new b_2(resources.getFont(), "", engine);
		// Uses the same factor as subDialB; change both together.
		this.subDialBText.h(0.71375465f);
		
		this.subDialC = new a_2(180, 423, resources.getSubDialTexture(), engine);
		this.subDialC.m();
		this.subDialC.h(0.7881041f);
		
		this.subDialCHand = new a_2(123, 56, resources.getSubDialHandTexture(), engine);
		this.subDialCHand.a_(centerOffset[0] - pivotOffset[0], centerOffset[1] - pivotOffset[1]);
		this.subDialCHand.b(pivotOffset[0], pivotOffset[1]);
		this.subDialC.b(this.subDialCHand);
		
		this.subDialCMinuteHand = new a_2(124, 14, resources.getSubDialMinuteHandTexture(), engine);
		this.subDialCMinuteHand.a_(centerOffset[0] - secondPivotOffset[0], centerOffset[1] - secondPivotOffset[1]);
		this.subDialCMinuteHand.b(secondPivotOffset[0], secondPivotOffset[1]);
		this.subDialC.b(this.subDialCMinuteHand);
		
		this.subDialCSecondHand = new a_2(124, 14, resources.getSubDialSecondHandTexture(), engine);
		this.subDialCSecondHand.a_(centerOffset[0] - thirdPivotOffset[0], centerOffset[1] - thirdPivotOffset[1]);
		this.subDialCSecondHand.b(thirdPivotOffset[0], thirdPivotOffset[1]);
		this.subDialC.b(this.subDialCSecondHand);
		
		this.subDialCText = new b_2(resources.getFont(), "", engine);
		this.subDialCText.h(0.7881041f);
		
		// The order of these calls matters: glowSprite comes after sub-dial C and before A and B,
		// and each text follows its dial.
		b(this.faceSprite);
		b(this.hourHandA);
		b(this.hourHandB);
		b(this.minuteHandA);
		b(this.minuteHandB);
		b(this.secondHand);
		b(this.ringA);
		b(this.ringB);
		b(this.ringC);
		b(this.dateSprite);
		b(this.tickSprite);
		b(this.shadowSprite);
		b(this.subDialC);
		b(this.subDialCText);
		b(this.glowSprite);
		b(this.subDialA);
		b(this.subDialAText);
		b(this.subDialB);
		b(this.subDialBText);
		
		// Set before updateDials so that later setPreferences calls refresh the dials; updateDials
		// itself does not check this flag.
		initialized = true;
		updateDials();
		
	}
	
	/**
	 * Sets the preferences for the scene
	 * @param preferences the clock preferences
	 */
	public final void setPreferences(ClockSettings preferences) {
		// Before onSceneStart only the reference is stored, and the dials are applied on start.
		this.preferences = preferences;
		if (initialized) {
			updateDials();
		}
	}
	
	/**
	 * Sets the speed of the hour hand
	 * @param hourSpeed the speed factor
	 */
	public final void setHourSpeed(float hourSpeed) {
		// Stores a period, not a speed: 80 s divided by the factor. Factor 2.0 gives 40 s per
		// turn. Factor 0 gives infinity, and updateHands then holds the hand at 0 degrees.
		this.hourSpeed = 80 / hourSpeed;
	}
	
	/**
	 * Resets the elapsed time and recomputes the sub dial base angles from the current time.
	 */
	public final void resetTime() {
		// Zeroes elapsedTime so the sub-dial hands start again from freshly computed base angles.
		this.elapsedTime = 0;
		// One Calendar instant serves all three zones, so all dials show the same moment.
		Calendar time = Calendar.getInstance();
		
		time.setTimeZone(preferences.getClock(0).getZone().getTimeZone());
		this.hourBaseAngleA = getHourAngle(time);
		this.minuteBaseAngleA = getMinuteAngle(time);
		this.secondBaseAngleA = getSecondAngle(time);
		
		time.setTimeZone(preferences.getClock(1).getZone().getTimeZone());
		this.hourBaseAngleB = getHourAngle(time);
		this.minuteBaseAngleB = getMinuteAngle(time);
		this.secondBaseAngleB = getSecondAngle(time);
		
		time.setTimeZone(preferences.getClock(2).getZone().getTimeZone());
		this.hourBaseAngleC = getHourAngle(time);
		this.minuteBaseAngleC = getMinuteAngle(time);
		this.secondBaseAngleC = getSecondAngle(time);
		
		// Applies the new angles at once instead of waiting for the next frame; this requires the
		// sprites from onSceneStart.
		updateHands(this.elapsedTime);
	}
	
	/**
	 * Sets the speed of the minute hand
	 * @param minuteSpeed the speed factor
	 */
	public final void setMinuteSpeed(float minuteSpeed) {
		this.minuteSpeed = 80 / minuteSpeed;
	}
	
	/**
	 * Sets the speed of the seconds hand
	 * @param secondSpeed the speed factor
	 */
	public final void setSecondSpeed(float secondSpeed) {
		this.secondSpeed = 80 / secondSpeed;
	}
	
	/**
	 * Sets the speed of the day ring
	 * @param daySpeed the speed factor
	 */
	public final void setDaySpeed(float daySpeed) {
		this.daySpeed = 80 / daySpeed;
	}
	
	/**
	 * Sets the speed of the tick ring
	 * @param tickSpeed the speed factor
	 */
	public final void setTickSpeed(float tickSpeed) {
		// The tick period is 50 s divided by the factor; factor 2.0 gives 25 s per turn.
		this.tickSpeed = 50 / tickSpeed;
	}
	
	@Override
	protected final void f(float pSecondsElapsed) {
		super.f(pSecondsElapsed);
		// Frames reporting more than one second are dropped entirely, so a stall does not make the
		// hands jump.
		if (pSecondsElapsed > 1) {
			return;
		}
		this.elapsedTime += pSecondsElapsed;
		
		// Keeps elapsedTime well inside float range; Float.MAX_VALUE is about 3.4E38.
		if (this.elapsedTime > 1E38) {
			this.elapsedTime -= 1E38;
		}
		updateHands(this.elapsedTime);
		
	}
	
}
