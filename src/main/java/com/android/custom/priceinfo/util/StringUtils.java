package com.android.custom.priceinfo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {

	/**
	 * The number in str, or defValue when it does not parse.
	 */
	public static int toInt(String str, int defValue) {
		try {
			// Trim admits " 12 ". A null str throws inside the try and also gives defValue.
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return defValue;
		}
	}

	/**
	 * True for null, empty or blank.
	 */
	public static boolean isCusEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * Two digits, e.g. 7 gives "07".
	 */
	public static String addZero(int value) {
		// 10 and above are unchanged, e.g. 10 gives "10" and 123 gives "123".
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	/**
	 * The date in str, or null when it does not parse.
	 */
	public static Date toDate(String str, SimpleDateFormat format) {
		try {
			// A null str throws NullPointerException, which this catch does not take.
			return format.parse(str);
		} catch (ParseException e) {
			return null;
		}
	}
}
