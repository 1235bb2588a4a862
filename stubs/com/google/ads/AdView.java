/*
 * Stand-in for the banner ad view of the ad service, which is not rebuilt here: only the members
 * that the configure screens call. It is an empty view that shows no ad and reaches no network.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Loads nothing: the stand-in only notes the request in the log. */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner ad requested");
	}
}
