/*
 * Renders one home-screen battery widget each time the service is started. onStart reads the
 * widget id from the start intent, picks a colour theme from shared preferences, and reads the
 * battery level from the sticky battery broadcast. It then pushes a RemoteViews built on layout
 * clock1 to that widget. The level selects one of 25 gauge images and, below 100, two digit images
 * for tens and units. Tapping the glass view opens ExampleAppWidgetConfigure1 for the same widget
 * id, and each start overwrites the theme arrays, level and widget id fields before rendering.
 */
package com.widget.info.battery;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.IBinder;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import com.Leadbolt.AdController;

public class UpdateWidgetService1 extends Service
{

  /**
   * Filter matching only ACTION_BATTERY_CHANGED, built once for the class in the static block
   * below.
   */
  static IntentFilter s_intentFilter;
  /**
   * 1000*60*60*24 = 86,400,000 milliseconds, one day; the product fits in int before it is widened
   * to long.
   */
  final static public long MODIFY=1000*60*60*24;
  
  static {
     s_intentFilter = new IntentFilter(); 
     s_intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
  }
  
  /**
   * Digit image ids indexed by the digit value 0 to 9; digits is pointed at one colour set on
   * every onStart.
   */
  int[] 
     digits,         
     digits_orange = {R.drawable.digit_0_orange_big, R.drawable.digit_1_orange_big, R.drawable.digit_2_orange_big, R.drawable.digit_3_orange_big, R.drawable.digit_4_orange_big, R.drawable.digit_5_orange_big, R.drawable.digit_6_orange_big, R.drawable.digit_7_orange_big, R.drawable.digit_8_orange_big, R.drawable.digit_9_orange_big}, 
     digits_green = {R.drawable.digit_0_green_big, R.drawable.digit_1_green_big, R.drawable.digit_2_green_big, R.drawable.digit_3_green_big, R.drawable.digit_4_green_big, R.drawable.digit_5_green_big, R.drawable.digit_6_green_big, R.drawable.digit_7_green_big, R.drawable.digit_8_green_big, R.drawable.digit_9_green_big}, 
     digits_blue = {R.drawable.digit_0_blue_big, R.drawable.digit_1_blue_big, R.drawable.digit_2_blue_big, R.drawable.digit_3_blue_big, R.drawable.digit_4_blue_big, R.drawable.digit_5_blue_big, R.drawable.digit_6_blue_big, R.drawable.digit_7_blue_big, R.drawable.digit_8_blue_big, R.drawable.digit_9_blue_big};

  
  
  /**
   * Gauge image ids, 25 per colour at indexes 0 to 24; screens must be assigned in onStart before
   * any index is read.
   */
  int[] 
    screens,     
    screens_blue = { R.drawable.screen_blue_big_0,  R.drawable.screen_blue_big_1,  R.drawable.screen_blue_big_2,  R.drawable.screen_blue_big_3,  R.drawable.screen_blue_big_4,  R.drawable.screen_blue_big_5,  R.drawable.screen_blue_big_6,  R.drawable.screen_blue_big_7,  R.drawable.screen_blue_big_8,  R.drawable.screen_blue_big_9, R.drawable.screen_blue_big_10, R.drawable.screen_blue_big_11, R.drawable.screen_blue_big_12, R.drawable.screen_blue_big_13, R.drawable.screen_blue_big_14, R.drawable.screen_blue_big_15, R.drawable.screen_blue_big_16, R.drawable.screen_blue_big_17, R.drawable.screen_blue_big_18, R.drawable.screen_blue_big_19, R.drawable.screen_blue_big_20, R.drawable.screen_blue_big_21, R.drawable.screen_blue_big_22, R.drawable.screen_blue_big_23, R.drawable.screen_blue_big_24},
    screens_green = { R.drawable.screen_green_big_0,  R.drawable.screen_green_big_1,  R.drawable.screen_green_big_2,  R.drawable.screen_green_big_3,  R.drawable.screen_green_big_4,  R.drawable.screen_green_big_5,  R.drawable.screen_green_big_6,  R.drawable.screen_green_big_7,  R.drawable.screen_green_big_8,  R.drawable.screen_green_big_9, R.drawable.screen_green_big_10, R.drawable.screen_green_big_11, R.drawable.screen_green_big_12, R.drawable.screen_green_big_13, R.drawable.screen_green_big_14, R.drawable.screen_green_big_15, R.drawable.screen_green_big_16, R.drawable.screen_green_big_17, R.drawable.screen_green_big_18, R.drawable.screen_green_big_19, R.drawable.screen_green_big_20, R.drawable.screen_green_big_21, R.drawable.screen_green_big_22, R.drawable.screen_green_big_23, R.drawable.screen_green_big_24},
    screens_orange = { R.drawable.screen_orange_big_0,  R.drawable.screen_orange_big_1,  R.drawable.screen_orange_big_2,  R.drawable.screen_orange_big_3,  R.drawable.screen_orange_big_4,  R.drawable.screen_orange_big_5,  R.drawable.screen_orange_big_6,  R.drawable.screen_orange_big_7,  R.drawable.screen_orange_big_8,  R.drawable.screen_orange_big_9, R.drawable.screen_orange_big_10, R.drawable.screen_orange_big_11, R.drawable.screen_orange_big_12, R.drawable.screen_orange_big_13, R.drawable.screen_orange_big_14, R.drawable.screen_orange_big_15, R.drawable.screen_orange_big_16, R.drawable.screen_orange_big_17, R.drawable.screen_orange_big_18, R.drawable.screen_orange_big_19, R.drawable.screen_orange_big_20, R.drawable.screen_orange_big_21, R.drawable.screen_orange_big_22, R.drawable.screen_orange_big_23, R.drawable.screen_orange_big_24};


      /**
       * Battery percentage from the latest onStart, or -1 when the broadcast lacked a usable level
       * or scale.
       */
      int level = -1;
  @Override
  public void onDestroy()
  {
  }

  /**
   * Handles each start request on the main thread; the intent must carry extras, because
   * getExtras() is dereferenced without a check.
   */
  @Override
  public void onStart(Intent intent, int startId) {
	  RemoteViews updateViews = new RemoteViews(this.getApplicationContext().getPackageName(), R.layout.clock1);
	  
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
      // Bundle.getInt returns 0 when the key is absent, so a start without the id renders widget
      // 0.
      appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);  
  
	  
	  SharedPreferences settings  = this.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
	  // Theme code stored per widget under "goal" plus the id; 2 selects green, 3 blue, and any
	  // other value, including the default 0 for a widget never configured, falls to orange.
	  long colour = settings.getLong("goal"+appWidgetId, 0);   
            if (colour == 2) {
              screens = screens_green;
              digits = digits_green;
            } else if (colour == 3) {
              screens = screens_blue;
              digits = digits_blue;
            } else {
              screens = screens_orange;
              digits = digits_orange;
            }
            
            
      
      

      
      // Passing a null receiver registers nothing and just returns the last sticky
      // ACTION_BATTERY_CHANGED intent, so the level is read synchronously here.
      Intent batteryStatus = getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      int rawLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      // Held as double so the division below is floating point; a missing extra yields -1.
      double scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      
      this.level = -1;
      // Both checks keep -1 as the fallback and rule out dividing by a zero or negative scale.
      // Example: rawLevel 3 with scale 4 gives 300 / 4.0 = 75.0, cast to 75.
      if( rawLevel >= 0 && scale > 0 ) {
    	this.level = (int)( (rawLevel * 100) / scale );
      }
      
      
      
      // gauge image: 0 empty, 1 below 8%, one step per 4% up to 92%, 23 almost full, 24 full
      Bitmap gauge = BitmapFactory.decodeResource(this.getResources(), screens[24]);
      // The default screens[24] stays for level 100 and for the -1 fallback, since neither matches
      // any branch here.
      if (level == 0) {
      gauge = BitmapFactory.decodeResource(this.getResources(), screens[0]);
      } else
      if (level > 92 && level < 100) {
    	gauge = BitmapFactory.decodeResource(this.getResources(), screens[23]);
        } else 
      if (level > 0 && level < 8) {
      gauge = BitmapFactory.decodeResource(this.getResources(), screens[1]);
      } else
      if (level >= 8 && level <= 92) {
    	// Example: level 8 gives 0/4+2 = 2, 11 still gives 2, 12 gives 3, and 92 gives 84/4+2 =
    	// 23, the same image as 93 to 99; the index stays within 2 to 23.
    	int step = (level - 8) / 4 + 2;
          gauge = BitmapFactory.decodeResource(this.getResources(), screens[step]);
       }
      
      updateViews.setImageViewBitmap(R.id.clock, gauge);

      // Opens the configure activity for this widget when the glass view is tapped.
      Intent clickIntent = new Intent(this.getApplicationContext(),ExampleAppWidgetConfigure1.class);
      
      clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
      
      // The widget id in the data URI keeps each widget's intent distinct, since PendingIntent
      // matching ignores extras; with the shared request code 0 and FLAG_UPDATE_CURRENT, one
      // widget's id could otherwise replace another's.
      Uri data = Uri.withAppendedPath(Uri.parse("batterywidget://widget/id/#update"+appWidgetId), 
              String.valueOf(appWidgetId));
      clickIntent.setData(data);
      PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0,clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      updateViews.setOnClickPendingIntent(R.id.glass, pendingIntent);

      
      // Both start as the zero digit so they are non-null on the -1 path.
      Bitmap tens = BitmapFactory.decodeResource(this.getResources(), digits[0]);
      Bitmap units = BitmapFactory.decodeResource(this.getResources(), digits[0]);
            
      // Below 100 the two digit views show tens and units, e.g. 47 becomes 4 and 7; at 100 and
      // for the -1 fallback both views are hidden.
      if (level >= 0 && level < 100) {
          // level is 0 to 99 here, so both the quotient and the remainder index digits within 0 to
          // 9.
          int tensDigit = level / 10;
             
          tens = BitmapFactory.decodeResource(this.getResources(), digits[tensDigit]);
          int unitsDigit = level % 10;
          units = BitmapFactory.decodeResource(this.getResources(), digits[unitsDigit]);
      
          updateViews.setViewVisibility(R.id.hour1, ViewGroup.VISIBLE);
          updateViews.setViewVisibility(R.id.minute1, ViewGroup.VISIBLE);
      } else {
          updateViews.setViewVisibility(R.id.hour1, ViewGroup.GONE);
          updateViews.setViewVisibility(R.id.minute1, ViewGroup.GONE);              	  
      }
      
      
      // Also true for -1, which sets the two zero bitmaps on views already hidden above; at 100 no
      // digit image is set.
      if (level < 100) {
          updateViews.setImageViewBitmap(R.id.hour1, tens);
          updateViews.setImageViewBitmap(R.id.minute1, units);
      }

      // Replaces the widget's displayed view state with updateViews.
      appWidgetManager.updateAppWidget(appWidgetId, updateViews);
	  // Every render also asks AdController to load a notification.
	  new AdController(getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID").loadNotification();
	  super.onStart(intent, startId);
  }
  
  
  
  
        
        /**
         * Widget id from the latest start intent; 0 until onStart sets it.
         */
        int appWidgetId = 0;
        
  @Override
  public void onCreate()
  {
      super.onCreate();
  }  
  /**
   * Returning null means the service can only be started, not bound.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
