/* Stand-in for the WiEngine scene: the root node that the Director runs. */
package com.wiyun.engine.nodes;

public class Scene extends Layer {
	public static Scene make() {
		return new Scene();
	}
}
