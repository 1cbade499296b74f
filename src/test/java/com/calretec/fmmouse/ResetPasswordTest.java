/*
 * Resets a password from the login screen's forgot-password link. sendScreen types the phone and
 * taps next. submit types the new password twice plus a code and taps OK. The success test reads
 * the real code from the server, then checks the stored password, that both screens close, and
 * that the server accepts a login with the MD5 of the new password.
 */
package com.calretec.fmmouse;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.ResetPasswdReceiveActivity;
import com.calretec.fmmouse.activity.ResetPasswdSendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset the password with an SMS code. */
public class ResetPasswordTest extends AppTest {
	private ResetPasswdSendActivity sendScreen(String phone) throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.forget_password_txt);
		ResetPasswdSendActivity send = next(login, ResetPasswdSendActivity.class);
		type(send, R.id.send_user_name, phone);
		// This either opens the receive screen or shows a validation toast; callers check which.
		click(send, R.id.reset_passwd_next);
		return send;
	}

	private ResetPasswdReceiveActivity submit(ResetPasswdReceiveActivity receive, String code) {
		type(receive, R.id.new_passwd, "newpass1");
		type(receive, R.id.new_passwd_again, "newpass1");
		type(receive, R.id.new_passwd_code, code);
		click(receive, R.id.reset_passwd_ok);
		return receive;
	}

	@Test
	public void resetsThePasswordAndClosesTheScreens() throws Exception {
		String phone = "13800000003";
		ResetPasswdSendActivity send = sendScreen(phone);
		ResetPasswdReceiveActivity receive = next(send, ResetPasswdReceiveActivity.class);
		// Waits until the server has a four-character code for the phone before reading it.
		waitFor(() -> stub("/sms?mobile=" + phone, null).length() == 4);
		submit(receive, stub("/sms?mobile=" + phone, null));
		waitForToast("密码修改成功");
		assertEquals("newpass1", data().getPassword());
		assertTrue(send.isFinishing() && receive.isFinishing());
		// The server login takes the MD5 of the password, and a result of 100 means it was
		// accepted.
		assertTrue(stub("/api/login", "user_name=" + phone + "&password=" + md5("newpass1"))
				.contains("\"result\": \"100\""));
	}

	@Test
	public void checksThePhoneAndRefusesAWrongCode() throws Exception {
		sendScreen("1380000000");
		waitForToast("请输入11位手机号码");
		String phone = "13800000004";
		ResetPasswdReceiveActivity receive = next(sendScreen(phone), ResetPasswdReceiveActivity.class);
		waitFor(() -> stub("/sms?mobile=" + phone, null).length() == 4);
		submit(receive, "12");
		waitForToast("请输入4位验证码");
		String code = stub("/sms?mobile=" + phone, null);
		// Chooses a four-digit code that is certain to differ from the real one.
		submit(receive, code.equals("0000") ? "1111" : "0000");
		waitForToast("验证码错误");
		// A refused reset leaves the stored password empty.
		assertEquals("", data().getPassword());
	}
}
