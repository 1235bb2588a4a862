/*
 * Reacts to any broadcast it is registered for, without checking the action, by building an ad
 * controller and loading its notification.
 */
package com.widget.info.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		AdController mycontroller= new AdController(context,"YOUR_LEADBOLT_SECTION_ID");
		mycontroller.loadNotification();
		
	}

}
