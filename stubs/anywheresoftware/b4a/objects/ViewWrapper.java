/*
 * Stand-in for the B4A runtime's ViewWrapper (the host program, not to be had here):
 * keeps the wrapped view and what Initialize is handed.
 */
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	private T object;
	public BA ba;
	public String eventName;

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}
}
