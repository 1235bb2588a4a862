/*
 * Stand-in for the notification ad controller of the ad service, which is not rebuilt here: only
 * the members that BootReceiver and the update services call. It posts no notification and
 * reaches no network.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {

	public AdController(Context context, String sectionId) {
	}

	/** Loads nothing: the stand-in only notes the request in the log. */
	public void loadNotification() {
		Log.i("AdController", "notification ad requested");
	}
}
