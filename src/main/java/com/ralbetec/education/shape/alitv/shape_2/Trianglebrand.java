/*
 * Triangle shape that starts on s_6_1, shines through the s_6 frames, and goes back to s_6_1 once
 * a repeated shine reports done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Trianglebrand extends Scene2Shape {

	public static Trianglebrand make() {
		return new Trianglebrand(Textures.s_6_1);
	}

	protected Trianglebrand(Texture2D tex) {
		super(tex);
		shape = shape_triangle;
	}

	@Override
	public void onStop(int action_tag) {
		if (animateAction != null && animateAction.isDone()) {
			setTexture(Textures.s_6_1);
		}
	}

	/**
	 * Frames that Scene2Shape.shineShape reads on its first call.
	 */
	@Override
	protected Texture2D[] getTextures() {
		return Textures.s_6;
	}
}
