/* Stand-in for the WiEngine zwoptex atlas manager: reads the frame rects of zwoptex plists from the assets. */
package com.wiyun.engine.utils;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.InputStream;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class ZwoptexManager {
	private static final Map<String, Map<String, WYRect>> atlases = new LinkedHashMap<String, Map<String, WYRect>>();

	/**
	 * Reads the frames of the plist in the assets under the given name. The flag and the texture are
	 * kept for the callers; only the rects are used here.
	 */
	public static synchronized void addZwoptex(String name, String plistAssetPath, boolean flag, Texture2D texture) {
		try (InputStream in = Director.getInstance().getContext().getAssets().open(plistAssetPath)) {
			atlases.put(name, parse(in));
		} catch (Exception e) {
			throw new IllegalArgumentException("zwoptex plist not readable: " + plistAssetPath, e);
		}
	}

	/** The rect of the frame in the named atlas; an unknown frame is an error. */
	public static synchronized WYRect getFrameRect(String name, String frameName) {
		Map<String, WYRect> frames = atlases.get(name);
		WYRect r = frames == null ? null : frames.get(frameName);
		if (r == null) {
			throw new IllegalArgumentException("no frame " + frameName + " in zwoptex " + name);
		}
		return r;
	}

	/** The rect of the frame in whichever loaded atlas has it. */
	public static synchronized WYRect getFrameRect(String frameName) {
		for (Map<String, WYRect> frames : atlases.values()) {
			if (frames.containsKey(frameName)) {
				return frames.get(frameName);
			}
		}
		throw new IllegalArgumentException("no frame " + frameName + " in any zwoptex");
	}

	public static synchronized void removeZwoptex(String name) {
		atlases.remove(name);
	}

	private static Map<String, WYRect> parse(InputStream in) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// The plist DTD is not fetched.
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		Element root = builder.parse(in).getDocumentElement();
		Map<String, WYRect> rects = new LinkedHashMap<String, WYRect>();
		Map<String, Element> top = dict(first(root, "dict"));
		Element frames = top.get("frames");
		if (frames == null) {
			return rects;
		}
		for (Map.Entry<String, Element> e : dict(frames).entrySet()) {
			Map<String, Element> f = dict(e.getValue());
			Element frame = f.containsKey("frame") ? f.get("frame") : f.get("textureRect");
			WYRect rect;
			if (frame != null) {
				// "{{x,y},{w,h}}"
				String[] n = frame.getTextContent().replaceAll("[{}\\s]", "").split(",");
				rect = WYRect.make(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]));
			} else {
				rect = WYRect.make(number(f.get("x")), number(f.get("y")), number(f.get("width")), number(f.get("height")));
			}
			rects.put(e.getKey(), rect);
		}
		return rects;
	}

	private static float number(Element e) {
		return e == null ? 0 : Float.parseFloat(e.getTextContent().trim());
	}

	private static Element first(Element parent, String tag) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no <" + tag + "> in plist");
	}

	/** The key/value pairs of a plist dict element. */
	private static Map<String, Element> dict(Element dict) {
		Map<String, Element> map = new LinkedHashMap<String, Element>();
		String key = null;
		for (Node n = dict.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) {
				continue;
			}
			Element e = (Element) n;
			if (e.getTagName().equals("key")) {
				key = e.getTextContent().trim();
			} else if (key != null) {
				map.put(key, e);
				key = null;
			}
		}
		return map;
	}
}
