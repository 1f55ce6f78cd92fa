/*
 * Common sprite base that lets subclasses use the Const and Coord constants without qualifying
 * them.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public abstract class BaseSprite extends Sprite implements Const, Coord {
	protected BaseSprite(Texture2D tex) {
		super(tex);
	}
}
