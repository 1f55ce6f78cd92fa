package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The box's share button, placed where its Bo puts it (the Bo keeps it hidden).
 */
public class BoxLayer3_Share extends SYSprite {

	public BoxLayer3_Share(Texture2D tex, float x, float y) {
		super(tex, x, y);
		// Touch is never enabled, so it takes no taps.
		setScale(1.28f, 1.25f);
	}
}
