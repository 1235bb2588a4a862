/*
 * Places widgets on the simulated home screen and checks what they draw: the gauge step and two
 * digits for the battery level, in the colour stored under the widget's id, and for Widget2 its
 * alarm. Widget1 cases refresh after each battery change; Widget2 is redrawn by the broadcast
 * alone.
 */
package com.widget.info.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	private final Phone phone = new Phone();

	private void storeColour(int id, long goal) {
		phone.app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putLong("goal" + id, goal).commit();
	}

	@Test
	public void widget1DrawsTheLevelInItsColourAndKeepsRefreshing() {
		phone.battery(45, 100);
		int id = phone.place(Widget1.class, R.layout.clock1);
		// no stored colour gives orange
		assertEquals("screen_orange_big_11 digit_4_orange_big digit_5_orange_big", phone.shows(id));

		storeColour(id, 3);
		phone.battery(72, 100);
		// The refresh runs onUpdate again, which starts the service that redraws with the new
		// level and colour.
		phone.refresh(id);
		assertEquals("screen_blue_big_18 digit_7_blue_big digit_2_blue_big", phone.shows(id));
	}

	@Test
	public void widget2DrawsTheLevelInItsColourAndEachBatteryChangeReArmsIt() {
		phone.battery(30, 100);
		int first = phone.place(Widget2.class, R.layout.clock2);
		// Two Widget2 widgets are placed so the alarm check below can show that the second
		// placement leaves the first one's alarm in place.
		int id = phone.place(Widget2.class, R.layout.clock2);
		assertEquals("screen_orange_big_7 digit_3_orange_big digit_0_orange_big", phone.shows(id));

		storeColour(id, 2);
		// No refresh is needed here: the battery broadcast alone redraws Widget2.
		phone.battery(64, 100);
		assertEquals("screen_green_big_16 digit_6_green_big digit_4_green_big", phone.shows(id));
		phone.battery(50, 0);
		assertEquals("screen_green_big_24", phone.shows(id));
		// each placed widget keeps its own alarm, every 15 minutes
		for (int placed : new int[] { first, id }) {
			int armed = 0;
			for (ScheduledAlarm alarm : shadowOf((AlarmManager) phone.app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
				if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) == placed) {
					assertEquals(15 * 60 * 1000, alarm.interval);
					armed++;
				}
			}
			// Exactly one alarm per id holds because re-arming builds the same PendingIntent, its
			// data carrying the id, so the alarm is replaced rather than added.
			assertEquals(1, armed);
		}
	}

	@Test
	public void gaugeStepsAndDigitsFollowTheLevel() {
		phone.battery(50, 100);
		int id = phone.place(Widget1.class, R.layout.clock1);
		// Expected steps are the percentage over 4, remainder dropped, and stay at 23 below full:
		// 57 gives 14, 99 gives 23, 3 of 4 is 75 percent, giving 18.
		Object[][] cases = {
				{ 0, 100, "screen_orange_big_0 digit_0_orange_big digit_0_orange_big" },
				{ 7, 100, "screen_orange_big_1 digit_0_orange_big digit_7_orange_big" },
				{ 8, 100, "screen_orange_big_2 digit_0_orange_big digit_8_orange_big" },
				{ 57, 100, "screen_orange_big_14 digit_5_orange_big digit_7_orange_big" },
				{ 92, 100, "screen_orange_big_23 digit_9_orange_big digit_2_orange_big" },
				{ 93, 100, "screen_orange_big_23 digit_9_orange_big digit_3_orange_big" },
				{ 99, 100, "screen_orange_big_23 digit_9_orange_big digit_9_orange_big" },
				{ 3, 4, "screen_orange_big_18 digit_7_orange_big digit_5_orange_big" },
				{ 100, 100, "screen_orange_big_24" },
				// no usable scale: the -1 fallback keeps the full gauge and hides the digits
				{ 50, 0, "screen_orange_big_24" } };
		for (Object[] c : cases) {
			phone.battery((Integer) c[0], (Integer) c[1]);
			phone.refresh(id);
			assertEquals("level " + c[0] + " of " + c[1], c[2], phone.shows(id));
		}
	}

	@Test
	public void aTapOpensTheWidgetsConfigureScreen() {
		phone.battery(50, 100);
		int[] ids = phone.placeBoth();
		for (int n = 0; n < 2; n++) {
			// performClick returns true only when the view has a click handler, here the one that
			// opens the configure screen.
			assertTrue(phone.home.getViewFor(ids[n]).findViewById(R.id.glass).performClick());
			Intent opened = shadowOf(phone.app).getNextStartedActivity();
			assertEquals(Phone.SCREENS[n].getName(), opened.getComponent().getClassName());
			assertEquals(ids[n], opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
		}
	}
}
