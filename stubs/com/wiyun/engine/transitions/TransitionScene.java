/* Stand-in for the WiEngine transition scene: holds the scene it gives way to after its duration (no fade is drawn). */
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class TransitionScene extends Scene {
	private final float duration;
	private final Scene inScene;

	protected TransitionScene(float duration, Scene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	/** Seconds of game time until the target scene runs. */
	public float getDuration() {
		return duration;
	}

	/** The scene this transition leads to. */
	public Scene getInScene() {
		return inScene;
	}
}
