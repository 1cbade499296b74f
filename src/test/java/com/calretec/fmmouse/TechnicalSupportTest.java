/*
 * Covers the support screen's contact link, the update download and the "new" mark that appears
 * when the server reports a newer version. serveApk writes the APK the server hands out, registers
 * in the shadow package manager the package and signer the downloaded file will report, and sets
 * the installed app's signer. update taps update, confirms, waits for the progress dialog to close
 * and returns the first VIEW intent started, or null. The remaining tests check that a mismatched
 * package or signer gets no installer, that a download sent without a length arrives whole, and
 * that an equal version shows no mark.
 */
package com.calretec.fmmouse;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.activity.TechnicalSupportActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support screen's contact and update, and the "new" version mark. */
public class TechnicalSupportTest extends AppTest {
	/**
	 * The installed app's signer; a downloaded APK reports a match only when it carries this same
	 * signature.
	 */
	static final Signature RELEASE = new Signature(new byte[] { 1, 2, 3 });

	/** Puts an APK where the stub serves it; the host's package parser reports its package and signer. */
	static byte[] serveApk(String packageName, Signature signer) throws Exception {
		// nanoTime makes each APK's bytes unique, so matching the downloaded file against them
		// shows this download wrote it.
		byte[] apk = ("apk of " + packageName + " " + System.nanoTime()).getBytes("UTF-8");
		Files.write(new File("target/update.apk").toPath(), apk);
		PackageInfo archive = new PackageInfo();
		archive.packageName = packageName;
		archive.signatures = new Signature[] { signer };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setPackageArchiveInfo(downloaded().getAbsolutePath(), archive);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.calretec.fmmouse").signatures = new Signature[] { RELEASE };
		return apk;
	}

	/** Taps update, answers yes and waits for the download to end; returns the installer intent. */
	static Intent update(Activity support) throws Exception {
		click(support, R.id.technical_support_update);
		// ProgressDialog is itself an AlertDialog, so it is excluded to wait for the question
		// dialog.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals("发现新版本，是否下载更新？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The latest dialog after confirming is taken as the download's progress dialog, and the
		// download counts as finished when it hides.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing());
		Intent next = shadowOf(support).getNextStartedActivity();
		// Skips any other started intents; if no VIEW intent was started the loop ends on null.
		while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
			next = shadowOf(support).getNextStartedActivity();
		}
		return next;
	}

	static File downloaded() {
		return new File(Environment.getExternalStorageDirectory(), "Fm Mouse/Fm Mouse.apk");
	}

	@Test
	public void contactAndUpdateFromTheMenu() throws Exception {
		byte[] apk = serveApk("com.calretec.fmmouse", RELEASE);
		MainActivity main = openMain("13800000015");
		ListView menu = MenuTest.menu(main, 2);
		assertEquals(android.view.View.VISIBLE, menu.getAdapter().getView(2, null, menu)
				.findViewById(R.id.menu_item_text_new).getVisibility());
		TechnicalSupportActivity support = next(main, TechnicalSupportActivity.class);
		assertEquals("检查更新(new)",
				((TextView) support.findViewById(R.id.technical_support_update)).getText().toString());

		click(support, R.id.technical_support_contact);
		Intent chooser = shadowOf(support).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the mail intent in EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mailto:support@company.example", mail.getDataString());

		Intent installer = update(support);
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(downloaded().getAbsolutePath(), installer.getData().getPath());
		assertArrayEquals(apk, Files.readAllBytes(downloaded().toPath()));

		click(support, R.id.technical_support_toleft);
		assertTrue(support.isFinishing());
	}

	@Test
	public void noInstallerForAnotherPackageOrSigner() throws Exception {
		TechnicalSupportActivity support = Robolectric.buildActivity(TechnicalSupportActivity.class).setup().get();
		serveApk("com.calretec.fmmouse", new Signature(new byte[] { 9 }));
		// A different signer gives no installer intent, and so does a different package with the
		// right signer.
		assertNull(update(support));
		serveApk("com.example.other", RELEASE);
		assertNull(update(support));
	}

	@Test
	public void downloadsAnUpdateSentWithoutALength() throws Exception {
		Map<String, String> replies = new HashMap<>();
		String server = answering(replies);
		// The app is pointed at this server through the fmmouse.server property before any
		// activity is built.
		System.setProperty("fmmouse.server", server);
		replies.put("get_android", "[{\"setting_key\":\"android_version\",\"setting_value\":\"2.0\"},"
				+ "{\"setting_key\":\"android_url\",\"setting_value\":\"" + server + "/update.apk\"}]");
		byte[] apk = serveApk("com.calretec.fmmouse", RELEASE);
		// The APK bytes are plain ASCII, so they pass through a UTF-8 string unchanged.
		replies.put("/update.apk", new String(apk, "UTF-8"));
		TechnicalSupportActivity support = Robolectric.buildActivity(TechnicalSupportActivity.class).setup().get();
		assertNotNull(update(support));
		assertArrayEquals(apk, Files.readAllBytes(downloaded().toPath()));
	}

	@Test
	public void sameVersionIsUpToDateAndUnmarked() throws Exception {
		// Starts a server that reports version 1.0.
		System.setProperty("fmmouse.server", startStub("--app-version", "1.0"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits until the version check has stored appversion before the menu is read.
		waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("appVersion", 0)
				.contains("appversion"));
		ListView menu = MenuTest.menu(main, 2);
		assertEquals(android.view.View.GONE, menu.getAdapter().getView(2, null, menu)
				.findViewById(R.id.menu_item_text_new).getVisibility());
		TechnicalSupportActivity support = next(main, TechnicalSupportActivity.class);
		assertEquals("检查更新", ((TextView) support.findViewById(R.id.technical_support_update)).getText().toString());
		click(support, R.id.technical_support_update);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// With an equal version no download is offered, only this message.
		assertEquals("当前已是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
