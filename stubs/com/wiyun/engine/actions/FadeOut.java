/* Stand-in for the WiEngine FadeOut action: takes the node's opacity down to 0. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class FadeOut extends IntervalAction {
	private int startAlpha;

	public static FadeOut make(float duration) {
		return new FadeOut(duration);
	}

	protected FadeOut(float duration) {
		super(duration);
	}

	@Override
	public void start(Node target) {
		startAlpha = target.getAlpha();
		super.start(target);
	}

	@Override
	protected void update(float t) {
		getTarget().setAlpha(Math.round(startAlpha * (1 - t)));
	}
}
