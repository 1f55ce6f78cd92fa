package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer4Bo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;

/**
 * The box's about page: company, version, site, mail and intro, with back and feedback buttons.
 */
public class BoxLayer4 extends SYLayer {

	public BoxLayer4() {
		// A light background, so the page's black text reads.
		addChild(ColorLayer.make(WYColor4B.make(255, 250, 235, 255)));
		// The Bo adds the buttons, logo and text over the background added above.
		BoxLayer4Bo bo = new BoxLayer4Bo(this);
		bo.addButton();
		bo.addFeedBack();
		bo.addWiyunLogo();
		bo.addInfo();
	}
}
