/*
 * Holds eight String fields for one detail entry, with a getter and setter for each and a
 * constructor that fills all of them. It carries an mset_guid field, the same field name that
 * MacoSetInfo also has.
 */
package com.calretec.fmmouse.db;

public class MacoSetDetailInfo {
	/**
	 * All fields start as the empty string, so an instance made with the no-argument constructor
	 * returns empty text, not null, from each getter.
	 */
	private String id="";
	private String user_id ="";
	private String mset_guid = "";
	private String macro_guid ="";
	private String macro_name ="";
	private String macro_value ="";
	/**
	 * macro_repeat and repeat_sel are Strings too; any count or choice they hold must be parsed by
	 * the caller, and no value is checked here.
	 */
	private String macro_repeat ="";
	private String repeat_sel ="";
	
	
	public MacoSetDetailInfo() {
		super();
	}
	public MacoSetDetailInfo(String id, String user_id, String mset_guid,
			String macro_guid, String macro_name, String macro_value,
			String macro_repeat, String repeat_sel) {
		super();
		this.id = id;
		this.user_id = user_id;
		this.mset_guid = mset_guid;
		this.macro_guid = macro_guid;
		this.macro_name = macro_name;
		this.macro_value = macro_value;
		this.macro_repeat = macro_repeat;
		this.repeat_sel = repeat_sel;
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
	public String getMset_guid() {
		return mset_guid;
	}
	public void setMset_guid(String mset_guid) {
		this.mset_guid = mset_guid;
	}
	public String getMacro_guid() {
		return macro_guid;
	}
	public void setMacro_guid(String macro_guid) {
		this.macro_guid = macro_guid;
	}
	public String getMacro_name() {
		return macro_name;
	}
	public void setMacro_name(String macro_name) {
		this.macro_name = macro_name;
	}
	public String getMacro_value() {
		return macro_value;
	}
	public void setMacro_value(String macro_value) {
		this.macro_value = macro_value;
	}
	public String getMacro_repeat() {
		return macro_repeat;
	}
	public void setMacro_repeat(String macro_repeat) {
		this.macro_repeat = macro_repeat;
	}
	public String getRepeat_sel() {
		return repeat_sel;
	}
	public void setRepeat_sel(String repeat_sel) {
		this.repeat_sel = repeat_sel;
	}
	
	
}
