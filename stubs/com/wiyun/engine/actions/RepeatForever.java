/* Stand-in for the WiEngine RepeatForever action: runs its action again and again until stopped. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RepeatForever extends Action {
	private final IntervalAction action;
	private boolean childStarted;

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}

	protected RepeatForever(IntervalAction action) {
		this.action = action;
	}

	@Override
	public void start(Node target) {
		childStarted = false;
		super.start(target);
	}

	@Override
	public float step(float dt) {
		float left = dt;
		while (true) {
			if (!childStarted) {
				childStarted = true;
				action.start(getTarget());
			}
			left = action.step(left);
			if (!action.isDone()) {
				break;
			}
			childStarted = false;
			// An action of no duration runs once a tick.
			if (left <= 0 || action.getDuration() <= 0) {
				break;
			}
		}
		return 0;
	}
}
