package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.bo.BoxLayer32Bo;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * A signpost of the second series: know (7), game (8) and music (9) show their app list, other (10)
 * has none, next station (11) opens the first series.
 */
public class BoxLayer3_GuidePost2 extends SYSprite {

	BoxLayer32Bo bo;
	int type;

	public BoxLayer3_GuidePost2(BoxLayer32Bo bo, Texture2D tex, WYRect rect, int type) {
		super(tex, rect);
		this.bo = bo;
		this.type = type;
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// Type 10, and any type not listed, only plays the click.
		switch (type) {
		case 7:
			show(bo.slayer_know);
			break;
		case 8:
			show(bo.slayer_game);
			break;
		case 9:
			show(bo.slayer_music);
			break;
		case 11:
			// Touch is turned off first, so only one tap starts the series change.
			setTouchEnabled(false);
			// Both series are loaded through the same "loadBoxLayer3" step.
			bo.gotoLayer(bo.layer, "BoxLayer3", "loadBoxLayer3", SYBo.REALSE_ALL, SYBo.LOADING);
			break;
		default:
			break;
		}
		return true;
	}

	/** Shows the list, flattens the other two and moves the marker beside this post. */
	private void show(BoxLayer3_AppScrollerLayer list) {
		// Exactly one of the three ends at scaleY 1. A list that is none of them would flatten all
		// three.
		bo.slayer_know.setScaleY(list == bo.slayer_know ? 1 : 0);
		bo.slayer_game.setScaleY(list == bo.slayer_game ? 1 : 0);
		bo.slayer_music.setScaleY(list == bo.slayer_music ? 1 : 0);
		// The marker keeps its x and takes this post's y.
		bo.selected.setPosition(bo.selected.getPositionX(), getPositionY());
	}
}
