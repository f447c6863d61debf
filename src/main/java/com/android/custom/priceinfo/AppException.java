package com.android.custom.priceinfo;

import android.content.Context;

/**
 * Crash handler: logs the uncaught exception with its stack trace, then hands it to the handler
 * that was the default before.
 */
public class AppException implements Thread.UncaughtExceptionHandler {

	private final Thread.UncaughtExceptionHandler mDefaultHandler;

	private AppException() {
		// Captured when the object is built, so build this before it is set as the default.
		// Otherwise it would hand crashes on to itself, or to whatever handler was installed
		// later.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static AppException getAppExceptionHandler(Context context) {
		return new AppException();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Logs before delegating, because the handler it passes to may end the process.
		Log.e("uncaughtException in " + thread.getName() + "\n"
				+ android.util.Log.getStackTraceString(ex));
		// Null when no default was set beforehand; the crash is then only logged.
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
