/*
 * Button that passes one sprite for every visual state, so it looks the same when pressed, and
 * calls the given selector; make wraps a texture in that sprite.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class MyButton extends Button implements Const, Coord{

	WYRect myRect;

	public static MyButton make(Texture2D tex, float x, float y, TargetSelector selector){
		Sprite sprite = Sprite.make(tex);
		return new MyButton(sprite, x, y, selector);
	}

	public MyButton(Sprite sprite, float x, float y, TargetSelector selector) {
		// The same sprite is reused for all four state arguments, so there is no separate pressed
		// or disabled image.
		super(sprite, sprite, sprite, sprite, selector);
		setScale(1.0f, 1.0f);
		// The position is set in the constructor, so callers of make only pass the coordinates.
		setPosition(x, y);
		autoRelease();
	}
}
