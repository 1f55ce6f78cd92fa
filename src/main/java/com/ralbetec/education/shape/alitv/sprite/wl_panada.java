/*
 * Touchable panda that says its name. A touch start plays a tap sound, and the touch end plays the
 * name sound and a mouth animation. Touch stays disabled until a PandaCallBack gets the finished
 * sequence.
 */
package com.ralbetec.education.shape.alitv.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.education.shape.alitv.CallBack.PandaCallBack;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class wl_panada extends SYSprite {
	
	
	
	
	public wl_panada(Texture2D t, WYRect rt) {
		super(t, rt);
		this.setTouchEnabled(true);
	}
	
	
	public void sayname(){
		AudioManager.playEffect(R.raw.miaomiao);
		// Shows the region at (178, 0), 178 by 205, before the animation starts.
		this.setTextureRect(WYRect.make(178, 0, 178, 205));
		Animation animation = (Animation)new Animation(0, 0).autoRelease();  
		// Two frames from the row at y 205, each held 0.3s.
		animation.addFrame(0.3F, WYRect.make(0, 205, 178, 205), WYRect.make(178, 205, 178, 205)); 
		Animate animate = (Animate)Animate.make(animation,true).autoRelease(); 
		
		// The same animate runs three times in a row, two frames at 0.3s each, for 1.8s in all.
		Sequence seq= (Sequence) Sequence.make(animate, animate, animate).autoRelease();
		this.runAction(seq);
		// The callback is set after runAction, so it must be in place before the 1.8s sequence
		// ends.
		seq.setCallback(new PandaCallBack(this));
		
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		AudioManager.playEffect(R.raw.touch);
		
		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		sayname();
		// Touch stays off until the name has been said; PandaCallBack turns it on again.
		this.setTouchEnabled(false);
		return true;
	}

	
	

}
