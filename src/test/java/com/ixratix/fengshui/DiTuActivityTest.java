/*
 * Checks the map screen's WebView wiring. On setup the screen loads a fixed page and sets its
 * title. The chrome client drives a progress bar that is hidden at 100. The web client replaces
 * the page with an error message on failure and loads any new link in the same view.
 */
package com.ixratix.fengshui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiTuActivityTest {
	@Test
	public void loadsTheMapWithProgressAndShowsTheErrorPageOnFailure() {
		DiTuActivity activity = Robolectric.buildActivity(DiTuActivity.class).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.webView_DiTu);
		ProgressBar bar = (ProgressBar) activity.findViewById(R.id.pb_progress);
		assertEquals("http://www.mapsite.example/ditu.htm", shadowOf(web).getLastLoadedUrl());
		assertEquals("查看地图", activity.getTitle().toString());

		// No real page loads under Robolectric, so progress is fed by hand through the clients the
		// shadow captured.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(40, bar.getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());

		// -2 is the WebViewClient host-lookup error code. The error page is loaded as data rather
		// than by URL, so the data is what gets checked.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "http://www.mapsite.example/ditu.htm");
		assertTrue(shadowOf(web).getLastLoadData().data.contains("网络错误，请检查您的设备是否联网！"));

		// Returning true means the client handles the link itself by loading it into this same
		// WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.mapsite.example/b.htm"));
		assertEquals("http://www.mapsite.example/b.htm", shadowOf(web).getLastLoadedUrl());
	}
}
