/*
 * Walks the registration path from login through the register, send-code and receive-code screens,
 * reaching each screen through next from the previous one's started intent. register builds a
 * fresh login screen on every call and keeps it in the login field. codeScreen keeps the register
 * and send screens in fields, so the success test can check that all three close. The SMS code and
 * whether a user exists are read from the server through stub's /sms and /api/user_exist paths.
 */
package com.calretec.fmmouse;

import android.os.Looper;
import android.widget.TextView;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.ReceiveIdentifyingCodeActivity;
import com.calretec.fmmouse.activity.RegisterActivity;
import com.calretec.fmmouse.activity.SendIdentifyingCodeActivity;
import com.calretec.fmmouse.utils.ShareData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a phone through the three register screens. */
public class RegisterTest extends AppTest {
	/**
	 * Kept as a controller rather than an activity so the test can pause and resume login, which
	 * makes it show the saved name and password.
	 */
	private ActivityController<LoginActivity> login;
	private RegisterActivity register;
	private SendIdentifyingCodeActivity send;

	private RegisterActivity register(String phone, String password, String again) {
		login = Robolectric.buildActivity(LoginActivity.class).setup();
		click(login.get(), R.id.registe_button);
		RegisterActivity register;
		// next declares a checked Exception, so it is rethrown as an AssertionError to keep
		// register usable without a throws clause.
		try {
			register = next(login.get(), RegisterActivity.class);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		type(register, R.id.user_name_register, phone);
		type(register, R.id.password_register, password);
		type(register, R.id.password_register_again, again);
		// This click either opens the send-code screen or shows a validation toast; callers check
		// which one happened.
		click(register, R.id.registe_button);
		return register;
	}

	private ReceiveIdentifyingCodeActivity codeScreen(String phone) throws Exception {
		register = register(phone, "abcdef", "abcdef");
		send = next(register, SendIdentifyingCodeActivity.class);
		assertEquals(phone, ((TextView) send.findViewById(R.id.user_name_code)).getText().toString());
		click(send, R.id.registe_button);
		ReceiveIdentifyingCodeActivity receive = next(send, ReceiveIdentifyingCodeActivity.class);
		// Waits until the server holds a four-character code for this phone, which shows the code
		// request reached it.
		waitFor(() -> stub("/sms?mobile=" + phone, null).length() == 4);
		return receive;
	}

	@Test
	public void registersAndReturnsToTheFilledLoginScreen() throws Exception {
		String phone = "13811110001";
		ReceiveIdentifyingCodeActivity receive = codeScreen(phone);
		String first = stub("/sms?mobile=" + phone, null);
		TextView again = (TextView) receive.findViewById(R.id.receive_registe_button_again);
		assertTrue(again.getText().toString().startsWith("重新获取("));
		// Advances the main looper clock by 61 s so the resend countdown runs out and the button
		// loses its counter.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("重新获取", again.getText().toString());
		click(receive, R.id.receive_registe_button_again);
		// Waits for a new code so the code typed next is the resent one, not the first.
		waitFor(() -> !stub("/sms?mobile=" + phone, null).equals(first));

		type(receive, R.id.receive_code, stub("/sms?mobile=" + phone, null));
		click(receive, R.id.receive_registe_button);
		waitForToast("注册成功");
		ShareData data = data();
		assertEquals(phone, data.getUserName());
		assertEquals("abcdef", data.getPassword());
		assertTrue(register.isFinishing() && send.isFinishing() && receive.isFinishing());
		// Pausing and resuming makes the login screen read the stored credentials again.
		login.pause().resume();
		assertEquals(phone, ((TextView) login.get().findViewById(R.id.user_name)).getText().toString());
		assertEquals("abcdef", ((TextView) login.get().findViewById(R.id.password)).getText().toString());
		// "1" means the server now has the phone as a user.
		assertEquals("1", stub("/api/user_exist", "user_name=" + phone));
	}

	@Test
	public void checksPhonePasswordsAndTakenPhone() throws Exception {
		register("1381111000", "abcdef", "abcdef");
		waitForToast("请输入11位手机号码");
		register("13811110002", "abcde", "abcde");
		waitForToast("请输入6位以上的密码");
		register("13811110002", "abcdef", "abcdeg");
		waitForToast("两次输入的密码不一致");
		// 13800000001 already exists on the server, the same account other tests log in with.
		register("13800000001", "abcdef", "abcdef");
		waitForToast("该手机号已注册");
	}

	@Test
	public void refusesAShortOrWrongCode() throws Exception {
		String phone = "13811110003";
		ReceiveIdentifyingCodeActivity receive = codeScreen(phone);
		type(receive, R.id.receive_code, "123");
		click(receive, R.id.receive_registe_button);
		waitForToast("请输入4位验证码");
		String code = stub("/sms?mobile=" + phone, null);
		// Chooses a four-digit code that is certain to differ from the real one.
		type(receive, R.id.receive_code, code.equals("0000") ? "1111" : "0000");
		click(receive, R.id.receive_registe_button);
		waitForToast("验证码错误");
		assertNotEquals(phone, data().getUserName());
		// "0" confirms a refused code leaves the phone unregistered.
		assertEquals("0", stub("/api/user_exist", "user_name=" + phone));
	}
}
