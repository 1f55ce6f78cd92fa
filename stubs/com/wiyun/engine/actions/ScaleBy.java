/* Stand-in for the WiEngine ScaleBy action: multiplies the node's scale from where it starts. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class ScaleBy extends IntervalAction {
	private final float factorX, factorY;
	private float startX, startY;

	public static ScaleBy make(float duration, float factor) {
		return new ScaleBy(duration, factor, factor);
	}

	protected ScaleBy(float duration, float factorX, float factorY) {
		super(duration);
		this.factorX = factorX;
		this.factorY = factorY;
	}

	@Override
	public void start(Node target) {
		startX = target.getScaleX();
		startY = target.getScaleY();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		getTarget().setScale(startX * (1 + (factorX - 1) * t), startY * (1 + (factorY - 1) * t));
	}

	/** The scaling back by the inverse factor. */
	public ScaleBy reverse() {
		return new ScaleBy(duration, 1 / factorX, 1 / factorY);
	}
}
