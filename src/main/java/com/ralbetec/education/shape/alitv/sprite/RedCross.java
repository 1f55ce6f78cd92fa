/*
 * Red cross marker placed at the shared mat position from the constants. dismiss() fades it out
 * over half a second and reports the end of the fade to the given layer.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.opengl.Texture2D;

public class RedCross extends BaseSprite {
	
	FirstSceneLayer layer;
	public Action dismissAction;
	
	public static RedCross make(){
		return new RedCross(Textures.red_cross);
	}
	
	protected RedCross(Texture2D rect) {
		super(rect);
		this.setScale(1, 1);
		this.setPosition(xmao_mat_position_x, xmao_mat_position_y);
	}
	
	/**
	 * The layer is the action callback, so the layer's onStop learns when the fade has finished.
	 */
	public void dismiss(FirstSceneLayer layer){
		this.dismissAction = (Action) FadeOut.make(0.5F).autoRelease();
		this.dismissAction.setCallback(layer);
		runAction(dismissAction);
	}

}
