/*
 * Robolectric tests of the rest screen: the sprites it shows by day and by night, the banner it
 * adds and removes, and the dialog the back key opens. Each test sets the default time zone so
 * that the hour read through DateUtil is the one wanted, then goes from the welcome screen to the
 * rest screen.
 */
package com.ralbetec.babybus.box;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvatia.view.FixedAdView;
import com.ralbetec.babybus.base.util.DateUtil;
import com.ralbetec.babybus.box.sprite.*;
import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.Start;
import com.ralbetec.education.shape.alitv.layer.WelcomeSceneLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Jobs: the rest screen by day and night, its banner, BACK's dialog and its back button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class RestLayerTest {
	/**
	 * The zone in force before the tests, put back after each one because the tests change the
	 * process-wide default.
	 */
	final TimeZone zone = TimeZone.getDefault();
	ActivityController<Main> controller;

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Sets the default zone so that DateUtil's hour is h, then opens the rest screen from the welcome screen. */
	Node rest(int h) {
		TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
		int now = Integer.parseInt(DateUtil.getFormatDate("HH"));
		// For example, if GMT reads 15 and h is 12, the offset is (12 - 15 + 24) % 24 = 21, so the
		// local hour is 36 mod 24 = 12.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (h - now + 24) % 24));
		controller = Start.launch(true);
		Start.pass(5);
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
		Start.act(controller, "REST");
		Start.pass(1);
		assertTrue(Start.layer() instanceof RestLayer);
		return Start.layer();
	}

	static List<String> parts(Node layer) {
		List<String> parts = new ArrayList<String>();
		for (Node child : layer.getChildren()) {
			// Every child is taken as a sprite and listed by its class's simple name and its
			// texture path.
			parts.add(child.getClass().getSimpleName() + " " + ((com.wiyun.engine.nodes.Sprite) child).getTexture().getPath());
		}
		return parts;
	}

	@Test
	public void dayAndNightEachShowTheirParts() {
		assertEquals("[SYSprite box/rest/bg.png, BoxRestLayer_Day_Panda box/rest/day_panda.png, "
				+ "BoxRestLayer_Title box/rest/title.png, BoxRestLayer_Back box/rest/back_day.png]",
				parts(rest(12)).toString());
		List<String> night = parts(rest(22));
		// The star's frame number is stripped, so the list matches whichever frame is showing.
		assertEquals("[SYSprite box/rest/bg.png, SYSprite box/rest/star, BoxRestLayer_Title box/rest/title.png, "
				+ "SYSprite box/rest/night_item.png, BoxRestLayer_Night_Panda box/rest/night_panda.png, "
				+ "BoxRestLayer_Back box/rest/back_night.png]", night.toString().replaceAll("star\\d.png", "star"));
		Start.pass(0.6f);
		// After 0.6 seconds the second sprite has a different texture, so the star switches
		// frames.
		assertNotEquals(night.get(1), parts(Start.layer()).get(1));
	}

	static FixedAdView banner(Main main) {
		ViewGroup content = main.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View view = content.getChildAt(i);
			if (view instanceof FixedAdView) {
				return (FixedAdView) view;
			}
		}
		return null;
	}

	@Test
	public void bannerSitsTopRightWhileRestingAndBackButtonLeavesToWelcomeWithoutIt() {
		rest(12);
		FixedAdView banner = banner(controller.get());
		assertNotNull(banner);
		assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// The tap falls on the back button's position, 61, 558.
		Start.act(controller, "TAP:61:558");
		Start.pass(3);
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
		// Once back at the welcome screen, no banner is left in the content frame.
		assertNull(banner(controller.get()));
	}

	AlertDialog back() {
		Start.act(controller, "BACK");
		Start.pass(0.2f);
		// The back key pauses the director while its dialog shows.
		assertTrue(Director.getInstance().isPaused());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void backAsksAndNoOrCancelResumeTheScreen() {
		rest(22);
		back().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Start.pass(0.2f);
		assertFalse(Director.getInstance().isPaused());
		// Cancelling the dialog resumes the director just as the negative button does, and the
		// rest screen stays.
		back().cancel();
		Start.pass(0.2f);
		assertFalse(Director.getInstance().isPaused());
		assertTrue(Start.layer() instanceof RestLayer);
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void yesDeletesPlayTimeFileAndEndsTheGame() throws Exception {
		rest(12);
		File playtime = new File(BoxConst.SDCARD_ROOT_PATH, "playtime.ini");
		playtime.getParentFile().mkdirs();
		// A playtime file must exist first, so that its removal by the positive button can be
		// seen.
		assertTrue(playtime.createNewFile());
		back().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(playtime.exists());
		assertTrue(controller.get().isFinishing());
		// The positive button also finishes the Activity and kills the process.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
