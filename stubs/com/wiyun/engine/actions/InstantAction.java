/* Stand-in for the WiEngine instant action: an action of no duration. */
package com.wiyun.engine.actions;

public abstract class InstantAction extends IntervalAction {
	protected InstantAction() {
		super(0);
	}
}
