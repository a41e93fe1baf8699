/*
 * Stand-in for ironSource mobileCore's MobileCore (an ad service, not to be had here):
 * units "load" with no network on the main Looper's next turn, and what the app hands in
 * is kept in plain fields.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class MobileCore {
	public enum AD_UNITS { ALL_UNITS, INTERSTITIAL, SLIDER, STICKEEZ, DIRECT_TO_MARKET, NATIVE_ADS }
	public enum LOG_TYPE { DEBUG, PRODUCTION }
	public enum EStickeezPosition { TOP_LEFT, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

	public static String token;
	public static LOG_TYPE logType;
	public static EnumSet<AD_UNITS> units = EnumSet.noneOf(AD_UNITS.class);
	public static EnumSet<AD_UNITS> ready = EnumSet.noneOf(AD_UNITS.class);
	public static OnReadyListener interstitialReadyListener, stickeezReadyListener, directToMarketReadyListener;
	public static AdUnitEventListener adUnitEventListener;
	public static boolean stickeeShowing;
	public static EStickeezPosition stickeezPosition;
	private static Slider slider = new Slider();

	public static void init(Activity activity, String token, LOG_TYPE logType, AD_UNITS... adUnits) {
		MobileCore.token = token;
		MobileCore.logType = logType;
		units = EnumSet.noneOf(AD_UNITS.class);
		for (AD_UNITS unit : adUnits) {
			if (unit == AD_UNITS.ALL_UNITS) {
				units = EnumSet.complementOf(EnumSet.of(AD_UNITS.ALL_UNITS));
				break;
			}
			units.add(unit);
		}
		ready.clear();
		stickeeShowing = false;
		slider = new Slider();
		refreshOffers();
	}

	public static void refreshOffers() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (AD_UNITS unit : units) {
					ready.add(unit);
					OnReadyListener listener = unit == AD_UNITS.INTERSTITIAL ? interstitialReadyListener
							: unit == AD_UNITS.STICKEEZ ? stickeezReadyListener
							: unit == AD_UNITS.DIRECT_TO_MARKET ? directToMarketReadyListener : null;
					if (listener != null)
						listener.onReady(unit);
					adUnitEvent(unit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
				}
			}
		});
	}

	private static void adUnitEvent(AD_UNITS unit, AdUnitEventListener.EVENT_TYPE state) {
		if (adUnitEventListener != null)
			adUnitEventListener.onAdUnitEvent(unit, state);
	}

	public static void setInterstitialReadyListener(OnReadyListener listener) {
		interstitialReadyListener = listener;
	}

	public static void setStickeezReadyListener(OnReadyListener listener) {
		stickeezReadyListener = listener;
	}

	public static void setDirectToMarketReadyListener(OnReadyListener listener) {
		directToMarketReadyListener = listener;
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		adUnitEventListener = listener;
	}

	public static boolean isInterstitialReady() {
		return ready.contains(AD_UNITS.INTERSTITIAL);
	}

	/*
	 * The interstitial closes at once, as by the back key
	 */
	public static void showInterstitial(Activity activity, CallbackResponse callback) {
		if (!ready.remove(AD_UNITS.INTERSTITIAL)) {
			callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_NOT_READY);
			return;
		}
		callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_BACK);
		adUnitEvent(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED);
	}

	public static void showStickee(Activity activity) {
		// Nothing is drawn and the activity argument is unused; only a flag is set. The real
		// mobileCore shows the stickee over that activity.
		stickeeShowing |= isStickeeReady();
	}

	public static void hideStickee() {
		stickeeShowing = false;
	}

	public static boolean isStickeeReady() {
		return ready.contains(AD_UNITS.STICKEEZ);
	}

	public static boolean isStickeeShowing() {
		return stickeeShowing;
	}

	/*
	 * The offers open only by a user's tap on the stickee
	 */
	public static boolean isStickeeShowingOffers() {
		return false;
	}

	public static void setStickeezPosition(EStickeezPosition position) {
		stickeezPosition = position;
	}

	public static void directToMarket(Activity activity) {
		ready.remove(AD_UNITS.DIRECT_TO_MARKET);
	}

	public static boolean isDirectToMarketReady() {
		return ready.contains(AD_UNITS.DIRECT_TO_MARKET);
	}

	/*
	 * No in-app browser here: the url is always viewed outside
	 */
	public static void openUrl(Activity activity, String url, boolean internal) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static Slider getSlider() {
		return slider;
	}
}
