/*
 * Builds the first-scene circle: make starts the sprite on the first texture of Textures.bx_1,
 * tints it with the given color and tags it shape_circle; getTextures returns the whole array.
 */
package com.ralbetec.education.shape.alitv.shape_1;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class Circle extends Scene1Shape {

	public static Circle make(WYColor3B color, FirstSceneLayer layer) {
		return new Circle(Textures.bx_1[0], color, layer);
	}

	protected Circle(Texture2D texture, WYColor3B color, FirstSceneLayer layer) {
		super(texture, layer);
		this.setColor(color);
		shape = shape_circle;
	}

	@Override
	protected Texture2D[] getTextures() {
		return Textures.bx_1;
	}

}
