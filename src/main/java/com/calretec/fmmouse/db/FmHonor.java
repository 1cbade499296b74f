/*
 * Holds four String values for one honor record (type, level, creation time and user id), with get
 * and set for each.
 */
package com.calretec.fmmouse.db;

public class FmHonor {
	private String honor_type;
	private String honor_level;
	private String create_time;
	private String user_id;
	/**
	 * Arguments are positional and all String, so swapping two of them still compiles; with the
	 * no-argument constructor every field starts as null instead.
	 */
	public FmHonor(String honor_type, String honor_level, String create_time,
			String user_id) {
		super();
		this.honor_type = honor_type;
		this.honor_level = honor_level;
		this.create_time = create_time;
		this.user_id = user_id;
	}
	public FmHonor() {
		super();
	}
	public String getHonor_type() {
		return honor_type;
	}
	public void setHonor_type(String honor_type) {
		this.honor_type = honor_type;
	}
	public String getHonor_level() {
		return honor_level;
	}
	public void setHonor_level(String honor_level) {
		this.honor_level = honor_level;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	
	
}
