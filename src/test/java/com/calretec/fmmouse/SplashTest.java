/*
 * Sets up stored login data, builds SplashActivity, and checks through next which activity the
 * splash starts, along with what it stores or clears on the way.
 */
package com.calretec.fmmouse;

import android.content.DialogInterface;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The splash opens login, or fetches the stored user's data and opens the main screen. */
public class SplashTest extends AppTest {
	@Test
	public void withNothingStoredOpensLogin() throws Exception {
		next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
	}

	@Test
	public void withoutTokenOpensLoginWithNameFilled() throws Exception {
		// A stored name and password without a token are not enough to skip login.
		data().setUserName("18600001111");
		data().setPassword(PASSWORD);
		LoginActivity login = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
		assertEquals("18600001111", text(login, R.id.user_name));
	}

	@Test
	public void withStoredLoginFetchesDataAndOpensMain() throws Exception {
		storeLogin("13800000001");
		next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
		// The stored JSON is passed as the failure message, so a failing run shows what was saved;
		// result 100 and profile 5 show the user data was fetched and stored.
		assertTrue(stored(), stored().contains("\"result\": \"100\"") && stored().contains("\"profile_id\": \"5\""));
	}

	@Test
	public void rejectedTokenAsksToLogInAgain() throws Exception {
		storeLogin("13800000001");
		data().setFmToken("not-the-token");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Confirms the dialog shown for the refused token, after which the token and password are
		// cleared and login opens.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", data().getFmToken());
		assertEquals("", data().getPassword());
		next(splash, LoginActivity.class);
	}
}
