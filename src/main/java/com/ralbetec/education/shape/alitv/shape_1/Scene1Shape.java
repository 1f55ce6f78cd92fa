/*
 * Base for the first-scene shapes, each sized to 1.3 and tied to the FirstSceneLayer it belongs
 * to. shineShape pulses the sprite and keeps the running action so stopShine can halt it. jump
 * arcs the sprite onto the mat position and reports to the layer through the action's callback.
 */
package com.ralbetec.education.shape.alitv.shape_1;

import com.ralbetec.education.shape.alitv.common.BaseShape;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;

public abstract class Scene1Shape extends BaseShape {

	public Action actionJump;
	IntervalAction actionShine;
	FirstSceneLayer layer;

	protected Scene1Shape(Texture2D texture, FirstSceneLayer layer) {
		super(texture);
		this.setScale(1.3f, 1.3f);
		autoRelease();
		this.layer = layer;
	}

	@Override
	public void shineShape() {
		// ScaleTo takes duration, start and end scales: two 1-second 0.9→1.1→0.9 pulses, then 0.5
		// seconds back to 1, for 4.5 seconds in total. The scale ends at 1, not the constructor's
		// 1.3.
		IntervalAction scaleTo1 = (IntervalAction) ScaleTo.make(1.0f, 0.9f, 0.9f, 1.1f, 1.1f).autoRelease();
		IntervalAction scaleTo2 = (IntervalAction) ScaleTo.make(1.0f, 1.1f, 1.1f, 0.9f, 0.9f).autoRelease();
		IntervalAction scaleTo3 = (IntervalAction) ScaleTo.make(0.5f, 0.9f, 0.9f, 1f, 1f).autoRelease();
		actionShine = (IntervalAction) Sequence.make(scaleTo1, scaleTo2, scaleTo1, scaleTo2, scaleTo3).autoRelease();
		this.runAction(actionShine);
	}

	@Override
	public void stopShine() {
		// actionShine stays null until shineShape has run once.
		if (actionShine != null) {
			this.stopAction(actionShine);
		}
	}

	public void jump() {
		// 0.7-second jump from the current position to the mat coordinates, 200 high, one hop; the
		// layer is set as callback right after the action starts.
		actionJump = (Action) JumpTo.make(0.7f, this.getPositionX(), this.getPositionY(), xmao_mat_position_x,
				xmao_mat_position_y, 200, 1).autoRelease();
		this.runAction(actionJump);
		actionJump.setCallback(layer);
	}

}
