/*
 * Runs the preload task once, on the calling thread, against a Robolectric web view and checks
 * which URL it loaded. It shares the package of c_2, whose static accessor is package-private.
 */
package com.mintegral.msdk.reward.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplatePreloadTaskTest {
	@Test
	public void runLoadsTheCampaignTemplateIntoTheWebView() {
		WindVaneWebView webView = new WindVaneWebView(RuntimeEnvironment.getApplication());
		CampaignEx campaign = new CampaignEx("file:///android_asset/reward-template.html");
		// The test asserts only on the loaded URL, whatever the other arguments are.
		new TemplatePreloadTask(new c_2(), true, webView, campaign, new ArrayList(), "unit1", null, "tag").run();
		// The download manager resolves an address to itself, and c_2's accessor loads the
		// resolved address. So the last loaded URL must equal the campaign's template address.
		assertEquals("file:///android_asset/reward-template.html", shadowOf(webView).getLastLoadedUrl());
	}
}
