/*
 * Stand-in for ironSource mobileCore's slider menu (an ad service, not to be had here):
 * sets the app's layout as the content (no menu is drawn) and keeps the menu's and widgets' state.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

public class Slider {
	public boolean open;
	public Map<String, String> widgetTexts = new HashMap<String, String>();
	public Map<String, Integer> widgetIcons = new HashMap<String, Integer>();
	public Set<String> hiddenWidgets = new HashSet<String>();
	public String emphasizedWidget;

	public void setContentViewWithSlider(Activity activity, int layoutResId) {
		activity.setContentView(layoutResId);
	}

	/*
	 * The static JSON gives the widgets' texts: {"<widgetId>": {"MAIN_TEXT": "...", ...}}
	 */
	public void setContentViewWithSlider(Activity activity, int layoutResId, int staticJsonResId) {
		setContentViewWithSlider(activity, layoutResId);
		try {
			JSONObject widgets = new JSONObject(new Scanner(activity.getResources().openRawResource(staticJsonResId), "UTF-8").useDelimiter("\\A").next());
			for (Iterator<String> ids = widgets.keys(); ids.hasNext();) {
				String widgetId = ids.next();
				JSONObject texts = widgets.getJSONObject(widgetId);
				for (Iterator<String> properties = texts.keys(); properties.hasNext();) {
					String property = properties.next();
					setWidgetTextProperty(widgetId, MCEWidgetTextProperties.valueOf(property), texts.getString(property));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setWidgetTextProperty(String widgetId, MCEWidgetTextProperties property, String text) {
		widgetTexts.put(widgetId + "." + property, text);
	}

	public String getWidgetTextProperty(String widgetId, MCEWidgetTextProperties property) {
		return widgetTexts.get(widgetId + "." + property);
	}

	public void setWidgetIconResource(String widgetId, int resId) {
		widgetIcons.put(widgetId, resId);
	}

	public void openSliderMenu(boolean animate) {
		// The animate flag is ignored and only the field changes, whereas the real slider menu
		// slides open on screen.
		open = true;
	}

	public void closeSliderMenu(boolean animate) {
		open = false;
	}

	public void toggleSliderMenu(boolean animate) {
		open = !open;
	}

	public boolean isSliderMenuOpen() {
		return open;
	}

	public void showWidget(String widgetId) {
		hiddenWidgets.remove(widgetId);
	}

	public void hideWidget(String widgetId) {
		hiddenWidgets.add(widgetId);
	}

	public void setEmphasizedWidget(String widgetId) {
		emphasizedWidget = widgetId;
	}
}
