/*
 * A fixed sprite drawing the rest screen's night panda at 620, 150, scaled 1.28 by 1.25.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;

/**
 * 休息画面夜里的熊猫
 */
public class BoxRestLayer_Night_Panda extends SYSprite {
	public BoxRestLayer_Night_Panda() {
		super(Textures.box_rest_night_panda, 620, 150);
		setScale(1.28f, 1.25f);
	}
}
