package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

/**
 * The app's stored settings: string values in one SharedPreferences file.
 */
public class SharedPreUtil {

	private static SharedPreferences preferences() {
		Context context = Director.getInstance().getContext();
		// The file is named after the package, so every screen reads the same settings.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * The stored value of key, or "" when there is none.
	 */
	public static String getValue(String key) {
		return preferences().getString(key, "");
	}
}
