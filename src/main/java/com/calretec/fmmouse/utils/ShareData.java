/*
 * Wraps one private SharedPreferences file as a lazily created process-wide singleton. It offers
 * typed getters and setters for the version, token, user name and password keys, plus generic
 * string and long access. Every write goes through the single editor created in the constructor
 * and is committed at once with commit(), so it is persisted synchronously. A static MD5 helper
 * hex-encodes digests and does not touch the stored data.
 */
package com.calretec.fmmouse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;

public class ShareData {
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	static ShareData instance = null;

	public static final String FM_VERSION = "version";
	public static final String FM_TOKEN = "token";
	public static final String FM_USER_NAME = "user_name";
	public static final String FM_PASSWORD = "password";

	/**
	 * Returns the 32-character uppercase hex MD5 of the string's bytes in the platform default
	 * charset, or null if anything fails, including null input. Each byte yields two characters,
	 * high nibble first, so 0x3A gives "3A".
	 */
	public final static String MD5(String inputStr) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'A', 'B', 'C', 'D', 'E', 'F' };
		String res = null;
		try {
			byte[] btInput = inputStr.getBytes();
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			mdInst.update(btInput);
			byte[] md = mdInst.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// The & 0xf drops the sign-extended bits, so a negative byte such as 0xF0 still
				// maps to index 15 and then 0.
				str[k++] = hexDigits[(byte0 >>> 4) & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			res = new String(str);
		} catch (Exception e) {
			return res;
		}
		return res;
	}

	public static ShareData getinstance(Context context) {
		if (instance == null) {
			instance = new ShareData(context);
		}
		return instance;
	}

	private ShareData(Context context) {
		prefs = context.getSharedPreferences("Fm mouse", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public void setMsg(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public String getFmVersion() {
		return prefs.getString(FM_VERSION, "");
	}

	public void setFmVersion(String version) {
		editor.putString(FM_VERSION, version).commit();
	}

	public String getFmToken() {
		return prefs.getString(FM_TOKEN, "");
	}

	public void setFmToken(String token) {
		editor.putString(FM_TOKEN, token).commit();
	}

	public String getString(String key) {
		return prefs.getString(key, null);
	}

	public void setLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public String getUserName() {
		return prefs.getString(FM_USER_NAME, "");
	}
	
	public String getPassword() {
		return prefs.getString(FM_PASSWORD, "");
	}
	
	public void setUserName(String userName) {
		editor.putString(FM_USER_NAME, userName).commit();
	}
	public void setPassword(String password) {
		editor.putString(FM_PASSWORD, password).commit();
	}

	public Long getLong(String key) {
		return prefs.getLong(key, 0l);
	}

	public Long getLong(String key, int defaultValue) {
		return prefs.getLong(key, defaultValue);
	}
}
