/*
 * Signs in as a stored user, opens the keys tab and reads row labels from the two lists' adapters,
 * then opens a row's popup and taps recover to check that only that row changes. A second test
 * checks that KeyCode looks names up by the exact text of the hex code.
 */
package com.calretec.fmmouse;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.pub.KeyCode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The keys tab shows each button's assignment; recover resets a button. */
public class KeysTabTest extends AppTest {
	/**
	 * A fresh view from the adapter, with no recycled view, shows what the adapter holds even for
	 * rows not laid out on screen.
	 */
	static String row(MainActivity main, int list, int position) {
		ListView lv = (ListView) main.findViewById(list);
		return ((TextView) lv.getAdapter().getView(position, null, lv)
				.findViewById(R.id.key_setting_frag_txt)).getText().toString();
	}

	@Test
	public void showsAssignmentsAndRecoverResetsAButton() throws Exception {
		MainActivity main = openMain("13800000006");
		click(main, R.id.rbTwo_key);
		idle();
		assertEquals("control_alt_A", row(main, R.id.key_setting_1_lv, 0));
		assertEquals("B", row(main, R.id.key_setting_1_lv, 1));
		assertEquals("连发宏", row(main, R.id.key_setting_1_lv, 2));
		assertEquals("前进键", row(main, R.id.key_setting_1_lv, 3));
		assertEquals("shift_C", row(main, R.id.key_setting_2_lv, 0));
		assertEquals("ENTER", row(main, R.id.key_setting_2_lv, 1));
		assertEquals("shift_win_alt_A", row(main, R.id.key_setting_2_lv, 2));

		ListView list = (ListView) main.findViewById(R.id.key_setting_1_lv);
		list.performItemClick(list.getChildAt(0), 0, 0);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.pop_recover).performClick();
		// Row 0 gets a new label while row 1 keeps B, so recover reset only the tapped button.
		assertEquals("左键", row(main, R.id.key_setting_1_lv, 0));
		assertEquals("B", row(main, R.id.key_setting_1_lv, 1));

		ListView second = (ListView) main.findViewById(R.id.key_setting_2_lv);
		second.performItemClick(second.getChildAt(0), 0, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.pop_recover).performClick();
		assertEquals("后退键", row(main, R.id.key_setting_2_lv, 0));
	}

	@Test
	public void keyCodeNamesNeedTheLowercaseHexForm() {
		assertEquals("A", KeyCode.getKeyCode("0x41"));
		assertEquals("J", KeyCode.getKeyCode("0x4a"));
		// The upper-case form finds no name and yields an empty string.
		assertEquals("", KeyCode.getKeyCode("0x4A"));
	}
}
