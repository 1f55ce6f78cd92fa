package com.ralbetec.babybus.baseex;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Frame rects of zwoptex atlases, read through the engine's ZwoptexManager; each plist is loaded
 * once, under its own path as the name.
 */
public class SYZwoptexManager {

	private static final Set<String> loaded = new HashSet<String>();

	/**
	 * The rect of frameName in the atlas described by the asset plist plistPath.
	 */
	public static synchronized WYRect getFrameRect(String plistPath, String frameName) {
		// Each plist path is added once; later calls skip straight to the lookup.
		if (!loaded.contains(plistPath)) {
			// Only the rects are asked for here; the callers pass the atlas texture to their sprites.
			ZwoptexManager.addZwoptex(plistPath, plistPath, false, (Texture2D) null);
			loaded.add(plistPath);
		}
		// The plist path is also the atlas name it was added under.
		return ZwoptexManager.getFrameRect(plistPath, frameName);
	}
}
