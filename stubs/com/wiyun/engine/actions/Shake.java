/* Stand-in for the WiEngine Shake action: jolts the node around its position within a radius, ending where it started. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

import java.util.Random;

public class Shake extends IntervalAction {
	private static final Random RANDOM = new Random();
	private final float radius;
	private float startX, startY;

	public static Shake make(float duration, float radius) {
		return new Shake(duration, radius);
	}

	protected Shake(float duration, float radius) {
		super(duration);
		this.radius = radius;
	}

	@Override
	public void start(Node target) {
		startX = target.getPositionX();
		startY = target.getPositionY();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		if (t >= 1) {
			getTarget().setPosition(startX, startY);
		} else {
			getTarget().setPosition(startX + (RANDOM.nextFloat() * 2 - 1) * radius, startY + (RANDOM.nextFloat() * 2 - 1) * radius);
		}
	}
}
