/* Stand-in for the WiEngine MoveBy action: moves the node by an offset from where it starts. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class MoveBy extends IntervalAction {
	private final float dx, dy;
	private float startX, startY;

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	@Override
	public void start(Node target) {
		startX = target.getPositionX();
		startY = target.getPositionY();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		getTarget().setPosition(startX + dx * t, startY + dy * t);
	}

	/** The move back by the opposite offset. */
	public MoveBy reverse() {
		return new MoveBy(duration, -dx, -dy);
	}
}
