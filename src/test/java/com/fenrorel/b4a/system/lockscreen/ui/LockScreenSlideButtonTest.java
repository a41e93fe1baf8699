/*
 * Drives the slide button on Main's panel with synthetic touches and checks, through Main's log,
 * when its checkpoint and unlock callbacks fire. The tests expect the default threshold to sit
 * between the positions 50 and 85 used here: releasing at 50 slides back, and releasing at 85
 * unlocks.
 */
package com.fenrorel.b4a.system.lockscreen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import b4a.example.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockScreenSlideButtonTest {
	private Main main;
	private LockScreenSlideButton button;

	@Before
	public void start() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		// onCreate's lanvatia ready events are already in the log, so clearing it leaves only the
		// button's lines for an exact comparison.
		main.log.clear();
		button = main.slideButton;
	}

	private boolean touch(int action, int progress) {
		Rect thumb = button.getThumb().getBounds();
		int track = button.getWidth() - button.getPaddingLeft() - button.getPaddingRight();
		// A negative progress presses the thumb's centre; otherwise x is a percentage of the track
		// inside the padding. For example, with padding 10 and a 200-pixel track, 90 gives 10 +
		// 180 = 190.
		int x = progress < 0 ? thumb.centerX() : button.getPaddingLeft() + track * progress / 100;
		return button.onTouchEvent(MotionEvent.obtain(0, 0, action, x, thumb.centerY(), 0));
	}

	@Test
	public void touchDownOnTheThumbOnly() {
		assertFalse(touch(MotionEvent.ACTION_DOWN, 100));
		assertEquals("[]", main.log.toString());
		assertTrue(touch(MotionEvent.ACTION_DOWN, -1));
		assertEquals("[checkpoint []]", main.log.toString());
	}

	@Test
	public void checkPointOnceEachTimeTheThresholdIsPassed() {
		touch(MotionEvent.ACTION_DOWN, -1);
		touch(MotionEvent.ACTION_MOVE, 90);
		assertEquals("[checkpoint [], checkpoint []]", main.log.toString());
		touch(MotionEvent.ACTION_MOVE, 95);
		touch(MotionEvent.ACTION_MOVE, 50);
		touch(MotionEvent.ACTION_MOVE, 90);
		assertEquals(3, main.log.size());

		button.threshold = 40;
		touch(MotionEvent.ACTION_MOVE, 20);
		touch(MotionEvent.ACTION_MOVE, 50);
		assertEquals(4, main.log.size());
	}

	@Test
	public void releaseUnlocksPastTheThresholdElseSlidesBack() {
		touch(MotionEvent.ACTION_DOWN, -1);
		touch(MotionEvent.ACTION_MOVE, 50);
		touch(MotionEvent.ACTION_UP, 50);
		assertEquals(0, button.getProgress());
		assertEquals("[checkpoint []]", main.log.toString());

		touch(MotionEvent.ACTION_DOWN, -1);
		touch(MotionEvent.ACTION_MOVE, 85);
		touch(MotionEvent.ACTION_UP, 85);
		assertEquals("unlock []", main.log.get(main.log.size() - 1));
	}
}
