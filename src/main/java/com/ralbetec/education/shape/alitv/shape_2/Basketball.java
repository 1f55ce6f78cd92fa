package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Second-scene item of shape code 0, the same code as the other balls, the apple, the clock, the
 * plate and the watermelon.
 */
public class Basketball extends Scene2Shape {

	public static Basketball make() {
		return new Basketball(Textures.y_8_1);
	}

	protected Basketball(Texture2D texture) {
		super(texture);
		shape = shape_circle;// 圆形
	}

	public void onStop(int action_tag) {
		// Reverts to the still frame only after the animation is done.
		if (animateAction != null&&animateAction.isDone()) {

			this.setTexture(Textures.y_8_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.y_8;
	}


}
