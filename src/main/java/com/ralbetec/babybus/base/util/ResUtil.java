package com.ralbetec.babybus.base.util;

import com.wiyun.engine.nodes.Director;

/**
 * Reads the app's Android resources.
 */
public class ResUtil {

	/**
	 * The string resource resId.
	 */
	public static String getValue(int resId) {
		// Needs the Director to hold its context, so the engine must be set up first.
		return Director.getInstance().getContext().getString(resId);
	}
}
