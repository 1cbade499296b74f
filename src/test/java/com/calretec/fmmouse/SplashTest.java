package com.calretec.fmmouse;

import android.content.DialogInterface;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.activity.SplashActivity;
import com.calretec.fmmouse.utils.ShareData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the splash opens login, or fetches the stored user's data and opens the main screen. */
public class SplashTest extends AppTest {
	@Test
	public void withNothingStoredOpensLogin() throws Exception {
		next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
	}

	@Test
	public void withStoredLoginFetchesDataAndOpensMain() throws Exception {
		storeLogin("13800000001");
		next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
		String stored = RuntimeEnvironment.getApplication().getSharedPreferences("loginOkInfo", 0)
				.getString("loginOkInfo", "");
		assertTrue(stored, stored.contains("\"result\": \"100\"") && stored.contains("\"profile_id\": \"5\""));
	}

	@Test
	public void rejectedTokenAsksToLogInAgain() throws Exception {
		storeLogin("13800000001");
		ShareData data = ShareData.getinstance(RuntimeEnvironment.getApplication());
		data.setFmToken("not-the-token");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", data.getFmToken());
		assertEquals("", data.getPassword());
		next(splash, LoginActivity.class);
	}
}
