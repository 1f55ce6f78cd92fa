/*
 * Robolectric tests of the rest screen's banner and of the full-screen ad view: which page view
 * the banner shows once a page loads, how its clients route page, apk and other links, how ad
 * network events reach its listener, and when the full-screen view shows.
 */
package com.jalvatia.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.AdRequest;
import com.jalvatia.exception.PBException;
import com.ralbetec.education.shape.alitv.Main;
import com.ralbetec.education.shape.alitv.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

/** Jobs: the banner's pages (display modes), its links (page or apk), the ad network's events, the full-screen ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class FixedAdViewTest {
	Main main;

	/** The banner the rest screen puts into the Activity. */
	FixedAdView banner() {
		// The game is launched, run 5 seconds, sent to the rest screen and run 1 more second; the
		// banner is then the content frame's last child.
		ActivityController<Main> controller = Start.launch(true);
		main = controller.get();
		Start.pass(5);
		Start.act(controller, "REST");
		Start.pass(1);
		ViewGroup content = main.findViewById(android.R.id.content);
		return (FixedAdView) content.getChildAt(content.getChildCount() - 1);
	}

	@Test
	public void finishedPageShowsTheViewOfTheDisplayMode() {
		FixedAdView banner = banner();
		// Before any page has finished loading, the banner stays invisible.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		for (View page : new View[] { banner.defaultView, banner.alternateView }) {
			for (int mode = 0; mode < 2; mode++) {
				// Each round starts from an empty, invisible banner, so the checks below see only
				// what this one page load did.
				banner.removeAllViews();
				banner.setVisibility(View.INVISIBLE);
				banner.displayMode = mode;
				// With this shadow setting, the loadUrl below runs the client's page-finished
				// callbacks as if the load had succeeded.
				shadowOf((WebView) page).performSuccessfulPageLoadClientCallbacks();
				((WebView) page).loadUrl("http://127.0.0.1/ad.html");
				shadowOf(Looper.getMainLooper()).idle();
				assertEquals(View.VISIBLE, banner.getVisibility());
				assertEquals(1, banner.getChildCount());
				// Mode 0 puts the default view in and mode 1 the alternate view, whichever of the
				// two pages finished loading.
				assertSame(mode == 0 ? banner.defaultView : banner.alternateView, banner.getChildAt(0));
			}
		}
	}

	@Test
	public void pageLinkOpensBrowserAndApkLinkIsDownloaded() {
		FixedAdView banner = banner();
		ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
		List<String> fetched = new ArrayList<String>();
		for (View page : new View[] { banner.defaultView, banner.alternateView }) {
			WebViewClient client = shadowOf((WebView) page).getWebViewClient();
			// Both pages' clients handle an ordinary link themselves, returning true and starting
			// a view intent for that address.
			assertTrue(client.shouldOverrideUrlLoading((WebView) page, "http://127.0.0.1/ad/page"));
			Intent browser = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(Uri.parse("http://127.0.0.1/ad/page"), browser.getData());
			// An apk link is also handled but starts no activity; it is queued with the download
			// manager instead, and the last request is checked.
			assertTrue(client.shouldOverrideUrlLoading((WebView) page, "http://127.0.0.1/ad/game.apk"));
			assertNull(shadowOf(main).getNextStartedActivity());
			fetched.add(shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString());
		}
		assertEquals("[http://127.0.0.1/ad/game.apk, http://127.0.0.1/ad/game.apk]", fetched.toString());
	}

	@Test
	public void pageLinkFallsBackToChromeWithoutTheBrowserAndOpensNothingWithoutAnApp() throws Exception {
		FixedAdView banner = banner();
		// With activity checking on, a start that no activity resolves fails, so the unknown
		// scheme below leaves nothing started while the client still reports it handled.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (View view : new View[] { banner.defaultView, banner.alternateView }) {
			assertTrue(shadowOf((WebView) view).getWebViewClient().shouldOverrideUrlLoading((WebView) view, "adapp://open"));
			assertNull(shadowOf(main).getNextStartedActivity());
		}
		ComponentName chrome = new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main");
		// Registering a browser component that takes http views makes the page link resolve to
		// that package.
		shadowOf(main.getPackageManager()).addActivityIfNotPresent(chrome);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(main.getPackageManager()).addIntentFilterForActivity(chrome, filter);
		WebView page = (WebView) banner.alternateView;
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/ad/page");
		assertEquals("com.android.chrome", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void networkEventsReachTheBannersListener() {
		FixedAdView banner = banner();
		// An event that arrives before any listener is set must pass without a failure.
		banner.networkListener.onReceiveAd(null);
		final List<String> heard = new ArrayList<String>();
		banner.adListener = new AdViewListener() {
			public void onReceiveAd() {
				heard.add("receive");
			}

			public void onFailedToReceiveAd(PBException e) {
				heard.add("failed " + e.getCode());
			}

			public void onPresentScreen() {
				heard.add("present");
			}

			public void onDismissScreen() {
				heard.add("dismiss");
			}
		};
		banner.networkListener.onReceiveAd(null);
		banner.networkListener.onFailedToReceiveAd(null, AdRequest.ErrorCode.NO_FILL);
		banner.networkListener.onPresentScreen(null);
		// Leaving the application adds nothing to the heard list; no-fill arrives as code -400.
		banner.networkListener.onLeaveApplication(null);
		banner.networkListener.onDismissScreen(null);
		assertEquals("[receive, failed -400, present, dismiss]", heard.toString());
		assertTrue(banner.screenPresented);
	}

	@Test
	public void messageZeroShowsTheFullScreenUrl() {
		FullScreenAdView ad = new FullScreenAdView(Start.launch(true).get());
		// A message with what 1 leaves the view gone; only showAd makes it visible and loads its
		// url.
		ad.handler.sendMessage(ad.handler.obtainMessage(1, "http://127.0.0.1/other"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, ad.getVisibility());
		ad.showAd("http://127.0.0.1/full.html");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertEquals("http://127.0.0.1/full.html", shadowOf(ad.webView).getLastLoadedUrl());
	}
}
