/*
 * Asks the ConnectivityManager of the AppContext instance for the active network; with no active
 * network the NetworkInfo is null and the result is false.
 */
package com.android.custom.priceinfo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.custom.priceinfo.AppContext;

public class TDevice {

	/**
	 * True when a network is connected.
	 */
	public static boolean hasInternet() {
		ConnectivityManager cm = (ConnectivityManager) AppContext.getInstance()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
