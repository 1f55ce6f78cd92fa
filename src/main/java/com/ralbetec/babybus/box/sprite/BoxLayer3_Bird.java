package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The box's bird, flapping through the season's two frames.
 */
public class BoxLayer3_Bird extends SYSprite {

	public BoxLayer3_Bird(float x, float y) {
		super(Textures.box_bird1, x, y);
		setScale(1.28f, 1.25f);
		// The two frames alternate 0.3 apart and keep repeating.
		playAnimate(0.3f, new Texture2D[] { Textures.box_bird1, Textures.box_bird2 }, true);
	}
}
