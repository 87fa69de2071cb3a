// Stand-in for the HyDJ game SDK (com.xiaomi.hy.dj): init keeps the one instance and posts its
// completion to the main Looper; the lifecycle calls only log. No account service is reached.
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class HyDJ {
	private static final String TAG = "HyDJ";
	private static HyDJ pInst;

	public static void init(Application app, String appId, String appKey, InitCallback callback) {
		pInst = new HyDJ();
		Log.i(TAG, "init appId:" + appId + " appKey:" + appKey);
		new Handler(Looper.getMainLooper()).post(callback::onInitCompleted);
	}

	public static HyDJ getInstance() {
		return pInst;
	}

	public void onMainActivityCreate(Activity activity) {
		Log.i(TAG, "onMainActivityCreate " + activity.getClass().getName());
	}

	public void onTerminate(Application app) {
		Log.i(TAG, "onTerminate");
	}
}
