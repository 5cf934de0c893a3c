/*
 * Application subclass whose startup adds nothing to the framework default.
 */
package com.dalribex.myapp;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
