// Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): a rewarded video that loads at once (an
// empty id fails); a show uses up the loaded ad. Callbacks are posted to the main Looper.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardVideoAd {
	public interface RewardVideoLoadListener {
		void onAdLoadSuccess();
		void onAdLoadFailed(int errorCode, String errorMessage);
	}

	public interface RewardVideoInteractionListener {
		void onAdPresent();
		void onAdClick();
		void onAdDismissed();
		void onAdFailed(String errorMessage);
		void onVideoStart();
		void onVideoPause();
		void onVideoComplete();
		void onPicAdEnd();
	}

	private boolean bLoaded = false;

	public RewardVideoAd(Context context) {
	}

	public void loadAd(String adId, RewardVideoLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(adId)) {
				listener.onAdLoadFailed(-1, "empty ad id");
				return;
			}
			bLoaded = true;
			listener.onAdLoadSuccess();
		});
	}

	public void showAd(RewardVideoInteractionListener listener) {
		final boolean bHadAd = bLoaded;
		bLoaded = false;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!bHadAd) {
				listener.onAdFailed("no ad loaded");
				return;
			}
			listener.onAdPresent();
			listener.onVideoStart();
			listener.onVideoComplete();
			listener.onAdDismissed();
		});
	}
}
