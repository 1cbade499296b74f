package com.calretec.fmmouse.db;

/**
 * One setting of get_android: its key and value.
 */
public class AndroidInfo {
	private String setting_key;
	private String setting_value;
	public void setSetting_key(String setting_key) {
		this.setting_key = setting_key;
	}
	public String getSetting_value() {
		return setting_value;
	}
	public void setSetting_value(String setting_value) {
		this.setting_value = setting_value;
	}
}
