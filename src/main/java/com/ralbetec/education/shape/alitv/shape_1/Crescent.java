/*
 * Builds the first-scene crescent: make starts the sprite on the first texture of Textures.bx_4,
 * applies the given color and sets shape to shape_crescent; getTextures returns that same array.
 */
package com.ralbetec.education.shape.alitv.shape_1;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class Crescent extends Scene1Shape {

	public static Crescent make(WYColor3B color, FirstSceneLayer layer) {
		return new Crescent(Textures.bx_4[0], color, layer);
	}

	protected Crescent(Texture2D texture, WYColor3B color, FirstSceneLayer layer) {
		super(texture, layer);
		this.setColor(color);
		shape = shape_crescent;
	}
	
	@Override
	protected Texture2D[] getTextures() {
		return Textures.bx_4;
	}

}
