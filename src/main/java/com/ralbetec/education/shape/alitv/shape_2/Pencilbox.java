/*
 * Second-scene item tagged shape_rectangle that starts on Textures.c_6_1; onStop puts that texture
 * back once animateAction exists and is done, and getTextures returns the c_6 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Pencilbox extends Scene2Shape {

	public static Pencilbox make() {
		return new Pencilbox(Textures.c_6_1);
	}

	protected Pencilbox(Texture2D texture) {
		super(texture);
		shape = shape_rectangle;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.c_6_1);;
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.c_6;
	}


}
