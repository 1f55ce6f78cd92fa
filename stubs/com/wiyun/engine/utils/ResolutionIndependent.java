/* Stand-in for the WiEngine resolution helper: dp to pixels by the display density. */
package com.wiyun.engine.utils;

import android.content.Context;
import android.content.res.Resources;

import com.wiyun.engine.nodes.Director;

public class ResolutionIndependent {
	/** The dp value in pixels of the display (dp times density). */
	public static float resolveDp(float dp) {
		Context c = Director.getInstance().getContext();
		Resources res = c != null ? c.getResources() : Resources.getSystem();
		return dp * res.getDisplayMetrics().density;
	}
}
