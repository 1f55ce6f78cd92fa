/*
 * A back button for the rest screen, drawn with the day or night texture at 61, 558; a tap plays
 * the click and loads the welcome screen.
 */
package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.sound.AudioManager;

/**
 * 休息画面的返回按钮（白天或夜里），点击后回到游戏的欢迎画面。
 */
public class BoxRestLayer_Back extends SYSprite {
	public BoxRestLayer_Back(boolean day) {
		super(day ? Textures.box_rest_back_day : Textures.box_rest_back_night, 61, 558);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Claiming every touch here lets the end of the same touch reach wyTouchesEnded.
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// Only one tap leaves the screen.
		setTouchEnabled(false);
		new SYBo().gotoLayer(getParent(), "WelcomeSceneLayer", "load", SYBo.REALSE_ALL, SYBo.LOADING);
		return true;
	}
}
