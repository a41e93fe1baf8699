/*
 * Stand-in for ironSource mobileCore's CallbackResponse (an ad service, not to be had here).
 */
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE { INTERSTITIAL_BACK, INTERSTITIAL_NO_CONNECTION, INTERSTITIAL_QUIT, INTERSTITIAL_ALREADY_SHOWING, INTERSTITIAL_NOT_READY, INTERSTITIAL_SHOW_ERROR }

	void onConfirmation(TYPE responseType);
}
