/* Stand-in for the WiEngine action base: runs on a node tick by tick, tells its Callback of start, updates and a completed end. */
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

/**
 * An action run by the Director's frame loop on its target node. Starting it again (in a Sequence,
 * a Repeat, or a new runAction) runs it afresh.
 */
public abstract class Action extends BaseObject {
	/** Hears an action's start, each update (t from 0 to 1) and its end when it ran to the end. */
	public interface Callback {
		void onStart(int pointer);

		void onUpdate(int pointer, float t);

		void onStop(int pointer);
	}

	private static int nextPointer = 1;

	private final int pointer;
	private Node target;
	private Callback callback;
	private boolean done;

	protected Action() {
		synchronized (Action.class) {
			pointer = nextPointer++;
		}
	}

	/** A number that tells this action apart from every other one. */
	public int getPointer() {
		return pointer;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public Node getTarget() {
		return target;
	}

	/** True once the action ran to its end. */
	public boolean isDone() {
		return done;
	}

	/** Starts (or restarts) the action on the target. */
	public void start(Node target) {
		this.target = target;
		done = false;
		if (callback != null) {
			callback.onStart(pointer);
		}
	}

	/**
	 * Advances the action by dt seconds; once it has ended, returns the part of dt it did not use.
	 */
	public abstract float step(float dt);

	protected void updated(float t) {
		if (callback != null) {
			callback.onUpdate(pointer, t);
		}
	}

	/** Marks the action ended and tells the callback. */
	protected void finish() {
		done = true;
		if (callback != null) {
			callback.onStop(pointer);
		}
	}
}
