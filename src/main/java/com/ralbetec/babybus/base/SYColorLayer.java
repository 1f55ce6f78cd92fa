/*
 * A ColorLayer filled with the given color, set to receive key events and marked autoRelease when
 * it is built.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;

public class SYColorLayer extends ColorLayer {

	public SYColorLayer(WYColor4B color) {
	
		super(color);
		this.setKeyEnabled(true);
		this.autoRelease();
	}
}
