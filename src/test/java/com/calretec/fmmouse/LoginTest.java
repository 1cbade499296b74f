/*
 * Each test builds a new login screen, types a phone and a password and taps login, then checks
 * the stored account, the toasts for checks made before and after sending, and that the spinner
 * hides when a reply lacks what the app needs.
 */
package com.calretec.fmmouse;

import android.view.View;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.utils.ShareData;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in with phone and password, then fetch the user's data. */
public class LoginTest extends AppTest {
	private LoginActivity logIn(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.user_name, phone);
		type(login, R.id.password, password);
		click(login, R.id.login_button);
		return login;
	}

	@Test
	public void logsInStoresTheAccountAndOpensMain() throws Exception {
		LoginActivity login = logIn("13800000002", PASSWORD);
		next(login, MainActivity.class);
		ShareData data = data();
		assertEquals("13800000002", data.getUserName());
		assertEquals(PASSWORD, data.getPassword());
		assertEquals("1", data.getFmVersion());
		assertEquals(32, data.getFmToken().length());
		// The stored text keeps the spacing of the stub's reply, with a space after the colon.
		assertTrue(stored().contains("\"user_name\": \"13800000002\""));
	}

	@Test
	public void hidesTheSpinnerWhenNoUsableReplyComes() throws Exception {
		Map<String, String> replies = new HashMap<>();
		// The server reads the map on every request, so entries put after it starts change its
		// later answers.
		System.setProperty("fmmouse.server", answering(replies));
		// Result 100 without token or version must still end with the spinner gone.
		replies.put("/login", "{\"result\":\"100\",\"message\":\"\"}");
		LoginActivity login = logIn("13800000002", PASSWORD);
		waitFor(() -> login.findViewById(R.id.progress_rl).getVisibility() == View.GONE);

		replies.put("/login", "{\"result\":\"100\",\"message\":\"登录成功\",\"token\":\"t\",\"version\":\"1\"}");
		// The get request for token t receives a JSON array instead of an object.
		replies.put("/get/t", "[]");
		LoginActivity again = logIn("13800000002", PASSWORD);
		waitFor(() -> data().getFmToken().equals("t")
				&& again.findViewById(R.id.progress_rl).getVisibility() == View.GONE);
	}

	@Test
	public void checksPhoneAndPasswordLengthBeforeSending() throws Exception {
		// Ten digits, then a five-character password, each one short of its limit.
		logIn("1380000000", PASSWORD);
		waitForToast("请输入11位手机号码");
		logIn("13800000002", "12345");
		waitForToast("请输入6位以上的密码");
	}

	@Test
	public void toastsTheServersRefusal() throws Exception {
		logIn("13800000002", "654321");
		waitForToast("密码错误");
		logIn("13900000000", PASSWORD);
		waitForToast("用户不存在");
	}

	@Test
	public void toastsANetworkErrorWhenNoServerAnswers() throws Exception {
		System.setProperty("fmmouse.server", "http://127.0.0.1:1");
		logIn("13800000002", PASSWORD);
		waitForToast("网络异常，请稍后再试");
	}
}
