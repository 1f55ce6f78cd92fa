package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer1Bo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Opening screen: the copyright in black on white, then after 2 s the opening animation
 * (BoxLayer2). Its textures are loaded by Textures.loadBoxLayer1() before it is made.
 */
public class BoxLayer1 extends SYLayer {

	public BoxLayer1() {
		addChild((ColorLayer) ColorLayer.make(WYColor4B.make(255, 255, 255, 255)).autoRelease());
		new BoxLayer1Bo(this).addCopyright();
		// gotoBoxLayer2 is called once, 2 seconds later, with 0f as its time argument.
		scheduleOnce(new TargetSelector(this, "gotoBoxLayer2(float)", new Object[]{0f}), 2f);
	}

	public void gotoBoxLayer2(float time) {
		new SYBo().gotoLayer(new BoxLayer2());
	}
}
