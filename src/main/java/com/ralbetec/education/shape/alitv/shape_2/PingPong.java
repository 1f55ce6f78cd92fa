package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Second-scene item of shape code 0, built from still frame y_5_1.
 */
public class PingPong extends Scene2Shape {

	public static PingPong make() {
		PingPong pingPong = new PingPong(Textures.y_5_1);
		return pingPong;
	}

	protected PingPong(Texture2D texture) {
		super(texture);
		shape = 0;
	}

	public void onStop(int respondToEvent) {
		// Reverts to the still frame only after the animation is done.
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.y_5_1);
		}
	}

	
	protected Texture2D[] getTextures() {
		return Textures.y_5;
	}

}
