/* Stand-in for the WiEngine texture: an image path and its size read from the PNG header (no pixels, no GL). */
package com.wiyun.engine.opengl;

import android.content.Context;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Texture2D extends BaseObject {
	private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;

	private final String path;
	private final int width;
	private final int height;

	private Texture2D(String path, int width, int height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	/** A texture of a PNG in the app's assets; a missing asset is an error naming the path. */
	public static Texture2D make(String assetPath) {
		TextureManager tm = TextureManager.getInstance();
		Texture2D tex = tm.get(assetPath);
		if (tex == null) {
			Context context = Director.getInstance().getContext();
			try (InputStream in = context.getAssets().open(assetPath)) {
				tex = read(assetPath, in);
			} catch (IOException e) {
				throw new IllegalArgumentException("texture asset not readable: " + assetPath, e);
			}
			tm.put(tex);
		}
		return tex;
	}

	/** The same as make: a PNG of the assets. */
	public static Texture2D makePNG(String assetPath) {
		return make(assetPath);
	}

	/** A texture of a PNG file on the file system. */
	public static Texture2D makeFile(String filePath) {
		try (InputStream in = new FileInputStream(filePath)) {
			return read(filePath, in);
		} catch (IOException e) {
			throw new IllegalArgumentException("texture file not readable: " + filePath, e);
		}
	}

	/** Reads width and height from the PNG signature and IHDR chunk. */
	private static Texture2D read(String path, InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(in);
		if (data.readLong() != PNG_SIGNATURE) {
			throw new IOException("not a PNG: " + path);
		}
		data.readInt();
		if (data.readInt() != 0x49484452) {
			throw new IOException("no IHDR in PNG: " + path);
		}
		return new Texture2D(path, data.readInt(), data.readInt());
	}

	/** Nothing to upload here. */
	public void loadTexture() {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** The asset or file path the texture was made from. */
	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return path + " " + width + "x" + height;
	}
}
