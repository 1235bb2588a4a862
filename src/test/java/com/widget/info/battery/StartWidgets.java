package com.widget.info.battery;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, as the README says: the battery at -Dlevel, both widgets placed
 * and coloured -Dcolour on their configure screens, then what each widget shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWidgets {

	@Test
	public void start() {
		Phone phone = new Phone();
		// Without -Dlevel the battery is 57 of 100.
		phone.battery(Integer.getInteger("level", 57), 100);
		String colour = System.getProperty("colour", "orange");
		// Colour names double as button ids. An unknown name gives 0, which matches no button.
		int button = phone.app.getResources().getIdentifier(colour, "id", phone.app.getPackageName());

		int[] ids = phone.placeBoth();
		for (int n = 0; n < 2; n++) {
			phone.press(phone.configure(Phone.SCREENS[n].asSubclass(Activity.class), ids[n]), button);
			String shows = phone.shows(ids[n]);
			System.out.println("widget " + (n + 1) + " (id " + ids[n] + "): " + shows
					+ (shows.contains("digit") ? " (digits visible)" : " (digits hidden)"));
		}
	}
}
