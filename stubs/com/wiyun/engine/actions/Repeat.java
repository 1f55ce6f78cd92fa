/* Stand-in for the WiEngine Repeat action: runs its action a given number of times. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Repeat extends IntervalAction {
	private final IntervalAction action;
	private final int times;
	private int count;
	private boolean childStarted;

	public static Repeat make(IntervalAction action, int times) {
		return new Repeat(action, times);
	}

	protected Repeat(IntervalAction action, int times) {
		super(action.getDuration() * times);
		this.action = action;
		this.times = times;
	}

	@Override
	public void start(Node target) {
		count = 0;
		childStarted = false;
		super.start(target);
	}

	@Override
	public float step(float dt) {
		elapsed += dt;
		float left = dt;
		while (count < times) {
			if (!childStarted) {
				childStarted = true;
				action.start(getTarget());
			}
			left = action.step(left);
			if (!action.isDone()) {
				break;
			}
			count++;
			childStarted = false;
		}
		updated(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		if (count >= times) {
			finish();
			return left;
		}
		return 0;
	}

	@Override
	protected void update(float t) {
	}
}
