/*
 * Reward-video and banner backend for one ad SDK, using fixed app and slot ids.
 * onApplicationOnCreate initializes the SDK. onActivityOnCreate requests runtime permissions,
 * creates and preloads the video ad, and adds a bottom container for banners. Two flags link
 * showVideo to the load callbacks: a loaded ad is shown at once, otherwise the show waits for the
 * load to succeed. Video outcomes go to JSBridgeCall, while banner outcomes are only logged. The
 * arguments parsed in showVideo and showBanner are only logged, and the fixed ids are what get
 * requested.
 */
package ad.impl;

import ad.IAdBase;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

import demo.JSBridgeCall;

public class AdMiImpl extends IAdBase {
    // App Id
    private static final String APP_ID = "YOUR_MIMO_APP_ID";
    // Reward Video Ad Id
    private static final String VIDEO_ID = "YOUR_MIMO_VIDEO_ID";
    // Banner Ad Id
    private static final String BANNER_ID = "YOUR_MIMO_BANNER_ID";

    private RewardVideoAd mRewardVideoAd;
    /**
     * Set when a load succeeds and cleared when the ad is shown. While it is true, loadAd returns
     * without requesting another ad.
     */
    private boolean bVideoIsLoad = false;
    /**
     * Requests playback as soon as the pending load finishes. It is cleared after every load.
     */
    private boolean bShowVideoOnLoad = false;

    private BannerAd mBannerAd;
    private FrameLayout pBannerContainer;

    @Override
    public void onActivityOnCreate() {
        log("onActivityOnCreate begin 1.0");

        // Runtime permission checks exist from Android 6.0; below that, permissions are granted at
        // install and this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = pActivity.getApplicationContext();
            // If any one of the three is missing, all three are requested. requestPermissions
            // returns immediately, so the ads below are created without waiting for the user's
            // answer.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET};
                ActivityCompat.requestPermissions(pActivity, permissions, 0);
            }
        }

        // The ad object must exist before loadAd, which dereferences it. This preload can let the
        // first showVideo find bVideoIsLoad already true.
        mRewardVideoAd = new RewardVideoAd(pActivity);
        loadAd();

        // showBanner renders into this container, so showBanner must not run before this method.
        // BOTTOM gravity pins it to the bottom of the content area.
        pBannerContainer = new FrameLayout(pActivity);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.BOTTOM;
        pActivity.addContentView(pBannerContainer, flp);
    
        log("onActivityOnCreate end");
    }
    
    @Override
    public void onApplicationOnCreate() {
        // pApplication must already be set through setApplication.
        MimoSdk.init(pApplication, APP_ID);
    }

    private void loadAd() {
        log("loadAd bVideoIsLoad:" + bVideoIsLoad);
        if (bVideoIsLoad) {
            return;
        }
        // On success, the ad is marked ready and plays immediately if a show was requested
        // meanwhile. A load failure goes to JS as notifyAdFail only when a show was requested.
        mRewardVideoAd.loadAd(VIDEO_ID, new RewardVideoAd.RewardVideoLoadListener() {
            public void onAdLoadSuccess() {
                log("loadAd onAdLoadSuccess bShowVideoOnLoad:" + bShowVideoOnLoad);
                // innerShowVideo clears this flag again, so it stays true only while a loaded ad
                // waits unshown.
                bVideoIsLoad = true;
                if (bShowVideoOnLoad) {
                    innerShowVideo();
                }
                bShowVideoOnLoad = false;
            }

            public void onAdLoadFailed(int errorCode, String errorMessage) {
                error("loadAd onAdLoadFailed errorCode:" + errorCode + " errorMsg:" + errorMessage);
                if (bShowVideoOnLoad) {
                    JSBridgeCall.notifyAdFail("errorCode:" + errorCode + " errorMsg:" + errorMessage);
                }
                bShowVideoOnLoad = false;
            }
        });
    }
    /**
     * Only onVideoComplete reports a reward, sending notifyAdComplete(true) and then
     * notifyAdSuccess. onVideoStart sends notifyAdShow, and onAdFailed sends notifyAdFail. A
     * dismissal sends nothing to JS.
     */
    private void innerShowVideo() {
        log("innerShowVideo begin");
        // The shown ad is used up, so the next showVideo loads another.
        bVideoIsLoad = false;
        mRewardVideoAd.showAd(new RewardVideoAd.RewardVideoInteractionListener() {

            public void onAdPresent() {
                log("innerShowVideo showAd onAdPresent");
            }

            public void onAdClick() {
                log("innerShowVideo showAd onAdClick");
            }

            public void onAdDismissed() {
                log("innerShowVideo showAd onAdDismissed");
            }

            public void onAdFailed(String errorMessage) {
                log("innerShowVideo showAd onAdFailed msg:" + errorMessage);
                // bVideoIsLoad was cleared before showAd, so after this failure the next showVideo
                // starts a new load.
                JSBridgeCall.notifyAdFail(errorMessage);
            }

            public void onVideoStart() {
                log("innerShowVideo showAd onVideoStart");
                JSBridgeCall.notifyAdShow();
            }

            public void onVideoPause() {
                log("innerShowVideo showAd onVideoPause");
            }

            public void onVideoComplete() {
                log("innerShowVideo showAd onVideoComplete");
                JSBridgeCall.notifyAdComplete(true);
                JSBridgeCall.notifyAdSuccess();
            }

            public void onPicAdEnd() {
                log("innerShowVideo showAd onPicAdEnd");
            }
        });
        log("innerShowVideo end");
    }

    @Override
    public void showVideo(String[] tFuncDatas) {
        log("showVideo tFuncDatas:" + tFuncDatas.length);
        String sAdId = getStr(tFuncDatas, 1);
        log("showVideo sAdId:" + sAdId);
        boolean bool = getBool(tFuncDatas, 2);
        log("showVideo bool:" + bool);
        int num = getInt(tFuncDatas, 3);
        log("showVideo num:" + num);
        String str = getStr(tFuncDatas, 4);
        log("showVideo str:" + str);

        // Example: with no loaded ad, bShowVideoOnLoad is set and loadAd runs, then
        // onAdLoadSuccess shows the ad and clears the flag. loadAd checks only bVideoIsLoad, so a
        // call made while the preload is still running starts a second request.
        if (bVideoIsLoad) {
            innerShowVideo();
        } else {
            bShowVideoOnLoad = true;
            loadAd();
        }
    }
    @Override
    public void hideVideo(String[] tFuncDatas) {
    }

    @Override
    public void showBanner(String[] tFuncDatas) {
        log("showBanner tFuncDatas:" + tFuncDatas.length);
        String sAdId = getStr(tFuncDatas, 1);
        log("showBanner sAdId:" + sAdId);
        boolean bool = getBool(tFuncDatas, 2);
        log("showBanner bool:" + bool);
        int num = getInt(tFuncDatas, 3);
        log("showBanner num:" + num);
        String str = getStr(tFuncDatas, 4);
        log("showBanner str:" + str);

        // The previous banner is destroyed before it is replaced, so each call leaves one banner
        // ad object in the field.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        mBannerAd = new BannerAd(pActivity);

        log("showBanner begin");
        mBannerAd.loadAd(BANNER_ID, new BannerAd.BannerLoadListener() {
            public void onBannerAdLoadSuccess() {
                log("showBanner onBannerAdLoadSuccess");
                // mBannerAd is read when this callback runs. If showBanner ran again in the
                // meantime, this shows the newer object.
                mBannerAd.showAd(pBannerContainer, mBannerInteractionListener);
            }

            public void onAdLoadFailed(int errorCode, String errorMessage) {
                error("showBanner onAdLoadFailed errorCode " + errorCode + " errorMsg " + errorMessage);
            }
        });
        log("showBanner end");
    }
    @Override
    public void hideBanner(String[] tFuncDatas) {
        // The reference is kept after destroy, so the next showBanner destroys it again before
        // creating a new one.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    /**
     * Shared by every banner created in showBanner. Render failures are logged only and never
     * reach JS.
     */
    private BannerAd.BannerInteractionListener mBannerInteractionListener = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdClick() {
            log("BannerInteractionListener onAdClick");
        }

        @Override
        public void onAdShow() {
            log("BannerInteractionListener onAdShow");
        }

        @Override
        public void onAdDismiss() {
            log("BannerInteractionListener onAdDismiss");
        }

        @Override
        public void onRenderSuccess() {
            log("BannerInteractionListener onRenderSuccess");
        }

        @Override
        public void onRenderFail(int errorCode, String errorMessage) {
            error("BannerInteractionListener onRenderFail errorCode " + errorCode + " errorMsg " + errorMessage);
        }
    };
}
