/*
 * Stand-in for ironSource mobileCore's AdUnitEventListener (an ad service, not to be had here).
 */
package com.ironsource.mobilcore;

public interface AdUnitEventListener {
	enum EVENT_TYPE { AD_UNIT_READY, AD_UNIT_NOT_READY, AD_UNIT_DISMISSED }

	void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE state);
}
