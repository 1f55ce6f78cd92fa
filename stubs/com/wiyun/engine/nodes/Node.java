/* Stand-in for the WiEngine scene-graph node: a real tree (z order, tags, transform, colour, visibility, input flags), no drawing. */
package com.wiyun.engine.nodes;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * Base of the node tree. Children are kept in drawing order (z ascending, then insertion order);
 * the node's size is its content size (a sprite's texture or rect, a layer's window).
 */
public class Node extends BaseObject {
	private Node parent;
	private final ArrayList<Node> children = new ArrayList<Node>();
	private int zOrder;
	private int tag = -1;
	private float x, y;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private WYColor3B color = new WYColor3B(255, 255, 255);
	private int alpha = 255;
	private boolean visible = true;
	private boolean enabled = true;
	private boolean touchEnabled;
	private boolean keyEnabled;
	private int touchPriority;
	private boolean noDraw;
	private float width, height;
	private boolean running;
	boolean actionsPaused;

	// ---- tree ----

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, child.tag);
	}

	public void addChild(Node child, int z, int tag) {
		if (child.parent != null) {
			throw new IllegalStateException("child already has a parent: " + child);
		}
		child.parent = this;
		child.tag = tag;
		insert(child, z);
		if (running) {
			child.onEnter();
		}
	}

	private void insert(Node child, int z) {
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
	}

	/** Removes the child; with cleanup its (and its subtree's) actions and timers stop. */
	public void removeChild(Node child, boolean cleanup) {
		if (child == null || !children.remove(child)) {
			return;
		}
		if (child.running) {
			child.onExit();
		}
		if (cleanup) {
			child.cleanup();
		}
		child.parent = null;
	}

	public Node getChild(int tag) {
		for (Node child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	/** The children in drawing order (a copy). */
	public ArrayList<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public void reorderChild(Node child, int z) {
		if (children.remove(child)) {
			insert(child, z);
		}
	}

	public Node getParent() {
		return parent;
	}

	public void setZOrder(int z) {
		if (parent != null) {
			parent.reorderChild(this, z);
		} else {
			zOrder = z;
		}
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	/** Called when the node joins the running scene. */
	public void onEnter() {
		running = true;
		for (Node child : getChildren()) {
			child.onEnter();
		}
	}

	/** Called when the node leaves the running scene. */
	public void onExit() {
		running = false;
		for (Node child : getChildren()) {
			child.onExit();
		}
	}

	public boolean isRunning() {
		return running;
	}

	/** Stops the actions and node timers of this node and its subtree. */
	void cleanup() {
		Director.getInstance().removeActions(this);
		Scheduler.getInstance().unscheduleOwner(this);
		for (Node child : children) {
			child.cleanup();
		}
	}

	// ---- geometry ----

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float ax, float ay) {
		anchorX = ax;
		anchorY = ay;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	/** Multiplies the current scale by the factor. */
	public void scale(float factor) {
		setScale(scaleX * factor, scaleY * factor);
	}

	public void setScaleY(float sy) {
		scaleY = sy;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	/** Rotation in degrees, clockwise. */
	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setContentSize(float w, float h) {
		width = w;
		height = h;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** Maps a point of the window (GL coordinates, y up) into this node's own space. */
	WYPoint convertToNodeSpace(float gx, float gy) {
		if (parent != null) {
			WYPoint p = parent.convertToNodeSpace(gx, gy);
			gx = p.x;
			gy = p.y;
		}
		float dx = gx - x, dy = gy - y;
		double r = Math.toRadians(rotation);
		float lx = (float) (dx * Math.cos(r) - dy * Math.sin(r));
		float ly = (float) (dx * Math.sin(r) + dy * Math.cos(r));
		lx = scaleX == 0 ? Float.NaN : lx / scaleX;
		ly = scaleY == 0 ? Float.NaN : ly / scaleY;
		return new WYPoint(lx + anchorX * width, ly + anchorY * height);
	}

	/** This node's box in its parent's space, rotation left out: left, bottom, right, top. */
	float[] boundsInParent() {
		float left = x - anchorX * width * scaleX, bottom = y - anchorY * height * scaleY;
		return new float[] { left, bottom, left + width * scaleX, bottom + height * scaleY };
	}

	/** True when the window point (GL coordinates) falls inside this node's bounds. */
	public boolean hitTest(float gx, float gy) {
		WYPoint p = convertToNodeSpace(gx, gy);
		return p.x >= 0 && p.x <= width && p.y >= 0 && p.y <= height;
	}

	// ---- look ----

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	/** Opacity, 0 to 255. */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setNoDraw(boolean noDraw) {
		this.noDraw = noDraw;
	}

	// ---- input ----

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/** Among nodes under the same touch, a higher priority gets it first. */
	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	int getTouchPriority() {
		return touchPriority;
	}

	public void setKeyEnabled(boolean enabled) {
		keyEnabled = enabled;
	}

	public boolean isKeyEnabled() {
		return keyEnabled;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean wyKeyDown(KeyEvent event) {
		return false;
	}

	// ---- actions and timers ----

	public void runAction(Action action) {
		Director.getInstance().addAction(this, action);
	}

	public void stopAction(Action action) {
		Director.getInstance().removeAction(action);
	}

	public void stopAllActions() {
		Director.getInstance().removeActions(this);
	}

	/** Stops this node's actions, and its children's too when includeChildren is true. */
	public void stopAllActions(boolean includeChildren) {
		stopAllActions();
		if (includeChildren) {
			for (Node child : children) {
				child.stopAllActions(true);
			}
		}
	}

	public void pauseAllActions() {
		actionsPaused = true;
	}

	/** Calls the selector once after delay seconds of game time, unless this node is cleaned up first. */
	public void scheduleOnce(TargetSelector selector, float delay) {
		Timer timer = new Timer(selector, delay);
		timer.setOneShot(true);
		timer.owner = this;
		Scheduler.getInstance().schedule(timer);
	}
}
