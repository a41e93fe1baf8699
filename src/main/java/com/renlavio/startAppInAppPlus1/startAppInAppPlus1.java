/*
 * Wraps the StartApp SDK for B4A: the object is a Banner view and also owns one StartAppAd for
 * interstitials. Initialize must run first, since it starts the SDK, creates the banner and the
 * ad, and stores the BA. showSlider and splash use the activity from that BA, and the other
 * methods call straight through to the stored ad.
 */
package com.renlavio.startAppInAppPlus1;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

@BA.ShortName("startAppInAppPlus1")
@BA.Version(1.0f)
@BA.Author("Startapp")

@BA.ActivityObject
public class startAppInAppPlus1 extends ViewWrapper<Banner>{

	@BA.Hide
	private BA myba;
	
	@BA.Hide
	private StartAppAd startAppAd;


	@BA.Hide
	public static String eventName;



	/**
	 * These AdMode fields are the values loadAd accepts.
	 */
	public StartAppAd.AdMode ADMODE_AUTOMATIC = StartAppAd.AdMode.AUTOMATIC;
	public StartAppAd.AdMode ADMODE_FULLPAGE = StartAppAd.AdMode.FULLPAGE;
	public StartAppAd.AdMode ADMODE_OFFERWALL = StartAppAd.AdMode.OFFERWALL;
	public StartAppAd.AdMode ADMODE_OVERLAY = StartAppAd.AdMode.OVERLAY;
	public SplashConfig.Theme ASHEN_SKY = SplashConfig.Theme.ASHEN_SKY;
	public SplashConfig.Theme BLAZE = SplashConfig.Theme.BLAZE;
	public SplashConfig.Theme DEEP_BLUE = SplashConfig.Theme.DEEP_BLUE;
	public SplashConfig.Theme GLOOMY = SplashConfig.Theme.GLOOMY;
	public SplashConfig.Theme OCEAN = SplashConfig.Theme.OCEAN;
	public SplashConfig.Theme SKY = SplashConfig.Theme.SKY;



	public void Initialize(final BA ba, String devId, String appId) {
		StartAppAd.init(ba.activity, devId, appId);
		// The Banner becomes the wrapped object before super.Initialize, which sets up that
		// object.
		setObject(new Banner(ba.activity));
		super.Initialize(ba, "");
		myba = ba;

		startAppAd = new StartAppAd(myba.activity);
		startAppAd.loadAd();


	}


	public void Close () {
		startAppAd.close();

	}


	public void interstitial() {
		startAppAd.showAd();
		// Queues the next ad right after showing one, so a later isReady can report it as loaded.
		startAppAd.loadAd(); // load the next ad

	}


	public boolean isReady() {
		return startAppAd.isReady();

	}


	public void loadAd(StartAppAd.AdMode adMode) {
		startAppAd.loadAd(adMode);


	}

	public void onBackPressed() {
		startAppAd.onBackPressed();

	}

	public void onExitApp() {
		// Makes the same onBackPressed call as onBackPressed.
		startAppAd.onBackPressed();

	}
	
	public void onPause() {
		startAppAd.onPause();

	}

	public void onResume() {
		startAppAd.onResume();

	}
	
	public void showSlider() {
		StartAppAd.showSlider(myba.activity);

	}
	
	
	
	public void splash(final BA ba, String AppName) {
		// Uses the activity saved by Initialize rather than the ba argument, with a SplashConfig
		// that carries only the app name.
		StartAppAd.showSplash(myba.activity, null, new SplashConfig().setAppName(AppName));

	}
	

}
