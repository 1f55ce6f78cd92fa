/* Stand-in for the WiEngine Spawn action: runs its actions at the same time. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Spawn extends IntervalAction {
	private final IntervalAction[] actions;

	public static Spawn make(IntervalAction... actions) {
		return new Spawn(actions);
	}

	protected Spawn(IntervalAction... actions) {
		super(longest(actions));
		this.actions = actions;
	}

	private static float longest(IntervalAction[] actions) {
		float d = 0;
		for (IntervalAction a : actions) {
			d = Math.max(d, a.getDuration());
		}
		return d;
	}

	@Override
	public void start(Node target) {
		super.start(target);
		for (IntervalAction a : actions) {
			a.start(target);
		}
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		float left = dt;
		boolean all = true;
		for (IntervalAction a : actions) {
			if (!a.isDone()) {
				float l = a.step(dt);
				if (a.isDone()) {
					left = Math.min(left, l);
				} else {
					all = false;
				}
			}
		}
		updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		if (all) {
			finish();
			return left;
		}
		return 0;
	}

	@Override
	protected void update(float t) {
	}
}
