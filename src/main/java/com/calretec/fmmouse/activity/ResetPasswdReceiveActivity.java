/*
 * Second step of resetting a password: it takes the user name from its intent, requests an SMS
 * code when it opens, then sends a new password and the code. onCreate binds the views, starts a
 * 60-second TimeCount that locks the resend button and shows the seconds left, then sends the SMS
 * request. mhandler routes Msg.SEND_SMS replies to doSMSActivity and Msg.CHANGEPWD replies to
 * doActivity. When the change succeeds, the name and the plain new password are saved through
 * ShareData and ActivityCollector.finishAll is called.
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
import com.calretec.fmmouse.db.ChangePwdInfo;
import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.pub.ActivityCollector;
import com.calretec.fmmouse.pub.BasePubActivity;
import com.calretec.fmmouse.thread.HttpPostThread;
import com.calretec.fmmouse.utils.MyJSON;
import com.calretec.fmmouse.utils.ShareData;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ResetPasswdReceiveActivity extends BasePubActivity implements android.view.View.OnClickListener{
	private EditText new_passwd;
	private EditText new_passwd_again;
	private Button receive_code_again;
	private Button reset_passwd_ok;
	private EditText new_passwd_code;
	private TextView register_title;
	private ImageView register_toleft;
	private String user_name;
	/**
	 * Plain new password kept from the confirm tap, so it can be saved once the server accepts the
	 * change.
	 */
	private String user_pwd;
	private ProgressBar progress_bar;
	private RelativeLayout progress_rl_reset;
	/**
	 * Holds the parsed changepwd reply; it is replaced by each reply longer than 2 characters.
	 */
	private ChangePwdInfo changePwdInfo;
    /* 倒计时1分钟 */  
    private TimeCount time = null; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_passwd_receive_layout);
		user_name = this.getIntent().getStringExtra("user_name");
		// init must run before initData because TimeCount's callbacks write to receive_code_again,
		// which init looks up.
		init();
		initData();
		SendSMS();
	}
	private void SendSMS() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
    	// The user name goes out as the "mobile" parameter; ResetPasswdSendActivity has already
    	// required it to be 11 characters.
    	param.add(new BasicNameValuePair("mobile",user_name));
    	new HttpPostThread(mhandler,"send_sms",param).start();
	}
	private void initData() {
        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms.
        time = new TimeCount(60 * 1000, 1000);  
        time.start();
	}
	private void init() {
		register_title = (TextView) findViewById(R.id.register_title);
		register_title.setText(getResources().getString(R.string.reset_passwd_title));
		Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, 40.0f, getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		register_title.getPaint().setShader(shader);
		progress_rl_reset = (RelativeLayout) findViewById(R.id.progress_rl_reset);
		progress_bar = (ProgressBar) findViewById(R.id.progress_bar_reset);
		new_passwd = (EditText) findViewById(R.id.new_passwd);
		reset_passwd_ok = (Button) findViewById(R.id.reset_passwd_ok);
		reset_passwd_ok.setOnClickListener(this);
		new_passwd_code = (EditText) findViewById(R.id.new_passwd_code);
		new_passwd_again = (EditText) findViewById(R.id.new_passwd_again);
		receive_code_again = (Button) findViewById(R.id.receive_code_again);
		receive_code_again.setOnClickListener(this);
		register_toleft = (ImageView) findViewById(R.id.register_toleft);
		register_toleft.setOnClickListener(this);
		setBackgroundColor();
	}
	private void setBackgroundColor()
	{
	        // Both casts need GradientDrawable backgrounds in the layout; alpha 95 of 255 leaves
	        // these views about 37% opaque.
	        GradientDrawable myGrad1=(GradientDrawable)receive_code_again.getBackground();
	        myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        GradientDrawable background=(GradientDrawable)reset_passwd_ok.getBackground();
	        background.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        new_passwd.getBackground().setAlpha(95);
	        reset_passwd_ok.getBackground().setAlpha(95);
	        new_passwd_code.getBackground().setAlpha(95);
	        new_passwd_again.getBackground().setAlpha(95);
	        receive_code_again.getBackground().setAlpha(95);
	}
	/**
	 * "OK" makes the resend button clickable again, and a "[]" reply is ignored. Any other
	 * non-empty reply, including "-1", also makes the button clickable and shows
	 * network_exception.
	 */
	void doSMSActivity(String strMsg)
	{
		if(strMsg != null && strMsg.length() > 0)
		{
			if(strMsg.equals("OK"))
			{
				receive_code_again.setClickable(true);
			}
			else
			{	
			if(!strMsg.equals("[]")){
				String msg = getString(R.string.network_exception);
				if(strMsg.equals("-1"))
				{
					msg = getString(R.string.network_exception);
				}
				receive_code_again.setClickable(true);
				Toast.makeText(this, msg,200).show();}}
		}
		else
    	{	
		if(!strMsg.equals("[]")){
			String msg = getString(R.string.network_exception);
			if(strMsg.equals("-1"))
			{
				msg = getString(R.string.network_exception);
			}
			receive_code_again.setClickable(true);
			Toast.makeText(this, msg,200).show();}}
	}
	
	/**
	 * A reply longer than 2 characters is parsed by MyJSON.getChangePwdInfo. Shorter replies other
	 * than "[]", such as "-1", show network_exception. On every path except a "[]" reply, the
	 * confirm button is unlocked and the progress overlay hidden.
	 */
	void doActivity(String strMsg)
	{
		if(strMsg != null && strMsg.length() > 2)
		{
			reset_passwd_ok.setClickable(true);
			progress_rl_reset.setVisibility(View.GONE);
			changePwdInfo = MyJSON.getChangePwdInfo(strMsg);
			if(changePwdInfo != null
					&& changePwdInfo.getResult() != null && changePwdInfo.getResult().length() > 0){
				// Only result "100" counts as success, and the save and finishAll happen only when
				// the message is also non-empty. Any other result only shows the server's message.
				if(changePwdInfo.getResult().equals("100"))//从服务器端接收到的消息包
				{
					if(changePwdInfo.getMessage() != null && changePwdInfo.getMessage().length() > 0)
					{
						progress_rl_reset.setVisibility(View.GONE);
						Toast.makeText(this, changePwdInfo.getMessage(),200).show();
						reset_passwd_ok.setClickable(true);
						// Stores the plain password kept in user_pwd, not the MD5 sent to the
						// server.
						ShareData.getinstance(getApplicationContext()).setUserName(user_name);
						ShareData.getinstance(getApplicationContext()).setPassword(user_pwd);
						ActivityCollector.finishAll();//修改密码后，所有界面finish
					}
				}
				else
				{
					if(changePwdInfo.getMessage() != null && changePwdInfo.getMessage().length() > 0)
					{
						progress_rl_reset.setVisibility(View.GONE);
						Toast.makeText(this, changePwdInfo.getMessage(),200).show();
					}
				}
			}
		}else{
			if(!strMsg.equals("[]")){
				String msg = getString(R.string.network_exception);
				if(strMsg.equals("-1"))
				{
					msg = getString(R.string.network_exception);
				}reset_passwd_ok.setClickable(true);
				Toast.makeText(this, msg,200).show();
				progress_rl_reset.setVisibility(View.GONE);}}
	}
    /**
     * Runs on the thread that created the activity. Each branch first drops other queued messages
     * of its own type, so one reply of each kind is handled.
     */
    Handler mhandler = new Handler() {
    	public void handleMessage(Message msg) {
    		if (msg != null && msg.what == Msg.SEND_SMS
					&& msg.obj != null) {
				removeMessages(Msg.SEND_SMS);
				doSMSActivity((String)msg.obj);
    		}
    		else if (msg != null && msg.what == Msg.CHANGEPWD
					&& msg.obj != null) {
				removeMessages(Msg.CHANGEPWD);
				doActivity((String)msg.obj);
			}
    	}
    };
	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from touching the button after the screen is gone;
		// time is never null here because onCreate set it in initData.
		time.cancel();
		super.onDestroy();
	}

	/**
	 * An inner class, so its callbacks can reach receive_code_again.
	 */
	class TimeCount extends CountDownTimer {  
        public TimeCount(long millisInFuture, long countDownInterval) {  
            super(millisInFuture, countDownInterval);
            // 参数依次为总时长,和计时的时间间隔  
        }  
        @Override  
        public void onFinish() {
        	// When the countdown ends, the label goes back to plain receive_again and the button
        	// can be tapped again.
        	receive_code_again.setText(R.string.receive_again); 
        	receive_code_again.setClickable(true);
        }  
  
        @Override  
        public void onTick(long millisUntilFinished) {  
            receive_code_again.setClickable(false);
            // The division truncates: with 42500 ms left the label reads receive_again followed by
            // "(42)".
            receive_code_again.setText(getString(R.string.receive_again)+"("+millisUntilFinished / 1000+")");
            //设置倒计时时间 
        }
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_toleft:
			finish();
			break;
		case R.id.receive_code_again:
			// Locks the button, starts the countdown again on the same timer, and requests a fresh
			// code.
			receive_code_again.setClickable(false);
			time.start();
			SendSMS();
			break;
		case R.id.reset_passwd_ok:
			// Locked at once so repeat taps cannot send twice. Each failing check below unlocks it
			// with a toast; on success it stays locked until doActivity handles the reply.
			reset_passwd_ok.setClickable(false);
			String new_passwd_txt = new_passwd.getText().toString();
			String new_passwd_txt_agian = new_passwd_again.getText().toString();
			String new_passwd_code_txt = new_passwd_code.getText().toString();
			if (new_passwd_txt != null && new_passwd_txt.length() > 0
					&& new_passwd_txt.length() >= 6) {
				if (new_passwd_txt_agian != null
						&& new_passwd_txt_agian.length() > 0
						&& new_passwd_txt_agian.length() >= 6) {
					if (new_passwd_txt.equals(new_passwd_txt_agian)) {
						// The code must be exactly 4 characters, so "123" or "12345" fails and
						// shows input_receive_code.
						if (new_passwd_code_txt != null
								&& new_passwd_code_txt.length() > 0
								&& new_passwd_code_txt.length() == 4) {
							user_pwd = new_passwd_txt;
							 // 明文密码进行MD5加密
							String strPasswdMD5 = ShareData.MD5(new_passwd_txt).toLowerCase();
							if (strPasswdMD5 != null && strPasswdMD5.length() > 0) {
								// The overlay and the pull_pro_anim spin stay up until doActivity
								// hides them.
								progress_rl_reset.setVisibility(View.VISIBLE);
								progress_bar.startAnimation(AnimationUtils.loadAnimation(
										getApplicationContext(),R.anim.pull_pro_anim));	
								ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
						    	param.add(new BasicNameValuePair("user_name",user_name));
						    	// The server receives the name, the lowercased MD5 as "new_pwd",
						    	// and the SMS code; the plain password never leaves the device.
						    	param.add(new BasicNameValuePair("new_pwd",strPasswdMD5));
						    	param.add(new BasicNameValuePair("sms_code",new_passwd_code_txt));
						    	new HttpPostThread(mhandler,"changepwd",param).start();
							}
						} else {
							Toast.makeText(getApplicationContext(),getResources().getString(R.string.input_receive_code),
									Toast.LENGTH_SHORT).show();
							reset_passwd_ok.setClickable(true);
						}
					} else {
						Toast.makeText(getApplicationContext(), getResources().getString(R.string.check_passwd),
								Toast.LENGTH_SHORT).show();
						reset_passwd_ok.setClickable(true);
					}
				} else {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_passwd_num_again),
							Toast.LENGTH_SHORT).show();
					reset_passwd_ok.setClickable(true);
				}
			} else {
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.input_passwd_num),
						Toast.LENGTH_SHORT).show();
				reset_passwd_ok.setClickable(true);
			}
			break;
		}
	}
}
