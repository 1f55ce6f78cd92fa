/*
 * Second-scene item tagged shape_crescent that starts on Textures.yy_7_1; onStop restores it only
 * after animateAction exists and is done, and getTextures hands out the yy_7 set.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Bluemoon extends Scene2Shape {

	public static Bluemoon make() {
		return new Bluemoon(Textures.yy_7_1);
	}

	protected Bluemoon(Texture2D texture) {
		super(texture);
		shape = shape_crescent;
	}

	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.yy_7_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.yy_7;
	}

}
