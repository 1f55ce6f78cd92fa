/* Stand-in for the WiEngine animation: a list of frames (textures or texture rects), each with its delay. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

public class Animation extends BaseObject {
	/** One frame: a texture, or a rect of the sprite's texture, shown for delay seconds. */
	public static class Frame {
		public final float delay;
		public final Texture2D texture;
		public final WYRect rect;

		Frame(float delay, Texture2D texture, WYRect rect) {
			this.delay = delay;
			this.texture = texture;
			this.rect = rect;
		}
	}

	private final List<Frame> frames = new ArrayList<Frame>();

	/** An animation showing the textures in turn, delay seconds each (the id is only a name). */
	public Animation(int id, float delay, Texture2D... textures) {
		for (Texture2D t : textures) {
			frames.add(new Frame(delay, t, null));
		}
	}

	/** Adds one frame per rect, each shown delay seconds. */
	public void addFrame(float delay, WYRect... rects) {
		for (WYRect r : rects) {
			frames.add(new Frame(delay, null, r));
		}
	}

	public List<Frame> getFrames() {
		return frames;
	}
}
