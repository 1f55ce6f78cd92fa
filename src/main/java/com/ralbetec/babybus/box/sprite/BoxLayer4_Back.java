package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.nodes.Layer;

/**
 * The about page's back button; touched, it returns to the box of this app's series.
 */
public class BoxLayer4_Back extends SYSprite {


	public BoxLayer4_Back(float x, float y) {
		super(Texture2DUtil.makePNG_Temp("box/about/back.png"), x, y);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Touch is turned off first, so a second tap cannot go back twice.
		setTouchEnabled(false);
		// goBackBox plays the click and picks BoxLayer3 or BoxLayer32 by this app's type.
		new SYBo().goBackBox(0f, (Layer) getParent());
		return true;
	}
}
