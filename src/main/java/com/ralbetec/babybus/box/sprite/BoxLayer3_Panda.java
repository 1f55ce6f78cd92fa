package com.ralbetec.babybus.box.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.List;

/**
 * The box's panda, playing over and over the frames of the season loaded with the background
 * (winter has 2, summer and autumn 4, spring 5).
 */
public class BoxLayer3_Panda extends SYSprite {

	public BoxLayer3_Panda(float x, float y) {
		super(Textures.box_panda1, x, y);
		setScale(1.28f, 1.25f);
		// The frames the loaded season lacks are left out.
		List<Texture2D> frames = new ArrayList<Texture2D>();
		// Order is kept and missing frames are dropped. A season with only box_panda1 and
		// box_panda2 set loops those two.
		for (Texture2D frame : new Texture2D[] { Textures.box_panda1, Textures.box_panda2,
				Textures.box_panda3, Textures.box_panda4, Textures.box_panda5 }) {
			if (frame != null) {
				frames.add(frame);
			}
		}
		playAnimate(0.3f, frames.toArray(new Texture2D[frames.size()]), true);
	}
}
