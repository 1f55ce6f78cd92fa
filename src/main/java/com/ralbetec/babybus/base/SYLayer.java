package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.ralbetec.education.shape.alitv.common.Coord;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;

/**
 * Base layer of every screen: it takes the remote's keys, and its Back key calls
 * {@link #onBackButton()}.
 */
public class SYLayer extends Layer implements Const, Coord {

	public SYLayer() {
		// Without this the layer gets no key events, and Back would never reach wyKeyDown.
		setKeyEnabled(true);
	}

	/**
	 * Back calls onBackButton() and is always taken, so it never reaches the Activity's own Back
	 * handling; other keys go to the engine's default.
	 */
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			onBackButton();
			// The value onBackButton() returns is ignored here; Back counts as taken either way.
			return true;
		}
		return super.wyKeyDown(event);
	}

	/**
	 * What Back does on this screen; by default it leaves the game by finishing the Activity.
	 */
	protected boolean onBackButton() {
		((Activity) Director.getInstance().getContext()).finish();
		return true;
	}
}
