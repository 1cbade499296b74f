/*
 * Signs a user in with a phone number and password, then fetches that account's data before
 * opening the main screen. A click on the login button checks the input and posts a "login"
 * request through HttpPostThread, and the reply is handled on mhandler under Msg.LOGIN. A result
 * of "100" stores the token and credentials in ShareData and starts a second "get/<token>"
 * request. Its reply, under Msg.GETANDSET, is written to the "loginOkInfo" preferences before
 * MainActivity opens. The two replies have to come in that order, because the second step shows
 * the message from the loginInfo that the first step parsed.
 */
package com.calretec.fmmouse.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.LoginInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.pub.GetMobileOnly;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Registration and password reset are only launched from here; stored credentials come back into
 * the fields through setUserNamePwd.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
	private Button login_button,registe_button;
	private EditText user_name,password;
	private TextView login_title;
	private RelativeLayout account_logo,password_container,progress_rl;
	private ProgressBar progress_bar;
	private TextView forget_password_txt;
	/**
	 * Filled in by onClick and saved later by saveUserNameAndPassword; these are the typed values,
	 * not the hashed password sent to the server.
	 */
	private String user_name_phone,user_password;
	/**
	 * Set by doActivity when the login reply arrives and read again by doGetActivity for its
	 * toast.
	 */
	private LoginInfo loginInfo;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		init();
	}
	
	private void init(){
		login_title=(TextView)findViewById(R.id.login_title);
		// Paints the title text with a vertical gradient from white at y=0 to the title colour at
		// y=40, and CLAMP keeps the end colours beyond that span.
		Shader shader= new LinearGradient(0,0,0,40,getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		login_title.getPaint().setShader(shader);
		user_name=(EditText)findViewById(R.id.user_name);
		password=(EditText)findViewById(R.id.password);
		login_button=(Button)findViewById(R.id.login_button);
		login_button.setOnClickListener(this);
		registe_button=(Button)findViewById(R.id.registe_button);
		account_logo=(RelativeLayout)findViewById(R.id.account_logo);
		password_container=(RelativeLayout)findViewById(R.id.password_container);
		progress_rl=(RelativeLayout)findViewById(R.id.progress_rl);
		progress_bar=(ProgressBar)findViewById(R.id.progress_bar_login);
		forget_password_txt=(TextView)findViewById(R.id.forget_password_txt);
		forget_password_txt.setOnClickListener(this);
		registe_button.setOnClickListener(this);
		setBackgroundColor();
		setUserNamePwd();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs again on every resume, so credentials saved elsewhere through ShareData show up
		// when the user comes back to this screen.
		setUserNamePwd();
	}
	
	private void setUserNamePwd(){
		String user_name_txt = ShareData.getinstance(getApplicationContext()).getUserName();
		String user_pwd_txt = ShareData.getinstance(getApplicationContext()).getPassword();
		// A field is only overwritten when a non-empty value is stored, so text the user already
		// typed survives if nothing is saved.
		if(user_name_txt!=null && user_name_txt.length() > 0){
			user_name.setText(user_name_txt);
		}
		if(user_pwd_txt!=null && user_pwd_txt.length() > 0){
			password.setText(user_pwd_txt);
		}
		
	}
	
	private void setBackgroundColor(){
		// The casts assume each view's background is a GradientDrawable; the shape keeps its
		// outline and only takes the shared fill colour.
		GradientDrawable myGrad1=(GradientDrawable)account_logo.getBackground();
		myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad3=(GradientDrawable)login_button.getBackground();
		myGrad3.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad4=(GradientDrawable)registe_button.getBackground();
		myGrad4.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad6=(GradientDrawable)password_container.getBackground();
		myGrad6.setColor(getResources().getColor(R.color.login_txt_color));
		// Alpha 95 out of 255 leaves the panels about 37% opaque, and alpha 0 on the edit texts
		// hides their default underline.
		account_logo.getBackground().setAlpha(95);
		user_name.getBackground().setAlpha(0);
		
		login_button.getBackground().setAlpha(95);
		registe_button.getBackground().setAlpha(95);

		password.getBackground().setAlpha(0);
		password_container.getBackground().setAlpha(95);
		
	}
     Handler mhandler = new Handler()
     {
	public void handleMessage(Message msg)
	{
		if (msg != null && msg.what == Msg.LOGIN && msg.obj != null)
		{				
			// Clears any further queued message of the same kind, so a reply is handled only once.
			removeMessages(Msg.LOGIN);
			
			doActivity((String) msg.obj);
			
			// onClick disables the button before sending, so it is re-enabled here whatever the
			// reply holds.
			login_button.setClickable(true);
		}
		else if (msg != null && msg.what == Msg.GETANDSET && msg.obj != null)
		{
			removeMessages(Msg.GETANDSET);
			
			doGetActivity((String) msg.obj);	
		}
	}
     };
     
     void doGetActivity(String strMsg)
 	{
 		// Replies of two characters or fewer, such as "[]" or "-1", count as failures.
 		if (strMsg != null && strMsg.length() > 2) {	
			SharedPreferences mySharedPreferences = getSharedPreferences("loginOkInfo",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mySharedPreferences.edit();
			// The stored reply is what MainActivity is expected to read, and conf_file_num starts
			// again from 0 on each login.
			editor.putString("loginOkInfo", "");
 			editor.putString("loginOkInfo", strMsg);
 			editor.putInt("conf_file_num", 0);
			editor.commit();

 			progress_rl.setVisibility(View.GONE);
 			Toast.makeText(LoginActivity.this, loginInfo.getMessage(), 200).show();
 			
 			Intent intent2 = new Intent(LoginActivity.this,MainActivity.class);
 			startActivity(intent2);
 			finish();
 		}
 		else
 		{
 			progress_rl.setVisibility(View.GONE);
	 		// "[]" is ignored silently; any other short reply, "-1" included, shows the network
	 		// error toast.
	 		if(!strMsg.equals("[]")){
				String msg = getString(R.string.network_exception);
		 		if (strMsg.equals("-1"))
		 			msg = getString(R.string.network_exception);
					Toast.makeText(LoginActivity.this, msg, 200)
		 			.show();
	 			}
 		}
 	}
     void doActivity(String strMsg)
 	{
 		// For example, "-1" is length 2 and goes to the error branch, while a JSON object reply is
 		// parsed here.
 		if (strMsg != null && strMsg.length() > 2) {				
 			login_button.setClickable(true);
			
 			loginInfo = MyJSON.getLoginMess(strMsg);
 			progress_rl.setVisibility(View.GONE);
 			if(loginInfo != null){
 				// "100" is success, but it only continues when the server also sent a message;
 				// "101" and "102" only show the server's message.
 				if(loginInfo.getResult() != null && loginInfo.getResult().length() > 0 && loginInfo.getResult().equals("100")){
 					if(loginInfo.getMessage() != null && loginInfo.getMessage().length() > 0){
 						// The progress panel comes back on because a second request follows before
 						// the screen changes.
 						progress_rl.setVisibility(View.VISIBLE);
 						saveUserNameAndPassword(loginInfo);
 						getData();
 					}
 				}else if(loginInfo.getResult() != null && loginInfo.getResult().length() > 0 && loginInfo.getResult().equals("101")){
 					if(loginInfo.getMessage() != null && loginInfo.getMessage().length() > 0){
 						progress_rl.setVisibility(View.GONE);
 	 					Toast.makeText(LoginActivity.this, loginInfo.getMessage(), 200).show();
 					}
		 		}else if(loginInfo.getResult() != null && loginInfo.getResult().length() > 0 && loginInfo.getResult().equals("102")){
 					if(loginInfo.getMessage() != null && loginInfo.getMessage().length() > 0){
 						progress_rl.setVisibility(View.GONE);
 	 					Toast.makeText(LoginActivity.this, loginInfo.getMessage(), 200).show();
 					}
		 		}			
 			}
 		}
 		else
 		{
	 		if(!strMsg.equals("[]")){
				String msg = getString(R.string.network_exception);
		 		if (strMsg.equals("-1"))
		 			msg = getString(R.string.network_exception);
		 		progress_rl.setVisibility(View.GONE);
					Toast.makeText(LoginActivity.this, msg, 200)
		 			.show();
	 			}
 		}
 	}
     private void getData(){
    	 // Reads the name back from ShareData, so saveUserNameAndPassword must run first. If
    	 // either value is empty, nothing is sent.
    	 String user_name = ShareData
					.getinstance(getApplicationContext()).getUserName();
    	 String token = ShareData
					.getinstance(getApplicationContext()).getFmToken();
			if (user_name != null && user_name.length() > 0
					&& token != null && token.length() > 0) {
				// 发送请求
				ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
				param.add(new BasicNameValuePair("user_name", user_name));
				// The token becomes part of the request path, for example "get/abc123" when the
				// token is "abc123".
				new HttpPostThread(mhandler, "get"+"/"+token, param).start();
			}
  	}
     private void saveUserNameAndPassword(LoginInfo loginInfo){
     	// A missing or empty token or version leaves the previously stored value in place.
     	if(loginInfo != null && loginInfo.getToken()!= null && loginInfo.getToken().length() > 0){
     		ShareData.getinstance(this).setFmToken(loginInfo.getToken());
     	}
     	
     	if(loginInfo != null && loginInfo.getVersion()!= null && loginInfo.getVersion().length() > 0){
     		ShareData.getinstance(this).setFmVersion(loginInfo.getVersion());
     	}
     	ShareData.getinstance(this).setUserName(user_name_phone);//保存用户名
     	ShareData.getinstance(this).setPassword(user_password);//保存用户密码
     }

	@Override
	public void onClick(View v) {
		Intent intent;
		String device_id;
		switch (v.getId()) {
		case R.id.login_button:	
			// Disabled at once to block repeat taps; every path below either re-enables it or
			// waits for the reply handler to do so.
			login_button.setClickable(false);
			user_name_phone=user_name.getText().toString();
			user_password=password.getText().toString();
			device_id=GetMobileOnly.getMobileOnly(this);
			// The name must be exactly 11 characters, which also rules out an empty field.
			if(user_name_phone==null || user_name_phone.length()<=0 || user_name_phone.length()!=11){
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_username_num), Toast.LENGTH_SHORT).show();	
				login_button.setClickable(true);
			}else if(user_password==null || user_password.length()<=0 || user_password.length()<6){
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_passwd_num), Toast.LENGTH_SHORT).show();	
				login_button.setClickable(true);
			}else{
				//加载动画
				progress_rl.setVisibility(View.VISIBLE);
				progress_bar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pull_pro_anim));
				//发送登陆请求
				String strMd5 = ShareData.MD5(user_password).toLowerCase();
				ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
				param.add(new BasicNameValuePair("user_name", user_name_phone));
				param.add(new BasicNameValuePair("password", strMd5));
				param.add(new BasicNameValuePair("device_id", device_id));
				// The device type is sent as the fixed value "1".
				param.add(new BasicNameValuePair("device_type", "1"));
				new HttpPostThread(mhandler, "login", param).start();
				
			}
			break;
			case R.id.forget_password_txt:
				intent = new Intent(this,ResetPasswdSendActivity.class);
				startActivity(intent);
				break;
			case R.id.registe_button:
				intent = new Intent(this,RegisterActivity.class);
				startActivity(intent);
				break;
	
		default:
			break;
		}
		
	}
}
