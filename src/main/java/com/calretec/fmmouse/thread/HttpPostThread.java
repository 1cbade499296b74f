/*
 * Runs one HTTP POST off the calling thread and reports its result back through a Handler. The
 * action string picks both the Msg code placed in what and which NetTool method sends the
 * parameters, and that method's return value goes in obj. When the handler is null, nothing is
 * posted and no message is sent.
 */
package com.calretec.fmmouse.thread;

import android.os.Handler;
import android.os.Message;

import com.calretec.fmmouse.db.Msg;
import com.calretec.fmmouse.utils.NetTool;

import java.util.List;

import org.apache.http.NameValuePair;

public class HttpPostThread extends Thread {
	Handler mhandler;
	String mact;
	NetTool nt = new NetTool();
	List<NameValuePair> mparam;
	public HttpPostThread(Handler handler,String act,
			List<NameValuePair> param) {
		mhandler = handler;
		mact = act;
		mparam = param;
	}

	@Override
    public void run() {
        if(mhandler != null) {
            // obtainMessage binds the message to mhandler, so the sendMessage call below delivers
            // it on that handler's thread.
            Message msg = mhandler.obtainMessage();
            msg.obj = null;
            if(mact != null && mact.equals("send_sms")){
            	msg.what = Msg.SEND_SMS;
            	// Only send_sms and do_register go through HpptPost; every other action, including
            	// the fallback branch, goes through LoginHpptPost.
            	msg.obj = nt.HpptPost(mact,mparam);
            } else if(mact != null && mact.equals("do_register")) {
            	msg.what = Msg.DO_REGISTER;
            	msg.obj = nt.HpptPost(mact,mparam);
            }else if(mact != null && mact.equals("login")) {
            	msg.what = Msg.LOGIN;
            	msg.obj = nt.LoginHpptPost(mact,mparam);
            }else if(mact != null && mact.equals("changepwd")) {
            	msg.what = Msg.CHANGEPWD;
            	msg.obj = nt.LoginHpptPost(mact,mparam);
            }else if(mact != null && mact.equals("user_exist")) {
            	msg.what = Msg.USEREXIST;
            	msg.obj = nt.LoginHpptPost(mact,mparam);
            }else if(mact != null && mact.equals("get_android")) {
            	msg.what = Msg.GET_ANDROID;
            	msg.obj = nt.LoginHpptPost(mact,mparam);
            }else{
            	// Any other action, including null, gets GETANDSET and is still posted.
            	msg.what = Msg.GETANDSET;
            	msg.obj = nt.LoginHpptPost(mact,mparam);
            }
            mhandler.sendMessage(msg);
        }
	}
}
