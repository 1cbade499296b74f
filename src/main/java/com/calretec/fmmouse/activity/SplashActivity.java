/*
 * Shows a splash screen for about one second, then either opens the login screen or, when the
 * login check passes and a token is stored, sends a background POST for the user's data. A Timer
 * fires after mDelay milliseconds and posts to mHandler, so the routing runs on the main thread.
 * The reply comes back through mhandler, which passes the response string to doGetActivity. On
 * result "100" the raw reply is saved under "loginOkInfo" and MainActivity starts. On "101" a
 * dialog offers to clear the stored credentials and go back to login.
 */
package com.calretec.fmmouse.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.pub.CheckLoginActivity;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SplashActivity extends Activity {
	private Timer mTimer;
	/**
	 * Delay in milliseconds before the routing runs; 1000 gives one second.
	 */
	private int mDelay = 1000;
	/**
	 * Created during field initialisation on the activity's thread, so the timer's message is
	 * handled there and not on the Timer thread, which lets it call startActivity and finish.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			// The single scheduled task has already run; cancelling lets the Timer thread end.
			if (mTimer != null) {
				mTimer.cancel();
			}
			// Without a stored token (as register and reset leave it) there is nothing to fetch.
			if (CheckLoginActivity
					.CheckLogin(getApplicationContext())
					&& ShareData.getinstance(getApplicationContext()).getFmToken().length() > 0) {
				getData();
			} else {
				// One of the checks failed, so login opens and the splash closes, which keeps Back
				// from returning to it.
				Intent Login = new Intent(SplashActivity.this,
						LoginActivity.class);
				startActivity(Login);
				finish();
			}
			return false;
		}
	});
	private LoginOkInfo loginOkInfo;
	private static AlertDialog isExit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);
		// Routing waits for the timer, so the layout is shown first.
		startTimer();
	}

	@Override
	protected void onDestroy() {
		// Cancelling before the delay ends stops the task from posting and routing after the
		// activity is gone.
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}

	private void startTimer() {
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(0);
			}
		}, mDelay);
	}

	// 获取信息
	private void getData() {
		// 获取本地用户名
		String user_name = ShareData.getinstance(getApplicationContext())
				.getUserName();
		// 获取本地token
		String token = ShareData.getinstance(getApplicationContext())
				.getFmToken();
		// The request goes out only when both the name and the token are non-empty; otherwise
		// nothing happens and the splash stays open.
		if (user_name != null && user_name.length() > 0) {
			if (token != null && token.length() > 0) {
				ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
				param.add(new BasicNameValuePair("user_name", user_name));
				// The token becomes part of the request path, as in "get/<token>", and user_name
				// is the only form field; the reply comes back to mhandler.
				HttpPostThread httthread = new HttpPostThread(mhandler, "get/"
						+ token, param);
				httthread.start();
			}
		}

	}

	/**
	 * Only what == Msg.GETANDSET with a non-null obj is handled; removeMessages drops any queued
	 * copies so one reply is processed.
	 */
	Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			// A reply that arrives after the activity has started finishing is ignored.
			if (msg != null && !isFinishing()) {
				switch (msg.what) {
				// 登录信息请求的返回结果
				case Msg.GETANDSET:
					if (msg.obj != null) {
						removeMessages(Msg.GETANDSET);
						doGetActivity((String) msg.obj);
					}
					break;

				default:
					break;
				}
			}
		};
	};

	void doGetActivity(String strMsg) {
		// Replies longer than two characters are parsed as JSON; short ones such as "[]" or "-1"
		// take the else branch.
		if (strMsg != null && strMsg.length() > 2) {
			if (strMsg != null && strMsg.length() > 0) {
				loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);

				// If parsing fails, or the result is neither "100" nor "101", nothing happens and
				// the splash stays open.
				if (loginOkInfo != null) {
					if (loginOkInfo.getResult() != null
							&& loginOkInfo.getResult().length() > 0) {
						if (loginOkInfo.getResult().equals("100")) {
							
							
							if (loginOkInfo.getData() != null) {
								if (loginOkInfo.getData().getFm_user() != null) {
									// The version is stored only when it is non-empty, so an empty
									// one keeps the value already saved.
									if (loginOkInfo.getData().getFm_user()
											.getVersion() != null
											&& loginOkInfo.getData()
													.getFm_user().getVersion()
													.length() > 0) {
										ShareData
												.getinstance(SplashActivity.this)
												.setFmVersion(
														loginOkInfo.getData()
																.getFm_user()
																.getVersion());
									}
								}
							}
							
							
							// 获取SharedPreferences对象
							SharedPreferences mySharedPreferences = getSharedPreferences(
									"loginOkInfo", Activity.MODE_PRIVATE);
							// 实例化SharedPreferences.Editor对象（第二步）
							SharedPreferences.Editor editor = mySharedPreferences
									.edit();
							editor.putString("loginOkInfo", "");
							// 用putString的方法保存数据
							editor.putString("loginOkInfo", strMsg);
							// The file counter is reset to 0 together with the newly saved reply.
							editor.putInt("conf_file_num", 0);
							// 提交当前数据
							editor.commit();
							Intent main_intent = new Intent(
									SplashActivity.this, MainActivity.class);
							startActivity(main_intent);
							finish();

						} else if (loginOkInfo.getResult().equals("101")) {
							showAlertDialog(SplashActivity.this);
						}
					}
				}

			}
		} else {
			// "[]" does nothing and leaves the splash open; any other short reply still opens
			// MainActivity and shows the network-exception message.
			if (strMsg.equals("[]")) {

			} else {
				String getstr = getString(R.string.network_exception);
				if (strMsg.equals("-1")) {
					getstr = getString(R.string.network_exception);
				}

				Intent main_intent = new Intent(SplashActivity.this,
						MainActivity.class);
				startActivity(main_intent);
				finish();
				Toast.makeText(SplashActivity.this, getstr, 200).show();
			}
		}
	}

	private void showAlertDialog(final Context context) {
		isExit = new AlertDialog.Builder(context).create();

		isExit.setTitle(context.getResources().getString(R.string.dialog_title));
		isExit.setMessage(context.getResources().getString(
				R.string.dialog_message_exit));
		isExit.setButton(context.getResources().getString(R.string.exit_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clearing the token makes the next launch's check fail, so the splash
						// then goes to login.
						ClearInfo(context);
						Intent Login = new Intent(context, LoginActivity.class);
						startActivity(Login);
						finish();
					}
				});
		// 显示对话框
		isExit.show();
	}

	/**
	 * Empties the token, version, password and the saved reply; the user name is kept.
	 */
	private static void ClearInfo(final Context context) {
		ShareData.getinstance(context).setFmToken("");
		ShareData.getinstance(context).setFmVersion("");
		ShareData.getinstance(context).setPassword("");
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				"loginOkInfo", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putString("loginOkInfo", "");
		editor.commit();
	}
}
