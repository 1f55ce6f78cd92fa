/* Stand-in for the WiEngine slider: keeps a 0 to 100 value (no drawing). */
package com.wiyun.engine.nodes;

public class Slider extends Node {
	private float value;

	/** Takes the size of its background (else its bar); the parts themselves are not kept. */
	public Slider(Sprite background, Sprite bar, Sprite thumb, boolean vertical) {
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
	}
}
