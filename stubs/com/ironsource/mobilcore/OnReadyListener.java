/*
 * Stand-in for ironSource mobileCore's OnReadyListener (an ad service, not to be had here).
 */
package com.ironsource.mobilcore;

public interface OnReadyListener {
	void onReady(MobileCore.AD_UNITS adUnit);
}
