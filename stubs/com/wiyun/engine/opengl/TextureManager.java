/* Stand-in for the WiEngine texture manager: the asset textures made so far, by path. */
package com.wiyun.engine.opengl;

import com.wiyun.engine.BaseObject;

import java.util.HashMap;
import java.util.Map;

public class TextureManager extends BaseObject {
	private static final TextureManager INSTANCE = new TextureManager();
	private final Map<String, Texture2D> textures = new HashMap<String, Texture2D>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	synchronized Texture2D get(String path) {
		return textures.get(path);
	}

	synchronized void put(Texture2D tex) {
		textures.put(tex.getPath(), tex);
	}

	/** Forgets every texture; the next make reads its asset again. */
	public synchronized void removeAllTextures() {
		textures.clear();
	}
}
