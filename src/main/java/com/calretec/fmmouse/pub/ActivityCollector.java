package com.calretec.fmmouse.pub;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the register and reset screens, so that a done register or reset can finish them all and
 * leave the user on the login screen.
 */
public class ActivityCollector {
	private static List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	public static void finishAll() {
		for (Activity activity : activities) {
			// A null entry (getParent() of a top-level screen) or a closed screen is passed over.
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
