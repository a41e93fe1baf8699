/*
 * Stand-in for the StartApp SDK's SplashConfig (an ad service, not to be had here).
 */
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { ASHEN_SKY, BLAZE, DEEP_BLUE, GLOOMY, OCEAN, SKY }

	public String appName;

	public SplashConfig setAppName(String appName) {
		this.appName = appName;
		return this;
	}
}
