/*
 * Shape mat made of a parent sprite with a child sprite centred on it, each tinted on its own by
 * setColors. fly() sends it from the fixed mat position to a numbered slot and reports arrival to
 * the first-scene layer.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class ShapeMat extends BaseSprite {
	
	public Action flyAction;
	Sprite child;

	public ShapeMat(Texture2D texParent, Texture2D texChild){
		super(texParent);
		this.setScale(1, 1);
		this.child = Sprite.make(texChild);
		child.setPosition(getWidth()/2, getHeight()/2);
		addChild(child);
	}
	
	public void setColors(WYColor3B colorParent, WYColor3B colorChild){
		this.setColor(colorParent);
		this.child.setColor(colorChild);
	}
	
	public void fly(FirstSceneLayer firstSceneLayer, int position){
		// position is 1-based; it must lie between 1 and the coordinate array length. The start is
		// always the mat position, not the current one. For position 1 the end point is
		// (mats_coord_x[0] + 82, mats_coord_y[0] - 25).
		this.flyAction = MoveTo.make(0.8F, xmao_mat_position_x, xmao_mat_position_y, mats_coord_x[position - 1] + 82, mats_coord_y[position - 1] - 25);
		this.flyAction.setCallback(firstSceneLayer);
		runAction(this.flyAction);
	}

}
