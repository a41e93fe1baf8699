/*
 * Stand-in for ironSource mobileCore's MCEWidgetTextProperties (an ad service, not to be had here).
 */
package com.ironsource.mobilcore;

public enum MCEWidgetTextProperties { MAIN_TEXT, SECONDARY_TEXT, BADGE_TEXT }
