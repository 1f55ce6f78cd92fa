/* Stand-in for the WiEngine scrollable layer: a held touch drags its content along the enabled directions, within the content and the margins (no drawing, no fling). */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

public class ScrollableLayer extends ColorLayer {
	private final Node container = new Node();
	private boolean vertical = true;
	private boolean horizontal = true;
	private float leftMargin, topMargin, bottomMargin;
	private WYPoint last;

	public static ScrollableLayer make_3(WYColor4B color) {
		return new ScrollableLayer(color);
	}

	public ScrollableLayer(WYColor4B color) {
		super(color);
		container.setAnchor(0, 0);
		addChild(container);
		setTouchEnabled(true);
	}

	/** Adds a child to the scrolled content. */
	public void addScrollableChild(Node child) {
		container.addChild(child);
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public void setLeftMargin(float margin) {
		leftMargin = margin;
	}

	public void setTopMargin(float margin) {
		topMargin = margin;
	}

	public void setBottomMargin(float margin) {
		bottomMargin = margin;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		last = touchPoint(event);
		return true;
	}

	/**
	 * Moves the content with the touch, along the enabled directions only. Its far end may come no
	 * further in than the far edge (less the top margin), its near end no further out than the near
	 * edge (plus the left or bottom margin); content that fits does not move.
	 */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = touchPoint(event);
		float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = -Float.MAX_VALUE;
		for (Node child : container.getChildren()) {
			float[] b = child.boundsInParent();
			left = Math.min(left, b[0]);
			bottom = Math.min(bottom, b[1]);
			right = Math.max(right, b[2]);
			top = Math.max(top, b[3]);
		}
		float x = container.getPositionX(), y = container.getPositionY();
		if (horizontal) {
			x = within(x + p.x - last.x, getWidth() - right, leftMargin - left);
		}
		if (vertical) {
			y = within(y + p.y - last.y, getHeight() - topMargin - top, bottomMargin - bottom);
		}
		container.setPosition(x, y);
		last = p;
		return true;
	}

	/** The touch in this layer's own space. */
	private WYPoint touchPoint(MotionEvent event) {
		WYPoint gl = Director.getInstance().convertToGL(event.getX(), event.getY());
		return convertToNodeSpace(gl.x, gl.y);
	}

	/** v kept between low and high, which are widened to take in 0, the unscrolled place. */
	private static float within(float v, float low, float high) {
		return Math.max(Math.min(low, 0), Math.min(Math.max(high, 0), v));
	}
}
