/* Stand-in for the WiEngine timer: calls its TargetSelector every interval seconds of game time, or once when one-shot. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.utils.TargetSelector;

public class Timer extends BaseObject {
	private final TargetSelector selector;
	private final float interval;
	private boolean oneShot;
	private float elapsed;
	/** The node whose cleanup ends this timer (scheduleOnce), or null. */
	Node owner;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	void reset() {
		elapsed = 0;
	}

	/** Advances the timer; returns false once a one-shot timer has fired. */
	boolean tick(float dt) {
		elapsed += dt;
		while (elapsed >= interval) {
			elapsed -= interval;
			selector.invoke();
			if (oneShot) {
				return false;
			}
			if (interval <= 0) {
				break;
			}
		}
		return true;
	}
}
