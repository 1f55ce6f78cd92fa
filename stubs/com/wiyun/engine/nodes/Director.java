/* Stand-in for the WiEngine director: the running scene, a frame loop on the main looper (60 ticks a second of game time) advancing actions and timers, and input dispatch to the node tree. No drawing. */
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.transitions.TransitionScene;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Director {
	/** What the Activity hears of the engine and its surface. */
	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onSurfaceDestroyed();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String path);
	}

	/** Game time of one tick, in seconds. */
	private static final float FRAME = 1f / 60;

	private static final Director INSTANCE = new Director();

	private Handler handler = new Handler(Looper.getMainLooper());
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final List<Action> actions = new ArrayList<Action>();
	private Context context;
	private Scene runningScene;
	/** The scene a running transition gives way to, and the game time left until it does. */
	private Scene nextScene;
	private float transitionLeft;
	private boolean looping;
	private long nextTickAt;
	private int tickInSecond;
	private boolean paused;
	private boolean uiPaused;
	private int surfaceWidth, surfaceHeight;
	private float baseWidth, baseHeight;
	private Node touchTarget;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!looping) {
				return;
			}
			// 60 ticks a second: delays of 16 and 17 ms that add up to 1000 ms.
			tickInSecond = (tickInSecond + 1) % 60;
			nextTickAt += (tickInSecond + 1) * 1000 / 60 - tickInSecond * 1000 / 60;
			handler.postAtTime(this, nextTickAt);
			if (!paused && !uiPaused) {
				step(FRAME);
			}
		}
	};

	public static Director getInstance() {
		return INSTANCE;
	}

	/**
	 * Starts a fresh engine for a new Activity (the surface view calls it): the old loop, scenes,
	 * actions, timers, listeners and sizes are dropped.
	 */
	public void reset(Context context) {
		stopLoop();
		handler = new Handler(Looper.getMainLooper());
		dropScenes();
		listeners.clear();
		paused = false;
		uiPaused = false;
		surfaceWidth = surfaceHeight = 0;
		baseWidth = baseHeight = 0;
		this.context = context;
	}

	/** The Activity the engine runs in. */
	public Context getContext() {
		return context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	/** The surface view reports its size: listeners hear onSurfaceCreated (first time) and onSurfaceChanged. */
	public void surfaceSized(int width, int height) {
		boolean created = surfaceWidth == 0 && surfaceHeight == 0;
		surfaceWidth = width;
		surfaceHeight = height;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			if (created) {
				l.onSurfaceCreated();
			}
			l.onSurfaceChanged(width, height);
		}
	}

	// ---- sizes ----

	/** Kept for the callers; the base size alone decides the mapping here. */
	public void setScaleMode(int mode) {
	}

	/** Scenes are laid out in this size, whatever the view's size. */
	public void setBaseSize(float width, float height) {
		baseWidth = width;
		baseHeight = height;
	}

	public WYSize getWindowSize() {
		if (baseWidth > 0 && baseHeight > 0) {
			return new WYSize(baseWidth, baseHeight);
		}
		return new WYSize(surfaceWidth, surfaceHeight);
	}

	/** Maps a point of the view (pixels, y down) to the window (base size, y up). */
	public WYPoint convertToGL(float x, float y) {
		WYSize win = getWindowSize();
		float vw = surfaceWidth > 0 ? surfaceWidth : win.width;
		float vh = surfaceHeight > 0 ? surfaceHeight : win.height;
		return new WYPoint(x * win.width / vw, (vh - y) * win.height / vh);
	}

	// ---- scenes ----

	public void runWithScene(Scene scene) {
		replaceScene(scene);
		startLoop();
	}

	/**
	 * Makes the scene the running one; a transition scene gives way to its target scene once its
	 * duration has passed (the target is entered at once, so its actions and timers run meanwhile).
	 */
	public void replaceScene(Scene scene) {
		if (runningScene != null) {
			leave(runningScene);
		}
		if (nextScene != null) {
			leave(nextScene);
			nextScene = null;
		}
		touchTarget = null;
		runningScene = scene;
		if (scene instanceof TransitionScene) {
			TransitionScene t = (TransitionScene) scene;
			nextScene = t.getInScene();
			transitionLeft = t.getDuration();
			nextScene.onEnter();
		} else {
			scene.onEnter();
		}
	}

	/** The scenes leave; no action or timer is left. */
	private void dropScenes() {
		if (runningScene != null) {
			leave(runningScene);
			runningScene = null;
		}
		if (nextScene != null) {
			leave(nextScene);
			nextScene = null;
		}
		touchTarget = null;
		actions.clear();
		Scheduler.getInstance().clear();
	}

	private void leave(Scene scene) {
		if (scene.isRunning()) {
			scene.onExit();
		}
		scene.cleanup();
	}

	/** The scene now shown (a transition scene while one runs). */
	public Scene getRunningScene() {
		return runningScene;
	}

	// ---- loop ----

	/** Runs the task on the frame loop's thread (the main looper). */
	public void runOnGLThread(Runnable task) {
		handler.post(task);
	}

	/** Stops ticks and input until resume(). */
	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorResumed();
		}
	}

	/** Stops ticks and input until resumeUI() (the screen is off). */
	public void pauseUI() {
		uiPaused = true;
	}

	public void resumeUI() {
		uiPaused = false;
	}

	public boolean isPaused() {
		return paused || uiPaused;
	}

	/** Ends the engine: the loop stops and the running scene leaves. */
	public void end() {
		stopLoop();
		dropScenes();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			l.onDirectorEnded();
		}
	}

	private void startLoop() {
		if (!looping) {
			looping = true;
			tickInSecond = 0;
			nextTickAt = SystemClock.uptimeMillis() + 16;
			handler.postAtTime(tick, nextTickAt);
		}
	}

	private void stopLoop() {
		looping = false;
		handler.removeCallbacks(tick);
	}

	/** One tick of game time: the transition, the timers, then the actions. */
	private void step(float dt) {
		if (nextScene != null) {
			transitionLeft -= dt;
			if (transitionLeft <= 0) {
				runningScene = nextScene;
				nextScene = null;
			}
		}
		Scheduler.getInstance().tick(dt);
		for (Action a : new ArrayList<Action>(actions)) {
			if (!actions.contains(a) || a.getTarget() == null || a.getTarget().actionsPaused) {
				continue;
			}
			a.step(dt);
			if (a.isDone()) {
				actions.remove(a);
			}
		}
	}

	// ---- actions (called by Node) ----

	void addAction(Node target, Action action) {
		actions.remove(action);
		actions.add(action);
		action.start(target);
	}

	void removeAction(Action action) {
		actions.remove(action);
	}

	void removeActions(Node target) {
		for (Action a : new ArrayList<Action>(actions)) {
			if (a.getTarget() == target) {
				actions.remove(a);
			}
		}
	}

	// ---- input (called by the surface view) ----

	/** Key down to the key-enabled nodes of the running scene, topmost first, until one takes it. */
	public boolean onKeyDown(KeyEvent event) {
		if (isPaused() || runningScene == null) {
			return false;
		}
		Scene scene = runningScene;
		List<Node> nodes = new ArrayList<Node>();
		collect(scene, nodes, false);
		for (Node n : nodes) {
			if (runningScene != scene) {
				break;
			}
			if (n.isKeyEnabled() && n.wyKeyDown(event)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A touch goes to the touch-enabled, enabled, visible nodes under it, topmost first (higher touch
	 * priority before), until one takes it; that node then gets the moves and the end.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (isPaused() || runningScene == null) {
			return false;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touchTarget = null;
			Scene scene = runningScene;
			WYPoint p = convertToGL(event.getX(), event.getY());
			List<Node> nodes = new ArrayList<Node>();
			collect(scene, nodes, true);
			List<Node> hits = new ArrayList<Node>();
			for (Node n : nodes) {
				if (n.isTouchEnabled() && n.isEnabled() && n.hitTest(p.x, p.y)) {
					hits.add(n);
				}
			}
			Collections.sort(hits, new Comparator<Node>() {
				@Override
				public int compare(Node a, Node b) {
					return b.getTouchPriority() - a.getTouchPriority();
				}
			});
			for (Node n : hits) {
				if (runningScene != scene) {
					break;
				}
				if (n.wyTouchesBegan(event)) {
					touchTarget = n;
					return true;
				}
			}
			return false;
		}
		Node target = touchTarget;
		if (target == null) {
			return false;
		}
		if (action == MotionEvent.ACTION_MOVE) {
			target.wyTouchesMoved(event);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchTarget = null;
			target.wyTouchesEnded(event);
		}
		return true;
	}

	/** The subtree in topmost-first order: later (higher z) children before earlier ones, children before their parent. */
	private static void collect(Node node, List<Node> out, boolean visibleOnly) {
		if (visibleOnly && !node.isVisible()) {
			return;
		}
		List<Node> children = node.getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			collect(children.get(i), out, visibleOnly);
		}
		out.add(node);
	}
}
