/*
 * Turns server response text into the app's data beans from the com.calretec.fmmouse.db package,
 * using org.json. Single-object parsers (register, password change, login, set-data, version,
 * user) build one bean, while array parsers (main, macro set, macro detail, android settings,
 * honor) build an ArrayList with one bean per element. getLoginOkDataMess hands its "data" value
 * to getLoginOkDataInfo, which passes each section on to the matching parser, so one login
 * response fills a tree of beans. Every method catches its own exceptions and prints them, so
 * callers never see a parse exception. Instead they get null, a partly filled bean, or a short or
 * empty list.
 */
package com.calretec.fmmouse.utils;

import com.calretec.fmmouse.db.AndroidInfo;
import com.calretec.fmmouse.db.ChangePwdInfo;
import com.calretec.fmmouse.db.FmHonor;
import com.calretec.fmmouse.db.FmUserInfo;
import com.calretec.fmmouse.db.GetVersion;
import com.calretec.fmmouse.db.LoginInfo;
import com.calretec.fmmouse.db.LoginOkDataInfo;
import com.calretec.fmmouse.db.LoginOkInfo;
import com.calretec.fmmouse.db.MacoSetDetailInfo;
import com.calretec.fmmouse.db.MacoSetInfo;
import com.calretec.fmmouse.db.MainInfo;
import com.calretec.fmmouse.db.RegisterInfo;
import com.calretec.fmmouse.db.SetDataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields. Each method works only on its argument, so nothing has to be called before
 * anything else.
 */
public class MyJSON {
	/**
	 * Unlike the other result parsers, this one reads the text under "msg" rather than "message",
	 * so a register response that only carries "message" leaves the message unset.
	 */
	public static RegisterInfo getRegisterInfo(String json){
		RegisterInfo mRegisterInfo = null;
		try {
			// The input is parsed before the bean is created. Text that JSONObject rejects
			// therefore returns null, while a failure on a later read returns the bean with only
			// the earlier fields set.
			JSONObject jo = new JSONObject(json);
			mRegisterInfo=new RegisterInfo();
			// Each key is guarded by has(), so a missing key skips its setter and the bean keeps
			// whatever value it was built with.
			if (jo.has("result")) {
				mRegisterInfo.setResult(jo.getString("result"));
			}
			if (jo.has("msg")) {
				mRegisterInfo.setMsg(jo.getString("msg"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mRegisterInfo;
	}

	/**
	 * Same shape as getRegisterInfo but reads "message". Unparseable input gives null.
	 */
	public static ChangePwdInfo getChangePwdInfo(String json){
		ChangePwdInfo changePwdInfo = null;
		try {
			JSONObject jo = new JSONObject(json);
			changePwdInfo=new ChangePwdInfo();
			if (jo.has("result")) {
				changePwdInfo.setResult(jo.getString("result"));
			}
			if (jo.has("message")) {
				changePwdInfo.setMessage(jo.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return changePwdInfo;
	}

	/*
	 * 获取返回登录信息信息
	 */
	public static LoginInfo getLoginMess(String json) {
		// Stays null unless the JSON parses, so a null return means the whole response was
		// unreadable, not just that fields were missing.
		LoginInfo loginInfo = null;
		try {
			JSONObject jo = new JSONObject(json);
			loginInfo = new LoginInfo();
			if (jo.has("result")) {
				loginInfo.setResult(jo.getString("result"));
			}
			if (jo.has("message")) {
				loginInfo.setMessage(jo.getString("message"));
			}
			// Only this login parser reads "token". setDataMess reads the same keys apart from
			// this one.
			if (jo.has("token")) {
				loginInfo.setToken(jo.getString("token"));
			}
			if (jo.has("version")) {
				loginInfo.setVersion(jo.getString("version"));
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
		return loginInfo;
	}

	/*
	 * 获取返回信息信息
	 */
	public static SetDataInfo setDataMess(String json) {
		// Reads "result", "message" and "version" from a set-data response. Unparseable input
		// gives null.
		SetDataInfo setDataInfo = null;
		try {
			JSONObject jo = new JSONObject(json);
			setDataInfo = new SetDataInfo();
			if (jo.has("result")) {
				setDataInfo.setResult(jo.getString("result"));
			}
			if (jo.has("message")) {
				setDataInfo.setMessage(jo.getString("message"));
			}
			if (jo.has("version")) {
				setDataInfo.setVersion(jo.getString("version"));
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
		return setDataInfo;
	}

	/*
	 * 获取返回登录Json信息
	 */
	public static LoginOkInfo getLoginOkDataMess(String json) {
		// A null return means the outer object could not be parsed. A bean whose data is null or
		// incomplete means the outer object parsed but the "data" section failed.
		LoginOkInfo loginOkInfo = null;
		try {
			JSONObject jo = new JSONObject(json);
			loginOkInfo = new LoginOkInfo();
			if (jo.has("result")) {
				loginOkInfo.setResult(jo.getString("result"));
			}
			if (jo.has("message")) {
				loginOkInfo.setMessage(jo.getString("message"));
			}
			if (jo.has("data")) {
				// The "data" value is fetched as a string and parsed again by getLoginOkDataInfo,
				// which catches its own errors. A bad data section therefore never stops this
				// method from returning the result and message it already set.
				loginOkInfo.setData(getLoginOkDataInfo(jo.getString("data")));
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
		return loginOkInfo;
	}

	/*
	 * 获取返回版本Json信息
	 */
	public static GetVersion getVersionDataMess(String json) {
		// Unparseable input gives null.
		GetVersion getVersion = null;
		try {
			JSONObject jo = new JSONObject(json);
			getVersion = new GetVersion();
			if (jo.has("result")) {
				getVersion.setResult(jo.getString("result"));
			}
			if (jo.has("message")) {
				getVersion.setMessage(jo.getString("message"));
			}
			if (jo.has("data")) {
				// "data" is stored as raw text and not parsed further, so callers get the version
				// payload as a plain string.
				getVersion.setData(jo.getString("data"));
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getVersion;
	}

	/*
	 * 获取返回登录的数据Json信息
	 */
	public static LoginOkDataInfo getLoginOkDataInfo(String json) {
		// Builds the login payload. Each of the five sections is read as a string and handed to
		// its own parser. The list parsers always return a list, possibly empty, so a present key
		// never leaves its list section null. getFmUserInfo can return null.
		LoginOkDataInfo act = null;
		try {
			JSONObject jo = new JSONObject(json);
			act = new LoginOkDataInfo();
			// fm_user is a single object, so it goes to getFmUserInfo. The other four sections are
			// arrays and go to list parsers.
			if (jo.has("fm_user")) {
				act.setFm_user(getFmUserInfo(jo.getString("fm_user")));
			}
			if (jo.has("macro_set")) {
				act.setMacro_set(getMacoSetMess(jo.getString("macro_set")));
			}
			if (jo.has("macro_set_detail")) {
				act.setMacro_set_detail(getMacoSetDetailMess(jo
						.getString("macro_set_detail")));
			}
			if (jo.has("main")) {
				act.setMain(getMainMess(jo.getString("main")));
			}
			// Missing keys are simply skipped, so a response with only fm_user still produces a
			// bean with the four list sections unset.
			if (jo.has("fm_honor")) {
				act.setFm_honor(getFmHonor(jo.getString("fm_honor")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return act;
	}

	/*
	 * 获取返回main信息
	 */
	public static ArrayList<MainInfo> getMainMess(String json) {

		// The list is created before any parsing, so every exit path returns a non-null list,
		// empty when nothing could be read.
		ArrayList<MainInfo> list = new ArrayList<MainInfo>();
		JSONArray jS;
		try {
			// First attempt: treat the whole string as a JSON array.
			jS = new JSONArray(json);
		} catch (Exception e) {
			// retry without the first two characters
			try {
				// Retry after dropping exactly two leading characters. For example, "ab[{...}]"
				// fails first and parses second as "[{...}]". With fewer than two characters, or
				// null input, substring throws and the catch below returns the empty list.
				String jb = json.substring(2);
				jS = new JSONArray(jb);
			} catch (Exception e1) {
				e1.printStackTrace();
				// Both attempts failed, so the caller gets an empty list rather than null.
				return list;
			}
		}
		try {

			// All elements share one try block. The first element that fails ends the loop and
			// leaves later elements unread.
			for (int i = 0;i < jS.length();i++) {

				// Each element is fetched with getString and re-parsed as its own JSONObject
				// rather than read with getJSONObject, so an element must be text that JSONObject
				// accepts.
				JSONObject jo = new JSONObject(jS.getString(i));
				MainInfo act = new MainInfo();
				if (jo.has("id")) {
					act.setId(jo.getString("id"));
				}
				if (jo.has("user_id")) {
					act.setUser_id(jo.getString("user_id"));
				}
				if (jo.has("profile_id")) {
					act.setProfile_id(jo.getString("profile_id"));
				}
				if (jo.has("dpi_active")) {
					act.setDpi_active(jo.getString("dpi_active"));
				}
				if (jo.has("dpi_1")) {
					act.setDpi_1(jo.getString("dpi_1"));
				}
				if (jo.has("dpi_1c")) {
					act.setDpi_1c(jo.getString("dpi_1c"));
				}
				if (jo.has("dpi_2")) {
					act.setDpi_2(jo.getString("dpi_2"));
				}
				if (jo.has("dpi_2c")) {
					act.setDpi_2c(jo.getString("dpi_2c"));
				}
				if (jo.has("dpi_3")) {
					act.setDpi_3(jo.getString("dpi_3"));
				}
				if (jo.has("dpi_3c")) {
					act.setDpi_3c(jo.getString("dpi_3c"));
				}
				if (jo.has("dpi_4")) {
					act.setDpi_4(jo.getString("dpi_4"));
				}
				if (jo.has("dpi_4c")) {
					act.setDpi_4c(jo.getString("dpi_4c"));
				}
				if (jo.has("report_rate")) {
					act.setReport_rate(jo.getString("report_rate"));
				}
				if (jo.has("light1_clrtype")) {
					act.setLight1_clrtype(jo.getString("light1_clrtype"));
				}
				if (jo.has("light1_preset")) {
					act.setLight1_preset(jo.getString("light1_preset"));
				}
				if (jo.has("light1_rgb")) {
					act.setLight1_rgb(jo.getString("light1_rgb"));
				}
				if (jo.has("light1_on")) {
					act.setLight1_on(jo.getString("light1_on"));
				}
				if (jo.has("light1_breath")) {
					act.setLight1_breath(jo.getString("light1_breath"));
				}
				if (jo.has("light1_speed")) {
					act.setLight1_speed(jo.getString("light1_speed"));
				}
				if (jo.has("light2_clrtype")) {
					act.setLight2_clrtype(jo.getString("light2_clrtype"));
				}
				if (jo.has("light2_preset")) {
					act.setLight2_preset(jo.getString("light2_preset"));
				}
				if (jo.has("light2_rgb")) {
					act.setLight2_rgb(jo.getString("light2_rgb"));
				}
				if (jo.has("light2_on")) {
					act.setLight2_on(jo.getString("light2_on"));
				}
				if (jo.has("light2_breath")) {
					act.setLight2_breath(jo.getString("light2_breath"));
				}
				if (jo.has("light2_speed")) {
					act.setLight2_speed(jo.getString("light2_speed"));
				}
				if (jo.has("btn1")) {
					act.setBtn1(jo.getString("btn1"));
				}
				if (jo.has("btn1_keycode")) {
					act.setBtn1_keycode(jo.getString("btn1_keycode"));
				}
				if (jo.has("btn1_extra")) {
					act.setBtn1_extra(jo.getString("btn1_extra"));
				}
				if (jo.has("btn1_marco_id")) {
					act.setBtn1_marco_id(jo.getString("btn1_marco_id"));
				}
				if (jo.has("btn2")) {
					act.setBtn2(jo.getString("btn2"));
				}
				if (jo.has("btn2_keycode")) {
					act.setBtn2_keycode(jo.getString("btn2_keycode"));
				}
				if (jo.has("btn2_extra")) {
					act.setBtn2_extra(jo.getString("btn2_extra"));
				}
				if (jo.has("btn2_marco_id")) {
					act.setBtn2_marco_id(jo.getString("btn2_marco_id"));;
				}
				if (jo.has("btn3")) {
					act.setBtn3(jo.getString("btn3"));
				}
				if (jo.has("btn3_keycode")) {
					act.setBtn3_keycode(jo.getString("btn3_keycode"));
				}
				if (jo.has("btn3_extra")) {
					act.setBtn3_extra(jo.getString("btn3_extra"));
				}
				if (jo.has("btn3_marco_id")) {
					act.setBtn3_marco_id(jo.getString("btn3_marco_id"));
				}
				if (jo.has("btn4")) {
					act.setBtn4(jo.getString("btn4"));
				}
				if (jo.has("btn4_keycode")) {
					act.setBtn4_keycode(jo.getString("btn4_keycode"));
				}
				if (jo.has("btn4_extra")) {
					act.setBtn4_extra(jo.getString("btn4_extra"));
				}
				if (jo.has("btn4_marco_id")) {
					act.setBtn4_marco_id(jo.getString("btn4_marco_id"));
				}
				if (jo.has("btn5")) {
					act.setBtn5(jo.getString("btn5"));
				}
				if (jo.has("btn5_keycode")) {
					act.setBtn5_keycode(jo.getString("btn5_keycode"));
				}
				if (jo.has("btn5_extra")) {
					act.setBtn5_extra(jo.getString("btn5_extra"));
				}
				if (jo.has("btn5_marco_id")) {
					act.setBtn5_marco_id(jo.getString("btn5_marco_id"));
				}
				if (jo.has("btn6")) {
					act.setBtn6(jo.getString("btn6"));
				}
				if (jo.has("btn6_keycode")) {
					act.setBtn6_keycode(jo.getString("btn6_keycode"));
				}
				if (jo.has("btn6_extra")) {
					act.setBtn6_extra(jo.getString("btn6_extra"));
				}
				if (jo.has("btn6_marco_id")) {
					act.setBtn6_marco_id(jo.getString("btn6_marco_id"));
				}
				if (jo.has("btn7")) {
					act.setBtn7(jo.getString("btn7"));
				}
				if (jo.has("btn7_keycode")) {
					act.setBtn7_keycode(jo.getString("btn7_keycode"));
				}
				if (jo.has("btn7_extra")) {
					act.setBtn7_extra(jo.getString("btn7_extra"));
				}
				if (jo.has("btn7_marco_id")) {
					act.setBtn7_marco_id(jo.getString("btn7_marco_id"));
				}
				if (jo.has("btn8")) {
					act.setBtn8(jo.getString("btn8"));
				}
				if (jo.has("btn8_keycode")) {
					act.setBtn8_keycode(jo.getString("btn8_keycode"));
				}
				if (jo.has("btn8_extra")) {
					act.setBtn8_extra(jo.getString("btn8_extra"));
				}
				if (jo.has("btn8_marco_id")) {
					act.setBtn8_marco_id(jo.getString("btn8_marco_id"));
				}
				if (jo.has("btn9")) {
					act.setBtn9(jo.getString("btn9"));
				}
				if (jo.has("btn9_keycode")) {
					act.setBtn9_keycode(jo.getString("btn9_keycode"));
				}
				if (jo.has("btn9_extra")) {
					act.setBtn9_extra(jo.getString("btn9_extra"));
				}
				if (jo.has("btn9_marco_id")) {
					act.setBtn9_marco_id(jo.getString("btn9_marco_id"));
				}
				if (jo.has("btn10")) {
					act.setBtn10(jo.getString("btn10"));
				}
				if (jo.has("btn10_keycode")) {
					act.setBtn10_keycode(jo.getString("btn10_keycode"));
				}
				if (jo.has("btn10_extra")) {
					act.setBtn10_extra(jo.getString("btn10_extra"));
				}
				if (jo.has("btn10_marco_id")) {
					act.setBtn10_marco_id(jo.getString("btn10_marco_id"));
				}
				if (jo.has("btn11")) {
					act.setBtn11(jo.getString("btn11"));
				}
				if (jo.has("btn11_keycode")) {
					act.setBtn11_keycode(jo.getString("btn11_keycode"));
				}
				if (jo.has("btn11_extra")) {
					act.setBtn11_extra(jo.getString("btn11_extra"));
				}
				if (jo.has("btn11_marco_id")) {
					act.setBtn11_marco_id(jo.getString("btn11_marco_id"));
				}
				if (jo.has("btn12")) {
					act.setBtn12(jo.getString("btn12"));
				}
				if (jo.has("btn12_keycode")) {
					act.setBtn12_keycode(jo.getString("btn12_keycode"));
				}
				if (jo.has("btn12_extra")) {
					act.setBtn12_extra(jo.getString("btn12_extra"));
				}
				if (jo.has("btn12_marco_id")) {
					act.setBtn12_marco_id(jo.getString("btn12_marco_id"));
				}
				if (jo.has("doubleClick")) {
					act.setDoubleClick(jo.getString("doubleClick"));
				}
				// Keys are case-sensitive. "Sense" with a capital S and "sensitivity" are separate
				// fields, and a lower-case "sense" in the response would be ignored.
				if (jo.has("Sense")) {
					act.setSense(jo.getString("Sense"));
				}
				if (jo.has("sensitivity")) {
					act.setSensitivity(jo.getString("sensitivity"));
				}
				if (jo.has("sensitivity_x")) {
					act.setSensitivity_x(jo.getString("sensitivity_x"));
				}
				if (jo.has("sensitivity_y")) {
					act.setSensitivity_y(jo.getString("sensitivity_y"));
				}
				if (jo.has("vertical_scroll_page")) {
					act.setVertical_scroll_page(jo
							.getString("vertical_scroll_page"));
				}
				if (jo.has("vertical_scroll_speed")) {
					act.setVertical_scroll_speed(jo
							.getString("vertical_scroll_speed"));
				}
				if (jo.has("mouse_point_speed")) {
					act.setMouse_point_speed(jo.getString("mouse_point_speed"));
				}
				// A bean is added only after all its keys are read, so an element that throws
				// partway is dropped entirely rather than added half-filled.
				list.add(act);
			}
		} catch (Exception e) {
			// Returns the elements parsed so far. For a 3-element array whose second element is
			// malformed, the list holds only the first bean.
			e.printStackTrace();
			return list;
		}
		return list;

	}

	/*
	 * 获取返回macro_set_detail信息
	 */
	public static ArrayList<MacoSetDetailInfo> getMacoSetDetailMess(
			String json) {

		// Same two-attempt parse and stop-at-first-bad-element rules as getMainMess, applied to
		// macro detail rows.
		ArrayList<MacoSetDetailInfo> list = new ArrayList<MacoSetDetailInfo>();
		JSONArray jS;
		try {
			jS = new JSONArray(json);
		} catch (Exception e) {
			// retry without the first two characters
			try {
				String jb = json.substring(2);
				jS = new JSONArray(jb);
			} catch (Exception e1) {
				e1.printStackTrace();
				return list;
			}
		}
		try {

			for (int i = 0;i < jS.length();i++) {

				JSONObject jo = new JSONObject(jS.getString(i));
				MacoSetDetailInfo act = new MacoSetDetailInfo();
				if (jo.has("id")) {
					act.setId(jo.getString("id"));
				}
				if (jo.has("user_id")) {
					act.setUser_id(jo.getString("user_id"));
				}
				// mset_guid is also read by getMacoSetMess. This parser only stores the value and
				// does not match detail rows to macro sets.
				if (jo.has("mset_guid")) {
					act.setMset_guid(jo.getString("mset_guid"));
				}
				if (jo.has("macro_guid")) {
					act.setMacro_guid(jo.getString("macro_guid"));
				}
				if (jo.has("macro_name")) {
					act.setMacro_name(jo.getString("macro_name"));
				}
				if (jo.has("macro_value")) {
					act.setMacro_value(jo.getString("macro_value"));
				}
				if (jo.has("macro_repeat")) {
					act.setMacro_repeat(jo.getString("macro_repeat"));
				}
				if (jo.has("repeat_sel")) {
					act.setRepeat_sel(jo.getString("repeat_sel"));
				}
				list.add(act);
			}
		} catch (Exception e) {
			// Partial result: the detail beans built before the failing element.
			e.printStackTrace();
			return list;
		}
		return list;

	}

	/*
	 * 获取返回macro_set信息
	 */
	public static ArrayList<MacoSetInfo> getMacoSetMess(String json) {

		// Same two-attempt parse and partial-list rules as getMainMess, with four keys per macro
		// set row.
		ArrayList<MacoSetInfo> list = new ArrayList<MacoSetInfo>();
		JSONArray jS;
		try {
			jS = new JSONArray(json);
		} catch (Exception e) {
			// retry without the first two characters
			try {
				String jb = json.substring(2);
				jS = new JSONArray(jb);
			} catch (Exception e1) {
				e1.printStackTrace();
				return list;
			}
		}
		try {

			for (int i = 0;i < jS.length();i++) {

				JSONObject jo = new JSONObject(jS.getString(i));
				MacoSetInfo act = new MacoSetInfo();
				if (jo.has("id")) {
					act.setId(jo.getString("id"));
				}
				if (jo.has("user_id")) {
					act.setUser_id(jo.getString("user_id"));
				}
				if (jo.has("mset_name")) {
					act.setMset_name(jo.getString("mset_name"));
				}
				if (jo.has("mset_guid")) {
					act.setMset_guid(jo.getString("mset_guid"));
				}
				// Rows missing every key still add an empty bean, since the add does not depend on
				// any has() check.
				list.add(act);
			}
		} catch (Exception e) {
			// Returns the rows parsed before the failure.
			e.printStackTrace();
			return list;
		}
		return list;

	}

	/*
	 * 获取android信息
	 */
	public static ArrayList<AndroidInfo> getAndroidMess(String json) {

		// Parses setting_key/setting_value pairs. Unlike the other list parsers,
		// getLoginOkDataInfo does not call it, so its input comes straight from the caller.
		ArrayList<AndroidInfo> list = new ArrayList<AndroidInfo>();
		JSONArray jS;
		try {
			jS = new JSONArray(json);
		} catch (Exception e) {
			// retry without the first two characters
			try {
				// Same two-character retry as getMainMess. Input that is still not an array gives
				// an empty list.
				String jb = json.substring(2);
				jS = new JSONArray(jb);
			} catch (Exception e1) {
				e1.printStackTrace();
				return list;
			}
		}
		try {

			for (int i = 0;i < jS.length();i++) {

				JSONObject jo = new JSONObject(jS.getString(i));
				AndroidInfo act = new AndroidInfo();
				if (jo.has("setting_key")) {
					act.setSetting_key(jo.getString("setting_key"));
				}
				if (jo.has("setting_value")) {
					act.setSetting_value(jo.getString("setting_value"));
				}
				list.add(act);
			}
		} catch (Exception e) {
			// Returns the pairs parsed before the failing element.
			e.printStackTrace();
			return list;
		}
		return list;

	}

	/*
	 * 获取返回fm_honor信息
	 */
	public static ArrayList<FmHonor> getFmHonor(String json) {

		// Honor rows carry user_id, create_time, honor_level and honor_type. There is no "id" key
		// here, unlike the other list parsers.
		ArrayList<FmHonor> list = new ArrayList<FmHonor>();
		JSONArray jS;
		try {
			jS = new JSONArray(json);
		} catch (Exception e) {
			// retry without the first two characters
			try {
				// Same two-character retry as the other list parsers.
				String jb = json.substring(2);
				jS = new JSONArray(jb);
			} catch (Exception e1) {
				e1.printStackTrace();
				return list;
			}
		}
		try {
			for (int i = 0;i < jS.length();i++) {
				JSONObject jo = new JSONObject(jS.getString(i));
				FmHonor act = new FmHonor();
				if (jo.has("user_id")) {
					act.setUser_id(jo.getString("user_id"));
				}
				if (jo.has("create_time")) {
					act.setCreate_time(jo.getString("create_time"));
				}
				if (jo.has("honor_level")) {
					act.setHonor_level(jo.getString("honor_level"));
				}
				if (jo.has("honor_type")) {
					act.setHonor_type(jo.getString("honor_type"));
				}
				list.add(act);
			}
		} catch (Exception e) {
			// Returns the honor beans built before the failing element.
			e.printStackTrace();
			return list;
		}
		return list;

	}

	/*
	 * 获取fm_user信息
	 */
	public static FmUserInfo getFmUserInfo(String json) {
		// Called by getLoginOkDataInfo for "fm_user". Returns null when the text is not a JSON
		// object, which leaves that section of the login payload null.
		FmUserInfo fmUserInfo = null;
		try {
			// No two-character retry here, unlike the list parsers, so any prefix before the
			// object makes this return null.
			JSONObject jo = new JSONObject(json);
			fmUserInfo = new FmUserInfo();
			if (jo.has("id")) {
				fmUserInfo.setId(jo.getString("id"));
			}
			if (jo.has("user_name")) {
				fmUserInfo.setUser_name(jo.getString("user_name"));
			}
			if (jo.has("mouse_left")) {
				fmUserInfo.setMouse_left(jo.getString("mouse_left"));
			}
			if (jo.has("mouse_right")) {
				fmUserInfo.setMouse_right(jo.getString("mouse_right"));
			}
			if (jo.has("mouse_middle")) {
				fmUserInfo.setMouse_middle(jo.getString("mouse_middle"));
			}
			if (jo.has("wheel_up")) {
				fmUserInfo.setWheel_up(jo.getString("wheel_up"));
			}
			if (jo.has("wheel_down")) {
				fmUserInfo.setWheel_down(jo.getString("wheel_down"));
			}
			if (jo.has("move_distance")) {
				fmUserInfo.setMove_distance(jo.getString("move_distance"));
			}
			if (jo.has("profile_active")) {
				fmUserInfo.setProfile_active(jo.getString("profile_active"));
			}
			if (jo.has("sync_last")) {
				fmUserInfo.setSync_last(jo.getString("sync_last"));
			}
			if (jo.has("email")) {
				fmUserInfo.setEmail(jo.getString("email"));
			}
			if (jo.has("nick_name")) {
				fmUserInfo.setNick_name(jo.getString("nick_name"));;
			}
			if (jo.has("version")) {
				fmUserInfo.setVersion(jo.getString("version"));
			}
			if (jo.has("my_score")) {
				fmUserInfo.setMy_score(jo.getString("my_score"));
			}
			if (jo.has("my_level")) {
				fmUserInfo.setMy_level(jo.getString("my_level"));
			}
			if (jo.has("user_photo")) {
				fmUserInfo.setUser_photo(jo.getString("user_photo"));
			}
			if (jo.has("online_time_min")) {
				fmUserInfo.setOnline_time_min(jo.getString("online_time_min"));
			}
			if (jo.has("login_time")) {
				fmUserInfo.setLogin_time(jo.getString("login_time"));;
			}
			if (jo.has("login_days")) {
				fmUserInfo.setLogin_days(jo.getString("login_days"));
			}
			if (jo.has("signin_count")) {
				fmUserInfo.setSignin_count(jo.getString("signin_count"));
			}
			if (jo.has("update_time")) {
				fmUserInfo.setUpdate_time(jo.getString("update_time"));
			}
			if (jo.has("share_count")) {
				fmUserInfo.setShare_count(jo.getString("share_count"));
			}
			if (jo.has("invite_count")) {
				fmUserInfo.setInvite_count(jo.getString("invite_count"));
			}
		} catch (Exception e) {
			// A failure after the bean exists still returns it, holding only the fields read
			// before the failing key.
			e.printStackTrace();
		}
		return fmUserInfo;
	}
}
