/*
 * Sprite at full scale tinted with the given colour; it keeps the given shape constant in a public
 * field that callers can compare.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class FloorMat extends BaseSprite {

	public int shape;
	public static FloorMat make(Texture2D tex, WYColor3B color, int shape)
	{
		return new FloorMat(tex, color, shape);
	}
	
	protected FloorMat(Texture2D tex, WYColor3B color, int shape) {
		super(tex);
		setScale(1f, 1f);
		setColor(color);
		this.shape = shape;
	}

}
