/*
 * Lazily creates one DefaultHttpClient on the first call and returns that same instance on every
 * later call.
 */
package com.calretec.fmmouse.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyHttpClient {
	private static HttpClient hc = null;
	public static HttpClient getHttpClient() {
		if (hc == null) {
			hc = new DefaultHttpClient();
		}
		return hc;
	}
}
