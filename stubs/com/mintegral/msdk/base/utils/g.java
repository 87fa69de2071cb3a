// Stand-in for the Mintegral SDK (com.mintegral.msdk): its logger.
package com.mintegral.msdk.base.utils;

import android.util.Log;

public class g {
	public static void a(String tag, String msg) {
		Log.i(tag, msg);
	}
}
