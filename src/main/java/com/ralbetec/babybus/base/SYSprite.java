package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Sprite of the maker's framework: made at a position in one call, and plays frame animations over
 * textures or texture rects.
 *
 * The constructors taking a boolean "background" flag (true for a screen background, false for
 * other sprites) accept it for their callers; it changes nothing here.
 */
public class SYSprite extends Sprite {

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, boolean background) {
		this(tex);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

	public SYSprite(Texture2D tex, WYRect rect, boolean background) {
		this(tex, rect);
	}

	public SYSprite(Texture2D tex, float x, float y) {
		this(tex);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, float x, float y, boolean background) {
		this(tex, x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		this(tex, rect);
		setPosition(x, y);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean background) {
		this(tex, rect, x, y);
	}

	/**
	 * Shows the textures in turn, delay seconds each; forever when loop is true, else once.
	 */
	public void playAnimate(float delay, Texture2D[] frames, boolean loop) {
		// restoreOriginalFrame is false: after a single play, the last texture stays shown.
		play(getAnimate(delay, frames, false), loop);
	}

	/**
	 * Shows the rects of this sprite's texture in turn, delay seconds each; forever when loop is
	 * true, else once.
	 */
	public void playAnimate(float delay, WYRect[] frames, boolean loop) {
		Animation animation = (Animation) new Animation(0, 0).autoRelease();
		animation.addFrame(delay, frames);
		// The rects are cut from this sprite's own texture, so each has to lie inside it.
		play((IntervalAction) Animate.make(animation, false).autoRelease(), loop);
	}

	/**
	 * An action that shows the textures in turn, delay seconds each, for this sprite to run (e.g.
	 * in a Sequence); restoreOriginalFrame puts back the frame shown before it when it ends.
	 */
	public IntervalAction getAnimate(float delay, Texture2D[] frames, boolean restoreOriginalFrame) {
		Animation animation = (Animation) new Animation(0, delay, frames).autoRelease();
		return (IntervalAction) Animate.make(animation, restoreOriginalFrame).autoRelease();
	}

	/**
	 * Both playAnimate forms end here. loop picks RepeatForever or a single run.
	 */
	private void play(IntervalAction animate, boolean loop) {
		if (loop) {
			// A looped animation never ends, so nothing can follow it in a Sequence.
			runAction((Action) RepeatForever.make(animate).autoRelease());
		} else {
			runAction(animate);
		}
	}
}
