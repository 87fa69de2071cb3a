// Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): a banner that loads at once (an empty id
// fails) and shows as a plain view in the given container. Callbacks are posted to the main Looper.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {
	public interface BannerLoadListener {
		void onBannerAdLoadSuccess();
		void onAdLoadFailed(int errorCode, String errorMessage);
	}

	public interface BannerInteractionListener {
		void onAdClick();
		void onAdShow();
		void onAdDismiss();
		void onRenderSuccess();
		void onRenderFail(int errorCode, String errorMessage);
	}

	private final Context pContext;
	private View pView;

	public BannerAd(Context context) {
		pContext = context;
	}

	public void loadAd(String adId, BannerLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (TextUtils.isEmpty(adId)) {
				listener.onAdLoadFailed(-1, "empty ad id");
			} else {
				listener.onBannerAdLoadSuccess();
			}
		});
	}

	public void showAd(ViewGroup container, BannerInteractionListener listener) {
		pView = new View(pContext);
		container.addView(pView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * pContext.getResources().getDisplayMetrics().density)));
		new Handler(Looper.getMainLooper()).post(() -> {
			listener.onAdShow();
			listener.onRenderSuccess();
		});
	}

	public void destroy() {
		if (pView != null && pView.getParent() != null) {
			((ViewGroup) pView.getParent()).removeView(pView);
		}
		pView = null;
	}
}
