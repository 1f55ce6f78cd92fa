/*
 * Panda sprite that moves between a sleeping state and short mood animations. daze() attaches
 * mouth, ball and Z child sprites, gives each an endless pulse or frame loop, and schedules a
 * timer that calls playSleepSound at an interval of 6. wakeup() is called first by every mood
 * method: it unschedules that timer, detaches the sleep children and restores the constructor
 * texture. The mood animations and the head pulse report back through the Action.Callback methods,
 * where onStop restores the texture. When the finished action is the head pulse, onStop also
 * removes the head and clears isPlaying, the flag that keeps expression() from overlapping itself.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

public class Panda extends Sprite implements Coord, Const, Action.Callback {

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
	Action actionVeryHappy;
	Action actionHappy;
	Action actionSad;
	Action actionVerySad;

	Thread soundThead;
	Timer timer;
	
	/**
	 * Set when expression() starts and cleared only when onStop sees the head action end, so a
	 * second head is never added while one is showing.
	 */
	boolean isPlaying;
	
	/**
	 * Set by daze and by every timer tick, and cleared by stopSleepSound; read through
	 * isSleeping().
	 */
	boolean isSleeping;
	
	/**
	 * Base texture from the constructor; wakeup and onStop put it back after a mood animation has
	 * replaced the shown frame.
	 */
	Texture2D tex;

	/**
	 * Static calls bind at compile time, so this always reaches Panda.make_2 and builds a plain
	 * Panda, even though SecondPanda declares its own make_2.
	 */
	public static Sprite make(Texture2D tex){
		return make_2(tex);
	}
	
	public static Panda make_2(Texture2D tex){
		return new Panda(tex);
	}
	
	protected Panda(Texture2D tex){
		super(tex);
		this.tex = tex;
		setScale(0.9F, 0.9F);
		// Runs after super(tex), so the texture size that initSprite uses for placing the head is
		// already set.
		initSprite();
	}
	
	public boolean isSleeping(){
		return this.isSleeping;
	}

	/**
	 * Builds the head overlay without attaching it; expression() adds it and onStop removes it. It
	 * sits 5dp left of centre and 250dp below the top edge, and the dp values are resolved for the
	 * screen density.
	 */
	private void initSprite() {
		head = Sprite.make(Textures.xmt);
		head.setScale(1, 1);
		head.scale(1);
		head.setPosition(getWidth()/2 - ResolutionIndependent.resolveDp(5), getHeight() - ResolutionIndependent.resolveDp(250));
	}

	
	/**
	 * Each sleep child is removed before it is added again, so calling daze twice still leaves one
	 * copy of each.
	 */
	public void daze() {
		isSleeping = true;
		if(xmaoMouth != null){
			removeChild(xmaoMouth, true);
		}
		
		if(xmaoball != null){
			removeChild(xmaoball, true);
		}
		
		if(xmaoZZZ != null){
			removeChild(xmaoZZZ, true);
		}
		
		setTexture(tex);
		
		xmaoMouth.setPosition(getWidth()/2, getHeight()/2 - ResolutionIndependent.resolveDp(80));
		addChild(xmaoMouth);
		addChild(xmaoball);
		xmaoball.setAnchor(0, 0.1F);
		xmaoball.setPosition(getWidth()/2 + ResolutionIndependent.resolveDp(10), getHeight()/2 - ResolutionIndependent.resolveDp(80));
		
		addChild(xmaoZZZ);
		xmaoZZZ.setAnchor(0, 0);
		xmaoZZZ.setPosition(getWidth()/2 + ResolutionIndependent.resolveDp(120), getHeight()/2 + ResolutionIndependent.resolveDp(80));
		
		
		// Scales from scale_mouth to 1.5 over 1.5s, and the reverse returns it; repeated forever,
		// one breath takes 3s.
		ScaleTo mouth_up = (ScaleTo)ScaleTo.make(1.5F, scale_mouth, 1.5F).autoRelease();
		IntervalAction mouth_down = mouth_up.reverse();
		actionMouth = (Action) RepeatForever.make(Sequence.make(mouth_up, mouth_down)).autoRelease();
		
		// The ball goes from 0.1 to 1.5 and back on the same 3s cycle, anchored near its
		// bottom-left so it grows out from the mouth side.
		ScaleTo ball_up = (ScaleTo)ScaleTo.make(1.5F, 0.1F, 1.5F).autoRelease();
		IntervalAction ball_down = ball_up.reverse();
		actionBall = (Action) RepeatForever.make((IntervalAction) Sequence.make(ball_up, ball_down).autoRelease()).autoRelease();

		// Frames run 0,1,2,3,2,1 so the loop swings back without a jump; six frames at 0.5s give a
		// 3s pass.
		animationZZZ = (Animation) new Animation(2, 0.5F, Textures.panda_z[0], Textures.panda_z[1], Textures.panda_z[2], Textures.panda_z[3], Textures.panda_z[2], Textures.panda_z[1]).autoRelease();
		actionZZZ = (Action) RepeatForever.make((IntervalAction) Animate.make(animationZZZ).autoRelease()).autoRelease();
		
		xmaoMouth.runAction(actionMouth);
		xmaoball.runAction(actionBall);
		xmaoZZZ.runAction(actionZZZ);
		
		// The selector finds playSleepSound by its signature string and passes 0; renaming or
		// changing that method's parameters would break the timer.
		TargetSelector selector = new TargetSelector(this, "playSleepSound(float)", new Float[]{0f});  
        timer = new Timer(selector, 6);
        
        Scheduler.getInstance().schedule(timer);  
	}
	
	/**
	 * When daze has never run, timer is still null and the scheduler is left alone.
	 */
	public void stopSleepSound(){
		this.isSleeping = false;
		if(timer != null){
			Scheduler.getInstance().unschedule(timer);
		}
	}
	
	/**
	 * Each timer tick sets isSleeping again, so it stays true until stopSleepSound runs.
	 */
	public void playSleepSound(float t){
		this.isSleeping = true;
		AudioManager.playEffect(R.raw.sleep_zzz);
	}

	public void expression() {
		if(!isPlaying){
			isPlaying = true;
			
			wakeup();
			
			addChild(head);
			
			// Head grows from 1 to 1.1 over 1s; because its callback is this, onStop detaches the
			// head when the pulse ends.
			actionHead = (Action) ScaleTo.make(1, 1, 1, 1.1F, 1.1F).autoRelease();
			actionHead.setCallback(this);
			head.runAction(actionHead);
		}
	}

	/**
	 * The callback is this, so onStop restores tex once both repeats finish.
	 */
	public void veryHappy() {
		wakeup();
		
		animationVeryHappy = (Animation) new Animation(1, 0.3F, Textures.happy_1).autoRelease();
		Animate veryHappy = (Animate) Animate.make(animationVeryHappy).autoRelease();
		// The five frames are held 0.3s each and repeated twice, which gives about 3s.
		actionVeryHappy = (Action) Repeat.make(veryHappy, 2).autoRelease();
		actionVeryHappy.setCallback(this);
		runAction(actionVeryHappy);
	}

	/**
	 * Seven frames at 0.3s with the last one doubled, one pass of about 2.1s.
	 */
	public void happy() {
		wakeup();
		
		animationHappy = (Animation) new Animation(1, 0.3F, Textures.happy_2[0], Textures.happy_2[1], 
				Textures.happy_2[2], Textures.happy_2[1], Textures.happy_2[2], Textures.happy_2[3],
				Textures.happy_2[3]).autoRelease();
		actionHappy = (Action) Animate.make(animationHappy).autoRelease();
		actionHappy.setCallback(this);
		runAction(actionHappy);
	}

	/**
	 * A single texture set played twice, then handed to onStop.
	 */
	public void sad() {
		wakeup();
		
		animationSad = (Animation) new Animation(1, 0.3F, Textures.sad_2_1).autoRelease();
		Animate sad = (Animate) Animate.make(animationSad).autoRelease();
		
		actionSad = (Action) Repeat.make(sad, 2).autoRelease();
		actionSad.setCallback(this);
		runAction(actionSad);
	}

	/**
	 * Frames 0,1,2,1,2 at 0.3s give one 1.5s pass.
	 */
	public void verySad() {
		wakeup();
		
		animationVerySad = (Animation) new Animation(1, 0.3F, Textures.sad_2_2[0], Textures.sad_2_2[1], 
				Textures.sad_2_2[2], Textures.sad_2_2[1], Textures.sad_2_2[2]).autoRelease();
		actionVerySad = (Action) Animate.make(animationVerySad).autoRelease();
		actionVerySad.setCallback(this);
		runAction(actionVerySad);
	}

	/**
	 * Actions running on the panda itself keep going here, unlike SecondPanda's version; the
	 * children are removed with the flag set to true.
	 */
	public void wakeup() {
		stopSleepSound();
		
		if(xmaoMouth != null){
			removeChild(xmaoMouth, true);
		}
		
		if(xmaoball != null){
			removeChild(xmaoball, true);
		}
		
		if(xmaoZZZ != null){
			removeChild(xmaoZZZ, true);
		}
		
		setTexture(tex);
	}

	/**
	 * Required by Action.Callback; nothing happens when an action starts.
	 */
	@Override
	public void onStart(int pointer) {
	}

	/**
	 * Each mood action and the head pulse ends here. The texture reset runs for all of them, but
	 * only the head action's pointer detaches the head and clears isPlaying.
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
		setTexture(tex);
	}

	/**
	 * Required by Action.Callback; no per-frame work.
	 */
	@Override
	public void onUpdate(int pointer, float dt) {
	}
	
}
