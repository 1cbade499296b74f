/*
 * Runs the app's main screen: four setting pages shown one at a time from a bottom tab bar, plus a
 * popup menu for switching configuration slots, uploading settings, opening technical support and
 * logging out. onCreate builds the tabs, wires the menu button, calls GetNewDataThread.getNewData
 * and asks the server for the app version, whose reply sets a flag in the "appVersion" preferences
 * that the menu shows. The "application" menu item starts a chain: get_version goes to handler,
 * doGetVersionActivity compares version numbers, setAppData saves the pages and setData posts
 * "set", and doSetActivity on mhandler stores the raised version. Most state is static so the
 * static handlers and listeners can reach it, and showMenuPop must run before any menu callback
 * because it stores the context and anchor view that they read.
 */
package com.calretec.fmmouse.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calretec.fmmouse.R;
import com.calretec.fmmouse.adapter.MenuAdapter;
import com.calretec.fmmouse.adapter.MenuSecondAdapter;
import com.calretec.fmmouse.db.AndroidInfo;
import com.calretec.fmmouse.db.GetVersion;
import com.calretec.fmmouse.db.LoginOkDataNewInfo;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.db.SetDataInfo;
import com.calretec.fmmouse.fragment.BaseFragment;
import com.calretec.fmmouse.fragment.LampFragment;
import com.calretec.fmmouse.fragment.MainFragment;
import com.calretec.fmmouse.fragment.MilestoneFragment;
import com.calretec.fmmouse.pub.GetNewDataThread;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fields are mostly static, so a new instance (for example the one started by showView) overwrites
 * what the previous one stored.
 */
public class MainActivity extends FragmentActivity {

	private FragmentTransaction fragmentTransaction;
	private RadioGroup main_pub_bottomRg;
	private RadioButton rbOne_main, rbTwo_key, rbThree_lamp, rbFour_milestone;
	/**
	 * Slots 0 to 3 hold the main, key, lamp and milestone fragments, the same order used by the
	 * tab switch cases.
	 */
	private Fragment[] mFragments;
	private View view_pub;
	private ImageView main_pub_menu;
	/**
	 * Set only by showMenuPop; the menu listeners, getVersion, setData, doGetVersionActivity and
	 * doSetActivity all use it, so it is null until the menu has been opened once.
	 */
	private static Context context;
	private TextView main_pub_title;
	
	/**
	 * Layout id of the visible fragment, which updateUi uses to find the page to refresh; 0 means
	 * no page has been set up yet.
	 */
	static int nFragmentId = 0;

	private static View contentView;
	private static PopupWindow popupWindow;
	private static PopupWindow popupWindowSecond;

	private static Intent startActivity;
	/**
	 * Shared by the logout confirmation and the forced re-login dialog; the cancel button of the
	 * logout dialog dismisses whichever was built last.
	 */
	private static AlertDialog isExit;
	private static AlertDialog isUpdate;
	private boolean isFirst = false;
	/**
	 * Set in onCreate, so it is available to doGetActivity and the update dialog even when the
	 * menu has never been opened.
	 */
	private static Context contextActivity;
	
	private static ArrayList<AndroidInfo> getAndroidMess;

	/**
	 * Compared as exact strings in doGetActivity; both start as "1.0", so if the server value is
	 * never received the flag depends only on whether the installed version name is "1.0".
	 */
	private static String appLocalCodeNum = "1.0";
	private static String appServerCodeNum = "1.0";
	/**
	 * Static so updateUi, which has no instance, can look up the visible fragment.
	 */
	private static FragmentManager fragmentManager;

	private static View view_second;
	private static LinearLayout menu_linearl_second;
	private static ListView menu_list_second;
	private static Context context_second;

	/**
	 * Reloaded from the "loginOkInfo" preferences in setData and changed in doSetActivity before
	 * being written back.
	 */
	private static LoginOkInfo loginOkInfo;
	private static SetDataInfo setDataInfo;

	private static GetVersion getVersion;
	/**
	 * Content version taken from the stored login data in setData and raised by one in
	 * doSetActivity; while it is empty setData sends nothing.
	 */
	private static String version = "";

	/**
	 * get_version requests are started with this handler, so their GETANDSET replies land here. The
	 * set replies use the same code on mhandler, and the two handlers keep them apart.
	 */
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg != null && msg.what == Msg.GETANDSET
					&& msg.obj != null) {
				// Drops any queued GETANDSET so that only this reply is handled.
				this.removeMessages(Msg.GETANDSET);
				// The reply is a raw string: a JSON body, "[]" for no data or another short code
				// on failure.
				doGetVersionActivity((String) msg.obj);
			}
		}
	};

	/**
	 * Handles replies to set (GETANDSET) and get_android (GET_ANDROID), plus refresh requests
	 * (UPDATE_BY_TIMER) from showNewView.
	 */
	static Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg != null && msg.what == Msg.GETANDSET
					&& msg.obj != null) {
				this.removeMessages(Msg.GETANDSET);
				// A "set" reply, parsed and acted on in doSetActivity.
				doSetActivity((String) msg.obj);
			}
			// 刷新主界面
			else if (msg != null && msg.what == Msg.UPDATE_BY_TIMER) {
				// Sent by showNewView; refreshes only the fragment whose id is in nFragmentId.
				updateUi();
			}
			// 版本更新
			else if (msg != null && msg.what == Msg.GET_ANDROID
					&& msg.obj != null) {
				this.removeMessages(Msg.GET_ANDROID);
				// Parses the get_android reply and stores the update flag.
				doGetActivity((String) msg.obj);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		// Stored before getNewServerNum so doGetActivity has a context when the reply arrives.
		this.contextActivity = this;
		SetFragment();
		menuButtonClick();
		GetNewDataThread.getNewData(this);
		// Starts the server version request; the result is only used the next time the menu is
		// built.
		getNewServerNum();
	}

	/**
	 * The local version name must be read first because doGetActivity compares it with the server
	 * value as soon as the reply arrives.
	 */
	private void getNewServerNum() {
		appLocalCodeNum = getAPPCodeNum();
		getServerAppCodeNum();
	}

	private void getServerAppCodeNum() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		// get_android takes no parameters; mhandler is the handler whose GET_ANDROID case parses
		// this reply.
		new HttpPostThread(mhandler, "get_android", param).start();
	}

	/**
	 * Returns the package's versionName, or "1.0" if the package lookup throws
	 * NameNotFoundException.
	 */
	private String getAPPCodeNum() {
		PackageManager manager = getPackageManager();
		String versionName = "1.0";
		try {
			PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 调用updateUi()方法
	 */
	public static void showNewView() {
		System.out.println("刷新啦");
		// Goes through mhandler so updateUi runs in handleMessage rather than in the caller's own
		// stack.
		mhandler.sendEmptyMessage(Msg.UPDATE_BY_TIMER);
	}

	private void menuButtonClick() {
		view_pub = findViewById(R.id.view_pub_on);
		main_pub_menu = (ImageView) findViewById(R.id.main_pub_menu);
		main_pub_menu.setOnClickListener(new OnClickListener() {// main_pub_menu
					@SuppressLint("NewApi")
					public void onClick(View arg0) {
						// The popup is anchored to view_pub, not to the menu icon that was tapped.
						showMenuPop(view_pub, MainActivity.this);

					}
				});
	}

	private static LinearLayout menu_linearl;
	private static ListView menu_list;
	private static View view;

	/**
	 * A new popup is inflated on every call; view and context are stored before insertInfo because
	 * it reads both.
	 */
	public static void showMenuPop(View parent, Context context) {
		contentView = LayoutInflater.from(context).inflate(
				R.layout.menu_public, null);
		menu_linearl = (LinearLayout) contentView
				.findViewById(R.id.menu_linearl);
		// The cast requires the layout background of menu_linearl to be a shape drawable; its fill
		// color is then set to the menu color.
		GradientDrawable myGrad = (GradientDrawable) menu_linearl
				.getBackground();
		menu_list = (ListView) contentView.findViewById(R.id.menu_list);
		view = parent;
		MainActivity.context = context;
		insertInfo();
		myGrad.setColor(MainActivity.context.getResources().getColor(
				R.color.milestone_txt_pub_color));
		int width = (int) MainActivity.context.getResources().getDimension(
				R.dimen.popup_menu_width);
		// The focusable flag together with the empty BitmapDrawable background lets a touch
		// outside the popup dismiss it.
		popupWindow = new PopupWindow(contentView, width,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int widthRight = (int) MainActivity.context.getResources()
				.getDimension(R.dimen.popup_menu_width_right);
		// Shifted left by popup_menu_width_right pixels so the menu sits left of the anchor
		// instead of starting at its left edge.
		popupWindow.showAsDropDown(parent, -widthRight, 0);

	}

	/**
	 * Builds the four menu entries (configuration file, application, technical support, exit) and
	 * routes clicks by comparing the tapped label text.
	 */
	private static void insertInfo() {
		// 1.配置文件 2.应用 3.技术支持 4.退出
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"appVersion", Activity.MODE_PRIVATE);
		// 1 when doGetActivity found a different server version, 0 when equal or never stored; the
		// adapter receives it.
		int appversion = sharedPreferences.getInt("appversion", 0);
		final ArrayList<String> groups = new ArrayList<String>();
		groups.add(view.getResources().getString(R.string.configuration_file));
		groups.add(view.getResources().getString(R.string.application));
		groups.add(view.getResources()
				.getString(R.string.technical_support));
		groups.add(view.getResources().getString(R.string.exit_procedure));
		MenuAdapter menuAdapter = new MenuAdapter(MainActivity.context, groups,
				appversion);
		menu_list.setAdapter(menuAdapter);
		menu_list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				// Matching is by label text, so the branches stay correct if the list order
				// changes, as long as the four strings differ.
				if (groups.get(position)
						.equals(context.getResources().getString(R.string.configuration_file))) {
					showMenuSecondPop(view, MainActivity.context);
				} else if (groups.get(position)
						.equals(context.getResources().getString(R.string.application))) {
					// Starts the version check and upload chain; the popup stays open until
					// setAppData or the update dialog closes it.
					CheackVersion();
				} else if (groups.get(position)
						.equals(context.getResources().getString(R.string.technical_support))) {
					startActivity = new Intent(MainActivity.context,
							TechnicalSupportActivity.class);
					// NEW_TASK lets startActivity work whatever kind of Context showMenuPop was
					// given.
					startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(startActivity);
					popupWindow.dismiss();
				} else if (groups.get(position)
						.equals(context.getResources().getString(R.string.exit_procedure))) {
					// Both buttons share listener, which tells them apart by the which argument.
					isExit = new AlertDialog.Builder(context).create();
					isExit.setTitle(context.getResources().getString(R.string.dialog_title));
					isExit.setMessage(context.getResources()
							.getString(R.string.dialog_message));
					isExit.setButton(context.getResources().getString(R.string.exit_ok),
							listener);
					isExit.setButton2(context.getResources().getString(R.string.exit_cancle),
							listener);
					isExit.show();
				}
			}
		});
	}

	/**
	 * BUTTON1 is the button added with setButton and BUTTON2 the one added with setButton2.
	 */
	static DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case DialogInterface.BUTTON1: // "确认"按钮退出程序
				// Argument 1 also clears the stored user name, unlike the forced re-login path
				// which passes 2.
				ClearInfo(1);
				startActivity = new Intent(context, LoginActivity.class);
				startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(startActivity);
				popupWindow.dismiss();
				((Activity) context).finish();
				break;
			case DialogInterface.BUTTON2:// "取消"第二个按钮取消对话框
				isExit.dismiss();
				break;
			default:
				break;
			}

		}
	};

	private static void CheackVersion() {
		getVersion();
	}

	/**
	 * 获取版本号
	 */
	private static void getVersion() {
		String user_name = ShareData.getinstance(context).getUserName();
		String token = ShareData.getinstance(context).getFmToken();
		if (user_name != null && user_name.length() > 0 && token != null
				&& token.length() > 0) {
			ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("user_name", user_name));
			new HttpPostThread(handler, "get_version" + "/" + token, param)
					.start();
		}
	}

	/**
	 * Builds and posts the "set" upload from the login data the fragments have just saved. It must
	 * run after the three save calls in setAppData, since it rereads "loginOkInfo" from
	 * preferences.
	 */
	private static void setData() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"loginOkInfo", Activity.MODE_PRIVATE);
		String strMsg = sharedPreferences.getString("loginOkInfo", "");
		// When the stored string is empty the previous loginOkInfo object is kept.
		if (strMsg != null && strMsg.length() > 0) {
			loginOkInfo = MyJSON.getLoginOkDataMess(strMsg);
		}
		String user_name = ShareData.getinstance(context).getUserName();
		String token = ShareData.getinstance(context).getFmToken();
		String content = "";
		if (loginOkInfo != null && loginOkInfo.getData() != null) {
			// version is replaced only by a non-empty value, so an empty one in storage leaves the
			// earlier value in place.
			if (loginOkInfo.getData().getFm_user() != null && loginOkInfo.getData().getFm_user().getVersion() != null && loginOkInfo.getData().getFm_user().getVersion().length() > 0) {
				version = loginOkInfo.getData().getFm_user().getVersion();
			}
			Gson gson = new Gson();
			// Only the main part of the login data is serialized as the content parameter.
			LoginOkDataNewInfo loginOkDataNewInfo = new LoginOkDataNewInfo();
			loginOkDataNewInfo.setMain(loginOkInfo.getData().getMain());
			content = gson.toJson(loginOkDataNewInfo);
		}
		// All four values must be non-empty; if any is missing no request is sent and no reply
		// arrives.
		if (user_name != null && user_name.length() > 0 && token != null
				&& token.length() > 0 && content != null
				&& content.length() > 0 && version != null
				&& version.length() > 0) {
			ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
			param.add(new BasicNameValuePair("user_name", user_name));
			param.add(new BasicNameValuePair("content", content));
			param.add(new BasicNameValuePair("version", version));
			param.add(new BasicNameValuePair("force", "1"));
			// The reply comes back on mhandler as GETANDSET and is handled by doSetActivity.
			new HttpPostThread(mhandler, "set" + "/" + token, param).start();
		}
	}

	/**
	 * 解析获取版本号
	 * 
	 * @param strMsg
	 */
	static void doGetVersionActivity(String strMsg) {
		if (strMsg != null && strMsg.length() > 2) {
			if (strMsg != null && strMsg.length() > 0) {
				getVersion = MyJSON.getVersionDataMess(strMsg);
				if (getVersion != null && getVersion.getResult() != null
						&& getVersion.getResult().length() > 0
						&& getVersion.getResult().equals("100")) {
					if (getVersion.getData() != null
							&& getVersion.getData().length() > 0) {
						String fmVersion = ShareData.getinstance(context)
								.getFmVersion();
						String newFmVersion = getVersion.getData();
						// If either version string is empty nothing is shown or uploaded; each
						// must also parse as an int or parseInt throws NumberFormatException.
						if (fmVersion != null && fmVersion.length() > 0
								&& newFmVersion != null
								&& newFmVersion.length() > 0) {
							int fmVersionNum = Integer.parseInt(fmVersion);
							int newFmVersionNum = Integer.parseInt(newFmVersion);
							if (fmVersionNum > 0 && newFmVersionNum > 0
									&& newFmVersionNum > fmVersionNum) {
								updateDialog(context);
							} else {
								setAppData();
							}
						}
					}
				}
			}
		} else if (!strMsg.equals("[]")) {
			String msg = context.getString(R.string.network_exception);
			if (strMsg.equals("-1")) {
				msg = context.getString(R.string.network_exception);
			}
			Toast.makeText(context, msg, 200).show();
		}
	}

	/**
	 * The dialog cannot be cancelled by back or an outside touch, so the user must pick one of its
	 * two buttons.
	 */
	private static void updateDialog(final Context context) {
		isUpdate = new AlertDialog.Builder(context).create();
		isUpdate.setTitle(context.getResources().getString(R.string.dialog_title));
		isUpdate.setMessage(context.getResources()
				.getString(R.string.dialog_have_new));
		isUpdate.setCancelable(false);
		isUpdate.setCanceledOnTouchOutside(false);
		isUpdate.setButton(context.getResources().getString(R.string.exit_yes),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						// Choosing yes uploads the current settings even though the server reports
						// a newer version.
						setAppData();
					}
				});
		isUpdate.setButton2(context.getResources().getString(R.string.exit_no),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						isUpdate.dismiss();
						// Choosing no closes the menu and calls GetNewDataThread.getNewData with
						// the activity context, the same call onCreate makes.
						popupWindow.dismiss();
						GetNewDataThread.getNewData(contextActivity);
					}
				});
		isUpdate.show();
	}

	/**
	 * 保存内容数据并上传服务器
	 */
	private static void setAppData() {
		// The three fragments save first, and only then does setData read the stored loginOkInfo,
		// so this order matters.
		MainFragment.saveMainFragmentInfo();
		LampFragment.saveLapmFragmentInfo();
		MilestoneFragment.saveMilestoneFragmentInfo();
		setData();
		// The popup closes right after the request is posted; the reply is handled later by
		// doSetActivity.
		popupWindow.dismiss();
	}

	/**
	 * 返回应用版本号
	 * 
	 * @param strMsg
	 */
	private static void doGetActivity(String strMsg) {
		if (strMsg != null && strMsg.length() > 2) {
			getAndroidMess = MyJSON.getAndroidMess(strMsg);
			if (getAndroidMess != null && getAndroidMess.size() > 0
					&& getAndroidMess.get(0) != null
					&& getAndroidMess.get(0).getSetting_value() != null
					&& getAndroidMess.get(0).getSetting_value().length() > 0) {
				appServerCodeNum = getAndroidMess.get(0).getSetting_value();
				SharedPreferences mySharedPreferences = contextActivity.getSharedPreferences("appVersion", Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				if (appLocalCodeNum.equals(appServerCodeNum)) {
					editor.putInt("appversion", 0);
				} else {
					editor.putInt("appversion", 1);
				}
				editor.commit();
			}
		} else if (!strMsg.equals("[]")) {
			String msg = contextActivity.getString(R.string.network_exception);
			if (strMsg.equals("-1")) {
				msg = contextActivity.getString(R.string.network_exception);
			}
			SharedPreferences mySharedPreferences = contextActivity
					.getSharedPreferences("appVersion", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			if (appLocalCodeNum.equals(appServerCodeNum)) {
				editor.putInt("appversion", 0);
			} else {
				editor.putInt("appversion", 1);
			}
			editor.commit();
		}
	}

	/**
	 * 刷新当前 Fragment 的内容
	 */
	static void updateUi() {
		if (fragmentManager != null && nFragmentId > 0) {
			BaseFragment f = (BaseFragment) fragmentManager
					.findFragmentById(nFragmentId);
			if (f != null) {
				f.update();
			}
		}
	}

	/**
	 * 
	 * 返回结果对象
	 * 
	 * @param strMsg
	 */
	private static void doSetActivity(String strMsg) {
		if (strMsg != null && strMsg.length() > 2) {
			setDataInfo = MyJSON.setDataMess(strMsg);
			if (setDataInfo != null) {
				if (setDataInfo.getResult() != null
						&& setDataInfo.getResult().length() > 0
						&& setDataInfo.getResult().equals("100")) {
					if (setDataInfo.getMessage() != null
							&& setDataInfo.getMessage().length() > 0) {
						// version was set in setData from the same loginOkInfo that is updated
						// below.
						if (version != null && version.length() > 0) {
							int version_int = Integer.parseInt(version);
							// A zero or negative version is not raised and nothing is stored or
							// shown.
							if (version_int > 0) {
								version_int++;
								// 存储版本号
								ShareData.getinstance(context).setFmVersion(
										version_int + "");
								// 更新本地内容
								loginOkInfo.getData().getFm_user().setVersion(version_int + "");
								SharedPreferences mySharedPreferences = context
										.getSharedPreferences("loginOkInfo",
												Activity.MODE_PRIVATE);
								Editor editor = mySharedPreferences.edit();
								Gson gson = new Gson();
								String loginOkInfoInfo = gson.toJson(loginOkInfo);
								editor.putString("loginOkInfo", loginOkInfoInfo);
								editor.commit();
								Toast.makeText(context,
										setDataInfo.getMessage(), Toast.LENGTH_LONG)
										.show();
							}

						}
					}
				} else if (setDataInfo.getResult() != null
						&& setDataInfo.getResult().length() > 0
						&& setDataInfo.getResult().equals("101")) {
					if (setDataInfo.getMessage() != null
							&& setDataInfo.getMessage().length() > 0) {
						showAlertDialog(context);
						Toast.makeText(context, setDataInfo.getMessage(),
								200).show();
					}
				} else {
					if (setDataInfo.getResult() != null
							&& setDataInfo.getResult().length() > 0
							&& setDataInfo.getMessage() != null
							&& setDataInfo.getMessage().length() > 0) {
						Toast.makeText(context, setDataInfo.getMessage(),
								200).show();
					}
				}
			}
		} else if (!strMsg.equals("[]")) {
			String msg = context.getString(R.string.network_exception);
			if (strMsg.equals("-1")) {
				msg = context.getString(R.string.network_exception);
			}
			Toast.makeText(context, msg, 200).show();
		}
	}

	/**
	 * Has only a confirm button; confirming clears the session but keeps the user name, then opens
	 * the login screen and finishes this activity.
	 */
	private static void showAlertDialog(final Context context) {
		isExit = new AlertDialog.Builder(context).create();
		isExit.setTitle(context.getResources().getString(R.string.dialog_title));
		isExit.setMessage(context.getResources().getString(
				R.string.dialog_message_exit));
		isExit.setButton(context.getResources().getString(R.string.exit_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						ClearInfo(2);
						startActivity = new Intent(context, LoginActivity.class);
						startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(startActivity);
						((Activity) context).finish();
					}
				});
		isExit.show();
	}

	/**
	 * Clears the token, content version, password and stored login JSON; only argument 1 also
	 * clears the user name. conf_file_num lives in the same preferences file but is not touched,
	 * so the selected slot survives logout.
	 */
	private static void ClearInfo(int i) {
		ShareData.getinstance(context).setFmToken("");
		ShareData.getinstance(context).setFmVersion("");
		if (i == 1) {
			ShareData.getinstance(context).setUserName("");
		}
		ShareData.getinstance(context).setPassword("");
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				"loginOkInfo", Activity.MODE_PRIVATE);
		Editor editor = mySharedPreferences.edit();
		editor.putString("loginOkInfo", "");
		editor.commit();
	}

	/**
	 * 显示控制文件
	 * 
	 * @param parent
	 * @param context
	 */
	public static void showMenuSecondPop(View parent, Context context) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.menu_public, null);
		menu_linearl_second = (LinearLayout) contentView
				.findViewById(R.id.menu_linearl);
		GradientDrawable myGrad = (GradientDrawable) menu_linearl_second
				.getBackground();
		menu_list_second = (ListView) contentView.findViewById(R.id.menu_list);
		view_second = parent;
		MainActivity.context_second = context;
		insertSecondInfo();
		myGrad.setColor(MainActivity.context.getResources().getColor(
				R.color.milestone_txt_pub_color));
		int width = (int) MainActivity.context.getResources().getDimension(
				R.dimen.popup_menu_width_second);
		popupWindowSecond = new PopupWindow(contentView, width,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindowSecond.setFocusable(true);
		popupWindowSecond.setOutsideTouchable(true);
		popupWindowSecond.setBackgroundDrawable(new BitmapDrawable());
		int widthRight = (int) MainActivity.context.getResources()
				.getDimension(R.dimen.popup_menu_width_right);
		int heightTop = (int) MainActivity.context.getResources().getDimension(
				R.dimen.popup_menu_width_top);
		// Places the second popup fully left of the first: with width 200, widthRight 160 the x
		// offset is -(200 + 160 + 5) = -365 px, and y is popup_menu_width_top.
		popupWindowSecond.showAsDropDown(parent, -(width + widthRight
				+ widthRight / 32), heightTop);
	}

	/**
	 * Lists five configuration slots and passes the selected index, conf_file_num (default 0), to
	 * the adapter.
	 */
	private static void insertSecondInfo() {
		final ArrayList<String> groups = new ArrayList<String>();
		// Labels are read from view, the anchor stored by showMenuPop, not from view_second.
		groups.add(view.getResources().getString(R.string.configuration_file1));
		groups.add(view.getResources().getString(R.string.configuration_file2));
		groups.add(view.getResources().getString(R.string.configuration_file3));
		groups.add(view.getResources().getString(R.string.configuration_file4));
		groups.add(view.getResources().getString(R.string.configuration_file5));
		MenuSecondAdapter menuAdapter = new MenuSecondAdapter(context_second, groups, context
				.getSharedPreferences("loginOkInfo", Activity.MODE_PRIVATE).getInt("conf_file_num", 0));
		menu_list_second.setAdapter(menuAdapter);
		menu_list_second.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				// The three pages save before conf_file_num changes, so their save runs while the
				// previous index is still stored.
				MainFragment.saveMainFragmentInfo();
				LampFragment.saveLapmFragmentInfo();
				MilestoneFragment.saveMilestoneFragmentInfo();
				SharedPreferences mySharedPreferences = context
						.getSharedPreferences("loginOkInfo",
								Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				editor.putInt("conf_file_num", position);
				editor.commit();
				// Restarts the activity so onCreate runs again with the newly stored index.
				showView();
			}
		});
	}

	/**
	 * 切换配置文件
	 */
	private static void showView() {
		startActivity = new Intent(context, MainActivity.class);
		startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(startActivity);
		popupWindow.dismiss();
		popupWindowSecond.dismiss();
		((Activity) context).finish();
	}

	/**
	 * Fragment 设置
	 */
	private void SetFragment() {
		mFragments = new Fragment[4];
		fragmentManager = getSupportFragmentManager();
		mFragments[0] = fragmentManager.findFragmentById(R.id.fragment_main);
		mFragments[1] = fragmentManager.findFragmentById(R.id.fragment_key);
		mFragments[2] = fragmentManager.findFragmentById(R.id.fragment_lamp);
		mFragments[3] = fragmentManager
				.findFragmentById(R.id.fragment_milestone);
		fragmentTransaction = fragmentManager.beginTransaction()
				.hide(mFragments[0]).hide(mFragments[1]).hide(mFragments[2])
				.hide(mFragments[3]);
		fragmentTransaction.show(mFragments[0]).commitAllowingStateLoss();
		setFragmentIndicator();
		// Set here because the tab listener is not attached until after the first tab is checked.
		nFragmentId = R.id.fragment_main;
	}

	/**
	 * 确定首次加载页面
	 */
	private void setFragmentIndicator() {
		main_pub_bottomRg = (RadioGroup) findViewById(R.id.main_pub_bottomRg);
		rbOne_main = (RadioButton) findViewById(R.id.rbOne_main);
		rbTwo_key = (RadioButton) findViewById(R.id.rbTwo_key);
		rbThree_lamp = (RadioButton) findViewById(R.id.rbThree_lamp);
		rbFour_milestone = (RadioButton) findViewById(R.id.rbFour_milestone);
		// Checked before the change listener is attached, so this does not run the tab switch
		// code.
		main_pub_bottomRg.check(rbOne_main.getId());
		main_pub_title = (TextView) findViewById(R.id.main_pub_title);
		main_pub_title.setText(getResources().getString(
				R.string.main_setting_title));
		// Vertical gradient over the first 40 px of the title text, from white to the login title
		// color; each tab case rebuilds the same shader.
		Shader shader = new LinearGradient(0, 0, 0, 40, getResources()
				.getColor(R.color.white), getResources().getColor(
				R.color.login_title), TileMode.CLAMP);
		main_pub_title.getPaint().setShader(shader);
		// 修正radiobutton图标大小
		int width = (int) getResources().getDimension(
				R.dimen.main_radiobutton_width);
		int height = (int) getResources().getDimension(
				R.dimen.main_radiobutton_height);
		// Bounds are forced to the fixed dimension size, and setCompoundDrawables keeps those
		// bounds instead of using each image's own size.
		Drawable[] ds = rbOne_main.getCompoundDrawables();
		for (int i = 0; i < ds.length; i++) {
			if (ds[i] != null) {
				ds[i].setBounds(0, 0, width, height);
			}
		}
		rbOne_main.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
		ds = rbTwo_key.getCompoundDrawables();
		for (int i = 0; i < ds.length; i++) {
			if (ds[i] != null) {
				ds[i].setBounds(0, 0, width, height);
			}
		}
		rbTwo_key.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
		ds = rbThree_lamp.getCompoundDrawables();
		for (int i = 0; i < ds.length; i++) {
			if (ds[i] != null) {
				ds[i].setBounds(0, 0, width, height);
			}
		}
		rbThree_lamp.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
		ds = rbFour_milestone.getCompoundDrawables();
		for (int i = 0; i < ds.length; i++) {
			if (ds[i] != null) {
				ds[i].setBounds(0, 0, width, height);
			}
		}
		// 将修复后的图片重新设置给button
		rbFour_milestone.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
		rbOne_main.setTextColor(getResources().getColor(
				R.color.main_bottom_but_select));
		rbOne_main.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				isFirst = true;
			}
		});
		main_pub_bottomRg
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					// Each change builds a transaction that hides all four pages and resets every
					// tab color, then the matching case shows one page, highlights its tab, sets
					// the title and stores nFragmentId for updateUi. An unknown id reaches
					// default, where the transaction is never committed.
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						fragmentTransaction = fragmentManager
								.beginTransaction().hide(mFragments[0])
								.hide(mFragments[1]).hide(mFragments[2])
								.hide(mFragments[3]);
						rbOne_main.setTextColor(getResources().getColor(
								R.color.main_bottom_but));
						rbTwo_key.setTextColor(getResources().getColor(
								R.color.main_bottom_but));
						rbThree_lamp.setTextColor(getResources().getColor(
								R.color.main_bottom_but));
						rbFour_milestone.setTextColor(getResources().getColor(
								R.color.main_bottom_but));

						switch (checkedId) {
						case R.id.rbOne_main:
							fragmentTransaction.show(mFragments[0])
									.commitAllowingStateLoss();
							rbOne_main.setTextColor(getResources().getColor(
									R.color.main_bottom_but_select));
							main_pub_title.setText(getResources().getString(
									R.string.main_setting_title));
							Shader shader = new LinearGradient(0, 0, 0, 40,
									getResources().getColor(R.color.white),
									getResources().getColor(
											R.color.login_title),
									TileMode.CLAMP);
							main_pub_title.getPaint().setShader(shader);
							nFragmentId = R.id.fragment_main;
							break;
						case R.id.rbTwo_key:
							isFirst = false;
							fragmentTransaction.show(mFragments[1])
									.commitAllowingStateLoss();
							rbTwo_key.setTextColor(getResources().getColor(
									R.color.main_bottom_but_select));
							main_pub_title.setText(getResources().getString(
									R.string.key_setting_title));
							Shader shader1 = new LinearGradient(0, 0, 0, 40,
									getResources().getColor(R.color.white),
									getResources().getColor(
											R.color.login_title),
									TileMode.CLAMP);
							main_pub_title.getPaint().setShader(shader1);
							nFragmentId = R.id.fragment_key;
							break;
						case R.id.rbThree_lamp:
							isFirst = false;
							fragmentTransaction.show(mFragments[2])
									.commitAllowingStateLoss();
							rbThree_lamp.setTextColor(getResources().getColor(
									R.color.main_bottom_but_select));
							main_pub_title.setText(getResources().getString(
									R.string.lap_setting_title));
							Shader shader2 = new LinearGradient(0, 0, 0, 40,
									getResources().getColor(R.color.white),
									getResources().getColor(
											R.color.login_title),
									TileMode.CLAMP);
							main_pub_title.getPaint().setShader(shader2);
							nFragmentId = R.id.fragment_lamp;
							break;
						case R.id.rbFour_milestone:
							isFirst = false;
							fragmentTransaction.show(mFragments[3])
									.commitAllowingStateLoss();
							rbFour_milestone.setTextColor(getResources()
									.getColor(R.color.main_bottom_but_select));
							main_pub_title.setText(getResources().getString(
									R.string.milestone_setting_title));
							Shader shader3 = new LinearGradient(0, 0, 0, 40,
									getResources().getColor(R.color.white),
									getResources().getColor(
											R.color.login_title),
									TileMode.CLAMP);
							main_pub_title.getPaint().setShader(shader3);
							nFragmentId = R.id.fragment_milestone;
							break;

						default:
							break;
						}
					}
				});
	}
}
