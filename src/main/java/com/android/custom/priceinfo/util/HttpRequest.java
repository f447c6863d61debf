/*
 * Sends GET requests to one fixed server endpoint through a single shared AsyncHttpClient and
 * hands each reply to the caller's handler. The client is built on first use with its timeout,
 * headers and redirect setting, then reused by every later request.
 */
package com.android.custom.priceinfo.util;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Locale;

public class HttpRequest {
	public static final String HOST = "www.service.example";
	private static String SAMPLE_URI = "http://www.service.example/appweb/http_server.php?func=getEleSearch&intSmallTypeID=1&CurrentPage=1&intLineNum=5";
	private static String API_URL = "http://www.service.example/%s";
	private static String URL_PREFIX = "http://www.service.example/appweb/http_server.php";
	private static AsyncHttpClient client;
	/**
	 * Milliseconds, so 60000 gives a 60-second timeout.
	 */
	private static final int DEFAULT_TIMEOUT = 60000;
	private static String ALLOW_CIRCULAR_REDIRECTS = "http.protocol.allow-circular-redirects";

	/**
	 * Headers are fixed when the client is first built, so a locale change after that is not
	 * reflected in Accept-Language.
	 */
	private static AsyncHttpClient getRequestClient() {
		if (null == client) {
			client = new AsyncHttpClient();
			client.setTimeout(DEFAULT_TIMEOUT);
			client.addHeader("Accept-Language", Locale.getDefault().toString());
			client.addHeader("Host", HttpRequest.HOST);
			client.addHeader("Connection", "Keep-Alive");
			// Sets a parameter on the underlying HttpClient so that redirects returning to an
			// already-visited URL are followed.
			client.getHttpClient().getParams().setParameter(ALLOW_CIRCULAR_REDIRECTS, true);
		}
		return client;
	}

	/**
	 * get请求，返回服务器xml格式
	 * 
	 * @param params
	 * @param responseHandler
	 */
	public static void httpGetXmlResponse(RequestParams params, AsyncHttpResponseHandler responseHandler) {
		Log.e("devtag","httpGetXmlResponse");
		// The params become the query string on URL_PREFIX, giving a URL shaped like SAMPLE_URI
		// with func, CurrentPage and similar keys.
		HttpRequest.getRequestClient().get(URL_PREFIX, params, responseHandler);
	}
}
