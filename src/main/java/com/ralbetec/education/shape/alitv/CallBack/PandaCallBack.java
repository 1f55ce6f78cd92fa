/*
 * Turns touch handling back on for the sprite given at construction when an engine action
 * reporting to this callback stops; start and progress events do nothing.
 */
package com.ralbetec.education.shape.alitv.CallBack;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Sprite;

public class PandaCallBack implements Action.Callback {
    Sprite sprite;

	public PandaCallBack(Sprite spite){

		this.sprite = spite;
	}

	@Override
	public void onStart(int actionId) {

	}

	@Override
	public void onStop(int actionId) {
		sprite.setTouchEnabled(true);

	}

	@Override
	public void onUpdate(int actionId, float percent) {


	}

}
