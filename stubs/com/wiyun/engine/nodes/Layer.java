/* Stand-in for the WiEngine layer: a node covering the window (anchored at its lower left corner). */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {
	public Layer() {
		setAnchor(0, 0);
		WYSize size = Director.getInstance().getWindowSize();
		setContentSize(size.width, size.height);
	}
}
