/*
 * Holds four String values (id, user_id, mset_name and mset_guid), which can be set together
 * through the constructor or one at a time through the setters.
 */
package com.calretec.fmmouse.db;

public class MacoSetInfo {

	/**
	 * Empty-string defaults mean a bare instance reports empty text rather than null, until the
	 * constructor or a setter stores null.
	 */
	private String id = "";
	private String user_id = "";
	private String mset_name = "";
	private String mset_guid = "";

	public MacoSetInfo() {
		super();
	}

	public MacoSetInfo(String id, String user_id, String mset_name,
			String mset_guid) {
		super();
		this.id = id;
		this.user_id = user_id;
		this.mset_name = mset_name;
		this.mset_guid = mset_guid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getMset_name() {
		return mset_name;
	}

	public void setMset_name(String mset_name) {
		this.mset_name = mset_name;
	}

	public String getMset_guid() {
		return mset_guid;
	}

	public void setMset_guid(String mset_guid) {
		this.mset_guid = mset_guid;
	}

}
