/*
 * Builds the first-scene triangle: make starts the sprite on the first texture of Textures.bx_2,
 * applies the given color and sets shape to shape_triangle; getTextures returns that same array.
 */
package com.ralbetec.education.shape.alitv.shape_1;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class Triangle extends Scene1Shape {

	public static Triangle make(WYColor3B color, FirstSceneLayer layer) {
		return new Triangle(Textures.bx_2[0], color, layer);
	}

	protected Triangle(Texture2D texture, WYColor3B color, FirstSceneLayer layer) {
		super(texture, layer);
		this.setColor(color);
		shape = shape_triangle;
	}
	
	@Override
	protected Texture2D[] getTextures() {
		return Textures.bx_2;
	}

}
