package com.calretec.fmmouse.db;

/**
 * Reply to get_version: result, message and the server's data version as text.
 */
public class GetVersion {
	private String result;
	private String message;
	private String data;
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
}
