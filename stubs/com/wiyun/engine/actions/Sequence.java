/* Stand-in for the WiEngine Sequence action: runs its actions one after another. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private int index;
	private boolean childStarted;

	public static Sequence make(IntervalAction... actions) {
		return new Sequence(actions);
	}

	protected Sequence(IntervalAction... actions) {
		super(total(actions));
		this.actions = actions;
	}

	private static float total(IntervalAction[] actions) {
		float d = 0;
		for (IntervalAction a : actions) {
			d += a.getDuration();
		}
		return d;
	}

	@Override
	public void start(Node target) {
		index = 0;
		childStarted = false;
		super.start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		float left = dt;
		while (index < actions.length) {
			IntervalAction a = actions[index];
			if (!childStarted) {
				childStarted = true;
				a.start(getTarget());
			}
			left = a.step(left);
			if (!a.isDone()) {
				break;
			}
			index++;
			childStarted = false;
		}
		updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		if (index >= actions.length) {
			finish();
			return left;
		}
		return 0;
	}

	@Override
	protected void update(float t) {
	}
}
