/*
 * Activity that, after the required super.onCreate call, shows the activity_main_c layout.
 */
package com.calmeto.community;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CommunityLayoutIds.activity_main_c);
	}

}
