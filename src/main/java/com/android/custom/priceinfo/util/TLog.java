/*
 * Passes tag and message to the Android log at info level.
 */
package com.android.custom.priceinfo.util;

import android.util.Log;

public class TLog {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}
}
