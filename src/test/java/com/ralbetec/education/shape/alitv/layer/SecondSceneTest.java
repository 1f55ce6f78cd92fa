/*
 * Reaches scene 2 before each test by way of welcome and scene 1's next button. It then checks
 * SecondSceneLayer's parts, the title, the box's shine, frame moves over the object grid, right
 * and wrong drops, a level's end, a title tap and BACK. Each object carries numi, a grid cell in
 * row numi / 4 and column numi % 4. Frame number 1 is btnLast, and each shapeList entry gets its
 * index + 2.
 */
package com.ralbetec.education.shape.alitv.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.Start;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.ralbetec.education.shape.alitv.shape_2.Scene2Shape;
import com.ralbetec.education.shape.alitv.sprite.Title;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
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

/** Jobs: scene 2's parts and title, the box's shine, grid keys, right and wrong drops, the level's end, title tap, drag, BACK. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class SecondSceneTest {
	/**
	 * Indexed by shape kind: the effect expected for an object or title of kind k is SOUNDS[k].
	 */
	static final int[] SOUNDS = { R.raw.circle, R.raw.crescent, R.raw.rectangle, R.raw.triangle };
	ActivityController<Main> c;
	SecondSceneLayer l;
	/**
	 * Read 0.1 s into scene 2; the first test expects it to be null there.
	 */
	Title early;

	/** Welcome, play, then scene 1's next button by the remote; the title is read as scene 2 starts. */
	@Before
	public void openSceneTwo() {
		c = Start.launch(true);
		Start.pass(3);
		key("DPAD_CENTER");
		Start.pass(2);
		// RIGHT moves scene 1's frame from last to next, and CENTER presses it; the layer is then
		// taken from the static instance rather than from Start.layer().
		key("DPAD_RIGHT");
		Start.act(c, "DPAD_CENTER");
		Start.pass(0.1f);
		l = SecondSceneLayer.instance;
		early = l.title;
		Start.pass(1.4f);
		assertSame(l, Start.layer());
	}

	@Test
	public void showsBoxPandaFrameEightObjectsAndAfterASecondTheTitleAndTheBoxShinesUntilStopped() {
		assertNull(early);
		assertSame(l, l.title.getParent());
		// Texture rects are compared as strings; the title shows currShape's rect and not the next
		// kind's.
		assertEquals(l.titleRects[l.currShape].toString(), l.title.getTextureRect().toString());
		assertNotEquals(l.titleRects[(l.currShape + 1) % 4].toString(), l.title.getTextureRect().toString());
		assertEquals(l.currShape.intValue(), l.box.getShape());
		int targets = 0;
		for (int i = 0; i < 8; i++) {
			Scene2Shape s = l.shapeList.get(i);
			assertSame(l, s.getParent());
			assertEquals(Coord.sprit_coord_x[i], s.getPositionX(), 0.01f);
			assertEquals(Coord.sprit_coord_y[i], s.getPositionY(), 0.01f);
			targets += s.shape == l.currShape ? 1 : 0;
		}
		assertEquals(8, l.shapeList.size());
		assertEquals(4, targets);
		for (Node n : new Node[] { l.box, l.panda, l.btnLast }) {
			assertSame(l, n.getParent());
		}
		frameOn(1, l.btnLast);
		// The box's second child shows two textures over 1.2 s while shining, and only one after
		// stopShine.
		Sprite tip = (Sprite) l.box.getChildren().get(1);
		assertEquals(2, textures(tip).size());
		l.box.stopShine();
		assertEquals(1, textures(tip).size());
	}

	@Test
	public void arrowKeysFollowTheGridRulesSkipARemovedCellAndStayOnTheirObjectAfterATappedDrop() {
		// RIGHT steps 1 to 2 to 3, DOWN goes from 3 to 7, and a second DOWN stays on 7. UP returns
		// to 3, and LEFT then UP from 2 reaches btnLast. LEFT from 1 wraps to 9, the last object.
		List<Scene2Shape> g = l.shapeList;
		key("DPAD_RIGHT");
		frameOn(2, g.get(0));
		key("DPAD_RIGHT");
		frameOn(3, g.get(1));
		key("DPAD_DOWN");
		frameOn(7, g.get(5));
		key("DPAD_DOWN");
		frameOn(7, g.get(5));
		key("DPAD_UP");
		frameOn(3, g.get(1));
		key("DPAD_LEFT");
		key("DPAD_UP");
		frameOn(1, l.btnLast);
		key("DPAD_LEFT");
		Scene2Shape last = g.get(7);
		frameOn(9, last);
		Scene2Shape t = null;
		for (Scene2Shape s : g) {
			// t ends as the last object of the current kind outside column 3, so the column-3 cell
			// of its row survives the drop.
			t = s.shape == l.currShape && s.numi % 4 < 3 ? s : t;
		}
		tap(t);
		Start.pass(3.5f);
		// The frame stays on the same object, whose number falls to 8 because the list shrank.
		frameOn(8, last);
		key("DPAD_RIGHT");
		frameOn(1, l.btnLast);
		String toward = t.numi < 4 ? "DPAD_UP" : "DPAD_DOWN";
		// a is the cell in the other row of t's column, and b is the column-3 cell of a's row.
		// From frame 1, index(a) + 1 RIGHT presses reach a. From a, the move toward t's row keeps
		// the frame on a because that cell is gone, while from b it reaches the column-3 cell of
		// t's row.
		Scene2Shape a = cell((t.numi + 4) % 8);
		Scene2Shape b = cell(a.numi / 4 * 4 + 3);
		for (int i = 0; i <= g.indexOf(a); i++) {
			key("DPAD_RIGHT");
		}
		key(toward);
		frameOn(g.indexOf(a) + 2, a);
		for (int i = g.indexOf(a); i < g.indexOf(b); i++) {
			key("DPAD_RIGHT");
		}
		key(toward);
		frameOn(g.indexOf(cell(t.numi / 4 * 4 + 3)) + 2, cell(t.numi / 4 * 4 + 3));
	}

	@Test
	public void rightDropsAreCountedAndTheFourthStartsTheAwardThenTheNextLevel() {
		int target = l.currShape;
		List<Scene2Shape> old = l.shapeList;
		for (int left = 3; left >= 0; left--) {
			Scene2Shape t = null;
			for (Scene2Shape s : l.shapeList) {
				t = t == null && s.shape == target ? s : t;
			}
			if (left == 3) {
				// The first drop goes by remote: index + 1 RIGHT presses from btnLast put the
				// frame on t, and CENTER drops it. Later drops are taps.
				for (int i = 0; i <= l.shapeList.indexOf(t); i++) {
					key("DPAD_RIGHT");
				}
				Start.act(c, "DPAD_CENTER");
			} else {
				tap(t);
			}
			Start.pass(0.5f);
			assertEquals(left, l.leftCount);
			assertNull(t.getParent());
			assertFalse(l.shapeList.contains(t));
			// num is indexed [row][column] from numi, so numi 6 clears num[1][2].
			assertEquals(0, l.num[t.numi / 4][t.numi % 4]);
			assertTrue(l.emitter.isActive());
			assertTrue(l.panda.getTexture().getPath().contains("Happy"));
			Start.pass(left > 0 ? 3.2f : 1);
		}
		assertTrue(l.isover);
		assertTrue(l.awardLayer.particle_1.isActive());
		assertEquals(R.raw.clappingsound, AudioManager.getLastEffect());
		Start.pass(3.6f);
		assertFalse(l.isover);
		// The next level takes the next kind, so target 3 gives 0; all eight objects are new and
		// every num cell is back to 1.
		assertEquals((target + 1) % 4, l.currShape.intValue());
		assertEquals(l.currShape.intValue(), l.box.getShape());
		assertEquals(l.titleRects[l.currShape].toString(), l.title.getTextureRect().toString());
		assertEquals(4, l.leftCount);
		assertEquals(8, l.shapeList.size());
		int targets = 0;
		for (Scene2Shape s : l.shapeList) {
			assertFalse(old.contains(s));
			targets += s.shape == l.currShape ? 1 : 0;
			assertEquals(1, l.num[s.numi / 4][s.numi % 4]);
		}
		assertEquals(4, targets);
		frameOn(1, l.btnLast);
	}

	@Test
	public void aDraggedWrongObjectJumpsShakesTheBoxSaddensThePandaAndGoesBack() {
		Scene2Shape w = null;
		for (Scene2Shape s : l.shapeList) {
			w = w == null && s.shape != l.currShape ? s : w;
		}
		float x = w.getPositionX(), y = w.getPositionY();
		Start.act(c, "DRAG:" + x + ":" + y + ":500:450");
		assertEquals(SOUNDS[w.shape], AudioManager.getLastEffect());
		Start.pass(0.5f);
		// Positions are compared as x,y strings, so a shift in either coordinate shows the box has
		// moved off its spot.
		assertNotEquals(Coord.box_x + "," + Coord.box_y, l.box.getPositionX() + "," + l.box.getPositionY());
		assertEquals(x, w.getPositionX(), 0.01f);
		assertEquals(y, w.getPositionY(), 0.01f);
		assertTrue(l.panda.getTexture().getPath().contains("Sad"));
		Start.pass(0.5f);
		assertEquals(Coord.box_x, l.box.getPositionX(), 0.01f);
		assertEquals(8, l.shapeList.size());
		assertEquals(4, l.leftCount);
		assertEquals(1, w.getScaleX(), 0.01f);
	}

	@Test
	public void aTappedTitlePulsesAndSaysTheShapeAndBackReturnsToSceneOne() {
		float scale = l.title.getScaleX();
		// The test expects the title at 812, 375. 0.03 s runs two 17 ms frames, since pass loops
		// while i < seconds * 60.
		Start.act(c, "TAP:812:375");
		Start.pass(0.03f);
		assertTrue(l.title.getScaleX() > scale);
		assertEquals(SOUNDS[l.currShape], AudioManager.getLastEffect());
		Start.pass(0.2f);
		assertEquals(scale, l.title.getScaleX(), 0.01f);
		key("BACK");
		Start.pass(1);
		assertTrue(Start.layer() instanceof FirstSceneLayer);
	}

	void key(String k) {
		Start.act(c, k);
		Start.pass(0.3f);
	}

	void tap(Node n) {
		Start.act(c, "TAP:" + n.getPositionX() + ":" + n.getPositionY());
	}

	/** The textures a sprite shows over 1.2 s. */
	static Set<String> textures(Sprite s) {
		Set<String> seen = new HashSet<String>();
		// Twelve samples 0.1 s apart; a set of size 2 means the texture changed at least once.
		for (int i = 0; i < 12; i++) {
			Start.pass(0.1f);
			seen.add(s.getTexture().getPath());
		}
		return seen;
	}

	Scene2Shape cell(int numi) {
		for (Scene2Shape s : l.shapeList) {
			if (s.numi == numi) {
				return s;
			}
		}
		// null when no remaining object has that numi.
		return null;
	}

	void frameOn(int n, Node at) {
		assertEquals(n, l.frameNum);
		assertEquals(at.getPositionX(), l.frame.getPositionX(), 0.5f);
		assertEquals(at.getPositionY(), l.frame.getPositionY(), 0.5f);
	}
}
