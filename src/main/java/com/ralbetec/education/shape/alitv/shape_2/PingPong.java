/*
 * Second-scene item tagged shape_circle that starts on Textures.y_5_1; onStop puts that texture
 * back only when animateAction exists and is done, and getTextures returns the y_5 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class PingPong extends Scene2Shape {

	public static PingPong make() {
		return new PingPong(Textures.y_5_1);
	}

	protected PingPong(Texture2D texture) {
		super(texture);
		shape = shape_circle;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.y_5_1);
		}
	}

	
	protected Texture2D[] getTextures() {
		return Textures.y_5;
	}

}
