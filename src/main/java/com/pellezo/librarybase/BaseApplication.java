package com.pellezo.librarybase;

import android.app.Application;

/**
 * Application base of the library. getInstance returns the running instance once its onCreate has
 * run, and null while the app's Application is not a BaseApplication.
 */
public class BaseApplication extends Application {

	protected static BaseApplication instance;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
