/*
 * Turns each ad or SDK event into one line of script and runs it through ConchJNI.RunJS. The tests
 * compare these exact strings.
 */
package demo;

import layaair.game.browser.ConchJNI;

import org.json.JSONObject;

/**
 * Answers the game's script: each call runs one line of script, a call of the function with the
 * same name, in the engine.
 */
public class JSBridgeCall {
	public static void notifyAdShow() {
		ConchJNI.RunJS("notifyAdShow()");
	}

	public static void notifyAdSuccess() {
		ConchJNI.RunJS("notifyAdSuccess()");
	}

	public static void notifyAdComplete(boolean bHaveReward) {
		// The boolean is joined in as the literal true or false, as in notifyAdComplete(true).
		ConchJNI.RunJS("notifyAdComplete(" + bHaveReward + ")");
	}

	public static void notifyAdFail(String sMsg) {
		// JSONObject.quote makes the message a quoted, escaped string literal, so quotes or line
		// breaks in it cannot break the call: AdError: x becomes notifyAdFail("AdError: x").
		ConchJNI.RunJS("notifyAdFail(" + JSONObject.quote(sMsg) + ")");
	}

	public static void notifySdkToJs(String sData) {
		ConchJNI.RunJS("notifySdkToJs(" + JSONObject.quote(sData) + ")");
	}
}
