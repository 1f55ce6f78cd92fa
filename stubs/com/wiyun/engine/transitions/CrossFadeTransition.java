/* Stand-in for the WiEngine cross-fade transition: gives way to its scene after the duration (no fade is drawn). */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class CrossFadeTransition extends TransitionScene {
	public static CrossFadeTransition make_2(float duration, Scene inScene) {
		return new CrossFadeTransition(duration, inScene);
	}

	protected CrossFadeTransition(float duration, Scene inScene) {
		super(duration, inScene);
	}
}
