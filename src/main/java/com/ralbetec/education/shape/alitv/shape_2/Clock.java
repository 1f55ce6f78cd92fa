/*
 * Second-scene item tagged shape_circle that starts on Textures.y_2_1; getTextures returns the y_2
 * set, and onStop resets the texture once animateAction exists and is done.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Clock extends Scene2Shape {

	public static Clock make() {
		return new Clock(Textures.y_2_1);
	}

	protected Clock(Texture2D texture) {
		super(texture);
		shape = shape_circle;
	}

	protected Texture2D[] getTextures() {
		return Textures.y_2;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.y_2_1);
		}
	}

}
