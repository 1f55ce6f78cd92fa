/*
 * Box sprite that shows one shape tip at a time on top of a box_1 overlay. It builds one tip
 * sprite per shape up front; setShape swaps in the chosen tip and starts its looping shine,
 * playSounds plays the sound for the stored shape, and shake runs a short shake. stopShine and
 * stopSake cancel those two actions, and rect() gives the narrowed drop area that
 * Scene2Shape.chickHit tests positions against.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Shake;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ResolutionIndependent;

public class Box extends BaseSprite implements Action.Callback {

	Sprite circle;
	Sprite crescent;
	Sprite rectangle;
	Sprite triangle;
	private Sprite currShape;
	Sprite box_1;

	private Action shineAction;
	private Action shake;

	private int shape;
	int x;
	int y;
	
	/**
	 * The result is typed as Sprite, so callers that need Box methods use make_2.
	 */
	public static Sprite make(Texture2D tex){
			return make_2(tex);
	}
	
	private Animation currAnimation;
	private IntervalAction currAnimate;
	//下方盒子的矩形
	public WYRect rect(){
		x = (int) (this.getPositionX() - this.getWidth() / 2 + ResolutionIndependent.resolveDp(60));
		y = (int) (this.getPositionY() - this.getHeight() / 2 * 1);
		return WYRect.make(x, y,this.getWidth() - ResolutionIndependent.resolveDp(90), this.getHeight());
	}
	public static Box make_2(Texture2D tex) {
		return new Box(tex);
	}

	protected Box(Texture2D tex) {
		super(tex);

		setScale(1f);
		// The static tip sprites show only the first frame of each set; shineShape uses the whole
		// set.
		circle = Sprite.make(Textures.tip_cir[0]);
		crescent = Sprite.make(Textures.tip_cre[0]);
		rectangle = Sprite.make(Textures.tip_rec[0]);
		triangle = Sprite.make(Textures.tip_tri[0]);
		box_1=Sprite.make(Textures.box_1);
		// box_1 sits near the middle of the box in local coordinates, nudged by small fixed
		// offsets.
		box_1.setPosition(getWidth()/2+2.5f, getHeight()/2+8.75f);
		addChild(box_1);
	}
	
	public void setShape(int shape) {
		// The old tip is detached first so only one tip is a child at a time.
		if (currShape != null) {
			removeChild(currShape, true);
		}
		this.shape = shape;
		// shape must be one of the four shape constants; any other value leaves currShape
		// unchanged.
		switch (shape) {
		case shape_circle:
			currShape = circle;
			break;
		case shape_crescent:
			currShape = crescent;
			break;
		case shape_rectangle:
			currShape = rectangle;
			break;
		case shape_triangle:
			currShape = triangle;
			break;
		}
		currShape.setPosition(getWidth() / 2-3.75f, getHeight() / 2-12.5f);
		// z-order 2 draws the tip above box_1, which was added without one.
		addChild(currShape,2);
		shineShape(shape);
	}

	/**
	 * The sound follows the value last passed to setShape.
	 */
	public void playSounds() {
		if (shape == shape_circle) {
			AudioManager.playEffect(R.raw.circle);
		} else if (shape == shape_crescent) {
			AudioManager.playEffect(R.raw.crescent);
		} else if (shape == shape_rectangle) {
			AudioManager.playEffect(R.raw.rectangle);
		} else if (shape == shape_triangle) {
			AudioManager.playEffect(R.raw.triangle);
		}
	}

	public void removeShape() {
		if (currShape!=null) {
			removeChild(currShape, true);
		}
	}

	/**
	 * Each call builds a new animation from the whole tip set at 0.5 per frame and loops it
	 * forever; with an unknown shape, currAnimation keeps its previous value.
	 */
	public void shineShape(int shape) {
		switch (shape) {
		case shape_circle:
			currAnimation = (Animation) new Animation(1, 0.5f, Textures.tip_cir).autoRelease();
			break;
		case shape_crescent:
			currAnimation = (Animation) new Animation(1, 0.5f, Textures.tip_cre).autoRelease();
			break;
		case shape_rectangle:
			currAnimation = (Animation) new Animation(1, 0.5f, Textures.tip_rec).autoRelease();
			break;
		case shape_triangle:
			currAnimation = (Animation) new Animation(1, 0.5f, Textures.tip_tri).autoRelease();
			break;
		}
		currAnimate = (IntervalAction) Animate.make(currAnimation).autoRelease();
		// The loop runs only when a tip is attached, and shineAction is kept so stopShine can stop
		// that same action.
		if (currShape != null) {
			shineAction = (Action) RepeatForever.make(currAnimate).autoRelease();
			currShape.runAction(shineAction);
		}
	}

	/**
	 * Stops the repeating shine that shineShape started on the tip.
	 */
	public void stopShine() {
		// The stop goes to currShape, the node that shineShape ran shineAction on, and only while
		// currAnimate does not report done.
		if (currAnimate != null && !currAnimate.isDone()) {
			if (currShape != null) {
				currShape.stopAction(shineAction);
			}
		}
	}
	public void shake() {
		// The reference is kept so stopSake can cancel the shake before it finishes.
		shake = (IntervalAction) Shake.make(0.5f, 5).autoRelease();
			runAction(shake);
	}
	
	public void stopSake() {
		if (shake != null) {
			stopAction(shake);
		}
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

	public int getShape() {
		return shape;
	}
}
