/*
 * Polls the server once a minute and, when the server reports a newer version of the user's data,
 * downloads and stores that data. getNewData keeps the context in a static field and starts a
 * Timer whose ticks are passed to mHandler, which calls getVersion to post a get_version request.
 * mhandler routes each reply by the awaitingVersion/awaitingData flags. If the server's version
 * number is higher than the stored one, getData posts a second request, and doGetActivity saves
 * its reply and calls MainActivity.showNewView. All state is static and shared, so each request
 * sets the flags before it is sent.
 */
package com.calretec.fmmouse.pub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.db.GetVersion;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetNewDataThread {

	private static Timer mTimer = null;
	private static Context context;
	/**
	 * 60 * 1000 ms, so there is one version check per minute.
	 */
	private static int mDelay = 60 * 1000;
	static private GetVersion getVersion;
	private static LoginOkInfo loginOkInfo;
	/**
	 * awaitingVersion and awaitingData record which request was sent last. Both replies arrive on
	 * mhandler with the same what, so these flags decide which parser runs.
	 */
	private static boolean awaitingVersion = false;
	private static boolean awaitingData = false;
	/**
	 * Timer ticks run on the Timer's own background thread. Sending an empty message here moves
	 * getVersion onto the looper of the thread that initialised this class, because a Handler
	 * built without an explicit Looper binds to the current thread.
	 */
	private static Handler mHandler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			getVersion();
			return true;
		}
	});

	/**
	 * Must run before the first tick, because every request and parser reads the static context.
	 */
	public static void getNewData(Context pContext) {
		context = pContext;
		startTimer();
	}

	private static void startTimer() {
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				mHandler.sendEmptyMessage(0);

			}
		}, 0, mDelay);
	}

	/**
	 * The flags are set before the login checks, so even when this returns early, the next
	 * GETANDSET reply is still treated as a version reply.
	 */
	private static void getVersion() {
		awaitingVersion = true;
		awaitingData = false;
		String user_name = ShareData.getinstance(context).getUserName();
		String token = ShareData.getinstance(context).getFmToken();
		if (user_name == null || user_name.length() <= 0) {
			return;
		}

		if (token == null || token.length() <= 0) {
			return;
		}

		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();// 参数
		param.add(new BasicNameValuePair("user_name", user_name));
		// The token becomes part of the request path: for example, token abc gives
		// get_version/abc. mhandler is handed over as the target for the result.
		new HttpPostThread(mhandler, "get_version/" + token, param)
				.start();

	}

	/**
	 * Called only from doGetVersionActivity. Switching the flags sends the next GETANDSET reply to
	 * doGetActivity instead.
	 */
	private static void getData() {
		awaitingVersion = false;
		awaitingData = true;
		String user_name = ShareData.getinstance(context).getUserName();
		String token = ShareData.getinstance(context).getFmToken();
		if (user_name == null || user_name.length() <= 0) {
			return;
		}

		if (token == null || token.length() <= 0) {
			return;
		}

		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();// 参数
		param.add(new BasicNameValuePair("user_name", user_name));
		new HttpPostThread(mhandler, "get/" + token, param).start();

	}

	/**
	 * Only message GETANDSET with a non-null body is handled. The flags route it to the version or
	 * data parser.
	 */
	static Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null) {
				return;
			}

			if (msg.what == Msg.GETANDSET
					&& msg.obj != null) {
				// Drops further queued GETANDSET messages so they are not processed again.
				removeMessages(Msg.GETANDSET);

				if (awaitingVersion == true && awaitingData == false) {
					doGetVersionActivity((String) msg.obj);
				} else if (awaitingVersion == false && awaitingData == true) {
					doGetActivity((String) msg.obj);
				}

				return;
			}

		};
	};

	static void doGetVersionActivity(String strMsg) {

		// A length above 2 excludes replies such as "[]" and "-1". These fall into the else branch
		// and leave nothing stored.
		if (strMsg != null && strMsg.length() > 2) {

			if (strMsg != null) {
				if (strMsg != null && strMsg.length() > 0) {
					getVersion = MyJSON.getVersionDataMess(strMsg);
					if (getVersion != null) {
						if (getVersion.getResult() != null
								&& getVersion.getResult().length() > 0
								&& getVersion.getResult().equals("100")) {

							if (getVersion.getData() != null
									&& getVersion.getData().length() > 0) {
								String fmVersion = ShareData.getinstance(
										context).getFmVersion();
								String newFmVersion = getVersion.getData();

								// Both versions must be decimal strings, or Integer.parseInt
								// throws NumberFormatException. With no stored version, nothing is
								// ever fetched. Example: stored "3" and server "5" give 5 > 3, so
								// getData runs. "5" against "5", or any value of 0 or below, sends
								// nothing.
								if (fmVersion != null && fmVersion.length() > 0
										&& newFmVersion != null
										&& newFmVersion.length() > 0) {
									int fmVersionNum = Integer
											.parseInt(fmVersion);
									int newFmVersionNum = Integer
											.parseInt(newFmVersion);
									if (fmVersionNum > 0 && newFmVersionNum > 0
											&& newFmVersionNum > fmVersionNum) {
										getData();
									}
								}

							}

						}
					}

				}
			}

		} else {

			if (strMsg.equals("[]")) {
				return;
			} else if (strMsg.equals("-1")) {
				strMsg = context.getString(R.string.network_exception);

			} else {
				strMsg = context.getString(R.string.network_exception);
			}

		}

		return;
	}

	static void doGetActivity(String strMsg) {

		if (strMsg != null && strMsg.length() > 2) {

			if (strMsg != null) {
				if (strMsg != null && strMsg.length() > 0) {
					loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
					if (loginOkInfo != null) {
						if (loginOkInfo.getResult() != null
								&& loginOkInfo.getResult().length() > 0
								&& loginOkInfo.getResult().equals("100")) {
							// Saving the reply's fm_user version means the next check compares
							// against it, so the data is fetched again only when the server
							// version grows past it.
							if (loginOkInfo.getData() != null
									&& loginOkInfo.getData().getFm_user() != null
									&& loginOkInfo.getData().getFm_user()
											.getVersion() != null
									&& loginOkInfo.getData().getFm_user()
											.getVersion().length() > 0) {
								ShareData.getinstance(context).setFmVersion(
										loginOkInfo.getData().getFm_user()
												.getVersion());
							}

							// save data
							SharedPreferences mySharedPreferences = context
									.getSharedPreferences("loginOkInfo",
											Context.MODE_PRIVATE);
							// The raw JSON reply replaces the loginOkInfo entry in the private
							// preferences file of the same name, and conf_file_num is reset to 0.
							// commit writes these synchronously.
							SharedPreferences.Editor editor = mySharedPreferences
									.edit();

							editor.putString("loginOkInfo", "");
							editor.putString("loginOkInfo", strMsg);
							editor.putInt("conf_file_num", 0);
							editor.commit();

							// Runs only after commit, so the new view can read the saved data.
							MainActivity.showNewView();

						}

					}

				}
			}
		} else {
			if (strMsg.equals("[]")) {
				return;
			} else if (strMsg.equals("-1")) {
				strMsg = context.getString(R.string.network_exception);

			} else {
				strMsg = context.getString(R.string.network_exception);
			}

		}

		return;
	}

}
