/*
 * Drives Main through Start on a 1024x600 landscape screen: each test launches it, waits three
 * seconds, then opens settings from the welcome screen and sends keys or taps, with one second
 * after each. One test steps the audio slider and checks that its value, CommonData.background and
 * the music volume move together, and the other checks focus moves and each way back to the
 * welcome screen.
 */
package com.ralbetec.education.shape.alitv.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;

import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.Start;
import com.ralbetec.education.shape.alitv.common.CommonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs: settings — slider steps of 5 within 0..100 (value, CommonData.background, device volume), focus, return. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class SettingsTest {
	ActivityController<Main> c;

	/**
	 * One second after every input lets the screen settle before the asserts read it.
	 */
	void step(String input) {
		Start.act(c, input);
		Start.pass(1);
	}

	SettingLayer open(int background) {
		// Set before opening, so the slider starts from a known value that each step counts from.
		CommonData.background = background;
		step("DPAD_UP");
		step("DPAD_CENTER");
		SettingLayer s = (SettingLayer) Start.layer();
		assertEquals(1, s.currentIndex);
		assertEquals(s.bo.audioSlider.getPositionX(), s.frame.getPositionX(), 1);
		return s;
	}

	void assertVolume(SettingLayer s, int value) {
		assertEquals(value, CommonData.background);
		assertEquals(value, s.bo.audioSlider.getValue(), 0);
		// The music volume is expected on a 0..15 scale, rounded down by integer division: 95
		// gives 1425/100 = 14, 100 gives 15, 50 gives 7.
		assertEquals(value * 15 / 100, CommonData.audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void sliderStepsByFiveAndIgnoresStepsPastItsBounds() {
		c = Start.launch(true);
		Start.pass(3);
		SettingLayer s = open(90);
		step("DPAD_RIGHT");
		assertVolume(s, 95);
		step("DPAD_RIGHT");
		assertVolume(s, 100);
		step("DPAD_RIGHT");
		assertVolume(s, 100);
		step("BACK");
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);

		// This works only because BACK left the welcome screen showing, and open reaches settings
		// from there by UP then CENTER.
		s = open(5);
		step("DPAD_LEFT");
		assertVolume(s, 0);
		step("DPAD_LEFT");
		assertVolume(s, 0);
	}

	@Test
	public void upDownMoveFocusAndReturnGoesBackToWelcome() {
		c = Start.launch(true);
		Start.pass(3);
		SettingLayer s = open(50);
		step("DPAD_DOWN");
		assertEquals(2, s.currentIndex);
		assertEquals(s.bo.rebtn.getPositionX(), s.frame.getPositionX(), 1);
		// With focus off the slider, RIGHT leaves the value at 50.
		step("DPAD_RIGHT");
		assertEquals(50, CommonData.background);
		step("DPAD_UP");
		assertEquals(1, s.currentIndex);
		step("DPAD_CENTER");
		assertTrue(Start.layer() == s);
		// A second UP moves focus off the slider, and CENTER there returns to the welcome screen.
		step("DPAD_UP");
		step("DPAD_CENTER");
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);

		s = open(50);
		step("DPAD_DOWN");
		step("BACK");
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
		open(50);
		step("TAP:60:530");
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
	}
}
