package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer2Bo;

/**
 * Opening animation; at its end BoxLayer2Bo opens the game through a LoadingLayer.
 */
public class BoxLayer2 extends SYLayer {

	public BoxLayer2() {
		// It plays the frames that loadBoxLayer1() loaded.
		new BoxLayer2Bo(this).addBabybus();
	}
}
