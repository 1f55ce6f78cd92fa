/* Stand-in for the WiEngine rectangle type: origin and size, with a point test. */
package com.wiyun.engine.types;

public class WYRect {
	public WYPoint origin;
	public WYSize size;

	public WYRect(float x, float y, float width, float height) {
		origin = new WYPoint(x, y);
		size = new WYSize(width, height);
	}

	public static WYRect make(float x, float y, float width, float height) {
		return new WYRect(x, y, width, height);
	}

	/** True when the point lies inside the rectangle (edges included). */
	public boolean containsPoint(float x, float y) {
		return x >= origin.x && x <= origin.x + size.width && y >= origin.y && y <= origin.y + size.height;
	}

	@Override
	public String toString() {
		return "{{" + origin.x + "," + origin.y + "},{" + size.width + "," + size.height + "}}";
	}
}
