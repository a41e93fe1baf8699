/*
 * Exercises LanvatiaHelper through the Main activity, checking the public state of MobileCore and
 * the slider as well as the subs Main logs. Each test starts a new activity whose onCreate has
 * already initialised the helper with every unit and set all listeners. Unit loads are posted to
 * the main Looper and have run by the time setup() returns, as the ready subs checked without
 * idle() show; later loads need idle(). MobileCore keeps its state in static fields, so each init
 * resets units, readiness and the slider for every helper.
 */
package com.lanvatia.plugin.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import b4a.example.Main;
import b4a.example.R;

import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
public class LanvatiaHelperTest {
	private Main main;
	private LanvatiaHelper lanvatia;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		lanvatia = main.lanvatia;
	}

	/**
	 * Runs what is queued on the main Looper, such as posted unit loads and broadcast deliveries.
	 */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertRaised(String line) {
		assertTrue(main.log + " has " + line, main.log.contains(line));
	}

	@Test
	public void initLoadsTheNamedUnitsWithLogLevelAndPrefix() {
		// onCreate passed an empty list, which becomes every unit except ALL_UNITS.
		assertEquals(EnumSet.complementOf(EnumSet.of(MobileCore.AD_UNITS.ALL_UNITS)), MobileCore.units);
		assertEquals(MobileCore.LOG_TYPE.DEBUG, MobileCore.logType);

		main.log.clear();
		// The expected set shows that the unknown name is dropped, and the ready line shows that
		// the empty prefix still reaches Main's lanvatia_ subs.
		lanvatia.init(main.ba, "token", LanvatiaHelper.LOG_PRODUCTION, "", new ArrayList<Object>(Arrays.asList(LanvatiaHelper.INTERSTITIAL, "unknown", LanvatiaHelper.STICKEEZ)));
		idle();
		assertEquals(EnumSet.of(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ), MobileCore.units);
		assertEquals(MobileCore.LOG_TYPE.PRODUCTION, MobileCore.logType);
		assertRaised("lanvatia_oninterstitialready [onInterstitialReady]");

		main.log.clear();
		// Main has no sub for the prefix "Other", so nothing is logged even though ALL_UNITS loads
		// every unit, NATIVE_ADS included.
		lanvatia.init(main.ba, "token", LanvatiaHelper.LOG_DEBUG, "Other", new ArrayList<Object>(Arrays.asList(LanvatiaHelper.ALL_UNITS)));
		idle();
		assertTrue(MobileCore.units.contains(MobileCore.AD_UNITS.NATIVE_ADS));
		assertEquals("[]", main.log.toString());
	}

	@Test
	public void staticJsonGivesTheWidgetTexts() {
		((ViewGroup) main.ba.vg.getParent()).removeView(main.ba.vg);
		// The expectations below assume the raw JSON resource "slider" holds these "share" texts.
		lanvatia.provideContentViewWithSliderStaticJson(main.ba, "slider");
		ViewGroup dummy = main.findViewById(R.id.dummy);
		assertSame(main.ba.vg, dummy.getChildAt(0));
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, main.ba.vg.getLayoutParams().height);
		assertEquals("Share this app", lanvatia.getWidgetTextProperty(main.ba, "share", LanvatiaHelper.WIDGET_PROPERTY_MAIN_TEXT));
		assertEquals("new", lanvatia.getWidgetTextProperty(main.ba, "share", LanvatiaHelper.WIDGET_PROPERTY_BADGE_TEXT));
	}

	@Test
	public void sliderMenuOpensClosesAndToggles() {
		lanvatia.openSliderMenu(main.ba, true);
		assertTrue(lanvatia.isSliderMenuOpen());
		lanvatia.closeSliderMenu(main.ba, false);
		assertFalse(lanvatia.isSliderMenuOpen());
		lanvatia.toggleSliderMenu(main.ba, true);
		assertTrue(lanvatia.isSliderMenuOpen());
	}

	@Test
	public void widgetsKeepTextsIconAndVisibility() {
		for (String property : new String[] {LanvatiaHelper.WIDGET_PROPERTY_MAIN_TEXT, LanvatiaHelper.WIDGET_PROPERTY_SECONDARY_TEXT, LanvatiaHelper.WIDGET_PROPERTY_BADGE_TEXT}) {
			// Each property is stored under its own key for the widget.
			lanvatia.setWidgetTextProperty(main.ba, "share", property, property + " text");
			assertEquals(property + " text", lanvatia.getWidgetTextProperty(main.ba, "share", property));
		}
		// An unknown property name stores nothing and reads back as "", not null, so only the
		// three "share" texts remain.
		lanvatia.setWidgetTextProperty(main.ba, "rate", "UNKNOWN", "text");
		assertEquals("", lanvatia.getWidgetTextProperty(main.ba, "rate", "UNKNOWN"));
		Slider slider = MobileCore.getSlider();
		assertEquals(3, slider.widgetTexts.size());

		lanvatia.setWidgetIconResource(main.ba, "share", "icon");
		// Icons are given by drawable name; a name with no drawable leaves that widget without an
		// entry.
		lanvatia.setWidgetIconResource(main.ba, "rate", "no_such_drawable");
		assertEquals("{share=" + R.drawable.icon + "}", slider.widgetIcons.toString());

		lanvatia.hideWidget(main.ba, "share");
		lanvatia.hideWidget(main.ba, "rate");
		lanvatia.showWidget(main.ba, "share");
		// Showing "share" takes it out of the hidden set, while emphasizing "rate" leaves it
		// hidden.
		lanvatia.setEmphasizedWidget(main.ba, "rate");
		assertEquals("[rate]", slider.hiddenWidgets.toString());
		assertEquals("rate", slider.emphasizedWidget);
	}

	@Test
	public void widgetClicksReachTheSubWhileRegistered() {
		main.sendBroadcast(new Intent("com.ironsource.mcslidermenu.MCWidgetCallbackAction").putExtra("callbackId", "share"));
		// The widget id travels in the "callbackId" extra. Only the last log line is checked: the
		// empty id sent after "share" adds no line, and "rate", sent after unregistering, is not
		// delivered.
		main.sendBroadcast(new Intent("com.ironsource.mcslidermenu.MCWidgetCallbackAction").putExtra("callbackId", ""));
		idle();
		lanvatia.unregisterWidgetReceiver();
		main.sendBroadcast(new Intent("com.ironsource.mcslidermenu.MCWidgetCallbackAction").putExtra("callbackId", "rate"));
		idle();
		assertEquals("[lanvatia_onwidgetclick [share]]", main.log.subList(main.log.size() - 1, main.log.size()).toString());
	}

	@Test
	public void interstitialShowsWhenReadyAndLoadsAgain() {
		assertRaised("lanvatia_oninterstitialready [onInterstitialReady]");
		assertTrue(lanvatia.isInterstitialReady());
		lanvatia.showInterstitial();
		// Showing uses up the ready interstitial and reports INTERSTITIAL_BACK at once; a second
		// show reports INTERSTITIAL_NOT_READY until refreshOffers and a Looper turn load it again.
		assertRaised("lanvatia_onconfirmation [" + LanvatiaHelper.INTERSTITIAL_BACK + "]");
		assertFalse(lanvatia.isInterstitialReady());
		lanvatia.showInterstitial();
		assertRaised("lanvatia_onconfirmation [" + LanvatiaHelper.INTERSTITIAL_NOT_READY + "]");
		lanvatia.refreshOffers();
		idle();
		assertTrue(lanvatia.isInterstitialReady());
	}

	@Test
	public void openUrlViewsTheUrl() {
		lanvatia.openUrl(main.ba, "https://example.com/", true);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/", intent.getDataString());
	}

	@Test
	public void stickeeShowsHidesAndTakesTheSixPositions() {
		assertRaised("lanvatia_onstickeezready [onStickeezReady]");
		assertTrue(lanvatia.isStickeeReady());
		lanvatia.showStickee();
		assertTrue(lanvatia.isStickeeShowing());
		assertFalse(lanvatia.isStickeeShowingOffers());
		lanvatia.hideStickee();
		assertFalse(lanvatia.isStickeeShowing());

		for (MobileCore.EStickeezPosition position : MobileCore.EStickeezPosition.values()) {
			// Positions are ints counted from STICKEEZ_POSITION_TOP_LEFT in the enum's order, so
			// TOP_LEFT + 5 selects BOTTOM_RIGHT.
			lanvatia.setStickeezPosition(main.ba, LanvatiaHelper.STICKEEZ_POSITION_TOP_LEFT + position.ordinal());
			assertEquals(position, MobileCore.stickeezPosition);
		}
		lanvatia.setStickeezPosition(main.ba, 16);
		assertEquals(MobileCore.EStickeezPosition.BOTTOM_RIGHT, MobileCore.stickeezPosition);
	}

	@Test
	public void directToMarketUsesTheReadyUnit() {
		assertRaised("lanvatia_ondirecttomarketready [onDirectToMarketReady]");
		assertTrue(lanvatia.isDirectToMarketReady());
		lanvatia.directToMarket();
		// directToMarket consumes the ready unit until the next load.
		assertFalse(lanvatia.isDirectToMarketReady());
	}

	@Test
	public void adUnitEventsReachTheSubButNativeAds() {
		assertRaised("lanvatia_onadunitevent [" + LanvatiaHelper.SLIDER + ", " + LanvatiaHelper.AD_UNIT_READY + "]");
		lanvatia.showInterstitial();
		assertRaised("lanvatia_onadunitevent [" + LanvatiaHelper.INTERSTITIAL + ", " + LanvatiaHelper.AD_UNIT_DISMISSED + "]");
		// NATIVE_ADS is among the loaded units, yet no logged line names it.
		assertFalse(main.log.toString().contains("NATIVE_ADS"));
	}

	@Test
	public void callsBeforeInitDoNothing() {
		// The initialised helper opens the stickee and the menu first. The helper without init
		// must then change none of that, store no text, keep the position and start no activity.
		lanvatia.showStickee();
		lanvatia.openSliderMenu(main.ba, true);
		MobileCore.EStickeezPosition position = MobileCore.stickeezPosition;
		LanvatiaHelper fresh = new LanvatiaHelper();
		// Every getter of a helper without init answers false.
		assertFalse(fresh.isInterstitialReady() || fresh.isStickeeReady() || fresh.isDirectToMarketReady()
				|| fresh.isStickeeShowing() || fresh.isStickeeShowingOffers() || fresh.isSliderMenuOpen());
		fresh.hideStickee();
		fresh.closeSliderMenu(main.ba, true);
		fresh.showInterstitial();
		fresh.directToMarket();
		fresh.setWidgetTextProperty(main.ba, "share", LanvatiaHelper.WIDGET_PROPERTY_MAIN_TEXT, "text");
		fresh.setStickeezPosition(main.ba, LanvatiaHelper.STICKEEZ_POSITION_TOP_LEFT);
		fresh.openUrl(main.ba, "https://example.com/", false);
		assertTrue(lanvatia.isStickeeShowing() && lanvatia.isSliderMenuOpen() && lanvatia.isInterstitialReady() && lanvatia.isDirectToMarketReady());
		assertEquals("", fresh.getWidgetTextProperty(main.ba, "share", LanvatiaHelper.WIDGET_PROPERTY_MAIN_TEXT));
		assertTrue(MobileCore.getSlider().widgetTexts.isEmpty());
		assertSame(position, MobileCore.stickeezPosition);
		assertSame(null, shadowOf(main).getNextStartedActivity());
	}
}
