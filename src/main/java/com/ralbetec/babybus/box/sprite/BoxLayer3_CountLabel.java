package com.ralbetec.babybus.box.sprite;

import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.types.WYColor3B;

/**
 * The number of apps of a list that are not installed yet.
 */
public class BoxLayer3_CountLabel extends Label {

	protected BoxLayer3_CountLabel(int count) {
		// The count is fixed when the label is made, and it uses size 22 like the strip's names.
		super(String.valueOf(count), 22, 0);
	}

	/** The count shown at x, y in red. */
	public static BoxLayer3_CountLabel make(float x, float y, int count) {
		BoxLayer3_CountLabel label = new BoxLayer3_CountLabel(count);
		label.setPosition(x, y);
		label.setColor(WYColor3B.make(255, 0, 0));
		return label;
	}
}
