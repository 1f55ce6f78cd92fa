package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Shows the loading overlay, runs the named Textures loader and opens the named layer, through
 * SYBo.gotoLayer.
 */
public class LoadingLayer extends SYLayer {

	/**
	 * Class name of the layer that SYBo.gotoLayer opens.
	 */
	private final String layerName;

	/**
	 * Name of the static Textures method run before that layer is made.
	 */
	private final String loadMethod;

	/**
	 * @param layerName the layer to open, e.g. "WelcomeSceneLayer" (see SYBo.gotoLayer)
	 * @param loadMethod the Textures loader to run first, e.g. "load"
	 */
	public LoadingLayer(String layerName, String loadMethod) {
		this.layerName = layerName;
		this.loadMethod = loadMethod;
		// Started once this layer is on screen, not while its scene is still being built.
		scheduleOnce(new TargetSelector(this, "gotoLayer(float)", new Object[]{0f}), 0.1f);
	}

	/**
	 * Called once, by the schedule set in the constructor; time is not used.
	 */
	public void gotoLayer(float time) {
		// This layer is passed as the one being left.
		new SYBo().gotoLayer(this, layerName, loadMethod, SYBo.REALSE_ALL, SYBo.LOADING);
	}
}
