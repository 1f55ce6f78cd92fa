/*
 * Triangle shape that starts on s_3_1, shines through the s_3 frames, and goes back to s_3_1 once
 * a repeated shine reports done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Triangle extends Scene2Shape {

	public static Triangle make() {
		return new Triangle(Textures.s_3_1);
	}

	protected Triangle(Texture2D tex) {
		super(tex);
		shape = shape_triangle;
	}

	@Override
	public void onStop(int action_tag) {
		if (animateAction != null && animateAction.isDone()) {
			setTexture(Textures.s_3_1);
		}
	}

	/**
	 * Frames that Scene2Shape.shineShape reads on its first call.
	 */
	@Override
	protected Texture2D[] getTextures() {
		return Textures.s_3;
	}
}
