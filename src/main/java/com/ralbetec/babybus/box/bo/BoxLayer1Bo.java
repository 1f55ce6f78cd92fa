package com.ralbetec.babybus.box.bo;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.types.WYColor3B;

import java.util.Calendar;

public class BoxLayer1Bo extends SYBo implements BoxConst {

	BoxLayer1 layer;
	
	public BoxLayer1Bo( BoxLayer1 layer){
		this.layer = layer;
	}
	
	/**
	 * 添加版权文字
	 */
	public void addCopyright(){
		
		Calendar cal = Calendar.getInstance();
		
		// The closing year comes from Calendar when this runs, so the text stays current without a
		// code change.
		Label label = SYLabel.make("Copyright© 2010 -" + cal.get(Calendar.YEAR)
				+ " Example Kids Studio.All Rights Reserved.", 22);
		label.setScale( 1.5f, 1.3f);
		label.setPosition(512,62.5f);
		label.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(label);
	}
}
