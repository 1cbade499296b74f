package com.calretec.fmmouse.db;

/**
 * Reply to login: result, message, and on success the token and data version.
 */
public class LoginInfo {
	private String result;
	private String message;
	private String token;
	private String version;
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
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
