/* Stand-in for the WiEngine timed action: runs over its duration, update(t) with t from 0 to 1. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public abstract class IntervalAction extends Action {
	protected final float duration;
	protected float elapsed;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	@Override
	public void start(Node target) {
		elapsed = 0;
		super.start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		updated(t);
		if (elapsed >= duration) {
			float left = elapsed - duration;
			finish();
			return left;
		}
		return 0;
	}

	/** Sets the target to how it is at the fraction t (0 to 1) of the action. */
	protected abstract void update(float t);
}
