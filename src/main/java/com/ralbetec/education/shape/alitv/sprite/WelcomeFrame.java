/*
 * Welcome frame sprite that loops two frames at 0.3s from construction. move() slides it to a
 * target while scaling it over the same 0.3s.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;

public class WelcomeFrame extends SYSprite {

	public WelcomeFrame(Texture2D t, float x, float y) {
		super(t, x, y);
		playAnimate(0.3f, new Texture2D[]{Textures.frame5, Textures.frame6}, true);
	}
	
	public void move(float x, float y, int index) {
		MoveTo moveTo = (MoveTo) MoveTo.make(0.3f, 
				getPositionX(), 
				getPositionY(), 
				x,
				y).autoRelease();
		
		IntervalAction scaleTo = null;
		// Indexes 0 and 1 both squash to 1.2 by 0.5; every other index shrinks evenly to 0.4, so
		// index 2 ends at 0.4 by 0.4.
		if(index == 0){
			scaleTo = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 1.2F, 0.5F).autoRelease();
		}else if(index == 1){
			scaleTo = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 1.2F, 0.5F).autoRelease();
		}else{
			scaleTo = (IntervalAction) ScaleTo.make(0.3f, getScaleX(), getScaleY(), 0.4F, 0.4F).autoRelease();
		}
		
		// Spawn runs the move and the scale together, so both end after 0.3s.
		Spawn spawn = (Spawn) Spawn.make(moveTo, scaleTo).autoRelease();
		this.runAction(spawn);
	}

}
