/*
 * Wraps android.util.Log with the fixed tag "PriceInfo", and writes debug and error messages only
 * while LOG_ENABLED is true.
 */
package com.android.custom.priceinfo;

public class Log {
	
	private static String TAG="PriceInfo";
	private static boolean LOG_ENABLED=true;
	
	public static void d(String msg){
		if(LOG_ENABLED){
			android.util.Log.d(TAG, msg);
		}
	}
	
	public static void e(String msg){
		if(LOG_ENABLED){
			android.util.Log.e(TAG, msg);
		}
	}

}
