/*
 * Opens each widget's configure screen for a placed widget and checks that a colour press or Back
 * finishes it with the right result and, for a press, the stored colour and redrawn widget.
 */
package com.widget.info.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTest {
	private final Phone phone = new Phone();

	private void assertResult(Activity screen, int code, int id) {
		ShadowActivity shadow = shadowOf(screen);
		assertTrue(screen.isFinishing());
		assertEquals(code, shadow.getResultCode());
		// The id has to come back in the result intent whether the screen was confirmed or
		// cancelled.
		assertEquals(id, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
	}

	@Test
	public void aColourPressStoresItRedrawsThatWidgetAndReturnsOk() {
		phone.battery(64, 100);
		int[] ids = phone.placeBoth();
		String[] colours = { "orange", "green", "blue" };
		int[] buttons = { R.id.orange, R.id.green, R.id.blue };
		for (int n = 0; n < 2; n++) {
			for (int c = 0; c < 3; c++) {
				Activity screen = phone.configure(Phone.SCREENS[n].asSubclass(Activity.class), ids[n]);
				phone.press(screen, buttons[c]);
				// Orange, green and blue store goals 1, 2 and 3 under goal plus the widget id.
				assertEquals(c + 1, phone.app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getLong("goal" + ids[n], 0));
				// At 64 of 100 the gauge step is 16 and the digits read 6 and 4, all in the
				// pressed colour.
				assertEquals("screen_" + colours[c] + "_big_16 digit_6_" + colours[c] + "_big digit_4_" + colours[c] + "_big",
						phone.shows(ids[n]));
				assertResult(screen, Activity.RESULT_OK, ids[n]);
			}
		}
	}

	@Test
	public void backLeavesCanceledWithTheId() {
		phone.battery(64, 100);
		int[] ids = phone.placeBoth();
		for (int n = 0; n < 2; n++) {
			Activity screen = phone.configure(Phone.SCREENS[n].asSubclass(Activity.class), ids[n]);
			screen.onBackPressed();
			assertResult(screen, Activity.RESULT_CANCELED, ids[n]);
		}
	}
}
