/*
 * A SeekBar used as a slide-to-unlock control: a drag counts only if it starts on the thumb.
 * Releasing at or past threshold calls the listener's unlock, and releasing earlier snaps progress
 * back to 0. checkPoint fires when the press lands on the thumb, and again each time a drag rises
 * to threshold.
 */
package com.fenrorel.b4a.system.lockscreen.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class LockScreenSlideButton extends SeekBar {
	private SlideButtonListener listener;
	private Drawable thumbDrawable;
	/**
	 * True while a drag stays at or above threshold, so checkPoint fires once per crossing. With
	 * threshold 80, moving 75, 82, 90 fires once, and dropping to 70 then rising to 85 fires
	 * again.
	 */
	private boolean checkPointSent = false;
	public int threshold = 80;
	public interface SlideButtonListener {
		public void checkPoint();
		public void unlock();
	}

	public LockScreenSlideButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockScreenSlideButton(Context context) {
		super(context);
	}

	@Override
	public void setThumb(Drawable thumb) {
		super.setThumb(thumb);
		// Kept for the hit test in onTouchEvent, so setThumb must have run before the first touch.
		this.thumbDrawable = thumb;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (thumbDrawable.getBounds().contains((int) event.getX(), (int) event.getY())) {
				if (listener != null)
					listener.checkPoint();
			}

			// Returning false on a down outside the thumb means this view receives no more events
			// from that gesture.
			if (!thumbDrawable.getBounds().contains((int) event.getX(), (int) event.getY()))
				return false;

			super.onTouchEvent(event);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getProgress() >= threshold) {
				if (listener != null)
					listener.unlock();
			} else {
				setProgress(0);
			}
		} else {
			super.onTouchEvent(event);

			if (getProgress() >= threshold) {
				if (!checkPointSent && listener != null)
					listener.checkPoint();

				checkPointSent = true;
			} else {
				checkPointSent = false;
			}
		}

		return true;
	}

	public void setSlideButtonListener(SlideButtonListener listener) {
		this.listener = listener;
	}
}
