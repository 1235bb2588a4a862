/*
 * Drives the rate prompt through real configure-screen launches, bringing the stored launch count
 * and first-launch date up to the thresholds and then checking what each dialog button does to
 * later launches.
 */
package com.widget.info.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private final Phone phone = new Phone();

	/** Opens a configure screen and gives the rate dialog that it shows, or null. */
	private AlertDialog launch() {
		// Cleared first so a dialog from an earlier launch isn't returned as this one's.
		ShadowAlertDialog.reset();
		phone.configure(ExampleAppWidgetConfigure1.class, 1);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		phone.run();
	}

	private void firstLaunchDaysAgo(int days) {
		phone.app.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
	}

	@Test
	public void asksOnceLaunchesAndDaysAreReachedLaterAsksAgainNoThanksStops() {
		for (int n = 1; n < 7; n++) {
			assertNull("launch " + n, launch());
		}
		// Seven launches reach the count, but the first was only just stored, so three days have
		// not passed.
		assertNull("seventh launch on the first day", launch());
		// Backdating exactly three days suffices: the check is now at or after first launch plus
		// three days.
		firstLaunchDaysAgo(3);
		answer(launch(), DialogInterface.BUTTON_NEUTRAL);
		answer(launch(), DialogInterface.BUTTON_NEGATIVE);
		assertNull(launch());
	}

	@Test
	public void rateOpensTheStorePageAndStops() {
		// A nonzero stored date is kept, so backdating before the launches works and the seventh
		// launch asks.
		firstLaunchDaysAgo(3);
		for (int n = 1; n < 7; n++) {
			launch();
		}
		AlertDialog dialog = launch();
		assertNotNull(dialog);
		answer(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(phone.app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.widget.info.battery", store.getDataString());
		assertNull(launch());
	}
}
