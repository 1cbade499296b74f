/*
 * Drives the milestone tab of the main screen for a stored account and reads back what its list
 * adapters and text views show. achievement builds a row straight from the adapter and reports
 * which of its two title views is visible. The first test switches category through the popup
 * list, then flips to the statistics panel and checks totals derived from the stored counts. The
 * second test edits the stored counts before opening the tab.
 */
package com.calretec.fmmouse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calretec.fmmouse.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Achievements by category, lit up to the reached level, and the statistics. */
public class MilestoneTabTest extends AppTest {
	/**
	 * The cast is unchecked, so the id must name a TextView or this throws ClassCastException.
	 */
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The shown title of an achievement row, and whether it is lit. */
	static String achievement(MainActivity main, int position) {
		ListView lv = (ListView) main.findViewById(R.id.milestone_achievement_total_lv);
		// Asks the adapter for a fresh row with no recycled view, so the row can be read whether
		// or not it is laid out on screen.
		View row = lv.getAdapter().getView(position, null, lv);
		// Only a VISIBLE lit title counts as lit; GONE or INVISIBLE both make the row gray, and
		// then the gray title's text is read instead.
		boolean lit = row.findViewById(R.id.achievement_middle_title_light).getVisibility() == View.VISIBLE;
		return (lit ? "lit " : "gray ") + text(row, lit ? R.id.achievement_middle_title_light
				: R.id.achievement_middle_title_gray);
	}

	@Test
	public void showsLevelsByCategoryAndTheStatistics() throws Exception {
		MainActivity main = openMain("13800000008");
		click(main, R.id.rbFour_milestone);
		// Runs the work the tab posted to the main looper, so the achievement rows exist before
		// they are read.
		idle();
		assertEquals("lit 总积分1级", achievement(main, 0));
		assertEquals("gray 总积分2级", achievement(main, 1));

		click(main, R.id.milestone_achievement_total_iv);
		// The category list lives in the latest popup window the application showed, so this
		// lookup only works after the click that opens it.
		ListView categories = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.milestone_list);
		assertEquals(9, categories.getAdapter().getCount());
		// Picks position 2 with id 2 and passes no view.
		categories.performItemClick(null, 2, 2);
		assertEquals("点击", text(main, R.id.milestone_achievement_total_title));
		ListView levels = (ListView) main.findViewById(R.id.milestone_achievement_total_lv);
		assertEquals(6, levels.getAdapter().getCount());
		assertEquals("lit 点击1级", achievement(main, 0));
		assertEquals("lit 点击2级", achievement(main, 1));
		assertEquals("gray 点击3级", achievement(main, 2));

		categories.performItemClick(null, 1, 1);
		assertEquals("gray 签到1级", achievement(main, 0));

		assertEquals(View.GONE, main.findViewById(R.id.milestone_settting_statistics_rl).getVisibility());
		click(main, R.id.milestione_setting_checktitle);
		assertEquals(View.VISIBLE, main.findViewById(R.id.milestone_settting_statistics_rl).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.milestone_setting_achievement_rl).getVisibility());
		assertEquals("100", text(main, R.id.milestone_key_total_title_detail_mess));
		assertEquals("50", text(main, R.id.milestone_key_total_title_detail_right_mess));
		assertEquals("25", text(main, R.id.milestone_key_total_title_detail_middle_mess));
		// 175 is the sum of the three key counts shown above: 100 + 50 + 25.
		assertEquals("175", text(main, R.id.milestone_key_total_title_detail_total_mess1));
		// wheel counts are divided by 24 and the distance by 100, dropping the remainder
		assertEquals("2", text(main, R.id.milestone_scrolls_total_title_detail_mess1));
		assertEquals("2", text(main, R.id.milestone_scrolls_total_title_detail_right_mess));
		assertEquals("4", text(main, R.id.milestone_scrolls_total_title_detail_total_mess));
		assertEquals("12", text(main, R.id.milestone_move_total_title_detail_total_mess));
	}

	@Test
	public void aCountStoredAsNullAddsNothingToItsTotal() throws Exception {
		MainActivity main = openMain("13800000008");
		// Stores the literal string "null" for the right-button count and the wheel-down count,
		// not a JSON null.
		changeStored(data -> data.getJSONObject("fm_user").put("mouse_right", "null").put("wheel_down", "null"));
		click(main, R.id.rbFour_milestone);
		idle();
		// The key total drops from 175 to 125 = 100 + 25, so the right count of 50 is treated as
		// zero; the scroll total drops from 4 to 2 in the same way.
		assertEquals("125", text(main, R.id.milestone_key_total_title_detail_total_mess1));
		assertEquals("2", text(main, R.id.milestone_scrolls_total_title_detail_total_mess));
	}
}
