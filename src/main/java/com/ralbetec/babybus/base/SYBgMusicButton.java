/*
 * A touchable sprite that turns background music on and off. It keeps its texture in step with the
 * shared CommonData.musicIsOpen flag, showing the on texture while music is on and the off texture
 * otherwise. Each touch plays a click effect. Depending on the flag and on whether AudioManager
 * reports the music as playing or paused, the touch then pauses, stops, resumes or restarts the
 * music.
 */
package com.ralbetec.babybus.base;

import android.view.MotionEvent;

import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.CommonData;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * 背景音乐播放控制按钮
 * 
 * 
 */
public class SYBgMusicButton extends Sprite {
	Texture2D openTex;
	Texture2D closeTex;
	CommonData commonData;

	public SYBgMusicButton(float x, float y, Texture2D on, Texture2D off) {
		super(on);
		this.openTex = on;
		this.closeTex = off;
		setPosition(x, y);
		setTouchEnabled(true);// 必须设置为true，否则触摸事件就不起作用
		// 设置优先握持算法
		// 同层中的触摸是由优先权决定先后而不是先后顺序决定；优先级高的在前，低的在后，和zOrder类似.小的在前，大的在后
		setTouchPriority(20);
		setScale(0.875f, 0.875f);
		setZOrder(200);
		
		// If music was already switched off elsewhere, the button starts in the off state and
		// stops anything that may still be playing.
		if(!CommonData.musicIsOpen){
			AudioManager.stopBackgroundMusic();
			setTexture(closeTex);
		}
	}

	// 触摸事件
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.touch);

		// When switching off, the music is paused if it is playing, so a later touch can resume
		// it, and stopped if it is not playing. When switching on, music that is playing or paused
		// is resumed, and otherwise sound_bg starts from the beginning.
		if (CommonData.musicIsOpen && AudioManager.isBackgroundPlaying()) {
			setTexture(closeTex);
			AudioManager.pauseBackgroundMusic();
			CommonData.musicIsOpen = false;
		} else if (CommonData.musicIsOpen
				&& !AudioManager.isBackgroundPlaying()) {
			setTexture(closeTex);
			AudioManager.stopBackgroundMusic();
			CommonData.musicIsOpen = false;
		} else if (!CommonData.musicIsOpen
				&& !AudioManager.isBackgroundPlaying() && !AudioManager.isBackgroundPaused()) {
			setTexture(openTex);
			AudioManager.playBackgroundMusic(R.raw.sound_bg);
			CommonData.musicIsOpen = true;
		} else if (!CommonData.musicIsOpen
				&& (AudioManager.isBackgroundPlaying() || AudioManager.isBackgroundPaused())) {
			setTexture(openTex);
			AudioManager.resumeBackgroundMusic();
			CommonData.musicIsOpen = true;
		}

		// Returning true marks the touch as handled by this button.
		return true;
	}

}
