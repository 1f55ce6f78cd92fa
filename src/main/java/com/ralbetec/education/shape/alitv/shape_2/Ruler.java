/*
 * Second-scene item tagged shape_rectangle that starts on Textures.c_1_1; onStop restores it only
 * when animateAction exists and has finished, and getTextures returns the c_1 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Ruler extends Scene2Shape {

	public static Ruler make() {
		return new Ruler(Textures.c_1_1);
	}

	protected Ruler(Texture2D texture) {
		super(texture);
		shape = shape_rectangle;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.c_1_1);
		}
	}


	protected Texture2D[] getTextures() {
		return Textures.c_1;
	}

}
