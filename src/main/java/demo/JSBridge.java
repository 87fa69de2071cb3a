/*
 * Takes the script's command strings and posts each one to the main Looper, where the current ad
 * or SDK entity's jsCallFunc splits and dispatches it.
 */
package demo;

import ad.AdManager;

import android.os.Handler;
import android.os.Looper;

import sdk.SdkManager;

/**
 * The script's way in: LayaNative calls these static methods by name with one "name|arg..."
 * string. The backends add views, so the call is handed to the main thread.
 */
public class JSBridge {
	public static void adCallFunc(final String sFuncData) {
		// A new Handler is made on every call, but all of them post to the same main queue, so
		// commands run in the order the script sent them. Anything jsCallFunc throws is thrown on
		// the main thread, not in the caller.
		new Handler(Looper.getMainLooper()).post(() -> AdManager.getInstance().getAdEntity().jsCallFunc(sFuncData));
	}

	public static void sdkCallFunc(final String sFuncData) {
		new Handler(Looper.getMainLooper()).post(() -> SdkManager.getInstance().getEntity().jsCallFunc(sFuncData));
	}
}
