// Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): init only logs.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

public class MimoSdk {
	public static void init(Context context, String appId) {
		Log.i("MimoSdk", "init appId:" + appId);
	}
}
