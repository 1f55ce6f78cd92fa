/*
 * Plays the opening animation and then moves to the loading scene. addBabybus first runs
 * checkNewStartAnimate, which may replace the 41 shared frame textures in Textures with images
 * unpacked on the SD card. It then builds a sprite that plays frames 1–16 and 17–41 with short
 * delays, triggers four sound effects, and ends by calling gotoBoxLayer3 through a CallFunc. If
 * the unpacked set is missing or incomplete, checkNewStartAnimate deletes it and downloads and
 * unzips it again on a background thread for a later launch.
 */
package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.ZipUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer2;
import com.ralbetec.babybus.box.LoadingLayer;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.ColorFadeTransition;

import java.io.File;
import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class BoxLayer2Bo extends SYBo implements BoxConst {

	/**
	 * Layer that receives the animated sprite; it is set once in the constructor.
	 */
	BoxLayer2 layer;
	
	public BoxLayer2Bo( BoxLayer2 layer){
		this.layer = layer;
	}
	
	/**
	 * 添加开场动画
	 */
	public void addBabybus(){
		
		//如果有新的启动动画则切换成新的启动动画
		checkNewStartAnimate();
		
		// The sprite is created after checkNewStartAnimate, so the first frame and the arrays
		// below use the replaced textures when a complete set was found.
		SYSprite babybus = new SYSprite(Textures.box_babybus_1);
		babybus.setScale(1.28f, 1.25f);
		babybus.setPosition(512, 300);
		layer.addChild(babybus);
		
		// This array holds frames 1–16 and the one at 225 holds frames 17–41, together the 41
		// textures that checkNewStartAnimate can replace.
		IntervalAction babybustoright = babybus.getAnimate(0.1f, new Texture2D[]{
				Textures.box_babybus_1,
				Textures.box_babybus_2,
				Textures.box_babybus_3,
				Textures.box_babybus_4,
				Textures.box_babybus_5,
				Textures.box_babybus_6,
				Textures.box_babybus_7,
				Textures.box_babybus_8,
				Textures.box_babybus_9,
				Textures.box_babybus_10,
				Textures.box_babybus_11,
				Textures.box_babybus_12,
				Textures.box_babybus_13,
				Textures.box_babybus_14,
				Textures.box_babybus_15,
				Textures.box_babybus_16
			}, true);
		
		
		IntervalAction babybustodown = babybus.getAnimate(0.1f, new Texture2D[]{
				Textures.box_babybus_17,
				Textures.box_babybus_18,
				Textures.box_babybus_19,
				Textures.box_babybus_20,
				Textures.box_babybus_21,
				Textures.box_babybus_22,
				Textures.box_babybus_23,
				Textures.box_babybus_24,
				Textures.box_babybus_25,
				Textures.box_babybus_26,
				Textures.box_babybus_27,
				Textures.box_babybus_28,
				Textures.box_babybus_29,
				Textures.box_babybus_30,
				Textures.box_babybus_31,
				Textures.box_babybus_32,
				Textures.box_babybus_33,
				Textures.box_babybus_34,
				Textures.box_babybus_35,
				Textures.box_babybus_36,
				Textures.box_babybus_37,
				Textures.box_babybus_38,
				Textures.box_babybus_39,
				Textures.box_babybus_40,
				Textures.box_babybus_41
			}, true);
		
		// CallFunc finds gotoBoxLayer3 by this name string, so renaming that method requires
		// changing the string too.
		CallFunc gotoBoxLayer3 = ((CallFunc)CallFunc.make(this, "gotoBoxLayer3").autoRelease());
		// The sequence waits 0.3, plays the first animation, waits 0.2, plays the second
		// animation, and only then changes scene.
		babybus.runAction(((Sequence)Sequence.make(
			((DelayTime)DelayTime.make(0.3f).autoRelease()),
			babybustoright,
			((DelayTime)DelayTime.make(0.2f).autoRelease()),
			babybustodown,
			gotoBoxLayer3
		).autoRelease()));
		
		// These sounds are not part of the action sequence; each call passes its own timing value,
		// and the first jump sound is used twice.
		playEffect("box/raw/box_jump1.ogg", 0.7f);
		playEffect("box/raw/box_jump1.ogg", 1.5f);
		playEffect("box/raw/box_jump2.ogg", 2.6f);
		
		// Chinese locales take the voice clip from raw-zh; all others take it from raw.
		if(LanguageUtil.isChinese()){
			playEffect("box/raw-zh/box_babybus.ogg", 3.6f);
		}else{
			playEffect("box/raw/box_babybus.ogg", 3.6f);
		}
	}

	/** 
	 * 检测新的启动动画
	 */
	public void checkNewStartAnimate() {
		
		// The stored value is a zip file name, keyed per language. StringUtils.isNotEmpty is false
		// for null or empty, so a missing value leaves the built-in frames untouched.
		final String start_animate = SharedPreUtil.getValue("start_animate_" + DataBaseBo.getLanguage());
		if(StringUtils.isNotEmpty(start_animate)){
			//判断zip包是否已经解压缩
			boolean completeZip = false;
			// Every ".zip" in the name becomes "/", so "anim.zip" unpacks to SDCARD_IMG_PATH +
			// "anim/".
			final String zipFileOutput = SDCARD_IMG_PATH + start_animate.replace(".zip", "/");//解压后的zip包存放目录
			if(SDCardUtil.checkDirExist(zipFileOutput)){
				
				File zipDir = new File(zipFileOutput);
				File[] imgs = zipDir.listFiles();
				// listFiles returns null when the path is not a readable directory. Only exactly
				// 41 entries count as complete, matching the 41 frame textures.
				if(imgs != null && imgs.length == 41){
					// File sorts lexicographically by path, so frame files need names in frame
					// order: "10.png" would come before "2.png", while zero-padded names like
					// "02.png" keep the order.
					Arrays.sort(imgs);
					
					completeZip = true;
					
					// This reassigns shared static fields, so every later reader of these Textures
					// fields sees the downloaded frames; sorted entry i becomes frame i+1.
					Textures.box_babybus_1 = Texture2D.makeFile(zipFileOutput + imgs[0].getName());
					Textures.box_babybus_2 = Texture2D.makeFile(zipFileOutput + imgs[1].getName());
					Textures.box_babybus_3 = Texture2D.makeFile(zipFileOutput + imgs[2].getName());
					Textures.box_babybus_4 = Texture2D.makeFile(zipFileOutput + imgs[3].getName());
					Textures.box_babybus_5 = Texture2D.makeFile(zipFileOutput + imgs[4].getName());
					Textures.box_babybus_6 = Texture2D.makeFile(zipFileOutput + imgs[5].getName());
					Textures.box_babybus_7 = Texture2D.makeFile(zipFileOutput + imgs[6].getName());
					Textures.box_babybus_8 = Texture2D.makeFile(zipFileOutput + imgs[7].getName());
					Textures.box_babybus_9 = Texture2D.makeFile(zipFileOutput + imgs[8].getName());
					Textures.box_babybus_10 = Texture2D.makeFile(zipFileOutput + imgs[9].getName());
					Textures.box_babybus_11 = Texture2D.makeFile(zipFileOutput + imgs[10].getName());
					Textures.box_babybus_12 = Texture2D.makeFile(zipFileOutput + imgs[11].getName());
					Textures.box_babybus_13 = Texture2D.makeFile(zipFileOutput + imgs[12].getName());
					Textures.box_babybus_14 = Texture2D.makeFile(zipFileOutput + imgs[13].getName());
					Textures.box_babybus_15 = Texture2D.makeFile(zipFileOutput + imgs[14].getName());
					Textures.box_babybus_16 = Texture2D.makeFile(zipFileOutput + imgs[15].getName());
					Textures.box_babybus_17 = Texture2D.makeFile(zipFileOutput + imgs[16].getName());
					Textures.box_babybus_18 = Texture2D.makeFile(zipFileOutput + imgs[17].getName());
					Textures.box_babybus_19 = Texture2D.makeFile(zipFileOutput + imgs[18].getName());
					Textures.box_babybus_20 = Texture2D.makeFile(zipFileOutput + imgs[19].getName());
					Textures.box_babybus_21 = Texture2D.makeFile(zipFileOutput + imgs[20].getName());
					Textures.box_babybus_22 = Texture2D.makeFile(zipFileOutput + imgs[21].getName());
					Textures.box_babybus_23 = Texture2D.makeFile(zipFileOutput + imgs[22].getName());
					Textures.box_babybus_24 = Texture2D.makeFile(zipFileOutput + imgs[23].getName());
					Textures.box_babybus_25 = Texture2D.makeFile(zipFileOutput + imgs[24].getName());
					Textures.box_babybus_26 = Texture2D.makeFile(zipFileOutput + imgs[25].getName());
					Textures.box_babybus_27 = Texture2D.makeFile(zipFileOutput + imgs[26].getName());
					Textures.box_babybus_28 = Texture2D.makeFile(zipFileOutput + imgs[27].getName());
					Textures.box_babybus_29 = Texture2D.makeFile(zipFileOutput + imgs[28].getName());
					Textures.box_babybus_30 = Texture2D.makeFile(zipFileOutput + imgs[29].getName());
					Textures.box_babybus_31 = Texture2D.makeFile(zipFileOutput + imgs[30].getName());
					Textures.box_babybus_32 = Texture2D.makeFile(zipFileOutput + imgs[31].getName());
					Textures.box_babybus_33 = Texture2D.makeFile(zipFileOutput + imgs[32].getName());
					Textures.box_babybus_34 = Texture2D.makeFile(zipFileOutput + imgs[33].getName());
					Textures.box_babybus_35 = Texture2D.makeFile(zipFileOutput + imgs[34].getName());
					Textures.box_babybus_36 = Texture2D.makeFile(zipFileOutput + imgs[35].getName());
					Textures.box_babybus_37 = Texture2D.makeFile(zipFileOutput + imgs[36].getName());
					Textures.box_babybus_38 = Texture2D.makeFile(zipFileOutput + imgs[37].getName());
					Textures.box_babybus_39 = Texture2D.makeFile(zipFileOutput + imgs[38].getName());
					Textures.box_babybus_40 = Texture2D.makeFile(zipFileOutput + imgs[39].getName());
					Textures.box_babybus_41 = Texture2D.makeFile(zipFileOutput + imgs[40].getName());
					
				}
			}
			
			// This branch runs both when the directory is absent and when it has the wrong file
			// count; this run keeps the current textures.
			if(!completeZip){
				
				//解压内容不完整，删除后在后台重新下载并解压
				//先删除文件
				SDCardUtil.deleteFile4SDCard(SDCARD_IMG_PATH, start_animate);
				SDCardUtil.deleteDir4SDCard(zipFileOutput);
				
				// The download and unzip run off the calling thread so the animation is not
				// blocked. Nothing waits for the result; a later call picks up the new frames once
				// all 41 files are present.
				new Thread(){
					@Override
					public void run() {
						File file = SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH, start_animate);
						// If createFile2SDCard returns null, the download is skipped. HOST_PRE
						// plus the stored name forms the download address.
						if(file != null){
							NetUtil.downloadFile(HOST_PRE + start_animate,file);
							ZipUtil.unzip(file, zipFileOutput);
						}
					}
				}.start();
				
			}
		}
	}
	
	/**
	 * 跳转到主选择菜单
	 */
	public void gotoBoxLayer3(){
		
		// Builds a new scene whose only child is a LoadingLayer given "WelcomeSceneLayer" and
		// "load".
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer("WelcomeSceneLayer", "load"));
		
		// Replaces the running scene through a colour fade with 1f as its duration.
		Director.getInstance().replaceScene(((Scene)ColorFadeTransition.make(1f,scene)
			.autoRelease()));
	}
	
}
