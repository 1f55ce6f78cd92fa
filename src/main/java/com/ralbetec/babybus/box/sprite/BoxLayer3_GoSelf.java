package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;

/**
 * The go button; touched, it goes back into this game's welcome screen.
 */
public class BoxLayer3_GoSelf extends SYSprite {


	public BoxLayer3_GoSelf(float x, float y) {
		super(Texture2DUtil.makePNG_Temp("box/go.png"), x, y);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// Touch is turned off before the fade starts, so a second tap cannot start a second scene
		// change.
		setTouchEnabled(false);
		// The game's textures are loaded by the LoadingLayer, as after the opening animation.
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer("WelcomeSceneLayer", "load"));
		// The new scene fades in over 1.
		Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1f, scene).autoRelease());
		return true;
	}
}
