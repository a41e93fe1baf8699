/*
 * Stand-in for the StartApp SDK's StartAppAd (an ad service, not to be had here):
 * an ad is ready as soon as it is loaded (no network), and what the app hands in is kept in plain fields.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public enum AdMode { AUTOMATIC, FULLPAGE, OFFERWALL, OVERLAY }

	public static String devId, appId;
	public static Activity sliderActivity, splashActivity;
	public static SplashConfig splashConfig;
	public static StartAppAd last;
	public Activity activity;
	public AdMode mode;
	public boolean ready, showing, paused;

	public static void init(Activity activity, String devId, String appId) {
		StartAppAd.devId = devId;
		StartAppAd.appId = appId;
	}

	public static void showSlider(Activity activity) {
		sliderActivity = activity;
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		splashActivity = activity;
		splashConfig = config;
	}

	public StartAppAd(Activity activity) {
		this.activity = activity;
		last = this;
	}

	public void loadAd() {
		loadAd(AdMode.AUTOMATIC);
	}

	public void loadAd(AdMode mode) {
		this.mode = mode;
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd() {
		showing |= ready;
		ready = false;
	}

	public void close() {
		showing = false;
	}

	public void onBackPressed() {
		close();
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
}
