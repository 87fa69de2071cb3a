// Stand-in for the TopOn SDK (com.anythink): a plain banner view whose load is posted to the main
// Looper and fails for an empty unit id.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
	private String sUnitId;
	private ATBannerListener pListener;

	public ATBannerView(Context context) {
		super(context);
	}

	public void setUnitId(String unitId) {
		sUnitId = unitId;
	}

	public void setBannerAdListener(ATBannerListener listener) {
		pListener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(sUnitId)) {
				pListener.onBannerFailed(new AdError("no banner for an empty unit id"));
			} else {
				pListener.onBannerLoaded();
			}
		});
	}
}
