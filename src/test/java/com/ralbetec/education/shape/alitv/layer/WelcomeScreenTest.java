/*
 * Checks the welcome screen of Main under Robolectric. D-pad keys move a frame between points
 * (500, 250) and (930, 550), and CENTER or a tap at those points opens the first scene or
 * settings. Tapping the wl_panada sprite plays R.raw.miaomiao and turns off its touch for a while,
 * and BACK finishes the activity. welcome() starts a fresh activity each time and waits three
 * seconds before returning the current layer.
 */
package com.ralbetec.education.shape.alitv.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.Start;
import com.ralbetec.education.shape.alitv.sprite.wl_panada;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs: welcome screen — D-pad frame, CENTER or a tap on play / settings, the panda's name, BACK leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class WelcomeScreenTest {
	ActivityController<Main> c;

	WelcomeSceneLayer welcome() {
		c = Start.launch(true);
		Start.pass(3);
		return (WelcomeSceneLayer) Start.layer();
	}

	/**
	 * Each input gets its own wait, because the screens below take different times to appear.
	 */
	void step(String input, float seconds) {
		Start.act(c, input);
		Start.pass(seconds);
	}

	@Test
	public void keysMoveTheFrameAndCenterOpensWhatItFrames() {
		WelcomeSceneLayer w = welcome();
		step("DPAD_UP", 0.5f);
		assertEquals(930, w.frame.getPositionX(), 1);
		assertEquals(550, w.frame.getPositionY(), 1);
		step("DPAD_DOWN", 0.5f);
		assertEquals(500, w.frame.getPositionX(), 1);
		assertEquals(250, w.frame.getPositionY(), 1);
		step("DPAD_CENTER", 1);
		// One second after CENTER, the first scene is not yet shown, but one second later it is,
		// so it takes between one and two seconds to open.
		assertFalse(Start.layer() instanceof FirstSceneLayer);
		Start.pass(1);
		assertTrue(Start.layer() instanceof FirstSceneLayer);

		welcome();
		step("DPAD_UP", 0.5f);
		step("DPAD_CENTER", 1);
		assertTrue(Start.layer() instanceof SettingLayer);
	}

	@Test
	public void tapsOnPlayAndSettingsOpenTheirScreens() {
		welcome();
		step("TAP:930:550", 1);
		assertTrue(Start.layer() instanceof SettingLayer);
		welcome();
		// Two seconds, since opening the first scene takes more than one.
		step("TAP:500:250", 2);
		assertTrue(Start.layer() instanceof FirstSceneLayer);
	}

	@Test
	public void pandaTapSaysItsNameOnceUntilTheAnimationEnds() {
		wl_panada panda = null;
		for (Node n : welcome().getChildren()) {
			// Keeps the last wl_panada child. If there is none, panda stays null and the asserts
			// below throw.
			panda = n instanceof wl_panada ? (wl_panada) n : panda;
		}
		step("TAP:200:180", 0.5f);
		assertEquals(R.raw.miaomiao, AudioManager.getLastEffect());
		assertEquals(205, panda.getTextureRect().origin.y, 0);
		step("TAP:200:180", 0.5f);
		assertEquals(R.raw.miaomiao, AudioManager.getLastEffect());
		// Touch on the sprite is still off half a second after the second tap, one second after
		// the first, and is back 1.5 seconds later.
		assertFalse(panda.isTouchEnabled());
		Start.pass(1.5f);
		assertTrue(panda.isTouchEnabled());
	}

	@Test
	public void backLeavesTheGame() {
		welcome();
		// A short wait is enough here, since the test only checks that the activity is finishing.
		step("BACK", 0.1f);
		assertTrue(c.get().isFinishing());
	}
}
