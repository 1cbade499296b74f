package com.calretec.fmmouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.activity.SplashActivity;
import com.calretec.fmmouse.utils.ShareData;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against stubs/fm_server.py, started once per JVM on a free port
 * with the users of stub_data.json; fmmouse.server points NetTool at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final String PASSWORD = "123456";

	@Before
	public void resetApp() throws Exception {
		Field instance = ShareData.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		server();
	}

	static synchronized String server() throws Exception {
		String url = System.getProperty("fmmouse.stub");
		if (url == null) {
			File state = new File("target/stub_state.json");
			try (InputStream seed = AppTest.class.getResourceAsStream("/stub_data.json")) {
				Files.copy(seed, state.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			url = startStub("--app-version", "2.0", "--data", state.getPath());
			System.setProperty("fmmouse.stub", url);
		}
		System.setProperty("fmmouse.server", url);
		return url;
	}

	/** Starts stubs/fm_server.py on a free port, serving target/update.apk, and returns its address. */
	static String startStub(String... options) throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		java.util.List<String> command = new java.util.ArrayList<>(java.util.Arrays.asList(
				"python3", "stubs/fm_server.py", "--port", "" + port, "--apk", "target/update.apk"));
		command.addAll(java.util.Arrays.asList(options));
		final Process stub = new ProcessBuilder(command).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/stub.log"))).start();
		Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
		for (int i = 0; i < 100; i++) {
			try (Socket ignored = new Socket("127.0.0.1", port)) {
				break;
			} catch (Exception notYet) {
				Thread.sleep(50);
			}
		}
		return "http://127.0.0.1:" + port;
	}

	/** A request straight to the stub, as another device or the phone's inbox would make it. */
	static String stub(String path, String form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(server() + path).openConnection();
		if (form != null) {
			conn.setDoOutput(true);
			conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = conn.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * A server for replies the stub never gives: each request whose path holds a key gets that
	 * key's reply, sent without a length as a streaming server may send it.
	 */
	static String answering(java.util.Map<String, String> replies) throws Exception {
		com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer
				.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String reply = "";
			for (java.util.Map.Entry<String, String> entry : replies.entrySet()) {
				if (exchange.getRequestURI().getPath().contains(entry.getKey())) {
					reply = entry.getValue();
				}
			}
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(reply.getBytes(StandardCharsets.UTF_8));
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	static String md5(String text) {
		return ShareData.MD5(text).toLowerCase();
	}

	/** Stores a signed-in user, as the login screen leaves it, with a token from the stub. */
	static void storeLogin(String phone) throws Exception {
		String reply = stub("/api/login", "user_name=" + phone + "&password=" + md5(PASSWORD));
		ShareData data = data();
		data.setUserName(phone);
		data.setPassword(PASSWORD);
		data.setFmToken(new org.json.JSONObject(reply).getString("token"));
	}

	/** Signs the user in as a stored login and lets the splash open the main screen. */
	static MainActivity openMain(String phone) throws Exception {
		storeLogin(phone);
		return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
	}

	static String stored() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("loginOkInfo", 0)
				.getString("loginOkInfo", "");
	}

	/** Rewrites the stored settings with the given change, as an older or partial reply leaves them. */
	static void changeStored(Change change) throws Exception {
		org.json.JSONObject reply = new org.json.JSONObject(stored());
		change.apply(reply.getJSONObject("data"));
		RuntimeEnvironment.getApplication().getSharedPreferences("loginOkInfo", 0).edit()
				.putString("loginOkInfo", reply.toString()).commit();
	}

	interface Change {
		void apply(org.json.JSONObject data) throws Exception;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the app's threads and timers run until the condition holds. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200; i++) {
			idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(50);
		}
		assertTrue("timed out", done.call());
	}

	/** Waits for the screen that the given one starts and opens it. */
	static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		assertTrue(started[0].getComponent().getClassName(),
				started[0].getComponent().getClassName().equals(expected.getName()));
		return Robolectric.buildActivity(expected, started[0]).setup().get();
	}

	static void waitForToast(String text) throws Exception {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean checked(Activity activity, int id) {
		return ((CompoundButton) activity.findViewById(id)).isChecked();
	}

	static ShareData data() {
		return ShareData.getinstance(RuntimeEnvironment.getApplication());
	}

	/** Waits for the latest dialog and taps one of its buttons. */
	static void answer(int button) throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
	}
}
