/*
 * Checks the shared helpers. RHelper ids must name resources that load, the CommonUtils field
 * readers must trim, convert and fall back, dip2px must round, and both command dispatchers must
 * split and reject strings the same way. Errors are counted as ERROR entries under
 * CommonUtils.LOG_SDK.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.IAdBase;
import ad.impl.AdDemo;

import android.app.Application;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import sdk.ISdkBase;
import sdk.impl.SdkDemo;

/** The resources RHelper names, and the parsing rules that every command rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * Set by the overridden handlers to the fields a command was dispatched with. Null means
	 * nothing was dispatched.
	 */
	private String[] tSeen;

	private static long errors() {
		// Counts only ERROR-level entries, so info lines under the same tag do not change the
		// counts.
		return ShadowLog.getLogsForTag(CommonUtils.LOG_SDK).stream().filter(item -> item.type == Log.ERROR).count();
	}

	@Test
	public void rHelperIdsNameResourcesThatLoad() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("再按一次退出游戏", app.getString(RHelper.string_on_back_pressed()));
		assertEquals("提示", app.getString(RHelper.string_alert_dialog_title()));
		View layout = LayoutInflater.from(app).inflate(RHelper.layout_splash_dialog(), null);
		assertEquals(RHelper.id_layout(), layout.getId());
		assertNotNull(layout.findViewById(RHelper.id_tipsView()));
		// Compares only the part after the package prefix, so the check holds for any app package.
		assertEquals("style/Splash", app.getResources().getResourceName(RHelper.style_Splash()).split(":")[1]);
	}

	@Test
	public void fieldReadersTrimAndFallBackWithAnError() {
		// Index 0 is the command name. The readers take an index into this array.
		String[] tFields = {"cmd", " a ", "12", "true", "True", "x"};
		// Surrounding spaces are trimmed away.
		assertEquals("a", CommonUtils.getStr(tFields, 1, null));
		assertEquals(12, CommonUtils.getInt(tFields, 2, null));
		assertTrue(CommonUtils.getBool(tFields, 3, null));
		// Only the exact lower-case true reads as true. True reads as false with no error.
		assertFalse(CommonUtils.getBool(tFields, 4, null));
		assertEquals(0, errors());
		// Index 6 is past the end, so a missing field gives an empty string and logs an error.
		assertEquals("", CommonUtils.getStr(tFields, 6, null));
		// x is not a number, so the reader gives 0 and logs an error.
		assertEquals(0, CommonUtils.getInt(tFields, 5, null));
		assertFalse(CommonUtils.getBool(tFields, 6, null));
		// One error each for the empty string, the 0 and the false above.
		assertEquals(3, errors());
	}

	@Test
	@Config(qualifiers = "ldpi")
	public void dip2pxRoundsToNearest() {
		// ldpi density is 0.75. 1 dp is 0.75 px, which rounds up to 1, so the result is not
		// truncated.
		assertEquals(1, CommonUtils.dip2px(RuntimeEnvironment.getApplication(), 1));
		// 3 dp is 2.25 px, which rounds down to 2, so the result is not taken as a ceiling.
		assertEquals(2, CommonUtils.dip2px(RuntimeEnvironment.getApplication(), 3));
	}

	/** Empty fields are kept, a lone name is dispatched, and bad strings only log an error. */
	private void assertSplitsAndRejects(Consumer<String> jsCallFunc, String sName) {
		jsCallFunc.accept(sName + "||x|");
		// All four fields are kept, the trailing empty one included, and each empty field reads
		// back as a single space.
		assertArrayEquals(new String[] {sName, " ", "x", " "}, tSeen);
		jsCallFunc.accept(sName);
		assertArrayEquals(new String[] {sName}, tSeen);
		// Reset so that a dispatch by any bad string would show.
		tSeen = null;
		// Null, a blank string, a space before the name, and a longer unknown name must each log
		// one error and dispatch nothing.
		for (String sBad : new String[] {null, " ", " " + sName + "|a", sName + "X|a"}) {
			jsCallFunc.accept(sBad);
		}
		assertNull(tSeen);
		// The two valid strings log no error, so exactly four errors are counted.
		assertEquals(4, errors());
	}

	@Test
	public void adCommandsKeepEmptyFieldsAndRejectUnknownNames() {
		// showVideo only records its fields, so the split can be checked without playing anything.
		IAdBase ad = new AdDemo() {
			@Override
			public void showVideo(String[] tFuncDatas) {
				tSeen = tFuncDatas;
			}
		};
		assertSplitsAndRejects(ad::jsCallFunc, "showVideo");
	}

	@Test
	public void sdkCommandsKeepEmptyFieldsAndRejectUnknownNames() {
		// login only records its fields, so the split can be checked without any SDK call.
		ISdkBase sdk = new SdkDemo() {
			@Override
			public void login(String[] tFuncData) {
				tSeen = tFuncData;
			}
		};
		assertSplitsAndRejects(sdk::jsCallFunc, "login");
	}
}
