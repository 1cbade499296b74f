/*
 * Sends URL-encoded form POSTs to a server whose base address comes from the fmmouse.server system
 * property, and returns the response body as a string. Both methods follow one flow: they fetch a
 * client from MyHttpClient into the shared httpClient field, post the parameters encoded as UTF-8,
 * and map the outcome to a string. That string is the body on status 200, "0" on any other status,
 * and "-1" when an exception is thrown.
 */
package com.calretec.fmmouse.utils;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class NetTool {

	HttpClient httpClient;
	
	public String HpptPost(String RequestString,
			List<NameValuePair> RequestPostParams) {

		// Stays "-1" only if an exception is thrown before either assignment below, so callers can
		// tell a network or encoding failure from a non-200 reply.
		String ResponseString = "-1";
		HttpResponse response;
		try {

			httpClient = MyHttpClient.getHttpClient();
			// The path segment is "/user/" here but "/api/" in LoginHpptPost; that is the only
			// difference between the two methods.
			HttpPost httpPost = new HttpPost(System.getProperty("fmmouse.server", "http://www.vendor.example") + "/user/" + RequestString);

			HttpEntity httpEntity = new UrlEncodedFormEntity(
					RequestPostParams, HTTP.UTF_8);
			httpPost.setEntity(httpEntity);

			response = httpClient.execute(httpPost);

			if (response.getStatusLine().getStatusCode() == 200) {
				// 请求和响应都成功了
				HttpEntity entity = response.getEntity();
				ResponseString = EntityUtils.toString(entity);
			} else {
				ResponseString = "0";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ResponseString;
	}
	
	public String LoginHpptPost(String RequestString,
			List<NameValuePair> RequestPostParams) {

		String ResponseString = "-1";
		HttpResponse response;
		try {

			httpClient = MyHttpClient.getHttpClient();
			HttpPost httpPost = new HttpPost(System.getProperty("fmmouse.server", "http://www.vendor.example") + "/api/" + RequestString);

			HttpEntity httpEntity = new UrlEncodedFormEntity(
					RequestPostParams, HTTP.UTF_8);
			httpPost.setEntity(httpEntity);

			response = httpClient.execute(httpPost);

			if (response.getStatusLine().getStatusCode() == 200) {
				// 请求和响应都成功了
				HttpEntity entity = response.getEntity();
				ResponseString = EntityUtils.toString(entity);
			} else {
				ResponseString = "0";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ResponseString;
	}
}
