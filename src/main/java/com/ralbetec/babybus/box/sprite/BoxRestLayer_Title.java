/*
 * A fixed sprite drawing the rest screen's title at 512, 510, scaled 1.28 by 1.25.
 */
package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;

/**
 * 休息画面的标题
 */
public class BoxRestLayer_Title extends SYSprite {
	public BoxRestLayer_Title() {
		super(Textures.box_rest_title, 512, 510);
		setScale(1.28f, 1.25f);
	}
}
