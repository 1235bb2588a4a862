package com.widget.info.battery;

import android.app.PendingIntent;
import android.app.PendingIntent.CanceledException;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The first battery widget: each update starts UpdateWidgetService1, which draws the clock1
 * layout for that widget id.
 */
public class Widget1 extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// The host calls this again at the info1 update period, which keeps the widget refreshing.
		for (int appWidgetId : appWidgetIds) {
			try {
				// Sending the PendingIntent starts the service for this id. A canceled intent is
				// only logged, and the remaining ids are still sent.
				makeControlPendingIntent(context, "update", appWidgetId).send();
			} catch (CanceledException e) {
				e.printStackTrace();
			}
		}
	}

	/** When sent, starts UpdateWidgetService1 for the given widget id. */
	public static PendingIntent makeControlPendingIntent(Context context, String command, int appWidgetId) {
		return makeControlPendingIntent(context, UpdateWidgetService1.class, command, appWidgetId);
	}

	/**
	 * The id is put into the data URI so that each widget keeps its own PendingIntent; intents
	 * differing only in extras would share one.
	 */
	static PendingIntent makeControlPendingIntent(Context context, Class<?> service, String command, int appWidgetId) {
		Intent active = new Intent(context, service);
		active.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// The command and the id both go into the URI, so each command and widget pair gets its
		// own PendingIntent.
		active.setData(Uri.withAppendedPath(Uri.parse("batterywidget://widget/id/#" + command + appWidgetId),
				String.valueOf(appWidgetId)));
		// Request code 0 is shared by all of them, so only the data URI tells them apart.
		// FLAG_UPDATE_CURRENT refreshes the extras of a matching intent.
		return PendingIntent.getService(context, 0, active, PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
