/*
 * Second-scene panda that keeps Panda's construction but redeclares its state fields, which hides
 * Panda's copies. The methods here and the methods inherited from Panda therefore work on separate
 * fields. Sleep swaps the panda's own texture through a Z frame sequence instead of using child
 * sprites. A timer at an interval of 3 repeats the sound, a bang one unit later and the frames.
 * The mood methods take the scene layer as callback, so the layer reacts when they finish, while
 * the head pulse from expression() still returns to this panda's onStop.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.layer.SecondSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class SecondPanda extends Panda {

	public static Texture2D xmao;
	
	Sprite xmaoMouth;
	float scale_mouth;
	
	Sprite xmaoball;
	float scale_ball;
	
	Sprite xmaoScene2;
	Sprite xmaoZZZ;
	Animation animationZZZ;
	Animate animateZZZ;
	Sprite head;
	
	Animation animationDaze1;
	Animation animationDaze2;
	Animation animationExpression;
	Animation animationVeryHappy;
	Animation animationHappy;
	Animation animationSad;
	Animation animationVerySad;
	Action actionHead;
	Action actionZZZ;
	Action actionMouth;
	Action actionBall;
	public Action actionVeryHappy;
	public Action actionHappy;
	public Action actionSad;
	public Action actionVerySad;

	Thread soundThead;
	Timer timer;
	
	boolean isPlaying;
	
	boolean isSleeping;
	
	/**
	 * Hides Panda.make_2 and resolves to SecondPanda.make, so it also stores the texture in the
	 * static xmao.
	 */
	public static Panda make_2(Texture2D tex){
		return make(tex);
	}
	
	public static SecondPanda make(Texture2D tex){
		// Static field: the last texture passed to any SecondPanda replaces it.
		xmao = tex;
		return new SecondPanda(tex);
	}
	
	/**
	 * super runs Panda's private initSprite on Panda's head field; the private initSprite below
	 * then builds this class's own head, which is the one expression uses.
	 */
	protected SecondPanda(Texture2D tex) {
		super(tex);
		initSprite();
	}

	private void initSprite() {
		head = Sprite.make(Textures.xmt);
		head.setScale(1, 1);
		head.scale(1);
		head.setPosition(getWidth()/2, getHeight()/2);
	}

	/**
	 * The sleep sound plays at once here, while the first timer tick comes one interval later.
	 */
	public void daze() {
		isSleeping = true;
		
		setTexture(Textures.s2_panda_z[0]);
		// Every Z frame at 0.1s in a single pass; each playSleepSound tick plays it again.
		animationZZZ = (Animation) new Animation(1, 0.1F, Textures.s2_panda_z).autoRelease();
		actionZZZ = (Action) Animate.make(animationZZZ).autoRelease();
		runAction(actionZZZ);
		
		AudioManager.playEffect(R.raw.sleep_zzz);
		// sleep_zzz is found by name and called once, one unit after the snore.
		scheduleOnce(new TargetSelector(this, "sleep_zzz(float)", new Object[]{0f}), 1);
		
		TargetSelector selector = new TargetSelector(this, "playSleepSound(float)", new Float[]{0f});  
        timer = new Timer(selector, 3);
        
        Scheduler.getInstance().schedule(timer);
	}
	
	public boolean isSleeping(){
		return isSleeping;
	}

	public void stopSleepSound(){
		isSleeping = false;
		if(timer != null){
			Scheduler.getInstance().unschedule(timer);
		}
	}
	
	public void playSleepSound(float t){
		isSleeping = true;
		AudioManager.playEffect(R.raw.sleep_zzz);
		scheduleOnce(new TargetSelector(this, "sleep_zzz(float)", new Object[]{0f}), 1);
		
		animationZZZ = (Animation) new Animation(1, 0.1F, Textures.s2_panda_z).autoRelease();
		actionZZZ = (Action) Animate.make(animationZZZ).autoRelease();
		runAction(actionZZZ);
	}
	
	/**
	 * Target of the one-shot selectors in daze and playSleepSound.
	 */
	public void sleep_zzz(float f){
		AudioManager.playEffect(R.raw.bang);
	}

	public void expression() {
		if(!isPlaying){
			isPlaying = true;
			
			wakeup();
			
			head.setScale(1.25F, 1.25F);
			// Raised 40 raw units above centre; this offset is not resolved to dp.
			head.setPosition(getWidth()/2, getHeight()/2 + 40);
			addChild(head);
			
			actionHead = (Action) ScaleTo.make(1, 1, 1, 1.1F, 1.1F).autoRelease();
			actionHead.setCallback(this);
			head.runAction(actionHead);
			
		}
	}
	
	/**
	 * Stops the head pulse and resets its scale, but leaves the head attached and isPlaying
	 * unchanged.
	 */
	public void reNormal() {
		head.stopAllActions();
		head.setScale(1, 1);
	}

	/**
	 * An overload, not an override: the inherited no-argument veryHappy still exists and calls
	 * back this panda instead of the layer.
	 */
	public void veryHappy(SecondSceneLayer layer) {
		AudioManager.playEffect(R.raw.second_laugh);
		wakeup();
		
		animationVeryHappy = (Animation) new Animation(1, 0.3F, Textures.happy_1).autoRelease();
		Animate veryHappy = (Animate) Animate.make(animationVeryHappy).autoRelease();
		actionVeryHappy = (Action) Repeat.make(veryHappy, 2).autoRelease();
		actionVeryHappy.setCallback(layer);
		runAction(actionVeryHappy);
	}

	public void happy(SecondSceneLayer layer) {
		AudioManager.playEffect(R.raw.first_laugh);
		wakeup();
		
		animationHappy = (Animation) new Animation(1, 0.3F, Textures.happy_2[0], Textures.happy_2[1], 
				Textures.happy_2[2], Textures.happy_2[1], Textures.happy_2[2], Textures.happy_2[3],
				Textures.happy_2[3]).autoRelease();
		actionHappy = (Action) Animate.make(animationHappy).autoRelease();
		actionHappy.setCallback(layer);
		runAction(actionHappy);
	}

	/**
	 * A single pass here, where Panda's sad repeats twice.
	 */
	public void sad(SecondSceneLayer layer) {
		AudioManager.playEffect(R.raw.first_crying);
		wakeup();
		
		animationSad = (Animation) new Animation(1, 0.3F, Textures.sad_2_1).autoRelease();
		actionSad = (Action) Animate.make(animationSad).autoRelease();
		actionSad.setCallback(layer);
		runAction(actionSad);
	}

	public void verySad(SecondSceneLayer layer) {
		AudioManager.playEffect(R.raw.second_cry);
		wakeup();
		
		animationVerySad = (Animation) new Animation(1, 0.3F, Textures.sad_2_2[0], Textures.sad_2_2[1], 
				Textures.sad_2_2[2], Textures.sad_2_2[1], Textures.sad_2_2[2]).autoRelease();
		actionVerySad = (Action) Animate.make(animationVerySad).autoRelease();
		actionVerySad.setCallback(layer);
		runAction(actionVerySad);
	}
	
	/**
	 * stopAllActions(true) also halts a running Z animation or an unfinished mood animation before
	 * the texture is reset to panda_nomal.
	 */
	public void wakeup() {
		stopSleepSound();
		stopAllActions(true);
		
		if(xmaoMouth != null){
			removeChild(xmaoMouth, true);
		}
		
		if(xmaoball != null){
			removeChild(xmaoball, true);
		}
		
		if(xmaoZZZ != null){
			removeChild(xmaoZZZ, true);
		}
		
		setTexture(Textures.panda_nomal);
	}

	/**
	 * Reached by the head pulse and by Panda's inherited no-argument mood methods, which set this
	 * as their callback.
	 */
	@Override
	public void onStop(int pointer) {
		if(actionHead != null){
			if(actionHead.getPointer() == pointer){
				if(head != null){
					removeChild(head, true);
				}
				isPlaying = false;
			}
		}
		setTexture(Textures.panda_nomal);
	}
}
