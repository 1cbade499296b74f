package com.calretec.fmmouse.pub;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the register and reset screens: each registers with ActivityCollector.
 */
public class BasePubActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
	}
}
