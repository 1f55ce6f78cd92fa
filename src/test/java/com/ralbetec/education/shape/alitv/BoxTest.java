/*
 * Robolectric tests of the app box: the series opened for this app's type, signpost switching, the
 * about page, the car image ad, the go button, the stored or fetched opening animation, seasons,
 * not-installed counts and the PNG and zip helpers. Most tests drive the game by named steps such
 * as BOX, TAP:x:y and DRAG, letting 3 seconds pass after each.
 */
package com.ralbetec.education.shape.alitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.ZipUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer2;
import com.ralbetec.babybus.box.BoxLayer3;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.BoxLayer4;
import com.ralbetec.babybus.box.bo.BoxLayer32Bo;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;
import com.ralbetec.babybus.box.sprite.BoxLayer4_FeedBack;
import com.ralbetec.education.shape.alitv.layer.WelcomeSceneLayer;
import com.sun.net.httpserver.HttpServer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs: box opens by type, guidepost switch, about and back, car ad, go to the game, stored / fetched opening animation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class BoxTest {

	ActivityController<Main> c;

	/** Starts the game at its welcome screen with these apps (key, type[, "installed"]) in the box's database. */
	void start(String... apps) {
		c = Start.launch(true);
		Start.pass(3);
		Start.apps(apps);
	}

	/** Stores a setting of the box where the game reads it. */
	static void store(String key, String value) {
		Application app = RuntimeEnvironment.getApplication();
		// Settings go to the preferences named after the package, in private mode (0).
		app.getSharedPreferences(app.getPackageName(), 0).edit().putString(key, value).commit();
	}

	void act(String step) {
		Start.act(c, step);
		Start.pass(3);
	}

	@Test
	public void boxOpensBySeriesOfThisAppsType() {
		// This app's own key with type 3 opens the first series with its game list shown, the
		// other lists flattened and the marker at the game post's height, 338.
		start(IoBo.PACKAGE_NAME + ":3");
		act("BOX");
		BoxLayer3 box = (BoxLayer3) Start.layer();
		assertEquals(338, box.bo.selected.getPositionY(), 0);
		assertEquals(1, box.bo.slayer_game.getScaleY(), 0);
		assertEquals(0, box.bo.slayer_know.getScaleY(), 0);
		start(IoBo.PACKAGE_NAME + ":7");
		act("BOX");
		// Type 7 belongs to the second series, so the box opens as BoxLayer32.
		assertTrue(Start.layer() instanceof BoxLayer32);
	}

	@Test
	public void guidepostsSwitchListAndMarkerAndNextStationSwitchesSeries() {
		start("a.k:2", "a.m:4");
		act("BOX");
		BoxLayer3 box = (BoxLayer3) Start.layer();
		// x 919 is the signpost column; 267 is the music post, which shows its list and moves the
		// marker there.
		act("TAP:919:267");
		assertEquals(267, box.bo.selected.getPositionY(), 0);
		assertEquals(1, box.bo.slayer_music.getScaleY(), 0);
		assertEquals(0, box.bo.slayer_know.getScaleY() + box.bo.slayer_game.getScaleY(), 0);
		// 197 is the other post, which has no list, so the marker stays at 267.
		act("TAP:919:197");
		assertEquals(267, box.bo.selected.getPositionY(), 0);
		// 113 is the next-station post, which swaps to the second series; there the same post
		// returns to the first.
		act("TAP:919:113");
		BoxLayer32 box2 = (BoxLayer32) Start.layer();
		act("TAP:919:338");
		assertEquals(338, box2.bo.selected.getPositionY(), 0);
		assertEquals(1, box2.bo.slayer_game.getScaleY(), 0);
		assertEquals(0, box2.bo.slayer_know.getScaleY(), 0);
		act("TAP:919:113");
		assertTrue(Start.layer() instanceof BoxLayer3);
	}

	@Test
	public void aboutOpensTheAboutPageAndBackReturnsToTheBox() {
		start(IoBo.PACKAGE_NAME + ":8");
		act("BOX");
		act("TAP:770:30");
		assertTrue(Start.layer() instanceof BoxLayer4);
		boolean mail = false;
		for (Node n : Start.layer().getChildren()) {
			// The about page must show a label holding the feedback address constant.
			mail |= n instanceof Label && ((Label) n).getText().contains(BoxLayer4_FeedBack.EMAIL);
		}
		assertTrue(mail);
		// The about page's back button returns to the series of this app's type, 8, hence
		// BoxLayer32.
		act("TAP:150:455");
		assertTrue(Start.layer() instanceof BoxLayer32);
	}

	@Test
	public void draggingAStripScrollsToItsLastAppWithoutOpeningOneAndATapThenOpensIt() {
		String[] apps = new String[10];
		// Ten type-3 apps fill the game strip; the first is this app itself and the other nine are
		// not installed.
		apps[0] = IoBo.PACKAGE_NAME + ":3";
		for (int i = 1; i < apps.length; i++) {
			apps[i] = "game.app" + i + ":3";
		}
		start(apps);
		act("BOX");
		// A drag of 1700 to the left moves more than 10, so the strip scrolls and opens nothing.
		act("DRAG:200:272:-1500:272");
		assertNull(shadowOf(c.get()).getNextStartedActivity());
		act("TAP:640:272");
		// After the scroll the last app sits under x 640; since it is not installed, it opens as a
		// store page.
		assertEquals(Uri.parse("market://details?id=game.app9"), shadowOf(c.get()).getNextStartedActivity().getData());
		// Dragging again cannot scroll past the end, so the same app stays under the tap.
		act("DRAG:640:272:-1500:272");
		act("TAP:640:272");
		assertEquals(Uri.parse("market://details?id=game.app9"), shadowOf(c.get()).getNextStartedActivity().getData());
	}

	@Test
	public void draggingTheAboutIntroUpShowsItsEndAboveTheBottomMarginAndStopsThere() {
		start();
		act("BOX");
		act("TAP:770:30");
		ScrollableLayer area = null;
		for (Node n : Start.layer().getChildren()) {
			area = n instanceof ScrollableLayer ? (ScrollableLayer) n : area;
		}
		Node intro = area.getChildren().get(0).getChildren().get(0);
		assertTrue(intro.hitTest(485, 134));
		act("DRAG:485:150:485:2150");
		assertTrue(intro.hitTest(485, 136));
		// The 2000-unit drag is stopped with the intro's lower edge between y 134 and 136.
		assertFalse(intro.hitTest(485, 134));
	}

	@Test
	public void aStoredCompleteCarImageAdIsPutOnTheCarOfEitherSeries() throws Exception {
		for (String type : new String[] { ":3", ":7" }) {
			start(IoBo.PACKAGE_NAME + type);
			// The setting's value names the image file; it is stored under the language suffix and
			// written as a complete PNG.
			store("car_ad2_img_" + DataBaseBo.getLanguage(), "car_ad_1.png");
			new File(BoxConst.SDCARD_IMG_PATH).mkdirs();
			Files.write(new File(BoxConst.SDCARD_IMG_PATH, "car_ad_1.png").toPath(), frame());
			act("BOX");
			Node car = type.equals(":3") ? ((BoxLayer3) Start.layer()).bo.car : ((BoxLayer32) Start.layer()).bo.car;
			assertEquals(BoxConst.SDCARD_IMG_PATH + "car_ad_1.png", ((Sprite) car.getChildren().get(0)).getTexture().getPath());
		}
	}

	@Test
	public void goReturnsToTheGame() {
		start();
		act("BOX");
		act("TAP:290:395");
		assertTrue(Start.layer() instanceof WelcomeSceneLayer);
	}

	/** A frame PNG (one of the built-in ones). */
	static byte[] frame() throws Exception {
		// A built-in frame from the assets serves as a complete PNG.
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("box/babybus/babybus_1.png")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		}
	}

	/** Starts the game from its opening with "anim.zip" stored as the opening animation, n frames unpacked. */
	String opening(int n) throws Exception {
		c = Start.launch(false);
		store("start_animate_" + DataBaseBo.getLanguage(), "anim.zip");
		String dir = BoxConst.SDCARD_IMG_PATH + "anim/";
		new File(dir).mkdirs();
		for (int i = 1; i <= n; i++) {
			Files.write(new File(dir, String.format("f%02d.png", i)).toPath(), frame());
		}
		Start.pass(3.5f);
		assertTrue(Start.layer() instanceof BoxLayer2);
		return dir;
	}

	static String shown() {
		return ((Sprite) Start.layer().getChildren().get(0)).getTexture().getPath();
	}

	@Test
	public void aCompleteStoredOpeningAnimationIsShown() throws Exception {
		String dir = opening(41);
		assertTrue(shown().startsWith(dir));
		// With all 41 frames present, the frame textures point into the stored folder, first and
		// last alike.
		assertEquals(dir + "f01.png", Textures.box_babybus_1.getPath());
		assertEquals(dir + "f41.png", Textures.box_babybus_41.getPath());
	}

	@Test
	public void anIncompleteOpeningAnimationIsFetchedAgainFromTheBoxServer() throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(zip)) {
			for (int i = 1; i <= 41; i++) {
				z.putNextEntry(new ZipEntry(String.format("f%02d.png", i)));
				z.write(frame());
			}
		}
		// The server listens on loopback at the port of the box host string and serves the
		// 41-frame zip at /anim.zip.
		int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.box_host_pre)).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/anim.zip", x -> {
			x.sendResponseHeaders(200, zip.size());
			x.getResponseBody().write(zip.toByteArray());
			x.close();
		});
		server.start();
		try {
			String dir = opening(40);
			// With only 40 frames, the built-in frames are shown while the zip is fetched again.
			assertTrue(shown().startsWith("box/babybus/"));
			File last = new File(dir, "f41.png");
			// The download is waited for at most 100 times 100 ms, which is ten seconds.
			for (int i = 0; i < 100 && !ImgUtil.isCompletePng(last.getPath()); i++) {
				Thread.sleep(100);
			}
			assertEquals(41, new File(dir).list().length);
			assertTrue(ImgUtil.isCompletePng(last.getPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void seasonFollowsTheStoredBackgroundNumber() {
		start();
		// An empty or 0 value gives spring, 1 summer, 2 autumn and 3 winter.
		String[][] seasons = { { "", "spring" }, { "0", "spring" }, { "1", "summer" }, { "2", "autumn" },
				{ "3", "winter" } };
		for (String[] s : seasons) {
			store("bg_" + DataBaseBo.getLanguage(), s[0]);
			// The first background is cleared before each read, so it is made afresh for the
			// stored number.
			Textures.box_bg1 = null;
			Texture2D[] bg = new BoxLayer3Bo(null).getBoxLayer3Bg();
			assertEquals("box/" + s[1] + "/bg1.png", bg[0].getPath());
			assertEquals("box/" + s[1] + "/bg2.png", bg[1].getPath());
		}
		Textures.box_bg1 = null;
		// With winter still stored, the second series' first background is winter's bg2.
		assertEquals("box/winter/bg2.png", new BoxLayer32Bo(null).getBoxLayer3Bg()[0].getPath());
		store("bg_" + DataBaseBo.getLanguage(), "4");
		Textures.box_bg1 = null;
		// An unknown number, 4, leaves the first background null.
		assertNull(new BoxLayer3Bo(null).getBoxLayer3Bg()[0]);
	}

	@Test
	public void countsShowTheAppsNotInstalledPerList() {
		// Type 2 has two uninstalled apps and one installed, type 3 has one, 5 and 10 are other, 7
		// has one and 8 has two.
		start("a.k1:2", "a.k2:2", "a.k3:2:installed", "a.g:3", "a.o:5", "b.k:7", "b.g1:8", "b.g2:8", "b.o:10");
		// The box's textures are loaded before the layers are built directly.
		Textures.loadBoxLayer3();
		BoxLayer3Bo bo = new BoxLayer3().bo;
		assertEquals("2", bo.knowsLabel.getText());
		assertEquals("1", bo.gamesLabel.getText());
		assertTrue(bo.knowsLabel.isVisible() && bo.gamesLabel.isVisible());
		// The music label, with no apps, and the other label stay hidden.
		assertFalse(bo.musicsLabel.isVisible() || bo.otherLabel.isVisible());
		BoxLayer32Bo bo2 = new BoxLayer32().bo;
		assertEquals("1", bo2.knowsLabel.getText());
		assertEquals("2", bo2.gamesLabel.getText());
		assertFalse(bo2.musicsLabel.isVisible() || bo2.otherLabel.isVisible());
	}

	@Test
	public void aPngIsCompleteOnlyWithItsSignatureAndItsEnd() throws Exception {
		byte[] png = frame();
		File f = File.createTempFile("img", ".png");
		Files.write(f.toPath(), png);
		assertTrue(ImgUtil.isCompletePng(f.getPath()));
		// Dropping the last byte removes the end, so the file is no longer complete; changing the
		// second byte below breaks the signature.
		Files.write(f.toPath(), Arrays.copyOf(png, png.length - 1));
		assertFalse(ImgUtil.isCompletePng(f.getPath()));
		png[1] = 'X';
		Files.write(f.toPath(), png);
		assertFalse(ImgUtil.isCompletePng(f.getPath()));
		f.delete();
		assertFalse(ImgUtil.isCompletePng(f.getPath()));
	}

	@Test
	public void unzipUnpacksEveryEntryIntoItsFolder() throws Exception {
		File zip = File.createTempFile("unz", ".zip");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
			z.putNextEntry(new ZipEntry("a.txt"));
			z.write('1');
			z.putNextEntry(new ZipEntry("sub/b.txt"));
			z.write('2');
		}
		File out = new File(zip.getParent(), zip.getName() + "-out");
		// The out folder is passed with a trailing slash, and nested entries get their subfolders.
		assertTrue(ZipUtil.unzip(zip, out.getPath() + "/"));
		assertEquals("1", new String(Files.readAllBytes(new File(out, "a.txt").toPath())));
		assertEquals("2", new String(Files.readAllBytes(new File(out, "sub/b.txt").toPath())));
		// A zip that does not exist makes unzip return false.
		assertFalse(ZipUtil.unzip(new File(out, "none.zip"), out.getPath()));
	}
}
