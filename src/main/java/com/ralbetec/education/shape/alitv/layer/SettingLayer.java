/*
 * Settings screen driven by a remote, with a frame marking the focused control: currentIndex 1 is
 * the audio slider and 2 is the return button. Up and down toggle focus between them. Left and
 * right move the slider by 5 only while it has focus. Centre activates the return button only
 * while that has focus, and back always returns to the start layer.
 */
package com.ralbetec.education.shape.alitv.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.bo.SettingLayerBo;
import com.ralbetec.education.shape.alitv.sprite.WelcomeFrame;
import com.wiyun.engine.nodes.Director;

public class SettingLayer extends SYLayer {
	
	/**
	 * Created during field initialisation, before the constructor body runs, so the helper exists
	 * when the constructor builds the screen through it.
	 */
	SettingLayerBo bo = new SettingLayerBo(this);
	
	public WelcomeFrame frame;
	
	public int currentIndex = 1;

	public SettingLayer(){
		//添加背景
		bo.addBackground();
		//add return button
		bo.addReturnBtn();
		//add words
		bo.addWords();
		//add slider
		bo.addAudioEffctSlider();
		
		//add frame
		addFrame();
		
		//开启触摸
		setTouchEnabled(true);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		Director.getInstance().convertToGL(event.getX(), event.getY());
		
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
			System.out.println("KEYCODE_DPAD_UP");
			//切换焦点
			switchFrame();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
			System.out.println("KEYCODE_DPAD_DOWN");
			//切换焦点
			switchFrame();
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
			System.out.println("KEYCODE_DPAD_LEFT");
			//调节滑块
			if(currentIndex == 1){
				bo.audioSlider.adapt(-5);
			}
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
			System.out.println("KEYCODE_DPAD_RIGHT");
			//调节滑块
			if(currentIndex == 1){
				bo.audioSlider.adapt(5);
			}
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
			System.out.println("KEYCODE_BUTTON_SELECT");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
			System.out.println("KEYCODE_BUTTON_START");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
			System.out.println("KEYCODE_DPAD_CENTER");
			//返回按钮
			if(currentIndex == 2){
				bo.go2StartLayer(0);
			}
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
			System.out.println("KEYCODE_MENU");
		}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
			System.out.println("KEYCODE_BACK");
			bo.go2StartLayer(0);
		}
		// Every key is reported as handled, including codes with no branch above.
		return true;
	}

	public void addFrame() {
		// The frame starts on the slider, which matches currentIndex = 1, so bo must already have
		// created audioSlider.
		frame = new WelcomeFrame(Textures.frame1, bo.audioSlider.getPositionX(), bo.audioSlider.getPositionY());
		frame.setScale(1.2f, 0.5f);
		addChild(frame,13);
	}
	
	public void switchFrame(){
		// Toggles between the two focus positions and moves the frame onto the newly focused
		// control, passing the new index along. Any other index value leaves focus unchanged.
		if(currentIndex == 1){
			 currentIndex = 2;
			frame.move(bo.rebtn.getPositionX(), bo.rebtn.getPositionY(), currentIndex);
		}else if(currentIndex == 2){
			currentIndex = 1;
			frame.move(bo.audioSlider.getPositionX(), bo.audioSlider.getPositionY(), currentIndex);
		}
	}

}
