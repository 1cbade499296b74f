/*
 * Drives the top-right menu against the stub: choosing a configuration file saves the open profile
 * and reopens main on the chosen one, sync uploads and raises the version, a newer server version
 * asks first, a token replaced by another login leads back to login, a restarted main polls for
 * newer data, and exit clears the account. Each test uses its own phone number because the stub's
 * state lasts for the whole JVM.
 */
package com.calretec.fmmouse;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Configuration files, sync, background refresh and exit. */
public class MenuTest extends AppTest {
	/** Opens the top-right menu and taps its item: 0 configuration file, 1 application, 3 exit. */
	static ListView menu(MainActivity main, int item) {
		click(main, R.id.main_pub_menu);
		// After the tap the latest popup is read again; for item 0 that is the list of files,
		// which is why callers tap file rows on the returned list.
		ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.menu_list);
		list.performItemClick(null, item, item);
		return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.menu_list);
	}

	/** Another device of the same user uploads profile 1 with the given active DPI slot. */
	static void uploadElsewhere(String phone, String dpiActive) throws Exception {
		// The uploaded content holds only profile 1's id and its dpi_active; force=1 and the
		// server's current version go with it.
		String content = "{\"main\":[{\"profile_id\":\"1\",\"dpi_active\":\"" + dpiActive + "\"}]}";
		assertTrue(stub("/api/set/" + data().getFmToken(), "user_name=" + phone + "&version="
				+ serverVersion(phone) + "&force=1&content="
				+ java.net.URLEncoder.encode(content, "UTF-8")).contains("\"100\""));
	}

	static String serverVersion(String phone) throws Exception {
		return new JSONObject(stub("/api/get_version/" + data().getFmToken(), "user_name=" + phone))
				.getString("data");
	}

	static void assertMarked(MainActivity main, int file) {
		ListView marked = menu(main, 0);
		// Five file rows, checked so that exactly one, the given position, shows the arrow.
		for (int i = 0; i < 5; i++) {
			assertEquals(i == file, marked.getAdapter().getView(i, null, marked)
					.findViewById(R.id.menu_second_item_text_toright).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void configurationFileSavesAndReopensOnThatProfile() throws Exception {
		MainActivity main = openMain("13800000009");
		click(main, R.id.main_setting_3);
		PerformanceTabTest.drag(main.findViewById(R.id.dpi_return_rate_title_1_picker), -2);
		// Position 2 stores 2 as conf_file_num and first writes the edits into profile 1, the file
		// open until then; main then finishes and a new one opens.
		menu(main, 0).performItemClick(null, 2, 2);
		assertEquals("2", PerformanceTabTest.profile(1).getString("dpi_active"));
		assertEquals("2", PerformanceTabTest.profile(1).getString("report_rate"));
		assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("loginOkInfo", 0)
				.getInt("conf_file_num", -1));
		assertTrue(main.isFinishing());
		MainActivity reopened = next(main, MainActivity.class);
		assertTrue(PerformanceTabTest.highlighted(reopened, R.id.main_setting_2)
				&& !PerformanceTabTest.highlighted(reopened, R.id.main_setting_3));
		assertMarked(reopened, 2);

		// file 1's picks stay out of file 3, which was not touched
		menu(reopened, 0).performItemClick(null, 4, 4);
		assertEquals("1", PerformanceTabTest.profile(3).getString("dpi_active"));
		assertEquals("0", PerformanceTabTest.profile(3).getString("report_rate"));
	}

	@Test
	public void syncUploadsAndRaisesTheVersion() throws Exception {
		MainActivity main = openMain("13800000010");
		click(main, R.id.main_setting_4);
		menu(main, 1);
		waitForToast("同步成功");
		// One sync takes the version from 1 to 2 on both sides; the stored text has no space after
		// the colon, since the device wrote it rather than copying the stub's reply.
		assertEquals("2", data().getFmVersion());
		assertEquals("2", serverVersion("13800000010"));
		assertTrue(stored().contains("\"version\":\"2\""));
		// The click on main_setting_4 reaches the server as dpi_active 3.
		assertTrue(stub("/api/get/" + data().getFmToken(), "user_name=13800000010")
				.contains("\"dpi_active\": \"3\""));
	}

	@Test
	public void newerServerVersionAsksFirst() throws Exception {
		MainActivity main = openMain("13800000011");
		uploadElsewhere("13800000011", "2");
		menu(main, 1);
		// The negative button takes the server's data, slot 2 and version 2, and shows no toast;
		// the positive one later uploads instead.
		answer(DialogInterface.BUTTON_NEGATIVE);
		waitFor(() -> stored().contains("\"dpi_active\": \"2\""));
		assertEquals("2", data().getFmVersion());
		assertNull(ShadowToast.getLatestToast());

		uploadElsewhere("13800000011", "0");
		menu(main, 1);
		answer(DialogInterface.BUTTON_POSITIVE);
		waitForToast("同步成功");
		assertEquals("3", data().getFmVersion());
		assertEquals("3", serverVersion("13800000011"));
	}

	@Test
	public void syncAfterLoginElsewhereAsksToLogInAgain() throws Exception {
		MainActivity main = openMain("13800000012");
		// A new login for the same phone gets a new token from the stub, so the app's stored token
		// is no longer the current one; agreeing clears the token but keeps the phone.
		stub("/api/login", "user_name=13800000012&password=" + md5(PASSWORD));
		menu(main, 1);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", data().getFmToken());
		assertEquals("13800000012", data().getUserName());
		next(main, LoginActivity.class);
	}

	@Test
	public void backgroundRefreshFetchesANewerVersion() throws Exception {
		MainActivity main = openMain("13800000013");
		menu(main, 0).performItemClick(null, 1, 1);
		// The upload happens before the new main is built, so its first poll already finds the
		// newer data.
		uploadElsewhere("13800000013", "3");
		// the main screen, reopened on file 2 with slot 2 active, polls at once
		MainActivity restarted = next(main, MainActivity.class);
		waitFor(() -> PerformanceTabTest.highlighted(restarted, R.id.main_setting_4));
		assertEquals("2", data().getFmVersion());
		assertTrue(stored().contains("\"dpi_active\": \"3\""));
		assertFalse(restarted.isFinishing());
		assertTrue(restarted.findViewById(R.id.main_setting_2_tog).isEnabled());
		assertMarked(restarted, 0);
	}

	@Test
	public void exitClearsTheAccountUnlessCancelled() throws Exception {
		MainActivity main = openMain("13800000014");
		menu(main, 3);
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		assertEquals("13800000014", data().getUserName());

		// Cancelling kept everything; agreeing empties the four account values and the stored
		// data.
		menu(main, 3);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", data().getUserName());
		assertEquals("", data().getPassword());
		assertEquals("", data().getFmToken());
		assertEquals("", data().getFmVersion());
		assertEquals("", stored());
		next(main, LoginActivity.class);
	}
}
