package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * The box's about button; touched, it opens the about page (BoxLayer4).
 */
public class BoxLayer3_About extends SYSprite {


	public BoxLayer3_About(Texture2D tex, float x, float y) {
		super(tex, x, y);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Taking the touch start is what lets wyTouchesEnded be called for it.
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// Touch is turned off first, so a second tap while leaving does not open the page twice.
		setTouchEnabled(false);
		// The about page shows textures the box has loaded already.
		new SYBo().gotoLayer(getParent(), "BoxLayer4", null, SYBo.REALSE_ALL_NOT, SYBo.LOADING);
		return true;
	}
}
