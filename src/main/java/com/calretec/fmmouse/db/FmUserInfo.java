/*
 * Mutable record of one user's values, all held as Strings: account names and email, five
 * mouse-related entries, profile and sync markers, score, level, photo and activity counters. It
 * is built either empty, where every field is the empty string, or with the 23-argument
 * constructor that sets each field from its matching parameter. After that, values change only
 * through the setters.
 */
package com.calretec.fmmouse.db;

public class FmUserInfo {
	/**
	 * Every field defaults to the empty string, so a no-argument instance never returns null from
	 * its getters until a setter or the full constructor stores null.
	 */
	private String id="";
	private String user_name="";
	private String mouse_left="";
	private String mouse_right="";
	private String mouse_middle="";
	private String wheel_up="";
	private String wheel_down="";
	/**
	 * Kept as a String like the counters below, so callers that need a number must parse it first;
	 * an empty string makes Integer.parseInt throw NumberFormatException.
	 */
	private String move_distance="";
	private String profile_active="";
	private String sync_last="";
	private String email="";
	private String nick_name="";
	private String version="";
	private String my_score="";
	private String my_level="";
	private String user_photo="";
	private String online_time_min="";
	private String login_time="";
	private String login_days="";
	private String signin_count="";
	private String update_time="";
	private String share_count="";
	private String invite_count="";
	public FmUserInfo() {
		super();
	}
	/**
	 * Sets all 23 fields positionally; because every parameter is a String, the compiler does not
	 * catch two arguments given in the wrong order, and a null argument replaces the empty-string
	 * default with null.
	 */
	public FmUserInfo(String id, String user_name, String mouse_left,
			String mouse_right, String mouse_middle, String wheel_up,
			String wheel_down,  String move_distance,
			String profile_active, String sync_last, String email,
			String nick_name, String version, String my_score, String my_level,String user_photo,String online_time_min,String login_time ,String login_days,String signin_count,String update_time,String share_count,String invite_count) {
		super();
		this.id = id;
		this.user_name = user_name;
		this.mouse_left = mouse_left;
		this.mouse_right = mouse_right;
		this.mouse_middle = mouse_middle;
		this.wheel_up = wheel_up;
		this.wheel_down = wheel_down;
		this.move_distance = move_distance;
		this.profile_active = profile_active;
		this.sync_last = sync_last;
		this.email = email;
		this.nick_name = nick_name;
		this.version = version;
		this.my_score = my_score;
		this.my_level = my_level;
		// user_photo is set here, between my_level and online_time_min, which matches the
		// parameter order rather than the order in which the getters appear below.
		this.user_photo=user_photo;
		
		// Activity values such as minutes online, login days and the sign-in, share and invite
		// counts stay as text; no range or format is checked on assignment.
		this.online_time_min = online_time_min;
		this.login_time = login_time;
		this.login_days = login_days;
		this.signin_count = signin_count;
		this.update_time = update_time;
		this.share_count = share_count;
		this.invite_count = invite_count;
	}

	
	
	
	
	public String getUser_photo() {
		return user_photo;
	}
	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}
	
	public String getOnline_time_min() {
		return online_time_min;
	}
	public void setOnline_time_min(String online_time_min) {
		this.online_time_min = online_time_min;
	}
	public String getLogin_time() {
		return login_time;
	}
	public void setLogin_time(String login_time) {
		this.login_time = login_time;
	}
	public String getLogin_days() {
		return login_days;
	}
	public void setLogin_days(String login_days) {
		this.login_days = login_days;
	}
	public String getSignin_count() {
		return signin_count;
	}
	public void setSignin_count(String signin_count) {
		this.signin_count = signin_count;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public String getShare_count() {
		return share_count;
	}
	public void setShare_count(String share_count) {
		this.share_count = share_count;
	}
	public String getInvite_count() {
		return invite_count;
	}
	public void setInvite_count(String invite_count) {
		this.invite_count = invite_count;
	}
	/**
	 * Setters accept any String, including null or empty, and none of them validate or trim the
	 * value.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getMouse_left() {
		return mouse_left;
	}
	public void setMouse_left(String mouse_left) {
		this.mouse_left = mouse_left;
	}
	public String getMouse_right() {
		return mouse_right;
	}
	public void setMouse_right(String mouse_right) {
		this.mouse_right = mouse_right;
	}
	public String getMouse_middle() {
		return mouse_middle;
	}
	public void setMouse_middle(String mouse_middle) {
		this.mouse_middle = mouse_middle;
	}
	public String getWheel_up() {
		return wheel_up;
	}
	public void setWheel_up(String wheel_up) {
		this.wheel_up = wheel_up;
	}
	public String getWheel_down() {
		return wheel_down;
	}
	public void setWheel_down(String wheel_down) {
		this.wheel_down = wheel_down;
	}
	
	/**
	 * Getters return the stored String reference directly with nothing derived, so
	 * getMove_distance yields exactly what was last set, or the empty default.
	 */
	public String getMove_distance() {
		return move_distance;
	}
	public void setMove_distance(String move_distance) {
		this.move_distance = move_distance;
	}
	public String getProfile_active() {
		return profile_active;
	}
	public void setProfile_active(String profile_active) {
		this.profile_active = profile_active;
	}
	public String getSync_last() {
		return sync_last;
	}
	public void setSync_last(String sync_last) {
		this.sync_last = sync_last;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getNick_name() {
		return nick_name;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getMy_score() {
		return my_score;
	}
	public void setMy_score(String my_score) {
		this.my_score = my_score;
	}
	public String getMy_level() {
		return my_level;
	}
	public void setMy_level(String my_level) {
		this.my_level = my_level;
	}
}
