// Stand-in for the TopOn SDK (com.anythink): init only logs; no ad network is reached.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
	public static void init(Context context, String appId, String appKey) {
		Log.i("ATSDK", "init appId:" + appId + " appKey:" + appKey);
	}
}
