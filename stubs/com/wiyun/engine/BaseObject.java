/* Stand-in for the WiEngine native object base: autoRelease hands back the object itself (no native memory to manage). */
package com.wiyun.engine;

/**
 * Common base of the engine's objects. The engine's native reference counting has no part here.
 */
public abstract class BaseObject {
	public BaseObject autoRelease() {
		return this;
	}

	public BaseObject autoRelease(boolean release) {
		return this;
	}
}
