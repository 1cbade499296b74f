/*
 * Collects a user name and a password typed twice, checks them on the device, asks the server
 * whether the name is taken, and on a "0" reply passes all three values on to
 * SendIdentifyingCodeActivity. onClick checks the fields in a fixed order and stops at the first
 * failing rule with a toast. Only when every check passes does DoRegisterExist start an
 * HttpPostThread with the "user_exist" key and mhandler. mhandler accepts only Msg.USEREXIST
 * replies and hands the string to doRegisterExistActivity. The name and password fields are filled
 * in onClick and read again when that reply arrives.
 */
package com.calretec.fmmouse.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.pub.BasePubActivity;
import com.calretec.fmmouse.thread.HttpPostThread;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 注册主界面
 */
public class RegisterActivity extends BasePubActivity implements
		android.view.View.OnClickListener {

	private EditText user_name_register;
	private EditText password_register;
	private EditText password_register_again;
	/**
	 * Copies of the text boxes taken at the last register tap; the later reply uses these copies,
	 * not whatever the boxes hold by then.
	 */
	private String user_name = "";
	private String user_password = "";
	private String user_password_again = "";
	private Button registe_button;
	private RelativeLayout account_logo_register;
	private RelativeLayout password_container_register;
	private RelativeLayout password_container_register_again;
	private ImageView register_toleft;
	private TextView register_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout);
		init();
	}

	/**
	 * setBackgroundColor must run after the view lookups because it reads the container and button
	 * fields set here.
	 */
	private void init() {
		register_title = (TextView) findViewById(R.id.register_title);
		register_title.setText(getResources().getString(R.string.registe_title));
		// The gradient runs vertically from y=0 to y=40 with CLAMP, so any title pixels below 40
		// keep the end colour.
		Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, 40.0f, getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		register_title.getPaint().setShader(shader);
		
		account_logo_register = (RelativeLayout) findViewById(R.id.account_logo_register);
		password_container_register = (RelativeLayout) findViewById(R.id.password_container_register);
		password_container_register_again = (RelativeLayout) findViewById(R.id.password_container_register_again);
		password_register = (EditText) findViewById(R.id.password_register);
		user_name_register = (EditText) findViewById(R.id.user_name_register);
		password_register_again = (EditText) findViewById(R.id.password_register_again);
		register_toleft = (ImageView) findViewById(R.id.register_toleft);
		register_toleft.setOnClickListener(this);
		registe_button = (Button) findViewById(R.id.registe_button);
		registe_button.setOnClickListener(this);
		setBackgroundColor();
	}

	/**
	 * Each cast throws ClassCastException if the layout gives that view a background that is not a
	 * GradientDrawable. Alpha 95 of 255 makes the containers and button about 37% opaque, and
	 * alpha 0 hides the EditText backgrounds so the tinted containers show through.
	 */
	private void setBackgroundColor()
	{
	        GradientDrawable myGrad1=(GradientDrawable)account_logo_register.getBackground();
	        myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        GradientDrawable myGrad2=(GradientDrawable)password_container_register.getBackground();
	        myGrad2.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        GradientDrawable myGrad3=(GradientDrawable)password_container_register_again.getBackground();
	        myGrad3.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        GradientDrawable myGrad4=(GradientDrawable)registe_button.getBackground();
	        myGrad4.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        account_logo_register.getBackground().setAlpha(95);
	        password_register.getBackground().setAlpha(0);
	        password_container_register.getBackground().setAlpha(95);
	        password_container_register_again.getBackground().setAlpha(95);
	        user_name_register.getBackground().setAlpha(0);
	        password_register_again.getBackground().setAlpha(0);
	        registe_button.getBackground().setAlpha(95);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.registe_button:
			user_name = user_name_register.getText().toString();
			user_password = password_register.getText().toString();
			user_password_again = password_register_again.getText().toString();
			// The name must be exactly 11 characters, so the length > 0 test adds nothing. For
			// example, a 10-character entry fails here and shows input_username_num.
			if (user_name != null && user_name.length() > 0
					&& user_name.length() == 11) {
				// Each password entry needs at least 6 characters. Only the toast for the first
				// failing rule is shown.
				if (user_password != null && user_password.length() > 0
						&& user_password.length() >= 6) {
					if (user_password_again != null
							&& user_password_again.length() > 0
							&& user_password_again.length() >= 6) {
						// String.equals is case-sensitive, so "abcdef" and "ABCDEF" count as
						// different and show check_passwd.
						if (user_password.equals(user_password_again)) {
							// 验证用户名是否存在
							DoRegisterExist();
						} else {
							Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_passwd), Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_passwd_num_again),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_passwd_num),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_username_num),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.register_toleft:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Only the user name is sent; mhandler goes with the request so the reply can be routed back
	 * to this activity.
	 */
	private void DoRegisterExist() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("user_name", user_name));
		new HttpPostThread(mhandler, "user_exist", param).start();
	}

	/**
	 * "1" shows user_exist, "0" opens the next screen with the name and both passwords as extras,
	 * and "-1" shows network_exception. A null, empty or any other reply does nothing.
	 */
	void doRegisterExistActivity(String strMsg) {
		if (strMsg != null && strMsg.length() > 0) {
			if (strMsg.equals("1")) {// 用户名已存在
				Toast.makeText(this, getResources().getString(R.string.user_exist),200).show();
			} else if (strMsg.equals("0")) {
				Intent intent = new Intent(this,
						SendIdentifyingCodeActivity.class);
				intent.putExtra("user_name", user_name);
				intent.putExtra("user_password", user_password);
				intent.putExtra("user_password_again", user_password_again);
				startActivity(intent);
			} else if (strMsg.equals("-1")) {// 异常
				Toast.makeText(this, getResources().getString(R.string.network_exception),200).show();
			}
		}

	}

	/**
	 * Only a Msg.USEREXIST message with a non-null obj is acted on. removeMessages first drops any
	 * other queued USEREXIST messages, so only this one reply is handled.
	 */
	Handler mhandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg != null && msg.what == Msg.USEREXIST
					&& msg.obj != null) {
				removeMessages(Msg.USEREXIST);
				doRegisterExistActivity((String) msg.obj);
			}
		}
	};
}
