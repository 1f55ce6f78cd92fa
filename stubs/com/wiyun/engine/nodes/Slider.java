/* Stand-in for the WiEngine slider: keeps a 0 to 100 value and its parts (no drawing). */
package com.wiyun.engine.nodes;

public class Slider extends Node {
	private final Sprite background;
	private final Sprite bar;
	private final Sprite thumb;
	private final boolean vertical;
	private float value;
	private boolean showFullBar;

	public Slider(Sprite background, Sprite bar, Sprite thumb, boolean vertical) {
		this.background = background;
		this.bar = bar;
		this.thumb = thumb;
		this.vertical = vertical;
		Sprite base = background != null ? background : bar;
		if (base != null) {
			setContentSize(base.getWidth(), base.getHeight());
		}
	}

	/** The value, kept between 0 and 100. */
	public void setValue(float value) {
		this.value = Math.max(0, Math.min(100, value));
	}

	public float getValue() {
		return value;
	}

	public void setShowFullBar(boolean show) {
		showFullBar = show;
	}
}
