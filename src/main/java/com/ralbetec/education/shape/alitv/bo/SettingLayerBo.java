/*
 * Builds a settings screen onto the SettingLayer passed at construction: each add method makes a
 * sprite, button or slider and attaches it to that layer, not to this object. The return button
 * calls go2StartLayer on this object, which stops the music, reloads textures and moves to a new
 * welcome scene.
 */
package com.ralbetec.education.shape.alitv.bo;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.layer.SettingLayer;
import com.ralbetec.education.shape.alitv.layer.WelcomeSceneLayer;
import com.ralbetec.education.shape.alitv.sprite.AudioSlider;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class SettingLayerBo extends SYLayer implements Const {


	SYSprite musicOffSprite;
	SYSprite musicOnSprite;
	public SYButton rebtn;
	SYSprite motionSprite;
	SettingLayer settingLayer;
	SYSprite touchSprite;

	public SettingLayerBo(SettingLayer settingLayer) {
		this.settingLayer=settingLayer;
	}

	/**
	 * The music volume slider is added at depth 13, above the return button at 10.
	 */
	public void addAudioEffctSlider() {
		//声音调节滑竿
		audioSlider = new AudioSlider(null, new SYSprite(Textures.bar), new SYSprite(Textures.thumb), false, 0);
		audioSlider.setPosition(512, 330);
		settingLayer.addChild(audioSlider, 13);

	}

	public void addBackground(){
		AudioManager.playBackgroundMusic(R.raw.shape_scene1);
		// Positions are in the 1024x600 base space that Main sets, so 512 is the horizontal
		// centre.
		SYSprite bg = new SYSprite(Texture2D.make("image/welcome/s1_bg.png"), 512, 307,
				true);
		settingLayer.addChild(bg);
	}

	/**
	 * TargetSelector finds go2StartLayer by its signature string and passes 0.0 as its argument,
	 * so renaming that method or changing its parameter type breaks the button.
	 */
	public void addReturnBtn() {
		//返回按钮
		rebtn = SYButton.make(Textures.returnBtn,
				new TargetSelector(this, "go2StartLayer(float)", new Float[]{0.0f}), 60, 530);
		settingLayer.addChild(rebtn, 10);
	}

	public void addWords(){
		SYSprite background = new SYSprite(Textures.background, 512, 390);
		settingLayer.addChild(background);
	}

	public AudioSlider audioSlider;

	//to StartLayer
	public void go2StartLayer(float dt) {
		AudioManager.stopBackgroundMusic();
		Textures.load();
		Scene scene = Scene.make();
		scene.addChild(new WelcomeSceneLayer());
		// The new scene replaces the current one through a half-second fade through white.
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(0.5f, scene,
						new WYColor3B(255, 255, 255)).autoRelease());
	}

}
