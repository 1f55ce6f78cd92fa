/*
 * Factory methods wrap a texture, or one or two regions of it, in SYSprite nodes and build a
 * Button that calls the given TargetSelector. The private constructors fill the four Button state
 * slots. With one sprite, that sprite fills all four slots. With two sprites, the second goes only
 * to the second slot and the first fills the other three. Every constructor marks the button
 * autoRelease. The x, y variants also set its position, and the others leave positioning to the
 * caller.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 按钮子类，继承Button
 * 
 */
public class SYButton extends Button {
	public static SYButton make(Texture2D normalImage, 
			TargetSelector actionSelector, float x, float y) {
		SYSprite sprite = new SYSprite(normalImage);
		return new SYButton(sprite, actionSelector, x, y);
	}
	
	/**
	 * Without x and y, the button keeps the engine's default position until the caller sets one,
	 * as addReturnButton does.
	 */
	public static SYButton make(Texture2D normalImage, TargetSelector actionSelector) {
		SYSprite sprite = new SYSprite(normalImage);
		return new SYButton(sprite, actionSelector);
	}

	public static SYButton make(Texture2D normalImage, WYRect prect, 
			TargetSelector actionSelector, float x, float y) {
		SYSprite sprite = new SYSprite(normalImage, prect);
		return new SYButton(sprite, actionSelector, x, y);
	}

	/**
	 * Both sprites are cut from the same texture, one from normalRegion and one from
	 * selectedRegion, so a single sheet can hold both images.
	 */
	public static SYButton make(Texture2D normalImage, WYRect normalRegion,
			WYRect selectedRegion, TargetSelector actionSelector, float x,
			float y) {
		SYSprite normal = new SYSprite(normalImage, normalRegion);
		SYSprite selected = new SYSprite(normalImage, selectedRegion);

		return new SYButton(normal, selected, actionSelector, x, y);
	}

	public static SYButton make(Texture2D normalImage, WYRect prect,
			TargetSelector actionSelector) {
		SYSprite sprite = new SYSprite(normalImage, prect);		
		
		return new SYButton(sprite, actionSelector);
	}
	
	public static SYButton make(Texture2D normalImage, WYRect normalRegion,
			WYRect selectedRegion, TargetSelector actionSelector) {
		SYSprite normal = new SYSprite(normalImage, normalRegion);
		SYSprite selected = new SYSprite(normalImage, selectedRegion);

		return new SYButton(normal, selected, actionSelector);
	}

	/**
	 * 单张图片按钮
	 * 
	 * @param sprite
	 * @param actionSelector
	 * @param x
	 * @param y
	 */
	private SYButton(Node sprite, TargetSelector actionSelector, float x, float y) {
		// Because the same node is passed for every state, the button looks the same in all of
		// them.
		super(sprite, sprite, sprite, sprite, actionSelector);
		autoRelease();
		setPosition(x, y);
	}

	/**
	 * 非选择状态两张图片按钮
	 * 
	 * @param sprite0
	 * @param sprite1
	 * @param actionSelector
	 * @param x
	 * @param y
	 */
	private SYButton(Node sprite0, Node sprite1, TargetSelector actionSelector,
			float x, float y) {
		// sprite1 is used only in the second state slot, and sprite0 appears in the first, third
		// and fourth slots.
		super(sprite0, sprite1, sprite0, sprite0, actionSelector);
		autoRelease();
		setPosition(x, y);
	}

	/**
	 * 单张图片按钮
	 * 
	 * @param sprite
	 * @param actionSelector
	 */
	private SYButton(Node sprite, TargetSelector actionSelector) {
		super(sprite, sprite, sprite, sprite, actionSelector);
		autoRelease();
	}

	/**
	 * 非选择状态两张图片按钮
	 * 
	 * @param sprite0
	 * @param sprite1
	 * @param actionSelector
	 */
	private SYButton(Node sprite0, Node sprite1, TargetSelector actionSelector) {
		super(sprite0, sprite1, sprite0, sprite0, actionSelector);
		autoRelease();
	}
}
