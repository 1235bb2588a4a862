package com.widget.info.battery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the launches of the configure screens and, once enough launches and days have passed
 * since the first one, asks the user to rate the app on its store page.
 */
public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	/**
	 * Call this on each configure-screen launch. Once "dontshowagain" is set, it returns before
	 * counting, so nothing is counted or shown again.
	 */
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch is recorded yet, so the first call stamps the current
		// time.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		// The count and date are committed before the dialog, so they persist even if the dialog
		// is never answered.
		editor.commit();

		// Both rules must hold. The 7th launch on day one shows nothing, and the prompt waits 3
		// days (259,200,000 ms) after the first launch. The 24L keeps the product in long.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= date_firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(mContext, prefs);
		}
	}

	private static void showRateDialog(final Context mContext, final SharedPreferences prefs) {
		String title = mContext.getString(R.string.app_name);
		new AlertDialog.Builder(mContext)
				.setTitle("Rate " + title)
				.setMessage("If you enjoy " + title + ", please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate " + title, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Both Rate and No set the flag, so from then on app_launched returns at
						// once.
						prefs.edit().putBoolean("dontshowagain", true).commit();
						mContext.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + mContext.getPackageName())));
					}
				})
				// Later leaves the counts as they are, so the next launch asks again.
				.setNeutralButton("Remind me later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
