/*
 * Groups one FmUserInfo with four lists, of MainInfo, MacoSetInfo, MacoSetDetailInfo and FmHonor
 * entries, into a single object. The full constructor and the setters store the given lists by
 * reference, and the getters hand back the same lists, so a change made through one holder is seen
 * by every other holder of that list.
 */
package com.calretec.fmmouse.db;

import java.util.ArrayList;

public class LoginOkDataInfo {
	private FmUserInfo fm_user;
	private ArrayList<MainInfo> main;
	private ArrayList<MacoSetInfo> macro_set;
	private ArrayList<MacoSetDetailInfo> macro_set_detail;
	private ArrayList<FmHonor> fm_honor;
	
	public LoginOkDataInfo(FmUserInfo fm_user, ArrayList<MainInfo> main,
			ArrayList<MacoSetInfo> macro_set,
			ArrayList<MacoSetDetailInfo> macro_set_detail,ArrayList<FmHonor> fm_honor) {
		super();
		this.fm_user = fm_user;
		this.main = main;
		this.macro_set = macro_set;
		this.macro_set_detail = macro_set_detail;
		this.fm_honor=fm_honor;
	}
	
	public ArrayList<FmHonor> getFm_honor() {
		return fm_honor;
	}

	public void setFm_honor(ArrayList<FmHonor> fm_honor) {
		this.fm_honor = fm_honor;
	}

	/**
	 * Leaves the user and all four lists null, so callers must check for null before iterating.
	 */
	public LoginOkDataInfo() {
		super();
	}

	public FmUserInfo getFm_user() {
		return fm_user;
	}
	public void setFm_user(FmUserInfo fm_user) {
		this.fm_user = fm_user;
	}
	public ArrayList<MainInfo> getMain() {
		return main;
	}
	public void setMain(ArrayList<MainInfo> main) {
		this.main = main;
	}
	public ArrayList<MacoSetInfo> getMacro_set() {
		return macro_set;
	}
	public void setMacro_set(ArrayList<MacoSetInfo> macro_set) {
		this.macro_set = macro_set;
	}
	public ArrayList<MacoSetDetailInfo> getMacro_set_detail() {
		return macro_set_detail;
	}
	public void setMacro_set_detail(ArrayList<MacoSetDetailInfo> macro_set_detail) {
		this.macro_set_detail = macro_set_detail;
	}
	
}
