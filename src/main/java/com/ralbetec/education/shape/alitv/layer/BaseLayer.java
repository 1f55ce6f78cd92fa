/*
 * Base layer that turns on key input for every subclass and exposes the Const and Coord constants.
 */
package com.ralbetec.education.shape.alitv.layer;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.wiyun.engine.nodes.Layer;

public abstract class BaseLayer extends Layer implements Const,Coord {
	
	public BaseLayer(){
		setKeyEnabled(true);
	}

}
