/*
 * Every method goes through the static client, which setHttpClient must install before any
 * request, cancel or cookie call. get and post join a relative path to the base URL and log the
 * full request before handing it to the client, while getDirect takes a whole URL. getCookie reads
 * the persisted cookies, and setCookie attaches a Cookie header to all later requests from the
 * client.
 */
package com.android.custom.priceinfo.api;

import android.content.Context;

import com.android.custom.priceinfo.Log;
import com.android.custom.priceinfo.util.HttpRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import org.apache.http.cookie.Cookie;

/**
 * Holds the shared AsyncHttpClient; paths are relative to the price server's base URL, which the
 * system property priceinfo.server may set.
 */
public class ApiHttpClient {

	private static final String API_URL = "http://" + HttpRequest.HOST + "/";
	private static AsyncHttpClient client;

	public static void setHttpClient(AsyncHttpClient c) {
		client = c;
	}

	public static void get(String partUrl, RequestParams params, AsyncHttpResponseHandler handler) {
		String url = getAbsoluteApiUrl(partUrl);
		Log.d("GET " + url + "?" + params);
		client.get(url, params, handler);
	}

	public static void post(String partUrl, RequestParams params, AsyncHttpResponseHandler handler) {
		String url = getAbsoluteApiUrl(partUrl);
		Log.d("POST " + url + " " + params);
		client.post(url, params, handler);
	}

	public static void getDirect(String url, AsyncHttpResponseHandler handler) {
		Log.d("GET " + url);
		client.get(url, handler);
	}

	public static void cancelRequest(Context context) {
		// true also interrupts requests for that context that are already running.
		client.cancelRequests(context, true);
	}

	public static void cancelAllRequest(boolean mayInterruptIfRunning) {
		client.cancelAllRequests(mayInterruptIfRunning);
	}

	/**
	 * The cookies the app's PersistentCookieStore kept, as a Cookie header value.
	 */
	public static String getCookie(Context context) {
		StringBuilder cookie = new StringBuilder();
		for (Cookie c : new PersistentCookieStore(context).getCookies()) {
			// Each cookie becomes name=value; with no spaces, e.g. session and s1 give session=s1;
			cookie.append(c.getName()).append('=').append(c.getValue()).append(';');
		}
		return cookie.toString();
	}

	public static void setCookie(String cookie) {
		client.addHeader("Cookie", cookie);
	}

	private static String getAbsoluteApiUrl(String partUrl) {
		// The property is read on every call, so setting it at run time redirects later requests.
		// The base must end in a slash: base B/ plus action/api/login_validate gives
		// B/action/api/login_validate.
		return System.getProperty("priceinfo.server", API_URL) + partUrl;
	}
}
