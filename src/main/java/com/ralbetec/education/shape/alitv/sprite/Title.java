/*
 * Touchable title sprite for the second scene. A touch that lands on it makes it pulse and speaks
 * the layer's current shape. The start point is kept so a later move can clear the clicked flag
 * once the finger drifts.
 */
package com.ralbetec.education.shape.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.actions.ScaleBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

public class Title extends SYSprite{

	float disX = 0;
	float disY = 0;
	float startX = 0;
	float startY = 0;
	boolean clicked = false;
	
	SecondSceneLayer layer;
	
	public Title(SecondSceneLayer layer, Texture2D t, WYRect rt) {
		super(t, rt);
		this.layer = layer;
		this.setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Screen coordinates have y pointing down, so they are converted to GL space before
		// hitTest and the drift checks.
		WYPoint wp = Director.getInstance().convertToGL(event.getX(),event.getY());
		startX = wp.x;
		startY = wp.y;
		if(hitTest(wp.x, wp.y)){
			clicked = true;
			// Offset from the sprite origin to the touch point; stored but read nowhere.
			disX = wp.x - this.getPositionX();
			disY = wp.y - this.getPositionY();

			// Grows 5% in 0.05s and then reverses, a 0.1s pulse.
			ScaleBy scaleBig = (ScaleBy)ScaleBy.make(0.05F, 1.05F).autoRelease();
			ScaleBy scaleSmall = (ScaleBy)scaleBig.reverse().autoRelease();
			
			this.runAction(Sequence.make(scaleBig, scaleSmall));
			
			// Any shape that is not circle, crescent or rectangle falls through to the triangle
			// sound.
			if(layer.currShape == Const.shape_circle){
				AudioManager.playEffect(R.raw.circle);
			} else if (layer.currShape == Const.shape_crescent){
				AudioManager.playEffect(R.raw.crescent);
			} else if(layer.currShape == Const.shape_rectangle){
				AudioManager.playEffect(R.raw.rectangle);
			} else {
				AudioManager.playEffect(R.raw.triangle);
			}
			
		}
		// Returns true even when the touch misses the sprite.
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint wp = Director.getInstance().convertToGL(event.getX(),event.getY());
		// More than 10 units of drift on either axis from the start point cancels the click.
		if(Math.abs(wp.x - startX) > 10 || Math.abs(wp.y - startY) > 10 ){
			clicked = false;
		}
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return true;
	}

}
