/*
 * Screen-measurement helpers and a view pulse animation. Screen width and height are read once and
 * then kept in static fields, and dp conversion falls back to the application context when none is
 * given.
 */
package com.calmeto.headline.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;

import java.lang.reflect.Field;

public class DisplayUtils {
  
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
 
        Class<?> c = null;
 
        Object obj = null;
 
        Field field = null;
 
        int x = 0;
 
        try {
 
            // The internal platform dimension is looked up by reflection only when the visible
            // frame's top is 0; any exception is printed and 0 is returned.
            if (statusBarHeight == 0 ) {
 
                c = Class.forName("com.android.internal.R$dimen");
 
                obj = c.newInstance();
 
                field = c.getField("status_bar_height");
 
                x = Integer.parseInt(field.get(obj).toString());
 
                statusBarHeight = activity.getResources().getDimensionPixelSize(x);
 
            }
 
        } catch (Exception e1) {
 
            e1.printStackTrace();
 
        }
        return statusBarHeight;
    }
    
   
    /**
     * Zero means not yet read; after the first read the value never changes, even if the display
     * metrics do.
     */
    private static int cachedScreenWidth;
    private static int cachedScreenHeight;
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
        	cachedScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return cachedScreenWidth;
    }
    public static int getScreenHeight(Context context) {
    	if(cachedScreenHeight == 0){
    		cachedScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
    	}
    	return cachedScreenHeight;
    }
    
  
    public static int dpToPx(Context context, float dp) {
    	Context app;
    	if(ObjectUtils.isNull(context)){
    		// When no context is given, the Context returned by HeadLineApp.initComponents()
    		// supplies the display metrics.
    		app = HeadLineApp.initComponents();
    	}else{
    		app = context;
    	}
        // Adding 0.5 rounds positive results to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * app.getResources().getDisplayMetrics().density + 0.5f);
    }
    

    public static void playPulseAnimation(View view) {
        // The view grows to 120% and returns to 100% over 600 ms, with the six keyframes spread
        // evenly.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.1f, 1.2f, 1.2f, 1.1f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.1f, 1.2f, 1.2f, 1.1f, 1.0f);
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(600).start();
    }
}
