package com.ralbetec.babybus.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtil {

	/**
	 * The current time formatted with the given SimpleDateFormat pattern, e.g. "HH" for the hour.
	 */
	public static String getFormatDate(String pattern) {
		// Locale.US keeps digits and names in Latin letters, whatever the device language.
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}
}
