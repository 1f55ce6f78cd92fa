package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Label;

/**
 * Makes the engine labels of the box screens.
 */
public class SYLabel {

	/**
	 * A one-line label of the given text and font size.
	 */
	public static Label make(String text, float size) {
		// The label is auto-released, so the caller does not release it.
		return (Label) Label.make(text, size).autoRelease();
	}

	/**
	 * A label of the given text and font size, wrapped at lineWidth.
	 */
	public static Label make(String text, float size, float lineWidth) {
		// lineWidth is the wrap width; longer text breaks onto more lines.
		return (Label) Label.make(text, size, lineWidth).autoRelease();
	}
}
