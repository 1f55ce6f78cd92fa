package com.ralbetec.babybus.base.util;

import java.util.Locale;

/**
 * The device's language, as the screens choose their texts, voices and title images by it.
 */
public class LanguageUtil {

	/**
	 * The asset folder of the language: "zh" for Chinese, "en" for any other language.
	 */
	public static String language() {
		return isChinese() ? "zh" : "en";
	}

	public static boolean isChinese() {
		// Only the language part is compared, so zh_CN, zh_TW and zh_HK all count as Chinese.
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	public static boolean isJanpnese() {
		return "ja".equals(Locale.getDefault().getLanguage());
	}
}
