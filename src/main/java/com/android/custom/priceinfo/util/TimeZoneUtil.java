package com.android.custom.priceinfo.util;

import com.android.custom.priceinfo.AppContext;

import java.util.Calendar;

public class TimeZoneUtil {

	/**
	 * The years as strings, this year first, back to AppContext.START_YEAR.
	 */
	public static String[] getYears() {
		// The current year in the device's default time zone.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// Both ends count: a start year three before this one gives four entries.
		String[] years = new String[year - AppContext.START_YEAR + 1];
		for (int i = 0; i < years.length; i++) {
			years[i] = String.valueOf(year - i);
		}
		return years;
	}
}
