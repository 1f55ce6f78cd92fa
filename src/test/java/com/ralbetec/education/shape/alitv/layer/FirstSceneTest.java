/*
 * Opens scene 1 before each test by launching with launchFlag, waiting on welcome and pressing
 * CENTER. It then checks FirstSceneLayer's fields as keys and taps arrive. key sends one input and
 * lets 0.3 s pass, and frameOn compares frameNum and the frame's position with those of a node.
 * The tests cover frame moves, eight matches that lead to SecondSceneLayer, a tapped miss, BACK
 * and the next button, and the panda's head and doze.
 */
package com.ralbetec.education.shape.alitv.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.Start;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.ralbetec.education.shape.alitv.shape_1.Scene1Shape;
import com.ralbetec.education.shape.alitv.sprite.FloorMat;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs: scene 1's parts, frame keys, match, miss, the eighth match, next button, BACK, panda head, doze. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class FirstSceneTest {
	ActivityController<Main> c;
	FirstSceneLayer l;

	@Before
	public void openSceneOne() {
		c = Start.launch(true);
		Start.pass(3);
		key("DPAD_CENTER");
		Start.pass(2);
		l = (FirstSceneLayer) Start.layer();
	}

	@Test
	public void showsItsPartsAndArrowKeysMoveTheFrame() {
		Set<Integer> kinds = new HashSet<Integer>();
		for (Scene1Shape s : l.shapeList) {
			kinds.add(s.shape);
			assertSame(l, s.getParent());
		}
		assertEquals(4, kinds.size());
		for (Node n : new Node[] { l.currFloorMat, l.panda, l.next, l.last, l.hand, l.frame }) {
			assertSame(l, n.getParent());
		}
		// Frame numbers follow this trace: 1 is last, 2 is next, and 3 to 6 are the row's four
		// shapes. DOWN from 1 goes to 3, LEFT from 3 wraps to 6 and RIGHT from 6 wraps to 3. UP
		// from the row goes to 2, and RIGHT from 2 goes to 1.
		frameOn(1, l.last);
		key("DPAD_DOWN");
		frameOn(3, l.shapeList.get(0));
		key("DPAD_RIGHT");
		frameOn(4, l.shapeList.get(1));
		key("DPAD_LEFT");
		key("DPAD_LEFT");
		frameOn(6, l.shapeList.get(3));
		key("DPAD_RIGHT");
		frameOn(3, l.shapeList.get(0));
		key("DPAD_UP");
		frameOn(2, l.next);
		key("DPAD_RIGHT");
		frameOn(1, l.last);
	}

	@Test
	public void eachMatchFliesTheMatAndBringsANewRowAndMatAndTheEighthOpensSceneTwo() {
		for (int m = 1; m <= 8; m++) {
			FloorMat mat = l.currFloorMat;
			List<Scene1Shape> row = l.shapeList;
			key("DPAD_DOWN");
			// DOWN put the frame on index 0, so i counts RIGHT steps until the frame reaches the
			// first shape of the mat's kind; the row must hold one.
			for (int i = 0; row.get(i).shape != mat.shape; i++) {
				key("DPAD_RIGHT");
			}
			// Adds a real-time gap before the pick, per the filter noted on sleep.
			sleep();
			key("DPAD_CENTER");
			Start.pass(0.6f);
			assertEquals(m, l.shapeIndex);
			assertNull(mat.getParent());
			assertTrue(l.panda.getTexture().getPath().contains("Happy"));
			Start.pass(0.9f);
			// After 1.5 s the shapeMat sits at mat m-1's Coord spot shifted by +82, -25; for m = 1
			// that is mats_coord_x[0] + 82, mats_coord_y[0] - 25.
			assertEquals(Coord.mats_coord_x[m - 1] + 82, l.shapeMat.getPositionX(), 0.5f);
			assertEquals(Coord.mats_coord_y[m - 1] - 25, l.shapeMat.getPositionY(), 0.5f);
			if (m < 8) {
				assertNotSame(row, l.shapeList);
				assertEquals(4, l.shapeList.size());
				assertNull(row.get(0).getParent());
				Start.pass(2.5f);
				// Mats cycle through kinds: a kind-3 mat is followed by kind 0.
				assertEquals((mat.shape + 1) % 4, l.currFloorMat.shape);
				assertSame(l, l.currFloorMat.getParent());
			}
		}
		assertTrue(l.isOver);
		assertTrue(l.awardLayer.particle_1.isActive());
		assertEquals(R.raw.rewardsound, AudioManager.getLastEffect());
		// Scene 1 stays 3.5 s after the eighth match and has given way to scene 2 by 5 s.
		Start.pass(3.5f);
		assertSame(l, Start.layer());
		Start.pass(1.5f);
		assertTrue(Start.layer() instanceof SecondSceneLayer);
	}

	@Test
	public void aTappedMissShowsTheRedCrossMakesThePandaSadAndRemovesTheShape() {
		FloorMat mat = l.currFloorMat;
		Scene1Shape wrong = null;
		for (Scene1Shape s : l.shapeList) {
			// Keeps the first shape whose kind differs from the mat; once it is set, wrong no
			// longer changes.
			wrong = wrong == null && s.shape != mat.shape ? s : wrong;
		}
		Start.act(c, "TAP:" + wrong.getPositionX() + ":" + wrong.getPositionY());
		Start.pass(0.8f);
		assertSame(l, l.redCross.getParent());
		assertTrue(l.panda.getTexture().getPath().contains("Sad"));
		Start.pass(1);
		assertNull(l.redCross.getParent());
		assertNull(wrong.getParent());
		assertEquals(3, l.shapeList.size());
		assertFalse(l.shapeList.contains(wrong));
		assertSame(mat, l.currFloorMat);
		assertEquals(0, l.shapeIndex);
	}

	@Test
	public void backReturnsToWelcomeAndTheNextButtonOpensSceneTwo() {
		key("BACK");
		Start.pass(1.2f);
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
		key("DPAD_CENTER");
		Start.pass(2);
		// CENTER on welcome builds a new scene 1 layer, so l is read again.
		l = (FirstSceneLayer) Start.layer();
		Start.act(c, "TAP:" + l.next.getPositionX() + ":" + l.next.getPositionY());
		Start.pass(2);
		assertSame(l, Start.layer());
		Start.pass(1.5f);
		assertTrue(Start.layer() instanceof SecondSceneLayer);
	}

	@Test
	public void tappingThePandasHeadShowsItsExpressionAndIdlenessMakesItDoze() {
		// The test expects the panda's head at 100, 300; the touch takes effect before any game
		// time passes.
		Start.act(c, "TAP:100:300");
		assertTrue(l.head.isVisible());
		assertSame(l, l.head.getParent());
		assertFalse(l.hand.isVisible());
		Start.pass(1.2f);
		assertFalse(l.head.isVisible());
		assertTrue(l.hand.isVisible());
		Start.pass(11.3f);
		assertFalse(l.panda.isSleeping());
		// Polls in 0.1 s steps for at most 2.5 s, so the doze must begin between 12.5 and 15 s
		// after the tap.
		for (int i = 0; i < 25 && !l.panda.isSleeping(); i++) {
			Start.pass(0.1f);
		}
		assertTrue(l.panda.isSleeping());
		assertEquals(R.raw.sleep_zzz, AudioManager.getLastEffect());
	}

	void key(String k) {
		Start.act(c, k);
		Start.pass(0.3f);
	}

	/** FirstSceneLayer.touch ignores a pick within 300 ms of real time after the last one. */
	static void sleep() {
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	void frameOn(int n, Node at) {
		assertEquals(n, l.frameNum);
		assertEquals(at.getPositionX(), l.frame.getPositionX(), 0.5f);
		assertEquals(at.getPositionY(), l.frame.getPositionY(), 0.5f);
	}
}
