/* Stand-in for the WiEngine Animate action: shows an Animation's textures or texture rects on a sprite in turn. */
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.List;

public class Animate extends IntervalAction {
	private final Animation animation;
	private final boolean restoreOriginalFrame;
	private Texture2D originalTexture;
	private WYRect originalRect;
	private int shown;

	public static Animate make(Animation animation) {
		return new Animate(animation, false);
	}

	/** With restoreOriginalFrame the sprite shows its frame from before once the animation ends. */
	public static Animate make(Animation animation, boolean restoreOriginalFrame) {
		return new Animate(animation, restoreOriginalFrame);
	}

	protected Animate(Animation animation, boolean restoreOriginalFrame) {
		super(total(animation));
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	private static float total(Animation animation) {
		float d = 0;
		for (Animation.Frame f : animation.getFrames()) {
			d += f.delay;
		}
		return d;
	}

	@Override
	public void start(Node target) {
		shown = -1;
		if (target instanceof Sprite) {
			originalTexture = ((Sprite) target).getTexture();
			originalRect = ((Sprite) target).getTextureRect();
		}
		super.start(target);
	}

	@Override
	protected void update(float t) {
		List<Animation.Frame> frames = animation.getFrames();
		if (frames.isEmpty() || !(getTarget() instanceof Sprite)) {
			return;
		}
		float time = t * duration;
		int i = 0;
		float end = frames.get(0).delay;
		while (i < frames.size() - 1 && time >= end) {
			i++;
			end += frames.get(i).delay;
		}
		if (i != shown) {
			shown = i;
			show((Sprite) getTarget(), frames.get(i).texture, frames.get(i).rect);
		}
	}

	private static void show(Sprite sprite, Texture2D texture, WYRect rect) {
		if (texture != null) {
			sprite.setTexture(texture);
		}
		if (rect != null) {
			sprite.setTextureRect(rect);
		}
	}

	@Override
	protected void finish() {
		if (restoreOriginalFrame && getTarget() instanceof Sprite) {
			show((Sprite) getTarget(), originalTexture, originalRect);
		}
		super.finish();
	}
}
