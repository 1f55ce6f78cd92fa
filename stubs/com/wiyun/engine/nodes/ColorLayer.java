/* Stand-in for the WiEngine colour layer: a window-sized layer that keeps its RGBA colour (no drawing). */
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

public class ColorLayer extends Layer {
	public static ColorLayer make(WYColor4B color) {
		return new ColorLayer(color);
	}

	public ColorLayer(WYColor4B color) {
		setColor(new WYColor3B(color.r, color.g, color.b));
		setAlpha(color.a);
	}
}
