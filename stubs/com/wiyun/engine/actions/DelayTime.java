/* Stand-in for the WiEngine DelayTime action: does nothing for its duration. */
package com.wiyun.engine.actions;

public class DelayTime extends IntervalAction {
	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}

	protected DelayTime(float duration) {
		super(duration);
	}

	@Override
	protected void update(float t) {
	}
}
