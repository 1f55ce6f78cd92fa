/* Stand-in for the WiEngine RotateBy action: turns the node by an angle (degrees, clockwise) from where it starts. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class RotateBy extends IntervalAction {
	private final float angle;
	private float start;

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}

	protected RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	@Override
	public void start(Node target) {
		start = target.getRotation();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		getTarget().setRotation(start + angle * t);
	}
}
