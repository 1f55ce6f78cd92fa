/* Stand-in for the WiEngine colour-fade transition: gives way to its scene after the duration (no fade is drawn). */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYColor3B;

public class ColorFadeTransition extends TransitionScene {
	private final WYColor3B fadeColor;

	/** Fades through black. */
	public static ColorFadeTransition make(float duration, Scene inScene) {
		return new ColorFadeTransition(duration, inScene, new WYColor3B(0, 0, 0));
	}

	public static ColorFadeTransition make(float duration, Scene inScene, WYColor3B color) {
		return new ColorFadeTransition(duration, inScene, color);
	}

	protected ColorFadeTransition(float duration, Scene inScene, WYColor3B color) {
		super(duration, inScene);
		fadeColor = color;
	}
}
