/*
 * Checks how Main reacts to Activity pause and resume, to screen-off and screen-on broadcasts and
 * to destroy, and runs SYBgMusicButton through its four paths. The field c holds the current
 * test's controller and is read by settings, assertStopped and tap, so each of them needs a launch
 * first. For one expected state, assertStopped checks background music, effect volume, the
 * Director's pause and whether a key still moves the settings focus.
 */
package com.ralbetec.education.shape.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralbetec.babybus.base.SYBgMusicButton;
import com.ralbetec.education.shape.alitv.common.CommonData;
import com.ralbetec.education.shape.alitv.layer.SettingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

/** Jobs: Activity pause/resume, screen off/on, destroy (wake lock, Director), SYBgMusicButton's four branches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class PauseAndSoundTest {
	ActivityController<Main> c;

	/** The settings screen, which plays background music; its DPAD_DOWN moves the focus unless input is paused. */
	SettingLayer settings() {
		// After loading and 3 s on welcome, UP then CENTER opens the settings layer, which the
		// cast on return needs.
		c = Start.launch(true);
		Start.pass(3);
		Start.act(c, "DPAD_UP");
		Start.act(c, "DPAD_CENTER");
		Start.pass(1);
		assertTrue(AudioManager.isBackgroundPlaying());
		return (SettingLayer) Start.layer();
	}

	void assertStopped(SettingLayer s, boolean stopped) {
		assertEquals(stopped, AudioManager.isBackgroundPaused());
		assertEquals(!stopped, AudioManager.isBackgroundPlaying());
		// The running volume of 0.5 follows from the caller setting CommonData.effect to 50.
		assertEquals(stopped ? 0 : 0.5f, AudioManager.getEffectVolume(), 0.001f);
		assertEquals(stopped, Director.getInstance().isPaused());
		// Input counts as ignored when DPAD_DOWN leaves currentIndex unchanged; while the game
		// runs, each call changes it.
		int index = s.currentIndex;
		Start.act(c, "DPAD_DOWN");
		Start.pass(0.5f);
		assertEquals(stopped, index == s.currentIndex);
	}

	@Test
	public void pauseAndScreenOffStopMusicEffectsAndGameUntilResumed() {
		SettingLayer s = settings();
		CommonData.effect = 50;
		Start.act(c, "PAUSE");
		assertStopped(s, true);
		Start.act(c, "RESUME");
		assertStopped(s, false);
		c.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// 0.1 s of game time idles the main looper, which delivers the broadcast.
		Start.pass(0.1f);
		assertStopped(s, true);
		c.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Start.pass(0.1f);
		assertStopped(s, false);
	}

	@Test
	public void destroyReleasesWakeLockAndEndsDirector() {
		c = Start.launch(true);
		Start.pass(3);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// The controller steps through pause, stop and destroy in lifecycle order before the wake
		// lock and scene are checked.
		c.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertNull(Director.getInstance().getRunningScene());
	}

	@Test
	public void musicButtonSwitchesMusicOffAndOnThroughItsFourBranches() {
		c = Start.launch(true);
		Start.pass(3);
		// Only identity is compared, through assertSame, so any two distinct textures serve.
		Texture2D on = Texture2D.make("image/welcome/play.png");
		Texture2D off = Texture2D.make("setting/setting.png");
		AudioManager.playBackgroundMusic(R.raw.sound_bg);
		CommonData.musicIsOpen = false;
		// When it is built while music is closed, the button shows the off texture and background
		// music is not playing, although it was started two lines earlier.
		SYBgMusicButton b = new SYBgMusicButton(700, 100, on, off);
		assertSame(off, b.getTexture());
		assertFalse(AudioManager.isBackgroundPlaying());
		// Added to the current layer so that a tap at 700, 100 reaches it.
		Start.layer().addChild(b);

		tap(b, on, true, true); // off, stopped: play
		assertEquals(R.raw.touch, AudioManager.getLastEffect());
		tap(b, off, false, false); // on, playing: pause
		assertTrue(AudioManager.isBackgroundPaused());
		// Restarting music sets up the off-and-playing case for the next tap.
		AudioManager.playBackgroundMusic(R.raw.sound_bg);
		tap(b, on, true, true); // off, playing: resume
		AudioManager.stopBackgroundMusic();
		tap(b, off, false, false); // on, stopped: stop
		assertFalse(AudioManager.isBackgroundPaused());
	}

	/**
	 * Taps the button's spot at 700, 100, lets 0.1 s pass, then checks the texture, the open flag
	 * and whether music plays.
	 */
	void tap(SYBgMusicButton b, Texture2D texture, boolean open, boolean playing) {
		Start.act(c, "TAP:700:100");
		Start.pass(0.1f);
		assertSame(texture, b.getTexture());
		assertEquals(open, CommonData.musicIsOpen);
		assertEquals(playing, AudioManager.isBackgroundPlaying());
	}
}
