// Stand-in for the TopOn SDK (com.anythink): a rewarded video that loads at once (an empty
// placement id fails) and plays through to the reward and close. Callbacks are posted to the main
// Looper, as the real SDK delivers them later.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
	private final String sPlacementId;
	private ATRewardVideoListener pListener;
	private boolean bReady = false;

	public ATRewardVideoAd(Context context, String placementId) {
		sPlacementId = placementId;
	}

	public void setAdListener(ATRewardVideoListener listener) {
		pListener = listener;
	}

	public boolean isAdReady() {
		return bReady;
	}

	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(sPlacementId)) {
				pListener.onRewardedVideoAdFailed(new AdError("no ad for an empty placement id"));
				return;
			}
			bReady = true;
			pListener.onRewardedVideoAdLoaded();
		});
	}

	public void show(Activity activity) {
		final boolean bHadAd = bReady;
		bReady = false;
		final ATAdInfo info = new ATAdInfo();
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!bHadAd) {
				pListener.onRewardedVideoAdPlayFailed(new AdError("no ad loaded for " + sPlacementId), info);
				return;
			}
			pListener.onRewardedVideoAdPlayStart(info);
			pListener.onReward(info);
			pListener.onRewardedVideoAdPlayEnd(info);
			pListener.onRewardedVideoAdClosed(info);
		});
	}
}
