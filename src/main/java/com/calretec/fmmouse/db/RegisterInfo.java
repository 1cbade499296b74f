package com.calretec.fmmouse.db;

/**
 * Reply to do_register, whose text comes under msg.
 */
public class RegisterInfo {
	private String result;
	private String msg;
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
