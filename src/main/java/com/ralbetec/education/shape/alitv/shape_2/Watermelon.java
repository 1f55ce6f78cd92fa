/*
 * Circle shape that starts on y_4_1, shines through the y_4 frames, and goes back to y_4_1 once a
 * repeated shine reports done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Watermelon extends Scene2Shape {

	public static Watermelon make() {
		return new Watermelon(Textures.y_4_1);
	}

	protected Watermelon(Texture2D tex) {
		super(tex);
		shape = shape_circle;
	}

	/**
	 * Frames that Scene2Shape.shineShape reads on its first call.
	 */
	@Override
	protected Texture2D[] getTextures() {
		return Textures.y_4;
	}

	@Override
	public void onStop(int action_tag) {
		if (animateAction != null && animateAction.isDone()) {
			setTexture(Textures.y_4_1);
		}
	}
}
