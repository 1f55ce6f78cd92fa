/*
 * Circle shape that starts on y_7_1, shines through the y_7 frames, and goes back to y_7_1 once a
 * repeated shine reports done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Volleyball extends Scene2Shape {

	public static Volleyball make() {
		return new Volleyball(Textures.y_7_1);
	}

	protected Volleyball(Texture2D tex) {
		super(tex);
		shape = shape_circle;
	}

	@Override
	public void onStop(int action_tag) {
		if (animateAction != null && animateAction.isDone()) {
			setTexture(Textures.y_7_1);
		}
	}

	/**
	 * Frames that Scene2Shape.shineShape reads on its first call.
	 */
	@Override
	protected Texture2D[] getTextures() {
		return Textures.y_7;
	}
}
