/*
 * Second-scene item tagged shape_crescent that starts on Textures.yy_1_1; onStop returns to it
 * only when animateAction exists and has finished, and getTextures supplies the yy_1 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Banana extends Scene2Shape {

	public static Banana make() {
		return new Banana(Textures.yy_1_1);
	}

	protected Banana(Texture2D texture) {
		super(texture);
		shape = shape_crescent;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.yy_1_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.yy_1;
	}

}
