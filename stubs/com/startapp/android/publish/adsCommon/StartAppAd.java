/*
 * Stand-in for the StartApp ad SDK, which no registry here serves. It shows no ad and reaches no
 * network: it only writes each call that the app makes to the log, under the tag "StartAppAd".
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppAd {

	public static void showAd(Activity activity) {
		Log.i("StartAppAd", "showAd " + activity.getLocalClassName());
	}

	public static void onBackPressed(Activity activity) {
		Log.i("StartAppAd", "onBackPressed " + activity.getLocalClassName());
	}
}
