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
import com.wiyun.engine.types.WYPoint;

/**
 * The go button; touched, it goes back into this game's welcome screen.
 */
public class BoxLayer3_GoSelf extends SYSprite {

	private boolean pressed;

	public BoxLayer3_GoSelf(float x, float y) {
		super(Texture2DUtil.makePNG_Temp("box/go.png"), x, y);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint wp = Director.getInstance().convertToGL(event.getX(), event.getY());
		pressed = isVisible() && isEnabled() && hitTest(wp.x, wp.y);
		return pressed;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!pressed) {
			return false;
		}
		pressed = false;
		AudioManager.playEffect(R.raw.box_click);
		setTouchEnabled(false);
		// The game's textures are loaded by the LoadingLayer, as after the opening animation.
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer("WelcomeSceneLayer", "load"));
		Director.getInstance().replaceScene((Scene) ColorFadeTransition.make(1f, scene).autoRelease());
		return true;
	}
}
