package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * The mall entry at the top of the box; touched, it opens the mall's url.
 */
public class BoxLayer3_BabyMall extends SYSprite {

	private String url;

	public BoxLayer3_BabyMall(Texture2D tex, String url) {
		// The position is fixed here, whatever the caller wants.
		super(tex, 640f, 540f);
		this.url = url;
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The button stays touchable, so each tap opens url again.
		AudioManager.playEffect(R.raw.box_click);
		BoxLayer3_AdWord.open(url);
		return true;
	}
}
