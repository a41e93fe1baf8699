/*
 * The example app: does the part of a B4A app's generated main activity with the three libraries.
 * Its subs log what they receive (log tag "Main"), and keep it in log.
 */
package b4a.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import com.fenrorel.b4a.system.lockscreen.ui.LockScreenSlideButton;
import com.lanvatia.plugin.b4a.LanvatiaHelper;
import com.renlavio.startAppInAppPlus1.startAppInAppPlus1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main extends Activity {
	public BA ba;
	public LanvatiaHelper lanvatia;
	public startAppInAppPlus1 startApp;
	public LockScreenSlideButton slideButton;
	/**
	 * Each sub call appends its name, a space and Arrays.toString of its arguments, e.g. "unlock
	 * []" or "lanvatia_onwidgetclick [share]".
	 */
	public final List<String> log = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout panel = new FrameLayout(this);
		// No setContentView here: per MainTest, the panel ends up as the first child of the
		// layout's dummy view via provideContentViewWithSlider below.
		ba = new BA(this, panel);

		lanvatia = new LanvatiaHelper();
		// init precedes the other lanvatia calls, which a helper without init ignores; the empty
		// list loads every unit but ALL_UNITS itself.
		lanvatia.init(ba, "example-token", LanvatiaHelper.LOG_DEBUG, "Lanvatia", new ArrayList<Object>());
		lanvatia.provideContentViewWithSlider();
		lanvatia.registerWidgetReceiver();
		lanvatia.setInterstitialReadyListener();
		lanvatia.setStickeezReadyListener();
		lanvatia.setDirectToMarketReadyListener();
		lanvatia.setAdUnitEventListener();

		startApp = new startAppInAppPlus1();
		startApp.Initialize(ba, "example-dev-id", "example-app-id");
		// Full width and 50 pixels high, placed at the panel's top-left by FrameLayout's default
		// gravity.
		panel.addView(startApp.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));

		slideButton = new LockScreenSlideButton(this);
		slideButton.setSlideButtonListener(new LockScreenSlideButton.SlideButtonListener() {
			public void checkPoint() {
				sub("checkpoint");
			}

			public void unlock() {
				sub("unlock");
			}
		});
		// Added after the banner, so it draws on top where they overlap.
		panel.addView(slideButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	@Override
	protected void onDestroy() {
		// Undoes registerWidgetReceiver, so widget broadcasts sent after it no longer reach the
		// sub.
		lanvatia.unregisterWidgetReceiver();
		super.onDestroy();
	}

	private void sub(String name, Object... params) {
		String line = name + " " + Arrays.toString(params);
		Log.i("Main", line);
		log.add(line);
	}

	/**
	 * Found by ba.raiseEvent through reflection. The BA here calls the public method named "_"
	 * plus the event name with as many parameters, and skips without error any sub that is renamed
	 * or has another count.
	 */
	public void _lanvatia_onwidgetclick(String callbackId) {
		sub("lanvatia_onwidgetclick", callbackId);
	}

	public void _lanvatia_oninterstitialready(String s) {
		sub("lanvatia_oninterstitialready", s);
	}

	public void _lanvatia_onconfirmation(String responseType) {
		sub("lanvatia_onconfirmation", responseType);
	}

	public void _lanvatia_onstickeezready(String s) {
		sub("lanvatia_onstickeezready", s);
	}

	public void _lanvatia_ondirecttomarketready(String s) {
		sub("lanvatia_ondirecttomarketready", s);
	}

	public void _lanvatia_onadunitevent(String adUnit, String eventType) {
		sub("lanvatia_onadunitevent", adUnit, eventType);
	}
}
