/* Stand-in for the WiEngine RotateTo action: turns the node from a start to an end angle (degrees, clockwise). */
package com.wiyun.engine.actions;

public class RotateTo extends IntervalAction {
	private final float start, end;

	public static RotateTo make(float duration, float start, float end) {
		return new RotateTo(duration, start, end);
	}

	protected RotateTo(float duration, float start, float end) {
		super(duration);
		this.start = start;
		this.end = end;
	}

	@Override
	protected void update(float t) {
		getTarget().setRotation(start + (end - start) * t);
	}
}
