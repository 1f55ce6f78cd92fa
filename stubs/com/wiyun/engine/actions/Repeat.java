/* Stand-in for the WiEngine Repeat action: runs its action a given number of times. */
package com.wiyun.engine.actions;

import java.util.Arrays;

public class Repeat extends Sequence {

	public static Repeat make(IntervalAction action, int times) {
		return new Repeat(action, times);
	}

	/** A sequence of the same action, which starts afresh each time. */
	protected Repeat(IntervalAction action, int times) {
		super(times(action, times));
	}

	private static IntervalAction[] times(IntervalAction action, int times) {
		IntervalAction[] actions = new IntervalAction[times];
		Arrays.fill(actions, action);
		return actions;
	}
}
