/*
 * A fixed sprite drawing the rest screen's daytime panda at 512, 250, scaled 1.28 by 1.25.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;

/**
 * 休息画面白天的熊猫
 */
public class BoxRestLayer_Day_Panda extends SYSprite {
	public BoxRestLayer_Day_Panda() {
		super(Textures.box_rest_day_panda, 512, 250);
		setScale(1.28f, 1.25f);
	}
}
