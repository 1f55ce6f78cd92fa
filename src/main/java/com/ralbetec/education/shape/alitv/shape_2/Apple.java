/*
 * Second-scene item tagged shape_circle, whose starting texture is loaded from an image path and
 * kept in texture; onStop puts back Textures.y_6_1 once animateAction is done, and getTextures
 * supplies Textures.y_6.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

public class Apple extends Scene2Shape {

	public static Apple make(){
		return new Apple(Texture2D.make("image/circle/y_6_1.png"));
	}
	protected Apple(Texture2D texture) {
		super(texture);	
		shape = shape_circle;
		this.texture = texture;
	}
	
	public void onStop(int action_tag) {
		if (animateAction != null&&animateAction.isDone()) {
			this.setTexture(Textures.y_6_1);
		}
	}
	
	protected Texture2D[] getTextures() {
		return Textures.y_6;
	}


}
