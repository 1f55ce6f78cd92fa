/*
 * SYSprite placed at the given x and y that animates between frame1 and frame2 at 0.3 per frame
 * and is drawn at 70% scale.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Frame extends SYSprite {

	public Frame(Texture2D tex, float x, float y) {
		super(tex, x, y);
		playAnimate(0.3f, new Texture2D[] { Textures.frame1, Textures.frame2 }, true);
		setScale(0.7f,0.7f);
	}
}
