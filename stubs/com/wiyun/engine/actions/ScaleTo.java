/* Stand-in for the WiEngine ScaleTo action: scales the node from a start to an end scale. */
package com.wiyun.engine.actions;

public class ScaleTo extends IntervalAction {
	private final float startX, startY, endX, endY;

	public static ScaleTo make(float duration, float start, float end) {
		return new ScaleTo(duration, start, start, end, end);
	}

	public static ScaleTo make(float duration, float startX, float startY, float endX, float endY) {
		return new ScaleTo(duration, startX, startY, endX, endY);
	}

	protected ScaleTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	@Override
	protected void update(float t) {
		getTarget().setScale(startX + (endX - startX) * t, startY + (endY - startY) * t);
	}

	/** The scaling from the end scale back to the start scale. */
	public ScaleTo reverse() {
		return new ScaleTo(duration, endX, endY, startX, startY);
	}
}
