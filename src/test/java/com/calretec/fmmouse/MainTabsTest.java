/*
 * Clicks each bottom-bar button in turn and checks the title and that only the matching fragment
 * is visible.
 */
package com.calretec.fmmouse;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.calretec.fmmouse.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The bottom bar switches among the four tabs and the title follows. */
public class MainTabsTest extends AppTest {
	@Test
	public void bottomBarSwitchesTabsAndTitle() throws Exception {
		MainActivity main = openMain("13800000005");
		// The three arrays line up by index; ending on rbOne_main checks the first tab again after
		// leaving it.
		int[] buttons = { R.id.rbTwo_key, R.id.rbThree_lamp, R.id.rbFour_milestone, R.id.rbOne_main };
		int[] fragments = { R.id.fragment_key, R.id.fragment_lamp, R.id.fragment_milestone, R.id.fragment_main };
		String[] titles = { "按键设置", "灯光设置", "里程碑", "性能设置" };
		for (int i = 0; i < buttons.length; i++) {
			click(main, buttons[i]);
			idle();
			assertEquals(titles[i], ((TextView) main.findViewById(R.id.main_pub_title)).getText().toString());
			for (int f : fragments) {
				// Every container is checked, so a tab left visible after switching fails as well
				// as a missing one.
				assertEquals(f == fragments[i],
						((FragmentActivity) main).getSupportFragmentManager().findFragmentById(f).isVisible());
			}
		}
	}
}
