/*
 * Sets up the application when it is created: it stores itself as the static instance, builds one
 * shared AsyncHttpClient with a 10-second timeout and a persistent cookie store, and hands that
 * client to ApiHttpClient. It then installs a process-wide uncaught exception handler. getInstance
 * returns null until onCreate has run.
 */
package com.android.custom.priceinfo;

import com.android.custom.priceinfo.api.ApiHttpClient;
import com.android.custom.priceinfo.base.BaseApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

import java.util.HashMap;
import java.util.Map;

public class AppContext extends BaseApplication {
	private static AppContext instance;

	public static final int PAGE_SIZE = 25;// 默认分页大小
	private static final int DEFAULT_TIMEOUT = 10000;
	

	public static final int RETRY_CURR_TIMES = 5;
	public static final int RETRY_NEXT_TIMES = 10;
	public static final int START_YEAR = 2014;
	public static final String URL = "http://m.weibo.cn/u/0000000000";

	public static Map<String, String> gTypeMap;

	/**
	 * 是否登录
	 */
	private boolean login;

	/**
	 * 登录用户的id
	 */
	private int loginUid;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before init() so getInstance() is already non-null while the HTTP client and
		// crash handler are being set up.
		instance = this;
		init();

		// 注册App异常崩溃处理器
		Thread.setDefaultUncaughtExceptionHandler(AppException
				.getAppExceptionHandler(this));
	}

	private void init() {
		gTypeMap = new HashMap<String, String>();
		// 初始化网络请求
		AsyncHttpClient client = new AsyncHttpClient();
		client.setTimeout(DEFAULT_TIMEOUT);
		PersistentCookieStore myCookieStore = new PersistentCookieStore(this);
		client.setCookieStore(myCookieStore);
		ApiHttpClient.setHttpClient(client);
		ApiHttpClient.setCookie(ApiHttpClient.getCookie(this));
	}

	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * Compares against the running SDK level, e.g. running API 19 and asking for 11 gives true,
	 * asking for 21 gives false.
	 */
	public static boolean isMethodsCompat(int VersionCode) {
		return android.os.Build.VERSION.SDK_INT >= VersionCode;
	}

}
