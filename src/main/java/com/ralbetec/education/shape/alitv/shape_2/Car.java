/*
 * Second-scene item tagged shape_rectangle that starts on Textures.c_3_1; onStop restores it when
 * animateAction exists and is done, and getTextures returns the c_3 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Car extends Scene2Shape {

	public static Car make() {
		return new Car(Textures.c_3_1);
	}

	protected Car(Texture2D texture) {
		super(texture);
		shape = shape_rectangle;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.c_3_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.c_3;
	}


}
