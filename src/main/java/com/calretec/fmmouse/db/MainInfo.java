/*
 * Holds one settings record as plain strings: identifiers, an active DPI choice with four DPI
 * value and companion pairs, a report rate, two light zones with six settings each, twelve buttons
 * with four settings each, and double-click, sensitivity, scroll and pointer values. Every field
 * starts as an empty string, so an instance from the no-argument constructor returns "" rather
 * than null from any getter until a setter or the full constructor stores something else. The full
 * constructor fills every field by position. Each getter and setter reads or writes exactly one
 * field, with no parsing, checks or rules that link fields, so callers decide what each value
 * means and what format it takes.
 */
package com.calretec.fmmouse.db;

/**
 * A mutable bean that does not override equals, hashCode or toString, so two instances holding
 * identical values are unequal under equals and print in the default Object form.
 */
public class MainInfo {
	/**
	 * id, user_id and profile_id are strings like every other field; nothing here checks that they
	 * are non-empty or consistent with one another.
	 */
	private String id = "" ;
	private String user_id = "" ;
	private String profile_id = "" ;
	/**
	 * dpi_active is stored apart from the four dpi_N slots, and nothing here checks that it refers
	 * to one of them.
	 */
	private String dpi_active = "" ;
	/**
	 * Each dpi_N has a companion dpi_Nc, for N from 1 to 4; each member of a pair has its own
	 * setter, so updating one leaves the other unchanged.
	 */
	private String dpi_1 = "" ;
	private String dpi_1c = "" ;
	private String dpi_2 = "" ;
	private String dpi_2c = "" ;
	private String dpi_3 = "" ;
	private String dpi_3c = "" ;
	private String dpi_4 = "" ;
	private String dpi_4c = "" ;
	/**
	 * Kept as a string, so any numeric use needs parsing by the caller; with the "" default,
	 * Integer.parseInt(getReport_rate()) throws NumberFormatException instead of returning 0.
	 */
	private String report_rate = "" ;
	/**
	 * The light1_ and light2_ groups use the same six suffixes in the same order, so code that
	 * handles one zone can mirror the other field by field.
	 */
	private String light1_clrtype = "" ;
	private String light1_preset = "" ;
	private String light1_rgb = "" ;
	private String light1_on = "" ;
	private String light1_breath = "" ;
	private String light1_speed = "" ;
	private String light2_clrtype = "" ;
	private String light2_preset = "" ;
	private String light2_rgb = "" ;
	private String light2_on = "" ;
	private String light2_breath = "" ;
	private String light2_speed = "" ;
	/**
	 * Buttons 1 to 12 each carry the same four fields: the base value, _keycode, _extra and
	 * _marco_id. All four are independent strings, so clearing one leaves its siblings as they
	 * were.
	 */
	private String btn1 = "" ;
	private String btn1_keycode = "" ;
	private String btn1_extra = "" ;
	private String btn1_marco_id = "" ;
	private String btn2 = "" ;
	private String btn2_keycode = "" ;
	private String btn2_extra = "" ;
	private String btn2_marco_id = "" ;
	private String btn3 = "" ;
	private String btn3_keycode = "" ;
	private String btn3_extra = "" ;
	private String btn3_marco_id = "" ;
	private String btn4 = "" ;
	private String btn4_keycode = "" ;
	private String btn4_extra = "" ;
	private String btn4_marco_id = "" ;
	private String btn5 = "" ;
	private String btn5_keycode = "" ;
	private String btn5_extra = "" ;
	private String btn5_marco_id = "" ;
	private String btn6 = "" ;
	private String btn6_keycode = "" ;
	private String btn6_extra = "" ;
	private String btn6_marco_id = "" ;
	private String btn7 = "" ;
	private String btn7_keycode = "" ;
	private String btn7_extra = "" ;
	private String btn7_marco_id = "" ;
	private String btn8 = "" ;
	private String btn8_keycode = "" ;
	private String btn8_extra = "" ;
	private String btn8_marco_id = "" ;
	private String btn9 = "" ;
	private String btn9_keycode = "" ;
	private String btn9_extra = "" ;
	private String btn9_marco_id = "" ;
	private String btn10 = "" ;
	private String btn10_keycode = "" ;
	private String btn10_extra = "" ;
	private String btn10_marco_id = "" ;
	private String btn11 = "" ;
	private String btn11_keycode = "" ;
	private String btn11_extra = "" ;
	private String btn11_marco_id = "" ;
	private String btn12 = "" ;
	private String btn12_keycode = "" ;
	private String btn12_extra = "" ;
	private String btn12_marco_id = "" ;
	/**
	 * doubleClick is camelCase, unlike its snake_case neighbours, so its accessors are
	 * getDoubleClick and setDoubleClick and have no underscore.
	 */
	private String doubleClick = "";
	/**
	 * The field name starts with a capital letter, but its accessors are getSense and setSense.
	 * Under JavaBeans introspection the property is therefore "sense", while code that reads field
	 * names directly sees "Sense".
	 */
	private String Sense = "";			// 当前精灵DPI灵敏度
	/**
	 * sensitivity, sensitivity_x and sensitivity_y are three independent values; setting the
	 * combined one does not update the per-axis ones, and the reverse is also true.
	 */
	private String sensitivity = "" ;
	private String sensitivity_x = "" ;
	private String sensitivity_y = "" ;
	private String vertical_scroll_page = "" ; 		//滚轮速度
	/**
	 * Stored apart from vertical_scroll_page; neither value is derived from the other.
	 */
	private String vertical_scroll_speed = "" ;
	/**
	 * Independent of the sensitivity fields above; nothing here relates pointer speed to them.
	 */
	private String mouse_point_speed = "" ;
	
	/**
	 * Leaves every field at its "" initializer, so a caller can build a record one setter at a
	 * time.
	 */
	public MainInfo(){
		
	}
	

	
	/**
	 * Takes one String per field, in the order the fields are declared. Because every parameter
	 * has the same type, two swapped arguments still compile and silently land in the wrong
	 * fields: passing a dpi_1c value in the dpi_1 position stores it as dpi_1. A null argument
	 * replaces the "" default, so records built here can return null where no-argument ones return
	 * "".
	 */
	public MainInfo(String id, String user_id, String profile_id, String dpi_active, String dpi_1, String dpi_1c,
			String dpi_2, String dpi_2c, String dpi_3, String dpi_3c, String dpi_4, String dpi_4c, String report_rate,
			String light1_clrtype, String light1_preset, String light1_rgb, String light1_on, String light1_breath,
			String light1_speed, String light2_clrtype, String light2_preset, String light2_rgb, String light2_on,
			String light2_breath, String light2_speed, String btn1, String btn1_keycode, String btn1_extra,
			String btn1_marco_id, String btn2, String btn2_keycode, String btn2_extra, String btn2_marco_id,
			String btn3, String btn3_keycode, String btn3_extra, String btn3_marco_id, String btn4, String btn4_keycode,
			String btn4_extra, String btn4_marco_id, String btn5, String btn5_keycode, String btn5_extra,
			String btn5_marco_id, String btn6, String btn6_keycode, String btn6_extra, String btn6_marco_id,
			String btn7, String btn7_keycode, String btn7_extra, String btn7_marco_id, String btn8, String btn8_keycode,
			String btn8_extra, String btn8_marco_id, String btn9, String btn9_keycode, String btn9_extra,
			String btn9_marco_id, String btn10, String btn10_keycode, String btn10_extra, String btn10_marco_id,
			String btn11, String btn11_keycode, String btn11_extra, String btn11_marco_id, String btn12,
			String btn12_keycode, String btn12_extra, String btn12_marco_id, String doubleClick, String sense,
			String sensitivity, String sensitivity_x, String sensitivity_y, String vertical_scroll_page,
			String vertical_scroll_speed, String mouse_point_speed) {
		// Calls Object's constructor. The field initializers run after it and before the
		// assignments below, so each field is first set to "" and then overwritten by its
		// argument.
		super();
		this.id = id;
		this.user_id = user_id;
		this.profile_id = profile_id;
		this.dpi_active = dpi_active;
		this.dpi_1 = dpi_1;
		this.dpi_1c = dpi_1c;
		this.dpi_2 = dpi_2;
		this.dpi_2c = dpi_2c;
		this.dpi_3 = dpi_3;
		this.dpi_3c = dpi_3c;
		this.dpi_4 = dpi_4;
		this.dpi_4c = dpi_4c;
		this.report_rate = report_rate;
		this.light1_clrtype = light1_clrtype;
		this.light1_preset = light1_preset;
		this.light1_rgb = light1_rgb;
		this.light1_on = light1_on;
		this.light1_breath = light1_breath;
		this.light1_speed = light1_speed;
		this.light2_clrtype = light2_clrtype;
		this.light2_preset = light2_preset;
		this.light2_rgb = light2_rgb;
		this.light2_on = light2_on;
		this.light2_breath = light2_breath;
		this.light2_speed = light2_speed;
		this.btn1 = btn1;
		this.btn1_keycode = btn1_keycode;
		this.btn1_extra = btn1_extra;
		this.btn1_marco_id = btn1_marco_id;
		this.btn2 = btn2;
		this.btn2_keycode = btn2_keycode;
		this.btn2_extra = btn2_extra;
		this.btn2_marco_id = btn2_marco_id;
		this.btn3 = btn3;
		this.btn3_keycode = btn3_keycode;
		this.btn3_extra = btn3_extra;
		this.btn3_marco_id = btn3_marco_id;
		this.btn4 = btn4;
		this.btn4_keycode = btn4_keycode;
		this.btn4_extra = btn4_extra;
		this.btn4_marco_id = btn4_marco_id;
		this.btn5 = btn5;
		this.btn5_keycode = btn5_keycode;
		this.btn5_extra = btn5_extra;
		this.btn5_marco_id = btn5_marco_id;
		this.btn6 = btn6;
		this.btn6_keycode = btn6_keycode;
		this.btn6_extra = btn6_extra;
		this.btn6_marco_id = btn6_marco_id;
		this.btn7 = btn7;
		this.btn7_keycode = btn7_keycode;
		this.btn7_extra = btn7_extra;
		this.btn7_marco_id = btn7_marco_id;
		this.btn8 = btn8;
		this.btn8_keycode = btn8_keycode;
		this.btn8_extra = btn8_extra;
		this.btn8_marco_id = btn8_marco_id;
		this.btn9 = btn9;
		this.btn9_keycode = btn9_keycode;
		this.btn9_extra = btn9_extra;
		this.btn9_marco_id = btn9_marco_id;
		this.btn10 = btn10;
		this.btn10_keycode = btn10_keycode;
		this.btn10_extra = btn10_extra;
		this.btn10_marco_id = btn10_marco_id;
		this.btn11 = btn11;
		this.btn11_keycode = btn11_keycode;
		this.btn11_extra = btn11_extra;
		this.btn11_marco_id = btn11_marco_id;
		this.btn12 = btn12;
		this.btn12_keycode = btn12_keycode;
		this.btn12_extra = btn12_extra;
		this.btn12_marco_id = btn12_marco_id;
		this.doubleClick = doubleClick;
		// The parameter is lowercase sense and the field is uppercase Sense, so the bare name
		// resolves to the field without needing this.
		Sense = sense;
		this.sensitivity = sensitivity;
		this.sensitivity_x = sensitivity_x;
		this.sensitivity_y = sensitivity_y;
		this.vertical_scroll_page = vertical_scroll_page;
		this.vertical_scroll_speed = vertical_scroll_speed;
		this.mouse_point_speed = mouse_point_speed;
	}
	
	

	/**
	 * Getters return the stored reference itself; String is immutable, so a caller cannot change
	 * this record's state through the returned value.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Setters store the value exactly as given, including null, blank or untrimmed strings. No
	 * validation or normalization happens here.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getProfile_id() {
		return profile_id;
	}

	public void setProfile_id(String profile_id) {
		this.profile_id = profile_id;
	}

	/**
	 * The DPI accessors below read and write each slot on its own, so choosing an active slot and
	 * filling that slot's value take separate calls.
	 */
	public String getDpi_active() {
		return dpi_active;
	}

	public void setDpi_active(String dpi_active) {
		this.dpi_active = dpi_active;
	}

	public String getDpi_1() {
		return dpi_1;
	}

	public void setDpi_1(String dpi_1) {
		this.dpi_1 = dpi_1;
	}

	public String getDpi_1c() {
		return dpi_1c;
	}

	public void setDpi_1c(String dpi_1c) {
		this.dpi_1c = dpi_1c;
	}

	public String getDpi_2() {
		return dpi_2;
	}

	public void setDpi_2(String dpi_2) {
		this.dpi_2 = dpi_2;
	}

	public String getDpi_2c() {
		return dpi_2c;
	}

	public void setDpi_2c(String dpi_2c) {
		this.dpi_2c = dpi_2c;
	}

	public String getDpi_3() {
		return dpi_3;
	}

	public void setDpi_3(String dpi_3) {
		this.dpi_3 = dpi_3;
	}

	public String getDpi_3c() {
		return dpi_3c;
	}

	public void setDpi_3c(String dpi_3c) {
		this.dpi_3c = dpi_3c;
	}

	public String getDpi_4() {
		return dpi_4;
	}

	public void setDpi_4(String dpi_4) {
		this.dpi_4 = dpi_4;
	}

	public String getDpi_4c() {
		return dpi_4c;
	}

	public void setDpi_4c(String dpi_4c) {
		this.dpi_4c = dpi_4c;
	}

	/**
	 * Returns whatever was stored, which is "" on a fresh instance; a caller that needs a number
	 * must handle the empty and non-numeric cases before parsing.
	 */
	public String getReport_rate() {
		return report_rate;
	}

	public void setReport_rate(String report_rate) {
		this.report_rate = report_rate;
	}

	/**
	 * Accessors for the first light zone. The second zone's accessors below follow the same
	 * six-field pattern with the light2_ prefix.
	 */
	public String getLight1_clrtype() {
		return light1_clrtype;
	}

	public void setLight1_clrtype(String light1_clrtype) {
		this.light1_clrtype = light1_clrtype;
	}

	public String getLight1_preset() {
		return light1_preset;
	}

	public void setLight1_preset(String light1_preset) {
		this.light1_preset = light1_preset;
	}

	public String getLight1_rgb() {
		return light1_rgb;
	}

	public void setLight1_rgb(String light1_rgb) {
		this.light1_rgb = light1_rgb;
	}

	public String getLight1_on() {
		return light1_on;
	}

	public void setLight1_on(String light1_on) {
		this.light1_on = light1_on;
	}

	public String getLight1_breath() {
		return light1_breath;
	}

	public void setLight1_breath(String light1_breath) {
		this.light1_breath = light1_breath;
	}

	public String getLight1_speed() {
		return light1_speed;
	}

	public void setLight1_speed(String light1_speed) {
		this.light1_speed = light1_speed;
	}

	/**
	 * Second light-zone accessors; they share no state with light1_, so copying one zone to the
	 * other takes six separate setter calls.
	 */
	public String getLight2_clrtype() {
		return light2_clrtype;
	}

	public void setLight2_clrtype(String light2_clrtype) {
		this.light2_clrtype = light2_clrtype;
	}

	public String getLight2_preset() {
		return light2_preset;
	}

	public void setLight2_preset(String light2_preset) {
		this.light2_preset = light2_preset;
	}

	public String getLight2_rgb() {
		return light2_rgb;
	}

	public void setLight2_rgb(String light2_rgb) {
		this.light2_rgb = light2_rgb;
	}

	public String getLight2_on() {
		return light2_on;
	}

	public void setLight2_on(String light2_on) {
		this.light2_on = light2_on;
	}

	public String getLight2_breath() {
		return light2_breath;
	}

	public void setLight2_breath(String light2_breath) {
		this.light2_breath = light2_breath;
	}

	public String getLight2_speed() {
		return light2_speed;
	}

	public void setLight2_speed(String light2_speed) {
		this.light2_speed = light2_speed;
	}

	/**
	 * Button accessors repeat the same four-method-pair pattern for buttons 1 to 12; only the
	 * numeric prefix changes.
	 */
	public String getBtn1() {
		return btn1;
	}

	public void setBtn1(String btn1) {
		this.btn1 = btn1;
	}

	public String getBtn1_keycode() {
		return btn1_keycode;
	}

	public void setBtn1_keycode(String btn1_keycode) {
		this.btn1_keycode = btn1_keycode;
	}

	public String getBtn1_extra() {
		return btn1_extra;
	}

	public void setBtn1_extra(String btn1_extra) {
		this.btn1_extra = btn1_extra;
	}

	/**
	 * The accessor keeps the field's spelling marco_id, so bean-style mapping uses the property
	 * name btn1_marco_id.
	 */
	public String getBtn1_marco_id() {
		return btn1_marco_id;
	}

	public void setBtn1_marco_id(String btn1_marco_id) {
		this.btn1_marco_id = btn1_marco_id;
	}

	public String getBtn2() {
		return btn2;
	}

	public void setBtn2(String btn2) {
		this.btn2 = btn2;
	}

	public String getBtn2_keycode() {
		return btn2_keycode;
	}

	public void setBtn2_keycode(String btn2_keycode) {
		this.btn2_keycode = btn2_keycode;
	}

	public String getBtn2_extra() {
		return btn2_extra;
	}

	public void setBtn2_extra(String btn2_extra) {
		this.btn2_extra = btn2_extra;
	}

	public String getBtn2_marco_id() {
		return btn2_marco_id;
	}

	public void setBtn2_marco_id(String btn2_marco_id) {
		this.btn2_marco_id = btn2_marco_id;
	}

	public String getBtn3() {
		return btn3;
	}

	public void setBtn3(String btn3) {
		this.btn3 = btn3;
	}

	public String getBtn3_keycode() {
		return btn3_keycode;
	}

	public void setBtn3_keycode(String btn3_keycode) {
		this.btn3_keycode = btn3_keycode;
	}

	public String getBtn3_extra() {
		return btn3_extra;
	}

	public void setBtn3_extra(String btn3_extra) {
		this.btn3_extra = btn3_extra;
	}

	public String getBtn3_marco_id() {
		return btn3_marco_id;
	}

	public void setBtn3_marco_id(String btn3_marco_id) {
		this.btn3_marco_id = btn3_marco_id;
	}

	public String getBtn4() {
		return btn4;
	}

	public void setBtn4(String btn4) {
		this.btn4 = btn4;
	}

	public String getBtn4_keycode() {
		return btn4_keycode;
	}

	public void setBtn4_keycode(String btn4_keycode) {
		this.btn4_keycode = btn4_keycode;
	}

	public String getBtn4_extra() {
		return btn4_extra;
	}

	public void setBtn4_extra(String btn4_extra) {
		this.btn4_extra = btn4_extra;
	}

	public String getBtn4_marco_id() {
		return btn4_marco_id;
	}

	public void setBtn4_marco_id(String btn4_marco_id) {
		this.btn4_marco_id = btn4_marco_id;
	}

	public String getBtn5() {
		return btn5;
	}

	public void setBtn5(String btn5) {
		this.btn5 = btn5;
	}

	public String getBtn5_keycode() {
		return btn5_keycode;
	}

	public void setBtn5_keycode(String btn5_keycode) {
		this.btn5_keycode = btn5_keycode;
	}

	public String getBtn5_extra() {
		return btn5_extra;
	}

	public void setBtn5_extra(String btn5_extra) {
		this.btn5_extra = btn5_extra;
	}

	public String getBtn5_marco_id() {
		return btn5_marco_id;
	}

	public void setBtn5_marco_id(String btn5_marco_id) {
		this.btn5_marco_id = btn5_marco_id;
	}

	public String getBtn6() {
		return btn6;
	}

	public void setBtn6(String btn6) {
		this.btn6 = btn6;
	}

	public String getBtn6_keycode() {
		return btn6_keycode;
	}

	public void setBtn6_keycode(String btn6_keycode) {
		this.btn6_keycode = btn6_keycode;
	}

	public String getBtn6_extra() {
		return btn6_extra;
	}

	public void setBtn6_extra(String btn6_extra) {
		this.btn6_extra = btn6_extra;
	}

	public String getBtn6_marco_id() {
		return btn6_marco_id;
	}

	public void setBtn6_marco_id(String btn6_marco_id) {
		this.btn6_marco_id = btn6_marco_id;
	}

	public String getBtn7() {
		return btn7;
	}

	public void setBtn7(String btn7) {
		this.btn7 = btn7;
	}

	public String getBtn7_keycode() {
		return btn7_keycode;
	}

	public void setBtn7_keycode(String btn7_keycode) {
		this.btn7_keycode = btn7_keycode;
	}

	public String getBtn7_extra() {
		return btn7_extra;
	}

	public void setBtn7_extra(String btn7_extra) {
		this.btn7_extra = btn7_extra;
	}

	public String getBtn7_marco_id() {
		return btn7_marco_id;
	}

	public void setBtn7_marco_id(String btn7_marco_id) {
		this.btn7_marco_id = btn7_marco_id;
	}

	public String getBtn8() {
		return btn8;
	}

	public void setBtn8(String btn8) {
		this.btn8 = btn8;
	}

	public String getBtn8_keycode() {
		return btn8_keycode;
	}

	public void setBtn8_keycode(String btn8_keycode) {
		this.btn8_keycode = btn8_keycode;
	}

	public String getBtn8_extra() {
		return btn8_extra;
	}

	public void setBtn8_extra(String btn8_extra) {
		this.btn8_extra = btn8_extra;
	}

	public String getBtn8_marco_id() {
		return btn8_marco_id;
	}

	public void setBtn8_marco_id(String btn8_marco_id) {
		this.btn8_marco_id = btn8_marco_id;
	}

	public String getBtn9() {
		return btn9;
	}

	public void setBtn9(String btn9) {
		this.btn9 = btn9;
	}

	public String getBtn9_keycode() {
		return btn9_keycode;
	}

	public void setBtn9_keycode(String btn9_keycode) {
		this.btn9_keycode = btn9_keycode;
	}

	public String getBtn9_extra() {
		return btn9_extra;
	}

	public void setBtn9_extra(String btn9_extra) {
		this.btn9_extra = btn9_extra;
	}

	public String getBtn9_marco_id() {
		return btn9_marco_id;
	}

	public void setBtn9_marco_id(String btn9_marco_id) {
		this.btn9_marco_id = btn9_marco_id;
	}

	public String getBtn10() {
		return btn10;
	}

	public void setBtn10(String btn10) {
		this.btn10 = btn10;
	}

	public String getBtn10_keycode() {
		return btn10_keycode;
	}

	public void setBtn10_keycode(String btn10_keycode) {
		this.btn10_keycode = btn10_keycode;
	}

	public String getBtn10_extra() {
		return btn10_extra;
	}

	public void setBtn10_extra(String btn10_extra) {
		this.btn10_extra = btn10_extra;
	}

	public String getBtn10_marco_id() {
		return btn10_marco_id;
	}

	public void setBtn10_marco_id(String btn10_marco_id) {
		this.btn10_marco_id = btn10_marco_id;
	}

	public String getBtn11() {
		return btn11;
	}

	public void setBtn11(String btn11) {
		this.btn11 = btn11;
	}

	public String getBtn11_keycode() {
		return btn11_keycode;
	}

	public void setBtn11_keycode(String btn11_keycode) {
		this.btn11_keycode = btn11_keycode;
	}

	public String getBtn11_extra() {
		return btn11_extra;
	}

	public void setBtn11_extra(String btn11_extra) {
		this.btn11_extra = btn11_extra;
	}

	public String getBtn11_marco_id() {
		return btn11_marco_id;
	}

	public void setBtn11_marco_id(String btn11_marco_id) {
		this.btn11_marco_id = btn11_marco_id;
	}

	/**
	 * The last button group; there is no thirteenth button field, so any button index above 12 has
	 * nowhere to be stored in this record.
	 */
	public String getBtn12() {
		return btn12;
	}

	public void setBtn12(String btn12) {
		this.btn12 = btn12;
	}

	public String getBtn12_keycode() {
		return btn12_keycode;
	}

	public void setBtn12_keycode(String btn12_keycode) {
		this.btn12_keycode = btn12_keycode;
	}

	public String getBtn12_extra() {
		return btn12_extra;
	}

	public void setBtn12_extra(String btn12_extra) {
		this.btn12_extra = btn12_extra;
	}

	public String getBtn12_marco_id() {
		return btn12_marco_id;
	}

	public void setBtn12_marco_id(String btn12_marco_id) {
		this.btn12_marco_id = btn12_marco_id;
	}

	/**
	 * Returns the double-click value unchanged; like the other fields, it is "" unless a setter or
	 * the full constructor replaced it.
	 */
	public String getDoubleClick() {
		return doubleClick;
	}

	public void setDoubleClick(String doubleClick) {
		this.doubleClick = doubleClick;
	}

	/**
	 * Reads the capitalized Sense field. getSensitivity below reads a different field, and neither
	 * value is derived from the other.
	 */
	public String getSense() {
		return Sense;
	}

	/**
	 * Writes the capitalized field; the lowercase parameter needs no this qualifier because the
	 * two names differ in case.
	 */
	public void setSense(String sense) {
		Sense = sense;
	}

	/**
	 * Returns only the combined sensitivity; the per-axis values must be read with
	 * getSensitivity_x and getSensitivity_y.
	 */
	public String getSensitivity() {
		return sensitivity;
	}

	public void setSensitivity(String sensitivity) {
		this.sensitivity = sensitivity;
	}

	public String getSensitivity_x() {
		return sensitivity_x;
	}

	public void setSensitivity_x(String sensitivity_x) {
		this.sensitivity_x = sensitivity_x;
	}

	public String getSensitivity_y() {
		return sensitivity_y;
	}

	public void setSensitivity_y(String sensitivity_y) {
		this.sensitivity_y = sensitivity_y;
	}

	/**
	 * Returns vertical_scroll_page, not vertical_scroll_speed; the two scroll values have separate
	 * accessors.
	 */
	public String getVertical_scroll_page() {
		return vertical_scroll_page;
	}

	public void setVertical_scroll_page(String vertical_scroll_page) {
		this.vertical_scroll_page = vertical_scroll_page;
	}

	public String getVertical_scroll_speed() {
		return vertical_scroll_speed;
	}

	public void setVertical_scroll_speed(String vertical_scroll_speed) {
		this.vertical_scroll_speed = vertical_scroll_speed;
	}

	/**
	 * Returns the pointer speed string unchanged, so any numeric range is up to the caller to
	 * enforce.
	 */
	public String getMouse_point_speed() {
		return mouse_point_speed;
	}

	/**
	 * Stores the value as given; the record has no other field that bounds or adjusts it.
	 */
	public void setMouse_point_speed(String mouse_point_speed) {
		this.mouse_point_speed = mouse_point_speed;
	}
	
}
