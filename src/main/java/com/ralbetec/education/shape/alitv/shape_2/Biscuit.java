package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Second-scene item of shape code 3, shared with Pyramid, Sandwich, Triangle, TriangleRuler,
 * Trianglebaby and Trianglebrand.
 */
public class Biscuit extends Scene2Shape {

	public static Biscuit make() {
		return new Biscuit(Textures.s_7_1);
	}

	protected Biscuit(Texture2D texture) {
		super(texture);
		shape = shape_triangle;
	}

	public void onStop(int action_tag) {
		// Reverts to the still frame s_7_1 only after the animation is done.
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.s_7_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.s_7;
	}

}
