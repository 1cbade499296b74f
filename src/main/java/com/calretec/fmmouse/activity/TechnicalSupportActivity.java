/*
 * A technical-support screen with a back button, a contact button that opens a mail chooser, and
 * an update button. An update check compares the installed versionName with a version value from a
 * "get_android" POST. The outcome is stored as 0 or 1 under "appversion", and init uses it to
 * label the button on the next visit. When the versions differ, a dialog offers to download the
 * package URL from the same reply. The download runs on a background thread, and the installer
 * opens only when the file's package name and signatures match the installed app's. The static
 * fields context, isExit and appServerCodeUrl are shared by the static dialog, listener and
 * download methods, so they hold whatever the latest instance set.
 */
package com.calretec.fmmouse.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.AndroidInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.NameValuePair;

public class TechnicalSupportActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Set in onCreate and read by the static download, signature-check and openFile methods, so it
	 * always refers to the most recently created instance.
	 */
	private static Context context;
	private ImageView technical_support_toleft;
	private Button technical_support_contact;
	private TextView technical_support_title;
	private Button technical_support_update;

	/**
	 * Re-read from the package manager on each update check.
	 */
	private String appLocalCodeNum = "1.0";
	/**
	 * Keeps the last server version received; it starts at "1.0" and is compared again when a
	 * later request fails.
	 */
	private String appServerCodeNum = "1.0";

	/**
	 * Filled from the second element of the server reply; while it is empty, the positive button
	 * starts no download.
	 */
	private static String appServerCodeUrl = "";
	private static AlertDialog isExit;
	/**
	 * 1 means the last check found a server version different from the local one; 0 is also the
	 * default when no check has run.
	 */
	private int appversion = 0;

	private ArrayList<AndroidInfo> getAndroidMess;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.technical_support_layout);
		context = this;
		init();
	}

	private void init() {
		technical_support_title = (TextView) findViewById(R.id.technical_support_title);
		technical_support_title.setText(getResources().getString(
				R.string.technical_support_title));
		int y = getResources().getColor(R.color.white);
		int p = getResources().getColor(R.color.login_title);
		// A vertical gradient from white at y=0 to the login_title colour at y=40; CLAMP keeps the
		// end colours beyond that range.
		Shader shader_title = new LinearGradient(0, 0, 0, 40, y, p,
				Shader.TileMode.CLAMP);
		technical_support_title.getPaint().setShader(shader_title);

		technical_support_toleft = (ImageView) findViewById(R.id.technical_support_toleft);
		technical_support_toleft.setOnClickListener(this);

		technical_support_contact = (Button) findViewById(R.id.technical_support_contact);
		technical_support_contact.setOnClickListener(this);
		technical_support_update = (Button) findViewById(R.id.technical_support_update);
		technical_support_update.setOnClickListener(this);

		SharedPreferences appVersion = context.getSharedPreferences(
				"appVersion", Activity.MODE_PRIVATE);
		appversion = appVersion.getInt("appversion", 0);
		if (appversion == 1) {
			technical_support_update.setText(getResources().getString(
					R.string.technical_support_update_new));
		} else {
			technical_support_update.setText(getResources().getString(
					R.string.technical_support_update));
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.technical_support_toleft:

			finish();
			break;
		case R.id.technical_support_contact:
			sendSMS();
			break;
		case R.id.technical_support_update:
			checkUpdate();
			break;
		}
	}

	private void checkUpdate() {
		// The local version is read before the request starts, so it is ready when the reply is
		// compared.
		appLocalCodeNum = getAPPCodeNum();
		getServerAppCodeNum();
	}

	private static void updateDialog(final Context context) {
		isExit = new AlertDialog.Builder(context).create();
		isExit.setTitle(context.getResources().getString(R.string.dialog_title));
		isExit.setMessage(context.getResources().getString(
				R.string.updated_server));
		// Back and outside touches cannot close it, so the user has to choose a button.
		isExit.setCancelable(false);
		isExit.setCanceledOnTouchOutside(false);
		isExit.setButton(context.getResources().getString(R.string.exit_yes),
				listener);
		isExit.setButton2(context.getResources().getString(R.string.exit_no),
				listener);
		// 显示对话框
		isExit.show();
	}

	/**
	 * One listener serves both buttons of updateDialog and dismisses the shared static isExit.
	 */
	static DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_POSITIVE:// "确认"按钮下载更新
				if (appServerCodeUrl != null && appServerCodeUrl.length() > 0) {
					downLoadApk(appServerCodeUrl);
					isExit.dismiss();
				}
				break;
			case AlertDialog.BUTTON_NEGATIVE:// "返回"按钮取消对话框
				isExit.dismiss();
				break;
			default:
				break;
			}
		}
	};

	private static void downLoadApk(final String downloadUrl) {
		final ProgressDialog pd;
		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载更新");
		pd.show();
		pd.setCancelable(false);
		pd.setCanceledOnTouchOutside(false);
		// The network and file work runs off the main thread; the progress dialog is updated from
		// this thread.
		new Thread() {
			public void run() {
				try {
					File file = downLoadFile(downloadUrl, pd);
					sleep(3000);
					// The installer opens only for a downloaded archive that passes the signature
					// check; otherwise the file is left on disk unopened.
					if (hasMatchingSignature(file)) {
						openFile(file);
					}
					pd.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
	}

	@SuppressLint("SdCardPath")
	private static File downLoadFile(String appServerCodeUrl,
			ProgressDialog pd) {
		File file = null;
		try {
			File fileLoad;
			// The folder and file go under the external storage root; errors while creating them
			// are swallowed, so the method still goes on with that path.
			fileLoad = new File(Environment.getExternalStorageDirectory()
					+ "/Fm Mouse");

			if (!fileLoad.exists()) {
				fileLoad.mkdir();
			}

			file = new File(Environment.getExternalStorageDirectory()
					+ "/Fm Mouse/Fm Mouse.apk");
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (Exception err) {

		}
		try {
			URL url = new URL(appServerCodeUrl);
			try {
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.setConnectTimeout(5000);
				conn.setRequestProperty("Accept-Encoding", "identity");
				// Sets the progress maximum; the value is -1 when the server sends no length.
				int fileLength = conn.getContentLength();
				pd.setMax(fileLength);
				InputStream is = conn.getInputStream();
				int count = 0;
				FileOutputStream fos = new FileOutputStream(file);
				int numRead;
				byte buf[] = new byte[256];
				conn.connect();
				// For status 400 or higher nothing is written, and since FileOutputStream has
				// already truncated the file, the signature check then fails.
				if (conn.getResponseCode() < 400) {
					// Reading stops at end of stream. For example, a 1000-byte body is read as
					// 256, 256, 256 and 232 bytes, then read returns -1 and the loop breaks. With
					// an unknown length (-1), only end of stream stops it.
					while ((fileLength < 0 || count <= fileLength) && is != null) {
						numRead = is.read(buf);
						if (numRead <= 0) {
							break;
						} else {
							fos.write(buf, 0, numRead);
							count += numRead;
							pd.setProgress(count);
						}
					}
				} else {
					Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
				}
				conn.disconnect();
				fos.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return file;
	}

	/**
	 * Returns true only when the archive parses, carries signatures, has this app's package name,
	 * and its signature array equals the installed app's, compared element by element in order.
	 */
	private static boolean hasMatchingSignature(File file) {
		if (file == null || !file.exists()) {
			return false;
		}
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !context.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES);
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	private static void openFile(File file) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * Shown when the versions match; its single button cancels it.
	 */
	private static void updatedDialog(final Context context) {
		isExit = new AlertDialog.Builder(context).create();
		isExit.setTitle(context.getResources().getString(R.string.dialog_title));
		isExit.setMessage(context.getResources().getString(
				R.string.updated_local));
		isExit.setCancelable(false);
		isExit.setCanceledOnTouchOutside(false);
		isExit.setButton(context.getResources().getString(R.string.exit_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						isExit.cancel();
					}
				});
		// 显示对话框
		isExit.show();
	}

	private void getServerAppCodeNum() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		// Sends no parameters; the reply arrives in mhandler as Msg.GET_ANDROID.
		HttpPostThread httthread = new HttpPostThread(mhandler, "get_android",
				param);
		httthread.start();
	}

	/**
	 * Only what == Msg.GET_ANDROID with a non-null obj is handled; queued copies are removed first.
	 */
	Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg != null) {
				switch (msg.what) {
				// 服务器版本信息请求的返回结果
				case Msg.GET_ANDROID:
					if (msg.obj != null) {
						removeMessages(Msg.GET_ANDROID);
						doGetActivity((String) msg.obj);
					}
					break;
				default:
					break;
				}
			}
		};
	};

	private void doGetActivity(String msg) {
		String strMsg = msg;
		// A reply longer than two characters is parsed into a list whose first element holds the
		// server version and whose second holds the download URL.
		if (strMsg != null && strMsg.length() > 2) {
			getAndroidMess = MyJSON.getAndroidMess(strMsg);
			if (getAndroidMess != null && getAndroidMess.size() > 0) {
				if (getAndroidMess.get(0) != null) {
					if (getAndroidMess.get(0).getSetting_value() != null
							&& getAndroidMess.get(0).getSetting_value()
									.length() > 0) {
						appServerCodeNum = getAndroidMess.get(0)
								.getSetting_value();
						SharedPreferences appVersion = context
								.getSharedPreferences("appVersion",
										Activity.MODE_PRIVATE);
						SharedPreferences.Editor editor = appVersion.edit();
						// This is a plain string comparison: local "1.0" against server "1.1"
						// stores 1 and opens updateDialog. Any difference counts as an update,
						// even a lower server version or "1.10" against "1.1".
						if (appLocalCodeNum.equals(appServerCodeNum)) {
							editor.putInt("appversion", 0);
						} else {
							editor.putInt("appversion", 1);
						}
						editor.commit();

						if (appLocalCodeNum.equals(appServerCodeNum)) {
							updatedDialog(TechnicalSupportActivity.this);
						} else {
							updateDialog(TechnicalSupportActivity.this);
						}
					}
				}
				// The URL is set after the dialog is shown but before any click can be handled,
				// because clicks are processed later on the same thread.
				if (getAndroidMess.size() > 1 && getAndroidMess.get(1) != null) {
					if (getAndroidMess.get(1).getSetting_value() != null
							&& getAndroidMess.get(1).getSetting_value()
									.length() > 0) {
						appServerCodeUrl = getAndroidMess.get(1)
								.getSetting_value();
					}
				}

			}
		} else {
			// "[]" is ignored; other short replies store a flag comparing the local version with
			// the last known server value, then show the network-exception message.
			if (strMsg.equals("[]")) {

			} else {
				String getstr = getString(R.string.network_exception);
				if (strMsg.equals("-1")) {
					getstr = getString(R.string.network_exception);
				}
				SharedPreferences appVersion = context.getSharedPreferences(
						"appVersion", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = appVersion.edit();
				if (appLocalCodeNum.equals(appServerCodeNum)) {
					editor.putInt("appversion", 0);
				} else {
					editor.putInt("appversion", 1);
				}
				editor.commit();
				Toast.makeText(TechnicalSupportActivity.this, getstr, 200)
						.show();
			}

		}
	}

	private String getAPPCodeNum() {
		PackageManager packageManager = getPackageManager();
		// getPackageName()是当前应用的包名
		String version = "1.0";
		try {
			// "1.0" is returned if the package lookup fails.
			version = packageManager.getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Builds an ACTION_SENDTO mailto intent with a preset subject and body and lets the user pick
	 * a mail app from a chooser.
	 */
	private void sendSMS() {
		// 创建发送邮件的意向
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		// 携带内容数据
		intent.setData(Uri.parse("mailto:support@company.example"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
		intent.putExtra(Intent.EXTRA_TEXT, "这是内容");
		startActivity(Intent.createChooser(intent, "请选择邮件发送软件"));
	}
}
