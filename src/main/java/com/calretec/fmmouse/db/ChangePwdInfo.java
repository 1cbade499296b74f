/*
 * Plain holder with a getter and a setter for each of its two text fields; nothing here checks or
 * converts the values.
 */
package com.calretec.fmmouse.db;

/**
 * Reply to changepwd: result and message.
 */
public class ChangePwdInfo {
	private String result;
	private String message;
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
