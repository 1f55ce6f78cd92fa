/*
 * Second-scene item tagged shape_circle that starts on Textures.y_3_1; getTextures returns the y_3
 * set, and onStop resets the texture once animateAction exists and is done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Plate extends Scene2Shape {

	public static Plate make() {
		return new Plate(Textures.y_3_1);
	}

	protected Plate(Texture2D texture) {
		super(texture);
		shape = shape_circle;
	}

	protected Texture2D[] getTextures() {
		return Textures.y_3;
	}


	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.y_3_1);
		}
	}

}
