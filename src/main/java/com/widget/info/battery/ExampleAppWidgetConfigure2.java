/*
 * Gives a widget handled by Widget2 the same three-way choice. Each button writes 1, 2 or 3 to
 * "goal" plus the widget id in the private "prefs" store, sends the "update" pending intent from
 * Widget2.makeControlPendingIntent for that id, and closes with RESULT_OK. A RESULT_CANCELED
 * result is set up front and stays in place if the user leaves without choosing. A banner ad goes
 * into the admob container.
 */
package com.widget.info.battery;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PendingIntent.CanceledException;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class ExampleAppWidgetConfigure2 extends Activity{
	/**
	 * Shared with the click listeners, which use it for the preference key, the update intent and
	 * the returned result.
	 */
	private int appWidgetId ;
	/**
	 * Lets the anonymous listeners pass the activity as a Context.
	 */
	private Context self = this;
	Button configOkButton;
	AdView adView;
	LinearLayout layout;
	AdRequest request;
	
	int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppRater.app_launched(this);
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		
		// Defaults to INVALID_APPWIDGET_ID if the extra is missing; an id of 12 makes the buttons
		// write key "goal12".
		appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		// Stays the result unless a button replaces it, so backing out cancels the setup for this
		// id.
		setResult(RESULT_CANCELED, resultValue);
		
		setContentView(R.layout.config);
		final Button bOrange = (Button) findViewById(R.id.orange);
		bOrange.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences prefs = getSharedPreferences("prefs",Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				
				edit.putLong("goal"+appWidgetId, 1);
				
				// Synchronous write, so the stored value is in place before the update is sent.
				edit.commit();
				
				PendingIntent updatepending = Widget2.makeControlPendingIntent(
						self, "update", appWidgetId);
				try
				{
					// A cancelled pending intent is only logged; the result below is still
					// RESULT_OK.
					updatepending.send();
				} 
				
				catch (CanceledException e)
				{
					e.printStackTrace();
				}
				
				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				// Overrides the cancel result set in onCreate, keeping the widget on the host.
				setResult(RESULT_OK, resultValue);
				finish();
							
			}
			
		});
		
		final Button bGreen = (Button) findViewById(R.id.green);
		bGreen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences prefs = getSharedPreferences("prefs",Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();				

				// Stores 2 under the same per-widget key; pressing another button later overwrites
				// it.
				edit.putLong("goal"+appWidgetId, 2);
				
				edit.commit();
				
				PendingIntent updatepending = Widget2.makeControlPendingIntent(
						self, "update", appWidgetId);
				try
				{
					updatepending.send();
				} 
				
				catch (CanceledException e)
				{
					e.printStackTrace();
				}
				
				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				setResult(RESULT_OK, resultValue);
				finish();
			}
			
		});
		
		final Button bBlue = (Button) findViewById(R.id.blue);
		bBlue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences prefs = getSharedPreferences("prefs",Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				
				edit.putLong("goal"+appWidgetId, 3);
				
				edit.commit();
				
				PendingIntent updatepending = Widget2.makeControlPendingIntent(
						self, "update", appWidgetId);
				try
				{
					updatepending.send();
				} 
				
				catch (CanceledException e)
				{
					e.printStackTrace();
				}
				
				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				setResult(RESULT_OK, resultValue);
				finish();
			}
			
		});
		
		layout=(LinearLayout)findViewById(R.id.admob);
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        layout.addView(adView);
        request = new AdRequest();
        adView.loadAd(request);
        
	}

}
