package com.ralbetec.education.shape.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxLayer2;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.education.shape.alitv.layer.WelcomeSceneLayer;
import com.ralbetec.education.shape.alitv.sprite.WelcomeFrame;
import com.ralbetec.education.shape.alitv.sprite.wl_panada;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs: the start through Main, plain (opening, animation, welcome) and with launchFlag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class MainStartTest {

	@Test
	public void plainStartShowsCopyrightThenAnimationThenWelcome() {
		Start.launch(false);
		// 0.5 s is 30 frames of 17 ms in Start.pass.
		Start.pass(0.5f);
		assertTrue(Start.layer() instanceof BoxLayer1);
		assertTrue(((Label) children(Start.layer(), Label.class).get(0)).getText().startsWith("Copyright"));
		// At 3.5 s in all the second box layer runs, and welcome follows by 11.5 s.
		Start.pass(3);
		assertTrue(Start.layer() instanceof BoxLayer2);
		Start.pass(8);
		assertWelcome();
	}

	@Test
	public void launchFlagGoesThroughLoadingToWelcome() {
		Start.launch(true);
		assertTrue(Start.layer() instanceof LoadingLayer);
		Start.pass(3);
		assertWelcome();
	}

	private static void assertWelcome() {
		Node welcome = Start.layer();
		assertTrue(welcome instanceof WelcomeSceneLayer);
		assertEquals(2, children(welcome, Button.class).size());
		assertEquals(1, children(welcome, wl_panada.class).size());
		assertEquals(1, children(welcome, WelcomeFrame.class).size());
		boolean title = false;
		for (Node sprite : children(welcome, Sprite.class)) {
			// |= keeps the flag once any sprite matches, so one title sprite among the children
			// suffices.
			title |= ((Sprite) sprite).getTexture().getPath().startsWith("image/welcome/title");
		}
		assertTrue(title);
	}

	/**
	 * Only direct children are scanned, and isInstance also accepts subclasses of type; the list
	 * keeps child order and is empty when nothing matches.
	 */
	private static List<Node> children(Node parent, Class<?> type) {
		List<Node> found = new ArrayList<Node>();
		for (Node child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add(child);
			}
		}
		return found;
	}
}
