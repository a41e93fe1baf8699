/*
 * Exposes the MobileCore ad SDK to B4A code as an activity object. init stores the BA and its
 * activity, picks the log level, event prefix and ad units, then starts the SDK. Until init has
 * run, most other methods do nothing or return false or an empty string. The public string
 * constants repeat the SDK enum names, so B4A code can pass plain strings that init and the widget
 * text methods map back to enum values. SDK callbacks, ready listeners and widget-click broadcasts
 * are posted to the UI thread and raised as B4A events named from mSubPrefix plus a fixed suffix,
 * all lowercased.
 */
package com.lanvatia.plugin.b4a;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MCEWidgetTextProperties;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("LanvatiaHelper")
@BA.Version(0.1f)
@BA.ActivityObject
public class LanvatiaHelper implements CallbackResponse {

	/**
	 * Gates the Log.i calls in this class; even when enabled, init logs the token only as empty or
	 * <hidden>.
	 */
	private static final boolean DEBUG = true;


	private static final String TAG = "LanvatiaHelper";

	/**
	 * Taken from the BA in init and null until then; most methods treat its null check as the
	 * initialized flag.
	 */
	private Activity mBaActivity;

	private BA mBa;
	/**
	 * First part of every raised event name. init replaces it only with a non-empty value, and
	 * names are lowercased when raised, so by default a confirmation raises
	 * lanvatia_onconfirmation.
	 */
	private String mSubPrefix = "Lanvatia";

	/*
	 * Interstitial Back
	 * ${INTERSTITIAL_BACK}
	 */
	public static final String INTERSTITIAL_BACK = CallbackResponse.TYPE.INTERSTITIAL_BACK.toString();

	/*
	 * Interstitial No Connection
	 * ${INTERSTITIAL_NO_CONNECTION}
	 */
	public static final String INTERSTITIAL_NO_CONNECTION =  CallbackResponse.TYPE.INTERSTITIAL_NO_CONNECTION.toString();

	/*
	 * Interstitial Quit
	 * ${INTERSTITIAL_QUIT}
	 */
	public static final String INTERSTITIAL_QUIT =  CallbackResponse.TYPE.INTERSTITIAL_QUIT.toString();

	/*
	 * Interstitial Already Showing
	 * ${INTERSTITIAL_ALREADY_SHOWING}
	 */
	public static final String INTERSTITIAL_ALREADY_SHOWING =  CallbackResponse.TYPE.INTERSTITIAL_ALREADY_SHOWING.toString();

	/*
	 * Interstitial Not Ready
	 * ${INTERSTITIAL_NOT_READY}
	 */
	public static final String INTERSTITIAL_NOT_READY =  CallbackResponse.TYPE.INTERSTITIAL_NOT_READY.toString();

	/*
	 * Interstitial Show Error
	 * ${INTERSTITIAL_SHOW_ERROR}
	 */
	public static final String INTERSTITIAL_SHOW_ERROR =  CallbackResponse.TYPE.INTERSTITIAL_SHOW_ERROR.toString();

	/*
	 * Widget Text Property - Main Text
	 * ${WIDGET_PROPERTY_MAIN_TEXT}
	 */
	public static final String WIDGET_PROPERTY_MAIN_TEXT = MCEWidgetTextProperties.MAIN_TEXT.toString();

	/*
	 * Widget Text Property - Secondary Text
	 * ${WIDGET_PROPERTY_SECONDARY_TEXT}
	 */
	public static final String WIDGET_PROPERTY_SECONDARY_TEXT = MCEWidgetTextProperties.SECONDARY_TEXT.toString();

	/*
	 * Widget Text Property - Badge Text
	 * ${WIDGET_PROPERTY_BADGE_TEXT}
	 */
	public static final String WIDGET_PROPERTY_BADGE_TEXT = MCEWidgetTextProperties.BADGE_TEXT.toString();

	/*
	 * All Units
	 * ${ALL_UNITS}
	 */
	public static final String ALL_UNITS = MobileCore.AD_UNITS.ALL_UNITS.toString();

	/*
	 * Interstitial Unit
	 * ${INTERSTITIAL}
	 */
	public static final String INTERSTITIAL = MobileCore.AD_UNITS.INTERSTITIAL.toString();

	/*
	 * Slider Unit
	 * ${SLIDER}
	 */
	public static final String SLIDER = MobileCore.AD_UNITS.SLIDER.toString();

	/*
	 * Stickee Unit
	 * ${STICKEEZ}
	 */
	public static final String STICKEEZ = MobileCore.AD_UNITS.STICKEEZ.toString();

	/*
	 * Direct To Market Unit
	 * ${DIRECT_TO_MARKET}
	 */
	public static final String DIRECT_TO_MARKET = MobileCore.AD_UNITS.DIRECT_TO_MARKET.toString();

	/*
	 * Ad Unit Event Listener Types - Ad Unit Ready
	 * ${AD_UNIT_READY}
	 */
	public static final String AD_UNIT_READY = AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY.toString();

	/*
	 * Ad Unit Event Listener Types - Ad Unit Not Ready
	 * ${AD_UNIT_NOT_READY}
	 */
	public static final String AD_UNIT_NOT_READY = AdUnitEventListener.EVENT_TYPE.AD_UNIT_NOT_READY.toString();

	/*
	 * Ad Unit Event Listener Types - Ad Unit Dismissed
	 * ${AD_UNIT_DISMISSED}
	 */
	public static final String AD_UNIT_DISMISSED = AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED.toString();

	/*
	 * Log Level - Debug
	 * ${LOG_DEBUG}
	 */
	public static final String LOG_DEBUG = MobileCore.LOG_TYPE.DEBUG.toString();

	/*
	 * Log Level - Production
	 * ${LOG_PRODUCTION}
	 */
	public static final String LOG_PRODUCTION = MobileCore.LOG_TYPE.PRODUCTION.toString();

	/*
	 * Stickeez Position - Top Left
	 * ${STICKEEZ_POSITION_TOP_LEFT}
	 */
	public static final int STICKEEZ_POSITION_TOP_LEFT = 10;

	/*
	 * Stickeez Position - Top Right
	 * ${STICKEEZ_POSITION_TOP_RIGHT}
	 */
	public static final int STICKEEZ_POSITION_TOP_RIGHT = 11;

	/*
	 * Stickeez Position - Middle Left
	 * ${STICKEEZ_POSITION_MIDDLE_LEFT}
	 */
	public static final int STICKEEZ_POSITION_MIDDLE_LEFT = 12;

	/*
	 * Stickeez Position - Middle Right
	 * ${STICKEEZ_POSITION_MIDDLE_RIGHT}
	 */
	public static final int STICKEEZ_POSITION_MIDDLE_RIGHT = 13;

	/*
	 * Stickeez Position - Bottom Left
	 * ${STICKEEZ_POSITION_BOTTOM_LEFT}
	 */
	public static final int STICKEEZ_POSITION_BOTTOM_LEFT = 14;

	/*
	 * Stickeez Position - Bottom Right
	 * ${STICKEEZ_POSITION_BOTTOM_RIGHT}
	 */
	public static final int STICKEEZ_POSITION_BOTTOM_RIGHT = 15;

	/**
	 * Hears widget clicks only after registerWidgetReceiver has run, and raises
	 * <prefix>_onwidgetclick with the callbackId as its single argument.
	 */
	BroadcastReceiver mSliderReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			final String callbackId = intent.getStringExtra("callbackId");
			if (DEBUG) Log.i(TAG, "mSliderReceiver onReceive, callbackId=" + callbackId);
			// Drops a broadcast whose callbackId is missing or empty, or one that arrives before
			// init.
			if (!TextUtils.isEmpty(callbackId) && mBaActivity != null) {
				mBaActivity.runOnUiThread(new Runnable() {
					public void run() {
						mBa.raiseEvent(this, (mSubPrefix + "_OnWidgetClick").toLowerCase(), callbackId);
					}
				});
			}
		}
	};

	/*
	 * Initialize mobileCore ad network SDK
	 */
	public void init(BA ba, String mobileCoreToken, String logLevel, String subPrefix, List<Object> adUnitNames) {
		if (DEBUG) Log.i(TAG, "init");
		if (DEBUG) Log.i(TAG, "mobileCoreToken=" + (TextUtils.isEmpty(mobileCoreToken) ? "" : "<hidden>"));
		if (DEBUG) Log.i(TAG, "logLevel=" + logLevel);
		if (DEBUG) Log.i(TAG, "subPrefix=" + subPrefix);
		if (DEBUG) Log.i(TAG, "adUnits=" + adUnitNames);

		// Set first because the SDK init below and the later wrapper methods all read the activity
		// taken from this BA.
		mBa = ba;
		mBaActivity = mBa.activity;

		// Set Log Level
		MobileCore.LOG_TYPE logLevelT;
		// Only an exact match with LOG_DEBUG selects debug logging; null, empty or any other text
		// gives production.
		if (!TextUtils.isEmpty(logLevel) && LOG_DEBUG.equals(logLevel)) {
			logLevelT = MobileCore.LOG_TYPE.DEBUG;
		} else {
			logLevelT = MobileCore.LOG_TYPE.PRODUCTION;
		}

		// Set Event Prefix
		if (!TextUtils.isEmpty(subPrefix)) {
			mSubPrefix = subPrefix;
		}

		// Set Ad Units
		MobileCore.AD_UNITS[] adUnits;
		// An empty list means all units; adUnitNames itself must not be null, since size() is
		// called on it.
		if (adUnitNames.size() == 0) {
			adUnits = new MobileCore.AD_UNITS[] {MobileCore.AD_UNITS.ALL_UNITS};
		} else {
			List<MobileCore.AD_UNITS> adUnitsList = new ArrayList<MobileCore.AD_UNITS>();
			// Each element is matched by toString against the unit constants, and unknown names
			// are skipped silently. A list holding INTERSTITIAL and an unknown name yields just
			// INTERSTITIAL, and a list of only unknown names yields an empty array rather than
			// ALL_UNITS.
			for (Object obj : adUnitNames) {
				String adUnit = obj.toString();
				if (adUnit.equals(ALL_UNITS)) {
					adUnitsList.add(MobileCore.AD_UNITS.ALL_UNITS);
				} else if (adUnit.equals(INTERSTITIAL)) {
					adUnitsList.add(MobileCore.AD_UNITS.INTERSTITIAL);
				} else if (adUnit.equals(SLIDER)) {
					adUnitsList.add(MobileCore.AD_UNITS.SLIDER);
				} else if (adUnit.equals(STICKEEZ)) {
					adUnitsList.add(MobileCore.AD_UNITS.STICKEEZ);
				} else if (adUnit.equals(DIRECT_TO_MARKET)) {
					adUnitsList.add(MobileCore.AD_UNITS.DIRECT_TO_MARKET);
				}
			}
			adUnits = adUnitsList.toArray(new MobileCore.AD_UNITS[adUnitsList.size()]);
		}

		MobileCore.init(mBaActivity, mobileCoreToken, logLevelT, adUnits);
	}

	/*
	 * Sets the activity content with the slider and moves the B4A layout into the "dummy" container
	 */
	public void provideContentViewWithSlider() {
		// init must have run first, because this reads mBaActivity and mBa without the null check
		// the other methods use.
		int content;
		int dummyResId;
		LinearLayout dummy;

		// Resolves activity_main by name at runtime, so the layout must exist in the app; a
		// missing name gives id 0.
		content = mBaActivity.getResources().getIdentifier("activity_main", "layout", BA.packageName);
		MobileCore.getSlider().setContentViewWithSlider(mBaActivity, content);

		dummyResId = mBaActivity.getResources().getIdentifier("dummy", "id", BA.packageName);
		dummy = (LinearLayout)mBaActivity.findViewById(dummyResId);
		// Moves the B4A root view into the LinearLayout with id dummy, filling it. bringToFront
		// then raises dummy above its siblings, so the B4A views draw over the rest of the layout.
		dummy.addView(mBa.vg, new ViewGroup.LayoutParams(
		        ViewGroup.LayoutParams.MATCH_PARENT,
		        ViewGroup.LayoutParams.MATCH_PARENT));
		dummy.bringToFront();
	}

	/**
	 * Same steps as provideContentViewWithSlider, but also hands the SDK a raw resource named
	 * staticJsonId together with the layout.
	 */
	public void provideContentViewWithSliderStaticJson(BA ba, String staticJsonId) {
		int content;
		int dummyResId;
		int staticJsonResId;
		LinearLayout dummy;

		content = mBaActivity.getResources().getIdentifier("activity_main", "layout", BA.packageName);
		// The lookup uses the activity's package name rather than BA.packageName; an unknown name
		// resolves to 0.
		staticJsonResId = mBaActivity.getResources().getIdentifier(staticJsonId, "raw", mBaActivity.getPackageName());
		MobileCore.getSlider().setContentViewWithSlider(mBaActivity, content, staticJsonResId);

		dummyResId = mBaActivity.getResources().getIdentifier("dummy", "id", BA.packageName);
		dummy = (LinearLayout)mBaActivity.findViewById(dummyResId);
		dummy.addView(mBa.vg, new ViewGroup.LayoutParams(
		        ViewGroup.LayoutParams.MATCH_PARENT,
		        ViewGroup.LayoutParams.MATCH_PARENT));
		dummy.bringToFront();
	}
	/**
	 * Passes url and internal to the SDK unchanged; the call is ignored before init.
	 */
	public void openUrl(BA ba, String url, boolean internal) {
		if (DEBUG) Log.i(TAG, "openUrl, url=" + url + ", internal=" + internal);
		if(mBaActivity != null) {
			MobileCore.openUrl(mBaActivity, url, internal);
		}
	}
	/**
	 * Passes this as the callback, so the SDK's result comes back through onConfirmation as
	 * <prefix>_onconfirmation.
	 */
	public void showInterstitial() {
		if (DEBUG) Log.i(TAG, "showInterstitial");
		if(mBaActivity != null) {
			MobileCore.showInterstitial(mBaActivity, this);
		}
	}

	public boolean isInterstitialReady() {
		if (DEBUG) Log.i(TAG, "isInterstitialReady");
		// Before init, returns false without asking the SDK.
		return ((mBaActivity != null) ? MobileCore.isInterstitialReady() : false);
	}

	public void refreshOffers() {
		if (DEBUG) Log.i(TAG, "refreshOffers");
		if(mBaActivity != null) {
			MobileCore.refreshOffers();
		}
	}

	public void setInterstitialReadyListener() {
		if (DEBUG) Log.i(TAG, "setInterstitialReadyListener");
		if(mBaActivity != null) {
			MobileCore.setInterstitialReadyListener(new OnReadyListener() {
				@Override
				public void onReady(MobileCore.AD_UNITS adUnit) {
					// Only INTERSTITIAL readiness is forwarded; ready calls for any other unit are
					// ignored.
					if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL) {
						onInterstitialReady();
					}
				}
			});
		}
	}

	public void onInterstitialReady() {
		if (DEBUG) Log.i(TAG, "onInterstitialReady | mSubPrefix=" + mSubPrefix);
		if(mBaActivity != null) {
			// runOnUiThread runs the event at once when already on the UI thread and posts it
			// otherwise. The event argument is always the fixed text onInterstitialReady.
			mBaActivity.runOnUiThread(new Runnable() {
				public void run() {
					mBa.raiseEvent(this, (mSubPrefix + "_OnInterstitialReady").toLowerCase(), "onInterstitialReady");
				}
			});
		}
	}

	/**
	 * Without this registration mSliderReceiver sees no widget clicks; pair it with
	 * unregisterWidgetReceiver on the same activity.
	 */
	public void registerWidgetReceiver() {
		if(mBaActivity != null) {
			mBaActivity.registerReceiver(mSliderReceiver,
					new IntentFilter("com.ironsource.mcslidermenu.MCWidgetCallbackAction"));
		}
	}

	/**
	 * Android throws IllegalArgumentException when a receiver that is not registered is
	 * unregistered, so this must follow registerWidgetReceiver.
	 */
	public void unregisterWidgetReceiver() {
		if(mBaActivity != null) {
			mBaActivity.unregisterReceiver(mSliderReceiver);
		}
	}

	@Override
	public void onConfirmation(TYPE responseType) {
		if (DEBUG) Log.i(TAG, "onConfirmation, responseType=" + responseType);
		// Converted to a final string before posting, so the event argument is the TYPE text that
		// the INTERSTITIAL_* constants are built from.
		final String responseString = responseType.toString();
		if(mBaActivity != null) {
			mBaActivity.runOnUiThread(new Runnable() {
				public void run() {
					if (DEBUG) Log.i(TAG, "onConfirmation raiseEvent | mSubPrefix=" + mSubPrefix);
					mBa.raiseEvent(this, (mSubPrefix + "_OnConfirmation").toLowerCase(), responseString);
				}
			});
		}
	}

	/**
	 * A textPropertyStr that matches none of the three WIDGET_PROPERTY constants is ignored, as is
	 * any call before init.
	 */
	public void setWidgetTextProperty(BA ba, String widgetId, String textPropertyStr, String textValue) {
		if(mBaActivity != null) {
			MCEWidgetTextProperties textProperty = null;
			if (WIDGET_PROPERTY_MAIN_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.MAIN_TEXT;
			} else if (WIDGET_PROPERTY_SECONDARY_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.SECONDARY_TEXT;
			} else if (WIDGET_PROPERTY_BADGE_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.BADGE_TEXT;
			}

			if (textProperty != null) {
				MobileCore.getSlider().setWidgetTextProperty(widgetId, textProperty, textValue);
			}
		}
	}

	public String getWidgetTextProperty(BA ba, String widgetId, String textPropertyStr) {
		// Stays empty before init or for an unknown property name; otherwise it holds whatever the
		// SDK returns for that widget.
		String result = "";
		if(mBaActivity != null) {
			MCEWidgetTextProperties textProperty = null;
			if (WIDGET_PROPERTY_MAIN_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.MAIN_TEXT;
			} else if (WIDGET_PROPERTY_SECONDARY_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.SECONDARY_TEXT;
			} else if (WIDGET_PROPERTY_BADGE_TEXT.equals(textPropertyStr)) {
				textProperty = MCEWidgetTextProperties.BADGE_TEXT;
			}

			if (textProperty != null) {
				result = MobileCore.getSlider().getWidgetTextProperty(widgetId, textProperty);
			}
		}
		return result;
	}

	public void setWidgetIconResource(BA ba, String widgetId, String iconResName) {
		if (mBaActivity != null) {
			// Looks iconResName up among the app's drawables; a missing name gives id 0, and the
			// SDK is not called.
			int iconResId = mBaActivity.getResources().getIdentifier(iconResName, "drawable", mBaActivity.getPackageName());
			if (DEBUG) Log.i(TAG, "setWidgetIconResource | resId=" + iconResId);
			if (iconResId != 0) {
				MobileCore.getSlider().setWidgetIconResource(widgetId, iconResId);
			}
		}
	}

	/**
	 * This and the slider calls below forward straight to the SDK's slider object and do nothing
	 * before init.
	 */
	public void openSliderMenu(BA ba, boolean animate) {
		if(mBaActivity != null) {
			MobileCore.getSlider().openSliderMenu(animate);
		}
	}

	public void closeSliderMenu(BA ba, boolean animate) {
		if(mBaActivity != null) {
			MobileCore.getSlider().closeSliderMenu(animate);
		}
	}

	public void toggleSliderMenu(BA ba, boolean animate) {
		if(mBaActivity != null) {
			MobileCore.getSlider().toggleSliderMenu(animate);
		}
	}

	public void showWidget(BA ba, String widgetId) {
		if(mBaActivity != null) {
			MobileCore.getSlider().showWidget(widgetId);
		}
	}

	public void hideWidget(BA ba, String widgetId) {
		if(mBaActivity != null) {
			MobileCore.getSlider().hideWidget(widgetId);
		}
	}

	public void setEmphasizedWidget(BA ba, String widgetId) {
		if(mBaActivity != null) {
			MobileCore.getSlider().setEmphasizedWidget(widgetId);
		}
	}

	/**
	 * Before init, returns false without touching the SDK.
	 */
	public boolean isSliderMenuOpen() {
		return ((mBaActivity != null) ? MobileCore.getSlider().isSliderMenuOpen() : false);
	}

	/*
	 * Show Stickee
	 */
	public void showStickee() {
		if (DEBUG) Log.i(TAG, "showStickee");
		if(mBaActivity != null) {
			MobileCore.showStickee(mBaActivity);
		}
	}

	/*
	 * Hide Stickee
	 */
	public void hideStickee() {
		if (DEBUG) Log.i(TAG, "hideStickee");
		if(mBaActivity != null) {
			MobileCore.hideStickee();
		}
	}

	/*
	 * Is Stickee Ready
	 */
	public boolean isStickeeReady() {
		if (DEBUG) Log.i(TAG, "isStickeeReady");
		return ((mBaActivity != null) ? MobileCore.isStickeeReady() : false);
	}

	/*
	 * Is Stickee Showing
	 */
	public boolean isStickeeShowing() {
		if (DEBUG) Log.i(TAG, "isStickeeShowing");
		return ((mBaActivity != null) ? MobileCore.isStickeeShowing() : false);
	}

	/*
	 * Is Stickee Showing Offers
	 */
	public boolean isStickeeShowingOffers() {
		if (DEBUG) Log.i(TAG, "isStickeeShowingOffers");
		return ((mBaActivity != null) ? MobileCore.isStickeeShowingOffers() : false);
	}

	/*
	 * Set Stickeez Ready Listener
	 */
	public void setStickeezReadyListener() {
		if (DEBUG) Log.i(TAG, "setStickeezReadyListener");
		if(mBaActivity != null) {
			MobileCore.setStickeezReadyListener(new OnReadyListener() {
				@Override
				public void onReady(MobileCore.AD_UNITS adUnit) {
					// Only STICKEEZ readiness reaches onStickeezReady, which raises
					// <prefix>_onstickeezready.
					if (adUnit == MobileCore.AD_UNITS.STICKEEZ) {
						onStickeezReady();
					}
				}
			});
		}
	}

	/*
	 * On Stickeez Ready
	 */
	public void onStickeezReady() {
		if (DEBUG) Log.i(TAG, "onStickeezReady | mSubPrefix=" + mSubPrefix);
		if(mBaActivity != null) {
			mBaActivity.runOnUiThread(new Runnable() {
				public void run() {
					mBa.raiseEvent(this, (mSubPrefix + "_OnStickeezReady").toLowerCase(), "onStickeezReady");
				}
			});
		}
	}

	/*
	 * Set Stickeez Position (Top Left / Top Right / Middle Left / Middle Right / Bottom Left / Bottom Right)
	 */
	public void setStickeezPosition(BA ba, int stickeezPosition) {
		if (DEBUG) Log.i(TAG, "setStickeezPosition | position=" + stickeezPosition);
		// BOTTOM_LEFT is only the starting value. For example, 13 maps to MIDDLE_RIGHT, while 9
		// hits the default case and returns without calling the SDK.
		MobileCore.EStickeezPosition position = MobileCore.EStickeezPosition.BOTTOM_LEFT;
		switch(stickeezPosition) {
			case STICKEEZ_POSITION_TOP_LEFT: {
				position = MobileCore.EStickeezPosition.TOP_LEFT;
				break;
			}

			case STICKEEZ_POSITION_TOP_RIGHT: {
				position = MobileCore.EStickeezPosition.TOP_RIGHT;
				break;
			}

			case STICKEEZ_POSITION_MIDDLE_LEFT: {
				position = MobileCore.EStickeezPosition.MIDDLE_LEFT;
				break;
			}

			case STICKEEZ_POSITION_MIDDLE_RIGHT: {
				position = MobileCore.EStickeezPosition.MIDDLE_RIGHT;
				break;
			}

			case STICKEEZ_POSITION_BOTTOM_LEFT: {
				position = MobileCore.EStickeezPosition.BOTTOM_LEFT;
				break;
			}

			case STICKEEZ_POSITION_BOTTOM_RIGHT: {
				position = MobileCore.EStickeezPosition.BOTTOM_RIGHT;
				break;
			}

			//Default : None
			default: {
				return;
			}
		}

		// The switch runs before this check, so an unknown number returns early even after init,
		// and a valid one is dropped before init.
		if(mBaActivity != null) {
			MobileCore.setStickeezPosition(position);
		}
	}

	/*
	 * Direct To Market
	 */
	public void directToMarket() {
		if (DEBUG) Log.i(TAG, "directToMarket");
		if(mBaActivity != null) {
			MobileCore.directToMarket(mBaActivity);
		}
	}

	/*
	 * Is Direct To Market Ready
	 */
	public boolean isDirectToMarketReady() {
		return ((mBaActivity != null) ? MobileCore.isDirectToMarketReady() : false);
	}

	/*
	 * Set Direct To Market Ready Listener
	 */
	public void setDirectToMarketReadyListener() {
		if (DEBUG) Log.i(TAG, "setDirectToMarketReadyListener");
		if(mBaActivity != null) {
			MobileCore.setDirectToMarketReadyListener(new OnReadyListener() {
				@Override
				public void onReady(MobileCore.AD_UNITS adUnit) {
					// Only DIRECT_TO_MARKET readiness reaches onDirectToMarketReady.
					if (adUnit == MobileCore.AD_UNITS.DIRECT_TO_MARKET) {
						onDirectToMarketReady();
					}
				}
			});
		}
	}

	/*
	 * On Direct To Market Ready
	 */
	public void onDirectToMarketReady() {
		if (DEBUG) Log.i(TAG, "onDirectToMarketReady | mSubPrefix=" + mSubPrefix);
		if(mBaActivity != null) {
			mBaActivity.runOnUiThread(new Runnable() {
				public void run() {
					// The event argument is always the fixed text onDirectToMarketReady.
					mBa.raiseEvent(this, (mSubPrefix + "_OnDirectToMarketReady").toLowerCase(), "onDirectToMarketReady");
				}
			});
		}
	}

	/*
	 * Set Ad Unit Event Listener
	 */
	public void setAdUnitEventListener() {
		if (DEBUG) Log.i(TAG, "setAdUnitEventListener");
		if(mBaActivity != null) {
			MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
				public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE state) {
					if (DEBUG) Log.i(TAG, "onAdUnitEvent | adUnit=" + adUnit + " | eventType=" + state);

					// Native ads events are not forwarded
					if (adUnit == MobileCore.AD_UNITS.NATIVE_ADS) {
						return;
					}

					if(mBaActivity != null) {

						// Appending an empty string turns a null enum into the text null instead
						// of throwing.
						final String adUnitTemp = adUnit + "";
						final String stateTemp = state + "";

						mBaActivity.runOnUiThread(new Runnable() {
							public void run() {
								// Raised with two string arguments, the unit name followed by the
								// event name.
								mBa.raiseEvent(this, (mSubPrefix + "_OnAdUnitEvent").toLowerCase(), adUnitTemp, stateTemp);
							}
						});
					}
				}
			});
		}
	}
}
