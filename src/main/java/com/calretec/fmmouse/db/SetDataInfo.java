/*
 * Plain holder of three text fields; result and message can be set and read back, but version has
 * only a setter here.
 */
package com.calretec.fmmouse.db;

/**
 * Reply to set: result, message and version.
 */
public class SetDataInfo {
	private String result;
	private String message;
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
	public void setVersion(String version) {
		this.version = version;
	}
}
