/*
 * Plain holder of four String values for a button, with a no-argument constructor and a
 * constructor that sets all four at once; instances carry no behaviour beyond get and set.
 */
package com.calretec.fmmouse.db;

public class ButtonInfo {
	   /**
	    * No initializer here, so every field stays null until it is set, unlike the empty-string
	    * defaults used in FmUserInfo.
	    */
	   private String btn;
	   private String btn_extra;
	   private String btn_keycode;
	   private String btn_marco_id;
	public ButtonInfo() {
		
	}

	public ButtonInfo(String btn, String btn_extra, String btn_keycode,
			String btn_marco_id) {
	
		this.btn = btn;
		this.btn_extra = btn_extra;
		this.btn_keycode = btn_keycode;
		this.btn_marco_id = btn_marco_id;
	}

	public String getBtn() {
		return btn;
	}

	public void setBtn(String btn) {
		this.btn = btn;
	}

	public String getBtn_extra() {
		return btn_extra;
	}

	public void setBtn_extra(String btn_extra) {
		this.btn_extra = btn_extra;
	}

	public String getBtn_keycode() {
		return btn_keycode;
	}

	public void setBtn_keycode(String btn_keycode) {
		this.btn_keycode = btn_keycode;
	}

	public String getBtn_marco_id() {
		return btn_marco_id;
	}

	public void setBtn_marco_id(String btn_marco_id) {
		this.btn_marco_id = btn_marco_id;
	}

}
