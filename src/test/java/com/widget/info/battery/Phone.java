package com.widget.info.battery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Does the phone's part around the app under Robolectric: the battery, the home screen that
 * places widgets and opens their configure screens, the services it keeps running and the alarms
 * it fires.
 */
class Phone {
	final Application app = RuntimeEnvironment.getApplication();
	final ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
	private final Set<Integer> placed = new HashSet<>();
	private final Map<String, ServiceController<? extends Service>> running = new HashMap<>();
	private int startId;

	Phone() {
		// With auto-schedule, alarms that are due fire when the main looper is idled, so run()
		// delivers them too.
		ShadowAlarmManager.setAutoSchedule(true);
	}

	/** Sets the sticky battery broadcast and delivers it. */
	void battery(int level, int scale) {
		// The broadcast is sticky, so a receiver registered later still gets the last level and
		// scale.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
		run();
	}

	/** Each widget's configure screen, widget 1's first. */
	static final Class<?>[] SCREENS = { ExampleAppWidgetConfigure1.class, ExampleAppWidgetConfigure2.class };

	/** Places widget 1, then widget 2, and gives their ids. */
	int[] placeBoth() {
		return new int[] { place(Widget1.class, R.layout.clock1), place(Widget2.class, R.layout.clock2) };
	}

	int place(Class<? extends AppWidgetProvider> provider, int layout) {
		int id = home.createWidget(provider, layout);
		// Only ids recorded here get their services started; start() drops every other id.
		placed.add(id);
		run();
		return id;
	}

	/** The home screen's periodic update of a placed widget, handed to its own provider. */
	void refresh(int id) {
		// Sends the update for this one id straight to its provider, as the host does at its
		// update period.
		home.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		run();
	}

	/** Opens a configure screen for a widget, as the home screen or a tap does. */
	<T extends Activity> T configure(Class<T> screen, int id) {
		// setup() takes the screen through create, start and resume, which is where the configure
		// screen runs AppRater.
		return Robolectric.buildActivity(screen, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
				.setup().get();
	}

	void press(Activity screen, int button) {
		screen.findViewById(button).performClick();
		run();
	}

	/** Delivers what is due on the main looper, alarms included, and runs each started service. */
	void run() {
		shadowOf(Looper.getMainLooper()).idle();
		// Loops until no service start is pending, since a started service or its posted work may
		// start another.
		for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
			start(start);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@SuppressWarnings("unchecked")
	private void start(Intent start) {
		// a phone ignores an update for a widget id that it did not place
		if (!placed.contains(start.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))) {
			return;
		}
		String name = start.getComponent().getClassName();
		ServiceController<? extends Service> service = running.get(name);
		// Keeps one controller per service class, as a phone keeps one instance. Later starts
		// reach onStartCommand with a rising start id.
		if (service != null) {
			service.withIntent(start).startCommand(0, ++startId);
			return;
		}
		try {
			service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), start);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		// onCreate runs only once, on the first start of each service class.
		running.put(name, service.create().startCommand(0, ++startId));
		// a phone hands the sticky battery broadcast to a receiver registered in onCreate only now,
		// through the main looper; Robolectric did it inside registerReceiver
		app.sendStickyBroadcast(app.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
	}

	/** The gauge image, then the two digit images where they are visible. */
	String shows(int id) {
		View widget = home.getViewFor(id);
		String shows = image(widget, R.id.clock);
		// The digits are hidden at 100% or when the scale is unusable, and then only the gauge
		// name is given.
		if (widget.findViewById(R.id.hour1).getVisibility() == View.VISIBLE) {
			shows += " " + image(widget, R.id.hour1) + " " + image(widget, R.id.minute1);
		}
		return shows;
	}

	private String image(View widget, int view) {
		// Requires a bitmap made from a resource, whose id is turned back into its name, such as
		// digit_4_orange_big.
		BitmapDrawable drawn = (BitmapDrawable) ((ImageView) widget.findViewById(view)).getDrawable();
		return app.getResources().getResourceEntryName(shadowOf(drawn.getBitmap()).getCreatedFromResId());
	}
}
