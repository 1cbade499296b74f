/*
 * Returns the device identifier that the system TelephonyManager reports through getDeviceId,
 * looked up from the given context.
 */
package com.calretec.fmmouse.pub;

import android.content.Context;
import android.telephony.TelephonyManager;

public class GetMobileOnly {
	public static String getMobileOnly(Context context){  
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);         
        return TelephonyMgr.getDeviceId();  
}  
	
}
