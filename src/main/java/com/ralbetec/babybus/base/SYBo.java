/*
 * Provides scene helpers for game screens: a centered background, a back button that leads to a
 * box screen, switching to another layer, and delayed sound effects. The main path is the named
 * gotoLayer. It freezes the current layer and can show a dimmed spinner. A worker thread can then
 * free all textures before handing the rest to the GL thread. The GL thread loads textures through
 * a named static method of Textures, builds the target Layer by reflection and fades to it over
 * one second. Delayed effects use one-shot engine timers that call internalMethod1 by its
 * signature string.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.ReflectUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.CommonData;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class SYBo implements Const {
	/**
	 * These named values are passed as gotoLayer's realseAll and needLoadingFlag arguments, for
	 * example by goBackBox.
	 */
	public static boolean REALSE_ALL = true;
	public static boolean REALSE_ALL_NOT = false;
	public static boolean LOADING = true;
	public static boolean LOADING_NOT = false;

	/**
	 * 添加背景
	 */
	public SYSprite addBackground(Texture2D texture, Layer layer) {
		SYSprite background = new SYSprite(texture, true);
		// Backgrounds are always placed at the fixed point (512, 300), the same point used for the
		// loading spinner, whatever the layer's actual size.
		background.setPosition(512.0F, 300.0F);
		layer.addChild(background);
		return background;
	}

	/**
	 * 添加背景
	 */
	public SYSprite addBackground(Texture2D texture, WYRect rt, Layer layer) {
		SYSprite background = new SYSprite(texture, rt, true);
		background.setPosition(512.0F, 300.0F);
		layer.addChild(background);
		return background;
	}

	public void addReturnButton(Layer myLayer) {
		// The selector string must match goBackBox(float, Layer) as declared below. The 0f fills
		// its float parameter and myLayer fills its Layer parameter.
		SYButton retBtn = SYButton.make(Texture2DUtil.makePNG_Temp("box/btn_return.png"), new TargetSelector(this,"goBackBox(float,com.wiyun.engine.nodes.Layer)", new Object[]{0f,myLayer}));
		// The panda and the eyes are placed by percentages of the button size. For example, a
		// 100x50 button puts the panda at (60, 31) and the eyes at (14, 25).
		SYSprite panda = new SYSprite(Texture2DUtil.makePNG_Temp("box/xiongmao.png"),retBtn.getWidth() * 60 / 100,retBtn.getHeight() * 62 / 100);
		panda.setScale(0.9f);
		panda.setScale(1.28f, 1.25f);
		retBtn.addChild(panda);

		SYSprite eyes = new SYSprite(
				Texture2DUtil.makePNG_Temp("box/yangjingback.png"), retBtn.getWidth() * 14 / 100,
				retBtn.getHeight() * 50 / 100);
		// The eyes move up by a fifth of the button height over 0.6 s, then move back through the
		// reversed action. The pair repeats forever, so each cycle ends where it began.
		MoveBy mb = (MoveBy) MoveBy.make(0.6f, 0,
				retBtn.getHeight() / 5).autoRelease();
		Sequence seqAction = Sequence.make(mb, (MoveBy) mb.reverse().autoRelease());
		eyes.runAction(
				(RepeatForever) RepeatForever.make(seqAction)
						.autoRelease());
		retBtn.addChild(eyes);

		// The button sits at 6% of the layer's width and 93% of its height. Its z order of 10
		// keeps it above children added at a lower z.
		retBtn.setPosition(myLayer.getWidth() * 6 / 100, myLayer.getHeight() * 93 / 100);
		myLayer.addChild(retBtn, 10);
	}
	
	public void goBackBox(float time, Layer myLayer){
		AudioManager.playEffect(R.raw.box_click);
		AudioManager.stopBackgroundMusic();
		// CommonData.background is read as a percentage, so a value of 80 gives a volume of 0.8.
		AudioManager.setBackgroundVolume(1.0f*CommonData.background/100);
		DataBaseBo dbBo = new DataBaseBo();
		// App types of 7 or more return to BoxLayer32, and lower types return to BoxLayer3. Both
		// use loadBoxLayer3, free all textures and show the loading overlay.
		if(dbBo.getAppType(IoBo.PACKAGE_NAME)>=7){
			this.gotoLayer(myLayer,"BoxLayer32", "loadBoxLayer3",REALSE_ALL,LOADING);
		}else{
			this.gotoLayer(myLayer,"BoxLayer3", "loadBoxLayer3",REALSE_ALL,LOADING);
		}
	}

	/**
	 * 跳转画面，参数为Null则不调用该方法。
	 * @param mylayer 当前画面
	 * @param goLayerName Layer名字
	 * @param loadResMethod Texture加载方法名
	 * @param realseAll 是否释放全部Texture
	 * @param needLoadingFlag 是否显示loading画面
	 */
	public void gotoLayer(final Node mylayer, final String goLayerName, final String loadResMethod,
			final boolean realseAll, boolean needLoadingFlag) {
		// Touch is disabled on the layer, and each direct child has its actions paused and is
		// disabled, so nothing reacts while the switch is pending. Grandchildren are not visited.
		mylayer.setTouchEnabled(false);

		ArrayList<Node> nodes = mylayer.getChildren();
		if (nodes != null && nodes.size() > 0) {
			for (Node node : nodes) {
				node.pauseAllActions();
				node.setEnabled(false);
			}
		}

		if (needLoadingFlag) {
			// The half-transparent grey layer at z 9999 and the spinner at z 10000 sit above the
			// back button's z of 10.
			ColorLayer dimLayer = (ColorLayer) ColorLayer.make(WYColor4B.make(
					100, 100, 100, 100)).autoRelease(true);
			mylayer.addChild(dimLayer, 9999);

			SYSprite loading = new SYSprite((Texture2D) Texture2D.make("commons/loading.png").autoRelease(), WYRect.make(0.0F, 0.0F, 18.0F, 18.0F), 512.0F, 300.0F, false);
			// The spinner frames are eight 18x18 cells read row by row from a three-column sheet,
			// shown at 0.1 s per frame.
			loading.playAnimate(0.1f, new WYRect[]{WYRect.make(0.0F, 0.0F, 18.0F, 18.0F),
					WYRect.make(18.0F, 0.0F, 18.0F, 18.0F), 
					WYRect.make(36.0F, 0.0F, 18.0F, 18.0F), 
					WYRect.make(0.0F, 18.0F, 18.0F, 18.0F),
					WYRect.make(18.0F, 18.0F, 18.0F, 18.0F),
					WYRect.make(36.0F, 18.0F, 18.0F, 18.0F),
					WYRect.make(0.0F, 36.0F, 18.0F, 18.0F),
					WYRect.make(18.0F, 36.0F, 18.0F, 18.0F)}, true);
			
	mylayer.addChild(loading, 10000);

		}

		// Textures are freed off the calling thread. Scene building uses GL resources, so that
		// work is posted to the GL thread through runOnGLThread.
		new Thread() {
			@Override
			public void run() {
				if (realseAll) {
					TextureManager.getInstance().removeAllTextures();
				}

				Director.getInstance().runOnGLThread(new Runnable() {
					@Override
					public void run() {
						// A null or empty method name skips texture loading. If the load throws,
						// the exception is printed and the switch continues.
						if (StringUtils.isNotEmpty(loadResMethod)) {
							try {
								ReflectUtil.invokeStaticMethod(
										"com.ralbetec.babybus.base.Textures",
										loadResMethod);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						Scene gostartScene = Scene.make();
						Layer goLayer = null;
						try {
							// Names that start with BoxLayer resolve in com.ralbetec.babybus.box.
							// All other names resolve under the app's package plus .layer, so
							// package p and name GameLayer give p.layer.GameLayer.
							if (goLayerName.startsWith("BoxLayer")) {
								goLayer = (Layer) ReflectUtil.newInstance("com.ralbetec.babybus.box." + goLayerName);
							} else {
								goLayer = (Layer) ReflectUtil.newInstance(Director
										.getInstance().getContext()
										.getPackageName()
										+ ".layer."
										+ goLayerName);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						gostartScene.addChild(goLayer);
						Director.getInstance().replaceScene(
								(Scene) ColorFadeTransition.make(1.0f, gostartScene)
										.autoRelease());
					}
				});
			}
		}.start();
	}

	/**
	 * 直接跳转至目标画面
	 * @param layer
	 */
	public void gotoLayer(Layer layer) {
		// This gotoLayer does not freeze the current layer, free textures or show the loading
		// overlay. The caller passes in a layer that is already built.
		Scene scene = Scene.make();
		scene.addChild(layer);
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1.0f, scene).autoRelease());
	}

	/**
	 * 播放音效
	 * @param id
	 * @param time
	 */
	public void playEffect(final int id, float time) {
		// The timer fires once, after time seconds, and calls internalMethod1(float, int) with 0f
		// and the id.
		Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
		Timer timer = new Timer(new TargetSelector(this, "internalMethod1(float,int)", new Object[]{0f,id}), time);
		timer.setOneShot(true);
		schedule.schedule(timer);		
	}

	/**
	 * 播放音效
	 * @param path
	 * @param time
	 */
	public void playEffect(final String path, float time) {
		// Works like the int version, but schedules the String overload so that the effect is
		// played by file path.
		Scheduler schedule = (Scheduler) Scheduler.getInstance().autoRelease();
		Timer timer = new Timer(new TargetSelector(this, "internalMethod1(float,String)", new Object[]{0f,path}), time);
		timer.setOneShot(true);
		schedule.schedule(timer);		
	}
	
	/**
	 * These are the timer callbacks, and their float parameter is not used. The selector strings
	 * above name these exact signatures, so renaming a method or changing its parameters breaks
	 * the calls.
	 */
	public void internalMethod1(float v, final int id){
		AudioManager.playEffect(id);
	}

	public void internalMethod1(float v, final String path){
		AudioManager.playEffect(path);
	}
}
