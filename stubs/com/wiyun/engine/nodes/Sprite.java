/* Stand-in for the WiEngine sprite: a node showing a texture or a rect of it (size only, no drawing). */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private WYRect textureRect;

	public static Sprite make(Texture2D tex) {
		return new Sprite(tex);
	}

	public Sprite(Texture2D tex) {
		setTexture(tex);
	}

	public Sprite(Texture2D tex, WYRect rect) {
		texture = tex;
		setTextureRect(rect);
	}

	/** Shows the whole texture; the sprite takes its size. */
	public void setTexture(Texture2D tex) {
		texture = tex;
		textureRect = null;
		if (tex != null) {
			setContentSize(tex.getWidth(), tex.getHeight());
		}
	}

	public Texture2D getTexture() {
		return texture;
	}

	/** Shows this rect of the texture; the sprite takes the rect's size. */
	public void setTextureRect(WYRect rect) {
		textureRect = rect;
		setContentSize(rect.size.width, rect.size.height);
	}

	/** The rect of the texture shown, or null when the whole texture is. */
	public WYRect getTextureRect() {
		return textureRect;
	}
}
