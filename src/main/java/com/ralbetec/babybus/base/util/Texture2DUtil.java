package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

/**
 * Textures made from PNG files in the assets.
 */
public class Texture2DUtil {

	/**
	 * A texture of an asset PNG, loaded at once, for the Textures fields that keep it.
	 */
	public static Texture2D makePNG(String path) {
		Texture2D tex = Texture2D.makePNG(path);
		// Loaded here, before any screen draws it, since the static fields keep it.
		tex.loadTexture();
		return tex;
	}

	/**
	 * A texture of an asset PNG for one use (a sprite or button made on the spot); it is
	 * auto-released instead of being kept in a field.
	 */
	public static Texture2D makePNG_Temp(String path) {
		// Auto-released and not loaded here, unlike makePNG.
		return (Texture2D) Texture2D.makePNG(path).autoRelease();
	}
}
