/*
 * Middle screen of registration: it shows the user name received from RegisterActivity. The
 * register button forwards the name and both passwords unchanged as extras to
 * ReceiveIdentifyingCodeActivity. The back arrow and the cancel text both just finish this screen.
 * onCreate reads the extras before init and initData, because initData writes user_name into the
 * view that init looks up.
 */
package com.calretec.fmmouse.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.pub.BasePubActivity;

/**
 * 注册,发送验证码提示
 */
public class SendIdentifyingCodeActivity extends BasePubActivity implements
		View.OnClickListener {

	private TextView registe_button_cancel;
	private Button registe_button;
	private String user_name;
	private TextView user_name_code;
	private RelativeLayout account_logo_code;
	private ImageView register_toleft;
	private TextView register_title;
	private String user_password;
	/**
	 * The passwords are only carried through to the next screen; nothing here reads or checks
	 * them.
	 */
	private String user_password_again;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.send_identifying_code_layout);
		// Any extra missing from the intent comes back as null, and that null is then displayed or
		// forwarded as it is.
		user_name = getIntent().getStringExtra("user_name");
		user_password = getIntent().getStringExtra("user_password");
		user_password_again = getIntent().getStringExtra("user_password_again");

		init();
		initData();
	}

	private void initData() {
		user_name_code.setText(user_name);
	}

	private void init() {
		register_title = (TextView) findViewById(R.id.register_title);
		register_title.setText(getResources().getString(R.string.registe_title));
		Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, 40.0f, getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		register_title.getPaint().setShader(shader);
		
		user_name_code = (TextView) findViewById(R.id.user_name_code);
		account_logo_code = (RelativeLayout) findViewById(R.id.account_logo_code);
		register_toleft = (ImageView) findViewById(R.id.register_toleft);
		register_toleft.setOnClickListener(this);
		registe_button = (Button) findViewById(R.id.registe_button);
		registe_button.setOnClickListener(this);
		registe_button_cancel = (TextView) findViewById(R.id.registe_button_cancel);
		registe_button_cancel.setOnClickListener(this);
		setBackgroundColor();
	}

	private void setBackgroundColor()
	{
	        // Each cast needs a GradientDrawable background, and alpha 95 of 255 makes the
	        // container and button about 37% opaque.
	        GradientDrawable myGrad1=(GradientDrawable)account_logo_code.getBackground();
	        myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        GradientDrawable myGrad2=(GradientDrawable)registe_button.getBackground();
	        myGrad2.setColor(getResources().getColor(R.color.login_txt_color));
	        
	        registe_button.getBackground().setAlpha(95);
	        account_logo_code.getBackground().setAlpha(95);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.registe_button:
			// This screen is not finished here, so backing out of the code screen returns to it.
			Intent intent = new Intent(this, ReceiveIdentifyingCodeActivity.class);
			intent.putExtra("user_name", user_name);
			intent.putExtra("user_password", user_password);
			intent.putExtra("user_password_again", user_password_again);
			startActivity(intent);
			break;
		case R.id.register_toleft:
			finish();
			break;
		case R.id.registe_button_cancel:
			finish();
			break;
		default:
			break;
		}
	}
}
