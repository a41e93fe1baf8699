/*
 * Stand-in for the B4A runtime's BA (the host program, not to be had here):
 * only what the libraries and the example app call.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class BA {
	public @interface ShortName { String value(); }
	public @interface Version { float value(); }
	public @interface Author { String value(); }
	public @interface ActivityObject {}
	public @interface Hide {}

	public static String packageName;
	public Activity activity;
	public ViewGroup vg;

	public BA(Activity activity, ViewGroup vg) {
		this.activity = activity;
		this.vg = vg;
		packageName = activity.getPackageName();
	}

	/*
	 * Calls the app's sub for the event: the activity's public method "_" + the event name as given
	 * (the app's subs are named in lower case, so the library must hand the name in lower case)
	 */
	public Object raiseEvent(Object sender, String event, Object... params) {
		for (Method sub : activity.getClass().getMethods()) {
			if (sub.getName().equals("_" + event) && sub.getParameterTypes().length == params.length) {
				try {
					return sub.invoke(activity, params);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return null;
	}
}
