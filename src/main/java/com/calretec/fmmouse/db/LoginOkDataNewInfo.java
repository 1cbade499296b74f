/*
 * Carries only a list of MainInfo, stored and returned by reference; the no-argument constructor
 * leaves it null.
 */
package com.calretec.fmmouse.db;

import java.util.ArrayList;

public class LoginOkDataNewInfo {

	
	public LoginOkDataNewInfo() {
		super();
	}


	private ArrayList<MainInfo> main;


	public LoginOkDataNewInfo(ArrayList<MainInfo> main) {
		super();
		this.main = main;
	}


	public ArrayList<MainInfo> getMain() {
		return main;
	}


	public void setMain(ArrayList<MainInfo> main) {
		this.main = main;
	}
	
	
	
}
