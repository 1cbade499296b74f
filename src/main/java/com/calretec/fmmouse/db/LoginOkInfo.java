package com.calretec.fmmouse.db;

/**
 * Reply to get: result, message and the user's data. Gson writes it back under these same keys.
 */
public class LoginOkInfo {
	private String result;
	private String message;
	private LoginOkDataInfo data;
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public LoginOkDataInfo getData() {
		return data;
	}
	public void setData(LoginOkDataInfo data) {
		this.data = data;
	}
}
