/* Stand-in for the WiEngine button: shows its state node and fires its TargetSelector on a completed tap while enabled. */
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final Node normal;
	private final Node selected;
	private final Node disabled;
	private final TargetSelector selector;
	private Node shown;
	private boolean pressed;

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		return new Button(normal, selected, disabled, focused, selector);
	}

	/** The button takes the normal node's size; the state nodes may be null except normal. */
	public Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.normal = normal;
		this.selected = selected != null ? selected : normal;
		this.disabled = disabled != null ? disabled : normal;
		this.selector = selector;
		setContentSize(normal.getWidth(), normal.getHeight());
		setTouchEnabled(true);
		show(normal);
	}

	/** Makes the node the one child that shows the button's state. */
	private void show(Node node) {
		if (node == shown) {
			return;
		}
		if (shown != null) {
			removeChild(shown, false);
		}
		shown = node;
		node.setAnchor(0, 0);
		node.setPosition(0, 0);
		addChild(node, -1);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		pressed = false;
		show(enabled ? normal : disabled);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		pressed = true;
		show(selected);
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return pressed;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!pressed) {
			return false;
		}
		pressed = false;
		show(isEnabled() ? normal : disabled);
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (isEnabled() && hitTest(p.x, p.y) && selector != null) {
			selector.invoke();
		}
		return true;
	}
}
