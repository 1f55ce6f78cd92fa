/*
 * Runs the game as a full-screen activity: onCreate sets up the engine's GL surface and Director,
 * holds a bright-screen wake lock, and records the music stream's volumes in CommonData. The first
 * scene is built once, on the first surface change, and its content depends on the launchFlag
 * intent extra. Pausing, resuming and screen-off or screen-on broadcasts silence and restore
 * background music and effects and pause or resume the Director. onDestroy releases the wake lock
 * taken in onCreate and ends the Director.
 */
package com.ralbetec.education.shape.alitv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.education.shape.alitv.common.CommonData;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
	protected Scene mScene;
	private boolean mStarted;
	PowerManager.WakeLock wakeLock;

	public boolean launchFlag = false;
	static {
		// These libraries load in the static initializer, before any engine class such as
		// WYGLSurfaceView is created in onCreate.
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	WYGLSurfaceView surfaceView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Director.getInstance().addLifecycleListener(this);
		// Scale mode and a 1024x600 base size set the logical coordinate space that layers such as
		// SettingLayerBo place sprites in.
		Director.getInstance().setScaleMode(1);
		Director.getInstance().setBaseSize(1024, 600);

		// 防止屏幕暗下去 允许后 屏幕不休眠
		PowerManager pm;
		pm = (PowerManager) getSystemService(POWER_SERVICE);
		// The lock is acquired once here and released in onDestroy, so the screen stays bright for
		// the activity's whole life.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
		wakeLock.acquire();
		//        数值越大，音量越大

		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// These static fields are written before any scene exists, so layers built later can read
		// the stream's maximum and current volume.
		CommonData.audio = audio;
		CommonData.maxSound = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		CommonData.cunSound = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		// Read here but only used in createScene, which runs later from onSurfaceChanged.
		launchFlag = getIntent().getBooleanExtra("launchFlag", false);
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(Intent.ACTION_SCREEN_OFF);
		mFilter.addAction(Intent.ACTION_SCREEN_ON);
		BroadcastReceiver mReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
					System.out.println("ACTION_SCREEN_OFF");
					com.wiyun.engine.sound.AudioManager.pauseBackgroundMusic();
					// Effects are muted by setting their volume to 0 rather than stopping them;
					// screen-on and onResume restore the level from CommonData.effect.
					com.wiyun.engine.sound.AudioManager.setEffectVolume(0f);
					Director.getInstance().pauseUI();
				} else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
					System.out.println("ACTION_SCREEN_ON");
					com.wiyun.engine.sound.AudioManager.resumeBackgroundMusic();

					// CommonData.effect is a 0 to 100 level scaled to the engine's 0 to 1 range,
					// e.g. 100 gives 1.0 and 40 gives 0.4.
					com.wiyun.engine.sound.AudioManager.setEffectVolume(1f * CommonData.effect / 100);
					Director.getInstance().resumeUI();
				}
			}
		};

		registerReceiver(mReceiver, mFilter);
	}

	protected void createScene() {

		mScene = Scene.make();

		// With launchFlag set, a LoadingLayer is built from two string resources; otherwise
		// BoxLayer1's textures are loaded before the layer that uses them is made.
		if (launchFlag) {
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),
					ResUtil.getValue(R.string.gotolayer_res)));
		} else {
			Textures.loadBoxLayer1();
			mScene.addChild(new BoxLayer1());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wakeLock.release();
		Director.getInstance().end();
	}

	@Override
	protected void onPause() {
		super.onPause();
		//停止音乐
		com.wiyun.engine.sound.AudioManager.pauseBackgroundMusic();
		com.wiyun.engine.sound.AudioManager.setEffectVolume(0f);
		MobclickAgent.onPause(Main.this);
		TCAgent.onPause(Main.this);
		Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.wiyun.engine.sound.AudioManager.resumeBackgroundMusic();

		com.wiyun.engine.sound.AudioManager.setEffectVolume(1f * CommonData.effect / 100);
		MobclickAgent.onResume(Main.this);
		TCAgent.onResume(Main.this);


		Director.getInstance().resume();
	}

	public void onDirectorEnded() {
	}


	public void onDirectorPaused() {
	}

	public void onDirectorResumed() {
	}

	public void onDirectorScreenCaptured(String savePath) {
	}


	public void onSurfaceChanged(int width, int height) {
		// The surface can change more than once, e.g. on resize; mStarted makes sure createScene
		// and runWithScene run only on the first call.
		if (!mStarted) {
			mStarted = true;
			createScene();
			Director.getInstance().runWithScene(mScene);
		}
	}

	public void onSurfaceCreated() {
	}

	public void onSurfaceDestroyed() {
	}
}
