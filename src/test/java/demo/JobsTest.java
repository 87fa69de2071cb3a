/*
 * Drives the app through Robolectric the way the game does. It builds MainActivity, sends command
 * strings through JSBridge or straight to a backend's jsCallFunc, then runs the main Looper so
 * that posted work and SDK callbacks happen. Script answers are read from the ConchJNI log tag,
 * SDK effects from other tags, and banners from the Activity's content view. heard() drains the
 * Looper and clears the log, so each assertion sees only what the last call caused. The expected
 * lists pin the order in which each backend notifies the script.
 */
package demo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.impl.AdDemo;
import ad.impl.AdMiImpl;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import sdk.impl.SdkMi;

/** Each job as the game runs it: the launcher Activity started, then calls as the script makes them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private static Activity start() {
		// setup() takes the Activity through create, start and resume, so MainActivity has already
		// handed itself to the default ad and SDK entities.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void idle() {
		// JSBridge and every SDK callback post to the main Looper, so nothing a command causes
		// happens until this runs the queued tasks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the script heard, taken from the log, cleared after. */
	private static List<String> heard() {
		// Idling first lets posted commands and their callbacks finish before the log is read.
		idle();
		List<String> lines = logs("ConchJNI");
		// Clearing makes the next heard() return only newer script calls. It also drops the logs
		// under every other tag.
		ShadowLog.clear();
		return lines;
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static List<ATBannerView> banners(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<ATBannerView> found = new ArrayList<>();
		// Only direct children of the content view are checked, so a banner nested inside another
		// container is not counted.
		for (int i = 0; i < content.getChildCount(); ++i) {
			if (content.getChildAt(i) instanceof ATBannerView) {
				found.add((ATBannerView) content.getChildAt(i));
			}
		}
		return found;
	}

	@Test
	public void startInitialisesTopOn() {
		start();
		// Exactly one entry is expected, so starting the Activity inits TopOn once, with this app
		// id and key.
		assertEquals(asList("init appId:YOUR_TOPON_APP_ID appKey:YOUR_TOPON_APP_KEY"), logs("ATSDK"));
	}

	@Test
	public void showVideoPlaysOnFirstLoadThenFromPreloadAndFailsForEmptyPlacement() {
		start();
		// TopOn's order: show, then success, then complete with a reward.
		List<String> played = asList("notifyAdShow()", "notifyAdSuccess()", "notifyAdComplete(true)");
		JSBridge.adCallFunc("showVideo|p1");
		// The first show must play through within a single idle, though no ad was loaded before
		// it.
		assertEquals(played, heard());
		// The second show plays from the ad preloaded after the first close.
		JSBridge.adCallFunc("showVideo|p1");
		assertEquals(played, heard());
		// Without a placement field the id is empty, so the load fails. The message is AdError's
		// toString, quoted by notifyAdFail.
		JSBridge.adCallFunc("showVideo");
		assertEquals(asList("notifyAdFail(\"AdError: no ad for an empty placement id\")"), heard());
		// The failed show is over: the preload after the next close does not play by itself.
		JSBridge.adCallFunc("showVideo|p1");
		assertEquals(played, heard());
	}

	@Test
	public void showBannerAddsOneFullWidthBottomBannerUntilHidden() {
		Activity activity = start();
		JSBridge.adCallFunc("showBanner|b1");
		// A second show before any idle must still leave only one banner.
		JSBridge.adCallFunc("showBanner|b1");
		idle();
		List<ATBannerView> shown = banners(activity);
		assertEquals(1, shown.size());
		FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) shown.get(0).getLayoutParams();
		// The banner spans the full screen width at the bottom of the content FrameLayout.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, flp.width);
		assertEquals(Gravity.BOTTOM, flp.gravity);
		// LOG_SDK lines take the form [class name] message.
		assertTrue(logs("LOG_SDK").contains("[ad.impl.AdTopOnImpl] showBanner onBannerLoaded"));
		JSBridge.adCallFunc("hideBanner");
		idle();
		assertEquals(0, banners(activity).size());
		// After a hide, showing again must add a banner again.
		JSBridge.adCallFunc("showBanner|b1");
		idle();
		assertEquals(1, banners(activity).size());
		JSBridge.adCallFunc("hideBanner");
		// The test is left with no banner shown.
		idle();
	}

	@Test
	public void unknownCommandCallsNothing() {
		start();
		JSBridge.adCallFunc("playMusic|p1");
		JSBridge.sdkCallFunc("logout|7");
		// Neither name is a known command, so nothing reaches the script (RulesTest shows such
		// strings only log an error).
		assertEquals(asList(), heard());
	}

	@Test
	public void loginAnswersTheScript() {
		start();
		JSBridge.sdkCallFunc("login|7|abc");
		// The SDK entity answers through notifySdkToJs, with its string quoted.
		assertEquals(asList("notifySdkToJs(\"xxxxJsFunc|3\")"), heard());
	}

	@Test
	public void mimoAsksPermissionsPlaysVideoTwiceAndShowsBanner() {
		Activity activity = start();
		// A Mimo backend is built by hand and given the app's lifecycle order: the Application
		// first, then the Activity.
		AdMiImpl mi = new AdMiImpl();
		mi.setApplication(activity.getApplication());
		mi.onApplicationOnCreate();
		mi.setActivity(activity);
		mi.onActivityOnCreate();
		assertEquals(asList("init appId:YOUR_MIMO_APP_ID"), logs("MimoSdk"));
		// All three permissions must be asked for in one request, in this order.
		assertEquals(asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.INTERNET), asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
		// Mimo's order differs from TopOn's: complete comes before success.
		List<String> played = asList("notifyAdShow()", "notifyAdComplete(true)", "notifyAdSuccess()");
		// Drains and discards what start() produced, so only Mimo's answers are compared.
		heard();
		mi.jsCallFunc("showVideo|m1");
		assertEquals(played, heard());
		mi.jsCallFunc("showVideo|m1");
		assertEquals(played, heard());

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The last child of the content view is taken as the container the backend added for its
		// banner.
		ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		mi.jsCallFunc("showBanner|b1");
		idle();
		assertEquals(1, container.getChildCount());
		mi.jsCallFunc("hideBanner");
		// No idle comes first: the banner must be gone as soon as hideBanner returns.
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void demoBackendRewardsAtOnce() {
		AdDemo demo = new AdDemo();
		// Only the Activity is set on this backend.
		demo.setActivity(start());
		demo.jsCallFunc("showVideo|d1");
		assertEquals("测试模式直接发奖!", ShadowToast.getTextOfLatestToast());
		// AdDemo answers at once with complete, then success. There is no show or load step.
		assertEquals(asList("notifyAdComplete(true)", "notifyAdSuccess()"), heard());
	}

	@Test
	public void sdkMiInitsHandsOverAndEndsHyDJ() {
		Activity activity = start();
		SdkMi mi = new SdkMi();
		mi.setApplication(activity.getApplication());
		mi.onApplicationOnCreate();
		// The init completion is posted, so it is logged only after the idle.
		idle();
		assertTrue(logs("LOG_SDK").contains("[sdk.impl.SdkMi] onInitCompleted"));
		mi.setActivity(activity);
		mi.onActivityOnCreate();
		mi.onApplicationTerminate();
		// HyDJ must see init, then the Activity by class name, then terminate, each exactly once.
		assertEquals(asList("init appId:YOUR_APP_ID appKey:YOUR_APP_KEY", "onMainActivityCreate demo.MainActivity",
				"onTerminate"), logs("HyDJ"));
	}
}
