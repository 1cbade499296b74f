/*
 * Checks that the performance tab shows the stored profile, edits it with synthetic touch drags
 * and clicks, saves it through MainFragment.saveMainFragmentInfo and reads the saved profile back
 * from the stored JSON. drag turns a row count into a touch gesture on a picker. profile finds a
 * profile by id under data.main. highlighted treats any non-zero ColorDrawable background as
 * selected. Building a new MainActivity shows whether saved values are loaded again. Other tests
 * switch the configuration file through a preference and check the value-to-index mappings.
 */
package com.calretec.fmmouse;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.fragment.MainFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The performance tab shows, edits and saves the current profile. */
public class PerformanceTabTest extends AppTest {
	/** Drags a picker by whole rows: a negative count moves to later values. */
	static void drag(View picker, int rows) {
		// Each row is 28 dp, converted to pixels by the screen density; at density 1.0, rows = -2
		// gives dy = -56, an upward drag.
		float dy = rows * 28 * picker.getResources().getDisplayMetrics().density;
		long t = SystemClock.uptimeMillis();
		// All three events share the down time t, so the picker receives them as one gesture: down
		// at y = 100, a move by dy 10 ms later, and up at the same point.
		picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
	}

	static JSONObject profile(int id) throws Exception {
		JSONArray main = new JSONObject(stored()).getJSONObject("data").getJSONArray("main");
		for (int i = 0; i < main.length(); i++) {
			// profile_id is stored as a string, so the int id is turned into a string before
			// comparing.
			if (main.getJSONObject(i).getString("profile_id").equals("" + id)) {
				return main.getJSONObject(i);
			}
		}
		// Fails with a message naming the id rather than returning null.
		throw new AssertionError("no profile " + id);
	}

	static boolean highlighted(MainActivity main, int id) {
		// Any other drawable, or a ColorDrawable whose color is 0, counts as not highlighted.
		return main.findViewById(id).getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) main.findViewById(id).getBackground()).getColor() != 0;
	}

	@Test
	public void showsEditsAndSavesTheProfile() throws Exception {
		MainActivity main = openMain("13800000005");
		assertTrue(checked(main, R.id.main_setting_1_tog));
		assertFalse(checked(main, R.id.main_setting_2_tog));
		assertTrue(highlighted(main, R.id.main_setting_3) && !highlighted(main, R.id.main_setting_4));
		assertFalse(main.findViewById(R.id.main_setting_3_tog).isEnabled());
		assertTrue(checked(main, R.id.dpi_sensitivity_title_detail_2_tog));
		assertTrue(checked(main, R.id.dpi_move_title_1_tog) && !checked(main, R.id.dpi_move_title_2_tog));

		// 1650 is shown rounded to 1600; two rows on is 1800
		drag(main.findViewById(R.id.main_setting_1_picker), -2);
		// double-click speed 2 (index 7) one row on is 3, not -3
		drag(main.findViewById(R.id.dpi_speed_title_detail_1_picker), -1);
		click(main, R.id.main_setting_4);
		click(main, R.id.dpi_move_title_2_tog);
		// The save is static and writes into the stored data, which profile then parses again from
		// stored().
		MainFragment.saveMainFragmentInfo();
		JSONObject row = profile(1);
		assertEquals("1800", row.getString("dpi_1"));
		// These are the codes the save writes for the choices made above, e.g. dpi_active 3 after
		// main_setting_4 was clicked.
		assertEquals("3", row.getString("dpi_active"));
		assertEquals("1", row.getString("vertical_scroll_page"));
		assertEquals("2", row.getString("report_rate"));
		// doubleClick holds the picker index: index 7 moved one row on gives 8.
		assertEquals("8", row.getString("doubleClick"));

		// A fresh activity has only the stored data to go on, so these checks show the save
		// round-trips.
		MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(highlighted(reopened, R.id.main_setting_4) && !highlighted(reopened, R.id.main_setting_3));
		assertTrue(checked(reopened, R.id.dpi_move_title_2_tog) && !checked(reopened, R.id.dpi_move_title_1_tog));
	}

	@Test
	public void savesPicksAsIndexesIntoStoredDataWithoutProfiles() throws Exception {
		MainActivity main = openMain("13800000005");
		drag(main.findViewById(R.id.dpi_speed_title_detail_1_picker), -1);
		// The stored data loses its profile list after the edit, so the save has to create the
		// list; profile(1) then finds the new entry.
		changeStored(data -> data.remove("main"));
		MainFragment.saveMainFragmentInfo();
		assertEquals("8", profile(1).getString("doubleClick"));
	}

	@Test
	public void showsTheProfileOfTheChosenConfigurationFile() throws Exception {
		openMain("13800000005");
		// Written and committed before the new activity is built, so its setup already sees
		// configuration file 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("loginOkInfo", 0).edit()
				.putInt("conf_file_num", 1).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(highlighted(main, R.id.main_setting_1) && !highlighted(main, R.id.main_setting_3));
		assertTrue(checked(main, R.id.dpi_move_title_2_tog));
	}

	@Test
	public void valueListsMapToPickerIndexes() {
		// 1600 at index 14 and 8200 at index 80 are 66 indexes apart for 6600, one index per 100;
		// speed goes from -3 at 2 to 0 at 5, one index per step.
		assertEquals(14, MainFragment.dpiIndex("1600"));
		assertEquals(80, MainFragment.dpiIndex("8200"));
		assertEquals(2, MainFragment.speedIndex("-3"));
		assertEquals(5, MainFragment.speedIndex("0"));
		assertEquals(4, MainFragment.moveIndex("5"));
		assertEquals(2, MainFragment.rateIndex("500"));
	}

	@Test
	public void scrollModeTogglesStayOpposite() throws Exception {
		MainActivity main = openMain("13800000005");
		// Clicking the first toggle flips both, and clicking it again restores both.
		click(main, R.id.dpi_move_title_1_tog);
		assertTrue(!checked(main, R.id.dpi_move_title_1_tog) && checked(main, R.id.dpi_move_title_2_tog));
		click(main, R.id.dpi_move_title_1_tog);
		assertTrue(checked(main, R.id.dpi_move_title_1_tog) && !checked(main, R.id.dpi_move_title_2_tog));
	}
}
