/*
 * Base for scene-two shape sprites that flash through a frame sequence and test whether their
 * position falls inside a Box. shineShape builds the animation once, plays it three times at once,
 * then schedules loopShine on a timer with an interval of 8 to replay it; stopShine restores the
 * constructor texture, stops the current repeat and unschedules that timer. Subclasses supply the
 * frames through getTextures, and loopShine makes the shape the callback of each repeat.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.education.shape.alitv.common.BaseShape;
import com.ralbetec.education.shape.alitv.sprite.Box;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Repeat;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public abstract class Scene2Shape extends BaseShape implements Action.Callback {
	Texture2D texture;
	float start_x;
	float start_y;
	protected TargetSelector selector;
	protected Timer timer;
	protected Action animateAction;
	protected Animation currAnimation;
	protected IntervalAction currAnimate;
	IntervalAction actionClose;
	IntervalAction actionFar;
	public int numi=0;
	protected Scene2Shape(Texture2D tex) {
		super(tex);
		texture = tex;
	}

	/**
	 * The position is truncated to whole numbers before the test, so a shape at (120.9, 40.2) is
	 * checked as (120, 40) against the narrowed rect() of the box.
	 */
	public boolean chickHit(Box box) {
		WYRect box_rect = box.rect();
		int x = (int) getPositionX();
		int y = (int) getPositionY();
		return box_rect.containsPoint(x, y);
	}

	@Override
	public void shineShape() {
		// The animation and its Animate are built only on the first call and then reused, so
		// getTextures is not read again.
		if (currAnimation == null) {
			currAnimation = new Animation(1, 0.5f, getTextures());
		}
		if (currAnimate == null){
			currAnimate = Animate.make(currAnimation);
		}
		// Plays the first round now, because the timer fires only after its first interval.
		loopShine(0f);
		// The selector string must match loopShine's signature exactly, or the timer cannot call
		// it.
		selector = new TargetSelector(this, "loopShine(float)",new Object[] { 0f });
		timer = new Timer(selector, 8);
		Scheduler.getInstance().schedule(timer);
	}
	
	public void setNumi(int i){
		numi=i;
	}

	@Override
	public void stopShine() {
		// Puts back the constructor texture so a shine stopped mid-frame does not leave a frame
		// showing.
		setTexture(texture);
		if (animateAction != null) {
			stopAction(animateAction);
		}
		if(timer!=null){
			Scheduler.getInstance().unschedule(timer);
		}
	}

	public void loopShine(float argumnet) {
		// Each round wraps the shared currAnimate in a new three-times Repeat, so shineShape must
		// have run first to set currAnimate.
		animateAction = (Action) Repeat.make(currAnimate, 3).autoRelease();
		runAction(animateAction);
		animateAction.setCallback(this);
	}

	public void jumpToBoxClose() {
		runAction(actionClose);
	}

	public void jumpToBoxFar() {
		runAction(actionFar);
	}

	@Override
	public void onStart(int action_tag) {

	}

	@Override
	public void onStop(int action_tag) {

	}

	@Override
	public void onUpdate(int action_tag, float time_elapsed) {
	}

	public IntervalAction getActionClose() {
		return actionClose;
	}

	public IntervalAction getActionFar() {
		return actionFar;
	}
}
