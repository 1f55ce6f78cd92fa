/* Stand-in for the WiEngine scrollable layer: keeps its scrolled content, margins and directions (no drawing, no fling). */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor4B;

public class ScrollableLayer extends ColorLayer {
	private final Node container = new Node();
	private boolean vertical = true;
	private boolean horizontal = true;
	private float leftMargin, topMargin, bottomMargin;

	public static ScrollableLayer make_3(WYColor4B color) {
		return new ScrollableLayer(color);
	}

	public ScrollableLayer(WYColor4B color) {
		super(color);
		container.setAnchor(0, 0);
		addChild(container);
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
}
