package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * A signpost of the first series: know (2), game (3) and music (4) show their app list, other (5)
 * has none, next station (6) opens the second series.
 */
public class BoxLayer3_GuidePost extends SYSprite {

	BoxLayer3Bo bo;
	int type;

	public BoxLayer3_GuidePost(BoxLayer3Bo bo, Texture2D tex, WYRect rect, int type) {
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
		// Type 5, and any type not listed, only plays the click.
		switch (type) {
		case 2:
			show(bo.slayer_know);
			break;
		case 3:
			show(bo.slayer_game);
			break;
		case 4:
			show(bo.slayer_music);
			break;
		case 6:
			// Touch is turned off first, so only one tap starts the series change.
			setTouchEnabled(false);
			bo.gotoLayer(bo.layer, "BoxLayer32", "loadBoxLayer3", SYBo.REALSE_ALL, SYBo.LOADING);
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
		// The marker keeps its x and takes this post's y, which is 338 for the game post.
		bo.selected.setPosition(bo.selected.getPositionX(), getPositionY());
	}
}
