/* Stand-in for the WiEngine colour-fade transition: gives way to its scene after the duration (no fade is drawn, so the colour is not kept). */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends TransitionScene {
	public static ColorFadeTransition make(float duration, Scene inScene) {
		return new ColorFadeTransition(duration, inScene);
	}

	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene);
	}

	protected ColorFadeTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}
}
