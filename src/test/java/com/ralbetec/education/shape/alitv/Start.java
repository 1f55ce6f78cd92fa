package com.ralbetec.education.shape.alitv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.RestLayer;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: plays the host's part for the game and nothing more. It builds Main (with the
 * launchFlag extra when -DlaunchFlag=true), lets game time pass, then sends the given input through
 * the Activity and prints the running scene after the start and after each step.
 *
 * mvn -q test -Dtest=Start -Dinput=DPAD_UP,DPAD_CENTER,BACK
 *
 * Steps: a key name (DPAD_UP, DPAD_CENTER, BACK, ...), TAP:x:y (a tap at x, y in the game's
 * 1024x600 coordinates, y up), DRAG:x:y:x2:y2, WAIT:seconds, PAUSE and RESUME (the Activity), and
 * two examples of the box framework's callers: BOX (the return button's SYBo.goBackBox) and REST
 * (Textures.loadBoxLayer3() and SYBo.gotoLayer(new RestLayer())). -Dapps=package:type,... fills the
 * box's database first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class Start {

	@Test
	public void start() {
		ActivityController<Main> controller = launch(Boolean.getBoolean("launchFlag"));
		// Waits 12 s by default, which is enough for the plain start to reach the welcome (11.5
		// s).
		pass(Float.parseFloat(System.getProperty("wait", "12")));
		if (System.getProperty("apps") != null) {
			apps(System.getProperty("apps").split(","));
		}
		print("start");
		for (String step : System.getProperty("input", "").split(",")) {
			if (!step.trim().isEmpty()) {
				act(controller, step.trim());
				// Each step gets 3 s of game time by default (-Dstep) before the screen is
				// printed.
				pass(Float.parseFloat(System.getProperty("step", "3")));
				// Any Activity launched by the step is printed as its intent URI.
				Intent opened = shadowOf(controller.get()).getNextStartedActivity();
				if (opened != null) {
					System.out.println("-- opened: " + opened.toUri(0));
				}
				print(step.trim());
			}
		}
	}

	public static ActivityController<Main> launch(boolean launchFlag) {
		Intent intent = new Intent();
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		return Robolectric.buildActivity(Main.class, intent).setup();
	}

	/** Puts these apps (package:type[:installed]) into the box's database in place of what it held. */
	public static void apps(String... apps) {
		DataBaseBo.getAppList2(0);
		Application app = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = app.openOrCreateDatabase(DataBaseBo.DB_NAME, 0, null);
		db.execSQL("DELETE FROM " + DataBaseBo.TABLE_APP);
		for (String a : apps) {
			// f[0] is used as both key and name, and f[1] is parsed as the type. A third field of
			// any value marks the package installed. A missing type throws.
			String[] f = a.split(":");
			db.execSQL("INSERT INTO " + DataBaseBo.TABLE_APP + " (key, name, type) VALUES (?, ?, ?)",
					new Object[] { f[0], f[0], Integer.valueOf(f[1]) });
			if (f.length > 2) {
				PackageInfo pi = new PackageInfo();
				pi.packageName = f[0];
				shadowOf(app.getPackageManager()).installPackage(pi);
			}
		}
		db.close();
	}

	/** Lets game time pass, one frame at a time, and names each screen that comes up meanwhile. */
	public static void pass(float seconds) {
		// Each frame is 17 ms, so 1 s of game time is 1020 ms of looper time. A fraction always
		// runs at least one frame: 0.01 s gives 0.6, which still runs frame 0.
		for (int i = 0; i < seconds * 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
			// The game's own background threads (scene loading, downloads) finish before the next
			// frame, as they would on a device long before a user looks again.
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Only threads whose class lies under com.ralbetec are joined, so a plain
				// java.lang.Thread is not waited for. Each join gives up after 5 s, so a stuck
				// thread slows the run rather than hanging it.
				if (thread.getClass().getName().startsWith("com.ralbetec")) {
					try {
						thread.join(5000);
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			Layer now = layer();
			// Only changes are printed. shown is static and never reset.
			if (now != null && now != shown) {
				shown = now;
				System.out.println("-- screen: " + now.getClass().getSimpleName());
			}
		}
	}

	static Layer shown;

	public static void act(ActivityController<Main> controller, String step) {
		// A user's inputs are at least 300 ms apart in real time, as scene 1's tap filter expects.
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		Main main = controller.get();
		// Fields are split on ':'. TAP needs two numbers, DRAG four and WAIT one; fewer throw.
		String[] p = step.split(":");
		if (p[0].equals("TAP")) {
			touch(main, MotionEvent.ACTION_DOWN, p[1], p[2]);
			touch(main, MotionEvent.ACTION_UP, p[1], p[2]);
		} else if (p[0].equals("DRAG")) {
			touch(main, MotionEvent.ACTION_DOWN, p[1], p[2]);
			touch(main, MotionEvent.ACTION_MOVE, p[3], p[4]);
			touch(main, MotionEvent.ACTION_UP, p[3], p[4]);
		} else if (p[0].equals("WAIT")) {
			pass(Float.parseFloat(p[1]));
		} else if (p[0].equals("PAUSE")) {
			controller.pause();
		} else if (p[0].equals("RESUME")) {
			controller.resume();
		} else if (p[0].equals("BOX")) {
			new SYBo().goBackBox(0, layer());
		} else if (p[0].equals("REST")) {
			Textures.loadBoxLayer3();
			new SYBo().gotoLayer(new RestLayer());
		} else {
			// Any other step is taken as a key name. An unknown name becomes KEYCODE_UNKNOWN
			// rather than failing.
			int code = KeyEvent.keyCodeFromString("KEYCODE_" + p[0]);
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		}
	}

	/** A touch at game coordinates (1024x600, y up), turned into the view's pixels. */
	static void touch(Main main, int action, String x, String y) {
		float w = main.surfaceView.getWidth();
		float h = main.surfaceView.getHeight();
		long now = SystemClock.uptimeMillis();
		// x scales by width/1024, and y is flipped because the game's y points up. On a 1024x600
		// view, (700, 100) becomes pixel (700, 500).
		MotionEvent event = MotionEvent.obtain(now, now, action, Float.parseFloat(x) * w / 1024,
				h - Float.parseFloat(y) * h / 600, 0);
		main.surfaceView.dispatchTouchEvent(event);
		// obtain takes the event from a shared pool, so it is handed back once dispatched.
		event.recycle();
	}

	/** The running scene's layer: its first child. */
	public static Layer layer() {
		Node scene = Director.getInstance().getRunningScene();
		// Returns null when no scene runs or the scene has no children. The cast assumes the first
		// child is a Layer.
		return scene == null || scene.getChildren().isEmpty() ? null : (Layer) scene.getChildren().get(0);
	}

	static void print(String step) {
		Layer layer = layer();
		System.out.println("== after " + step + ": " + (layer == null ? "no scene" : layer.getClass().getSimpleName()));
		if (layer != null) {
			for (Node child : layer.getChildren()) {
				print(child, "  ");
			}
		}
	}

	static void print(Node node, String indent) {
		StringBuilder line = new StringBuilder(indent).append(node.getClass().getSimpleName());
		if (node instanceof Sprite && ((Sprite) node).getTexture() != null) {
			line.append(" ").append(((Sprite) node).getTexture().getPath());
		}
		if (node instanceof Label) {
			line.append(" \"").append(((Label) node).getText()).append("\"");
		}
		line.append(String.format(" at (%.0f, %.0f)", node.getPositionX(), node.getPositionY()));
		if (!node.isVisible()) {
			line.append(" hidden");
		}
		System.out.println(line);
		// At most three levels below the layer are printed, at indents of 2, 4 and 6 spaces.
		if (indent.length() < 6) {
			for (Node child : node.getChildren()) {
				print(child, indent + "  ");
			}
		}
	}
}
