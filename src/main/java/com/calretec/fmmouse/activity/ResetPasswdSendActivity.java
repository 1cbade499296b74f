/*
 * First step of resetting a password: it accepts a user name only at exactly 11 characters and
 * passes it as the "user_name" extra to ResetPasswdReceiveActivity. Any other length shows
 * input_username_num, and the back arrow finishes the screen.
 */
package com.calretec.fmmouse.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calretec.fmmouse.R;
import com.calretec.fmmouse.pub.BasePubActivity;

public class ResetPasswdSendActivity extends BasePubActivity implements android.view.View.OnClickListener {
	private EditText send_user_name;
	private Button reset_passwd_next;
	private ImageView register_toleft;
	private TextView register_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_passwd_send_layout);
		init();
	}
	
	private void init() {
		register_title = (TextView) findViewById(R.id.register_title);
		register_title.setText(getResources().getString(R.string.reset_passwd_title));
		// The title has the same vertical 0 to 40 gradient as the other account screens, clamped
		// to the end colour below 40.
		Shader shader = new LinearGradient(0.0f, 0.0f, 0.0f, 40.0f, getResources().getColor(R.color.white),getResources().getColor(R.color.login_title), Shader.TileMode.CLAMP);
		register_title.getPaint().setShader(shader);
		send_user_name = (EditText) findViewById(R.id.send_user_name);
		reset_passwd_next = (Button) findViewById(R.id.reset_passwd_next);
		reset_passwd_next.setOnClickListener(this);
		register_toleft = (ImageView) findViewById(R.id.register_toleft);
		register_toleft.setOnClickListener(this);
		setBackgroundColor();
	}
	private void setBackgroundColor()
	{
	        // The cast needs a GradientDrawable background; alpha 95 of 255 leaves the button and
	        // input about 37% opaque.
	        GradientDrawable myGrad1=(GradientDrawable)reset_passwd_next.getBackground();
	        myGrad1.setColor(getResources().getColor(R.color.login_txt_color));
	        reset_passwd_next.getBackground().setAlpha(95);
	        send_user_name.getBackground().setAlpha(95);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_toleft:
			finish();
			break;
		case R.id.reset_passwd_next:
			String user_name = send_user_name.getText().toString();
			// For example, a 10- or 12-character entry fails. This screen stays on the back stack
			// after the next screen opens.
			if (user_name != null && user_name.length() > 0
					&& user_name.length() == 11) {
				Intent intent = new Intent(ResetPasswdSendActivity.this, ResetPasswdReceiveActivity.class);
				intent.putExtra("user_name",user_name);
				startActivity(intent);
			}else{
				Toast.makeText(getApplicationContext(), getString(R.string.input_username_num), Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
