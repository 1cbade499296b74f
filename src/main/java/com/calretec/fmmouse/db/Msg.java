/*
 * Shared constants: two base URL prefixes, each ending in a slash, a pair of status codes, and
 * request codes numbered 100 to 108 in sequence.
 */
package com.calretec.fmmouse.db;

public class Msg {

	public static final String Url = "http://www.mouse-vendor.example/user/";
	public static final String LoginUrl = "http://www.mouse-vendor.example/api/";
	public static final int Succes = 0;
	public static final int Error = 1;
	/**
	 * The request codes differ from one another and from the Succes and Error values 0 and 1.
	 */
	public static final int SEND_SMS = 100;
	public static final int DO_REGISTER = 101;
	public static final int LOGIN = 102;
	public static final int CHANGEPWD = 103;
	public static final int GETANDSET = 104;
	public static final int GETVERSION = 105;
	public static final int USEREXIST = 106;
	public static final int UPDATE_BY_TIMER = 107;
	public static final int GET_ANDROID = 108;
}
