/*
 * Stand-in for the StartApp SDK's banner (an ad service, not to be had here): a blank view.
 */
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {
	public Banner(Activity activity) {
		super(activity);
	}
}
