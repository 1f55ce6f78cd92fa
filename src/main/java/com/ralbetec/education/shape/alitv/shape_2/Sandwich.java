/*
 * Second-scene item tagged shape_triangle that starts on Textures.s_4_1; onStop restores it once
 * animateAction exists and is done, and getTextures hands out the s_4 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Sandwich extends Scene2Shape {

	public static Sandwich make() {
		return new Sandwich(Textures.s_4_1);
	}

	protected Sandwich(Texture2D texture) {
		super(texture);
		shape = shape_triangle;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.s_4_1);
		}
	}


	protected Texture2D[] getTextures() {
		return Textures.s_4;
	}

}
