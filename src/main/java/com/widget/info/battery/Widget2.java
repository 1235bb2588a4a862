package com.widget.info.battery;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.SystemClock;

/**
 * The second battery widget: an alarm starts UpdateWidgetService2 for each widget id, at once and
 * then every 15 minutes; the service's battery receiver re-arms it on each battery change.
 */
public class Widget2 extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		for (int appWidgetId : appWidgetIds) {
			// 60 * 1000 * 15 is 900,000 ms, which is 15 minutes.
			setAlarm(context, appWidgetId, 60 * 1000 * 15);
		}
	}

	/** When sent, starts UpdateWidgetService2 for the given widget id. */
	public static PendingIntent makeControlPendingIntent(Context context, String command, int appWidgetId) {
		return Widget1.makeControlPendingIntent(context, UpdateWidgetService2.class, command, appWidgetId);
	}

	/**
	 * A positive ms updates the widget now and then every ms milliseconds; 0 cancels its alarm.
	 */
	public static void setAlarm(Context context, int appWidgetId, int ms) {
		PendingIntent update = makeControlPendingIntent(context, "update", appWidgetId);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (ms > 0) {
			// A second setRepeating with a matching PendingIntent replaces the earlier alarm
			// rather than adding one. ELAPSED_REALTIME does not wake the device.
			alarms.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), ms, update);
		} else {
			// Only the alarm for this widget's URI is cancelled.
			alarms.cancel(update);
		}
	}
}
