/*
 * Confirms a new account by SMS code, using the phone number and password that came in through the
 * starting intent. On creation it sends the code request and starts a 60-second countdown that
 * keeps the resend button disabled and shows the seconds left. A valid 4-character code posts
 * "do_register", and the reply comes back on mhandler under Msg.DO_REGISTER. A result of "1" saves
 * the credentials in ShareData and closes every activity held by ActivityCollector. SMS requests
 * reply under Msg.SEND_SMS, and only an exact "OK" counts as success.
 */
package com.calretec.fmmouse.activity;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.db.RegisterInfo;
import com.calretec.fmmouse.pub.ActivityCollector;
import com.calretec.fmmouse.pub.BasePubActivity;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ReceiveIdentifyingCodeActivity extends BasePubActivity implements View.OnClickListener{
	private Button receive_registe_button,receive_registe_button_again;
	private TextView register_title,receive_user_name_code;
	private EditText receive_code;
	private RelativeLayout receive_account_logo_code,progress_rl_identify;
	private ProgressBar progress_bar;
	/**
	 * Set from the intent extras in onCreate, plus the code typed at submit time.
	 */
	private String user_name,user_password,user_password_again,receive_code_txt;
	private ImageView register_toleft;
	private RegisterInfo mRegisterInfo;
	
	/**
	 * Created in initData and reused for every resend; onDestroy cancels it.
	 */
	private TimeCount time = null;//再次获取验证码	
	 Handler mhandler = new Handler()
	 {
		 
		public void handleMessage(Message msg)
		{
			if (msg != null && msg.what == Msg.SEND_SMS && msg.obj != null)
			{
				// Drops any duplicate of the same message already queued, so each reply is acted
				// on once.
				removeMessages(Msg.SEND_SMS);
				
				doActivity((String) msg.obj);
			}
			
			else if (msg != null && msg.what == Msg.DO_REGISTER && msg.obj != null)
			{
				removeMessages(Msg.DO_REGISTER);
				
				doRegisterActivity((String) msg.obj);			
			}
		}
	 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receive_identifying_code_layout);
        // The intent must carry these extras before init, because SendSMS and initData read
        // user_name at once.
        user_name = getIntent().getStringExtra("user_name");
        user_password=getIntent().getStringExtra("user_password");
        user_password_again=getIntent().getStringExtra("user_password_again");
        init();
        initData();
        SendSMS();
	}
	private void SendSMS(){	
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("mobile", user_name));
		new HttpPostThread(mhandler, "send_sms", param).start();
	}
	private void DoRegister(String sms_captcha){
		// The server receives the lowercase hex MD5 of the password, while the plain password is
		// what gets saved locally on success.
		String strMd5 = ShareData.MD5(user_password).toLowerCase();
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("cell_phone", user_name));
		param.add(new BasicNameValuePair("password", strMd5));
		// The phone number also fills the email and nick_name fields, and the image captcha is
		// sent empty.
		param.add(new BasicNameValuePair("email", user_name));
		param.add(new BasicNameValuePair("nick_name", user_name));
		param.add(new BasicNameValuePair("captcha", ""));
		param.add(new BasicNameValuePair("sms_captcha", sms_captcha));
		new HttpPostThread(mhandler, "do_register", param).start();
	}
	 void doRegisterActivity(String strMsg)
	 	{
	 		// Any reply longer than two characters re-enables the submit button before it is
	 		// parsed, so a failed attempt can be retried.
	 		if (strMsg != null && strMsg.length() > 2) {	
	 			receive_registe_button.setClickable(true);
	 			mRegisterInfo = MyJSON.getRegisterInfo(strMsg);
	 			if(mRegisterInfo != null){
	 				if(mRegisterInfo.getResult() != null && mRegisterInfo.getResult().length() > 0){
	 					// "1" means registered and "0" means rejected; in both cases the server's
	 					// message is shown only when it is non-empty.
	 					if(mRegisterInfo.getResult().equals("1")){
	 						if(mRegisterInfo.getMsg() != null && mRegisterInfo.getMsg().length() > 0){
	 	 						progress_rl_identify.setVisibility(View.GONE);
	 	 						Toast.makeText(ReceiveIdentifyingCodeActivity.this, mRegisterInfo.getMsg(), 200).show();
	 	 						receive_registe_button.setClickable(true);
	 	 						ShareData.getinstance(getApplicationContext()).setUserName(user_name);
	 	 						ShareData.getinstance(getApplicationContext()).setPassword(user_password);
	 	 						// Saves the credentials before closing the collected activities,
	 	 						// so the login form can refill its fields when it resumes.
	 	 						ActivityCollector.finishAll();				
	 	 					}
	 					}else if(mRegisterInfo.getResult().equals("0")){
	 						if(mRegisterInfo.getMsg() != null && mRegisterInfo.getMsg().length() > 0){
	 	 						progress_rl_identify.setVisibility(View.GONE);
	 	 						Toast.makeText(ReceiveIdentifyingCodeActivity.this, mRegisterInfo.getMsg(), 200).show();
	 	 					}
	 					}	
	 				}
	 			}
	 		}
	 		else
	 		{
	 			// "[]" is ignored; any other reply of two characters or fewer, such as "-1", shows
	 			// the network error and re-enables submit.
	 			if(!strMsg.equals("[]")){
					String msg = getString(R.string.network_exception);
			 		if (strMsg.equals("-1"))
			 			msg = getString(R.string.network_exception);
						Toast.makeText(ReceiveIdentifyingCodeActivity.this, msg, 200)
			 			.show();
		 				progress_rl_identify.setVisibility(View.GONE);
		 				receive_registe_button.setClickable(true);
	 				}
	 		}
	 	}
	 void doActivity(String strMsg)
		{
			// Only the exact text "OK" counts as a sent SMS. The next onTick disables the button
			// again, so it stays usable only after the countdown ends.
			if (strMsg != null && strMsg.length() > 0 && strMsg.equals("OK")) {				
				receive_registe_button_again.setClickable(true);				
			}
			else
			{
		 		if(!strMsg.equals("[]")){
					String msg = getString(R.string.network_exception);
			 		if (strMsg.equals("-1"))
			 			msg = getString(R.string.network_exception);
						Toast.makeText(ReceiveIdentifyingCodeActivity.this, msg, 200)
			 			.show();
	 			}
			}
		}
	private void initData(){
		receive_user_name_code.setText(user_name);	
		// 60000 ms in total with a tick every 1000 ms gives about 60 visible countdown steps.
		time = new TimeCount(60000,1000);
		time.start();		
	}
	private void init(){
		register_title=(TextView)findViewById(R.id.register_title);
		register_title.setText(getResources().getString(R.string.registe_title));
		Shader shader= new LinearGradient(0,0,0,40,getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		register_title.getPaint().setShader(shader);
		receive_code=(EditText)findViewById(R.id.receive_code);
		receive_registe_button=(Button)findViewById(R.id.receive_registe_button);
		receive_registe_button.setOnClickListener(this);
		receive_registe_button_again=(Button)findViewById(R.id.receive_registe_button_again);
		receive_registe_button_again.setOnClickListener(this);
		receive_account_logo_code=(RelativeLayout)findViewById(R.id.receive_account_logo_code);
		progress_rl_identify=(RelativeLayout)findViewById(R.id.progress_rl_identify);
		progress_bar=(ProgressBar)findViewById(R.id.progress_bar_identify);
		register_toleft=(ImageView)findViewById(R.id.register_toleft);
		register_toleft.setOnClickListener(this);
		receive_user_name_code=(TextView)findViewById(R.id.receive_user_name_code);
		setBackgroundColor();
	}
	private void  setBackgroundColor(){
		GradientDrawable myGrad1=(GradientDrawable)receive_code.getBackground();
		myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad2=(GradientDrawable)receive_registe_button.getBackground();
		myGrad2.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad3=(GradientDrawable)receive_registe_button_again.getBackground();
		myGrad3.setColor(getResources().getColor(R.color.login_txt_color));
		GradientDrawable myGrad4=(GradientDrawable)receive_account_logo_code.getBackground();
		myGrad4.setColor(getResources().getColor(R.color.login_txt_color));
		receive_code.getBackground().setAlpha(95);
		receive_registe_button.getBackground().setAlpha(95);
		receive_registe_button_again.getBackground().setAlpha(95);
		receive_account_logo_code.getBackground().setAlpha(95);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.receive_registe_button:
			receive_code_txt=receive_code.getText().toString();
			// receive_code.length() is the length of the field's text, so the code must be exactly
			// 4 characters.
			if(receive_code_txt==null || receive_code_txt.length()<=0 || receive_code.length()!=4){
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_receive_code), Toast.LENGTH_SHORT).show();
			}else{
				receive_registe_button.setClickable(false);//防止一直点击
				progress_rl_identify.setVisibility(View.VISIBLE);
				progress_bar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pull_pro_anim));			
				DoRegister(receive_code_txt);
			}			
			break;
		case R.id.receive_registe_button_again:
			receive_registe_button_again.setClickable(false);//防止一直点击			
			// Restarts the 60-second countdown on the same timer before asking for a new code.
			time.start();
			SendSMS();
			break;
		case R.id.register_toleft:
			// Hands the parent activity to ActivityCollector and then closes this screen.
			ActivityCollector.addActivity(getParent());
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Stops the ticks so they no longer update the button after the activity is gone.
		time.cancel();
		super.onDestroy();
	}

	class TimeCount extends CountDownTimer {  
		  
		public TimeCount(long millisInFuture, long countDownInterval) {   
		  super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
		 }
		  @Override  
		  public void onFinish() {//计时完毕时触发  
			  receive_registe_button_again.setText(R.string.receive_again);
			  receive_registe_button_again.setClickable(true);//重新获得点击  
		  }  
		  @Override  
		  public void onTick(long millisUntilFinished){//计时过程显示  
			  receive_registe_button_again.setClickable(false);
			  receive_registe_button_again.setText(getString(R.string.receive_again)+"("+millisUntilFinished /1000 +")");  
		  }  
	}
}
