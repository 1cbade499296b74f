/*
 * Reports whether a login is stored: it returns true only when ShareData holds both a non-empty
 * user name and a non-empty password, otherwise false.
 */
package com.calretec.fmmouse.pub;

import android.content.Context;

import com.calretec.fmmouse.utils.ShareData;

public class CheckLoginActivity {

	public static Boolean CheckLogin(Context context) {
		Boolean result = false;

		String strName = ShareData.getinstance(context).getUserName();
		String strP = ShareData.getinstance(context).getPassword();

		if (strName == null || strName.length() <= 0) {

			return result;
		}

		if (strP == null || strP.length() <= 0) {

			return result;
		}

		result = true;
		return result;
	}

}
