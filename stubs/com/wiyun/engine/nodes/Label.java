/* Stand-in for the WiEngine text label: keeps its text, font size and wrap width; its size is estimated (no drawing). */
package com.wiyun.engine.nodes;

public class Label extends Node {
	private String text;
	private final float fontSize;
	private final float lineWidth;

	public static Label make(String text) {
		return new Label(text, 16, 0);
	}

	public static Label make(String text, float fontSize) {
		return new Label(text, fontSize, 0);
	}

	/** A label wrapped at lineWidth (0: one line). */
	public static Label make(String text, float fontSize, float lineWidth) {
		return new Label(text, fontSize, lineWidth);
	}

	protected Label(String text, float fontSize, float lineWidth) {
		this.fontSize = fontSize;
		this.lineWidth = lineWidth;
		setText(text);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
		// About half an em per character; wrapped labels grow in lines.
		float w = this.text.length() * fontSize * 0.5f;
		float lines = 1;
		if (lineWidth > 0 && w > lineWidth) {
			lines = (float) Math.ceil(w / lineWidth);
			w = lineWidth;
		}
		setContentSize(w, lines * fontSize);
	}

	public String getText() {
		return text;
	}
}
