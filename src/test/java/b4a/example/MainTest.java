/*
 * Checks that after onCreate the BA's panel is the first child of the layout's dummy view and is
 * the parent of the StartApp banner.
 */
package b4a.example;

import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startsWithThePanelInDummyAndTheBannerOnIt() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		ViewGroup dummy = main.findViewById(R.id.dummy);
		assertSame(main.ba.vg, dummy.getChildAt(0));
		assertSame(main.ba.vg, main.startApp.getObject().getParent());
	}
}
