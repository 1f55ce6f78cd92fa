/*
 * Rectangle shape that starts on c_7_1, shines through the c_7 frames, and goes back to c_7_1 once
 * a repeated shine reports done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Toybricks extends Scene2Shape {

	public static Toybricks make() {
		return new Toybricks(Textures.c_7_1);
	}

	protected Toybricks(Texture2D tex) {
		super(tex);
		shape = shape_rectangle;
	}

	@Override
	public void onStop(int action_tag) {
		if (animateAction != null && animateAction.isDone()) {
			setTexture(Textures.c_7_1);
		}
	}

	/**
	 * Frames that Scene2Shape.shineShape reads on its first call.
	 */
	@Override
	protected Texture2D[] getTextures() {
		return Textures.c_7;
	}
}
