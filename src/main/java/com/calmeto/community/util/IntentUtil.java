/*
 * Starts an activity from an Activity or a Fragment, with optional extras, request code and
 * transition animations. The three helpers all go through navigate with an activity, default
 * animations and no fragment.
 */
package com.calmeto.community.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class IntentUtil {

	/**
	 * The activity wins when both are given. Two nulls, or a fragment with no activity, start
	 * nothing. A requestCode of -1 means no result is expected.
	 */
	public static void navigate(Activity activity,Fragment fragment,Class<?> cls,Bundle bundle,int requestCode,int enterAnim,int exitAnim){

    if (activity != null) {
      Intent intent = new Intent(activity, cls);
      if (bundle != null) {
        intent.putExtras(bundle);
      }
      if (-1 == requestCode) {
        activity.startActivity(intent);
      } else {
        activity.startActivityForResult(intent, requestCode);
      }
      // When both animation ids are 0, the override is skipped and the default transition stays.
      if(enterAnim != 0 || exitAnim != 0){
    	  activity.overridePendingTransition(enterAnim, exitAnim);
      }
    } else if(fragment != null){
    	final Activity activ = fragment.getActivity();
    	if(activ != null){
    		Intent intent = new Intent(activ, cls);
    	      if (bundle != null) {
    	        intent.putExtras(bundle);
    	      }
    	      if (-1 == requestCode) {
    	        fragment.startActivity(intent);
    	      } else {
    	        // Starting through the fragment delivers the result to the fragment's
    	        // onActivityResult.
    	        fragment.startActivityForResult(intent, requestCode);
    	      }
    	      if(enterAnim != 0  || exitAnim != 0){
    	    	  // The override goes through the host activity, because the fragment has no such
    	    	  // method.
    	    	  activ.overridePendingTransition(enterAnim, exitAnim);
    	      }
    	}
    }

  
	}
	
	public static void startActivity(Activity activity,Class<?> clz){
		navigate(activity, null, clz, null, -1, 0, 0);
	}
	
	public static void startActivity(Activity activity,Class<?> clz,Bundle bundle){
		navigate(activity, null, clz, bundle, -1, 0, 0);
	}
	
	public static void startActivityForResult(Activity activity,Class<?> cls,Bundle bundle,int requestCode){
		navigate(activity, null, cls, bundle, requestCode, 0, 0);
	}

}
