/* Stand-in for the WiEngine JumpTo action: moves the node from a start to an end position in hops of a given height. */
package com.wiyun.engine.actions;

public class JumpTo extends IntervalAction {
	private final float startX, startY, endX, endY, height;
	private final int jumps;

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.height = height;
		this.jumps = jumps;
	}

	@Override
	protected void update(float t) {
		float hop = (t * jumps) % 1f;
		if (t >= 1) {
			hop = 0;
		}
		float lift = height * 4 * hop * (1 - hop);
		getTarget().setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t + lift);
	}
}
