/*
 * Checks that the startAppInAppPlus1 wrapper Main initialised passes its calls to the StartApp
 * classes. The results are read through their public fields and StartAppAd.last, the ad object
 * built most recently.
 */
package com.renlavio.startAppInAppPlus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import b4a.example.Main;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class startAppInAppPlus1Test {
	private Main main;
	private startAppInAppPlus1 startApp;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		startApp = main.startApp;
	}

	@Test
	public void initializeMakesTheBannerAndLoadsTheFirstAd() {
		assertEquals("example-dev-id", StartAppAd.devId);
		assertEquals("example-app-id", StartAppAd.appId);
		assertTrue(startApp.getObject() instanceof Banner);
		// Initialize loads the first ad, so it is ready at once.
		assertTrue(startApp.isReady());
	}

	@Test
	public void interstitialShowsAndLoadsTheNext() {
		startApp.interstitial();
		assertTrue(StartAppAd.last.showing);
		// It is ready again right after showing, because interstitial loads the next ad once this
		// one is shown.
		assertTrue(startApp.isReady());
		startApp.Close();
		assertFalse(StartAppAd.last.showing);

		// The ADMODE_ constants are read through the instance. Clearing ready before each load
		// shows that loadAd with that mode is what made it ready.
		for (StartAppAd.AdMode mode : new StartAppAd.AdMode[] {startApp.ADMODE_AUTOMATIC, startApp.ADMODE_FULLPAGE, startApp.ADMODE_OFFERWALL, startApp.ADMODE_OVERLAY}) {
			StartAppAd.last.ready = false;
			startApp.loadAd(mode);
			assertTrue(startApp.isReady());
			assertEquals(mode, StartAppAd.last.mode);
		}
	}

	@Test
	public void backKeyClosesTheAdAndPauseResumeReachTheSdk() {
		startApp.interstitial();
		startApp.onBackPressed();
		assertFalse(StartAppAd.last.showing);
		startApp.interstitial();
		// onExitApp closes a showing ad, as the back key does.
		startApp.onExitApp();
		assertFalse(StartAppAd.last.showing);

		startApp.onPause();
		assertTrue(StartAppAd.last.paused);
		startApp.onResume();
		assertFalse(StartAppAd.last.paused);
	}

	@Test
	public void sliderAndSplashShowOnTheActivity() {
		startApp.showSlider();
		assertSame(main, StartAppAd.sliderActivity);
		// The name given to splash reaches SplashConfig's appName.
		startApp.splash(main.ba, "Example");
		assertSame(main, StartAppAd.splashActivity);
		assertEquals("Example", StartAppAd.splashConfig.appName);
	}
}
