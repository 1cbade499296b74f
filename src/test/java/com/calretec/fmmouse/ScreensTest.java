package com.calretec.fmmouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calretec.fmmouse.activity.LoginActivity;
import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void splashWithNothingStoredOpensLogin() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void everyScreenOpens() throws Exception {
		for (String name : new String[] { "LoginActivity", "RegisterActivity", "SendIdentifyingCodeActivity",
				"ReceiveIdentifyingCodeActivity", "ResetPasswdSendActivity", "ResetPasswdReceiveActivity",
				"MainActivity", "TechnicalSupportActivity" }) {
			Robolectric.buildActivity(Class.forName("com.calretec.fmmouse.activity." + name)
					.asSubclass(Activity.class)).setup();
		}
	}
}
