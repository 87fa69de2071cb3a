/*
 * Reward-video and banner backend for a second ad SDK, initialized in onActivityOnCreate with
 * fixed credentials. Video ads are created lazily per placement id taken from argument 1 and
 * cached in a static map, so each placement keeps one ad and listener. A ready ad is shown at
 * once; otherwise a load starts and bNeedShowVideoOnLoad makes the load callback show it.
 * bHaveReward records whether onReward fired before close, which decides what close reports to
 * JSBridgeCall. One static banner view is added at the bottom by showBanner and removed by
 * hideBanner or its close callback.
 */
package ad.impl;

import ad.IAdBase;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import demo.JSBridgeCall;

import java.util.HashMap;
import java.util.Map;

public class AdTopOnImpl extends IAdBase
{
	private static String APP_ID = "YOUR_TOPON_APP_ID";
	private static String APP_KEY = "YOUR_TOPON_APP_KEY";
	
	private static String TEST_APP_ID = "YOUR_TOPON_TEST_APP_ID";
	private static String TEST_APP_KEY = "YOUR_TOPON_TEST_APP_KEY";
	private static String TEST_VIDEO_PLACEMENT_ID = "YOUR_TOPON_TEST_VIDEO_PLACEMENT_ID";
	private static String TEST_BANNER_PLACEMENT_ID = "YOUR_TOPON_TEST_BANNER_PLACEMENT_ID";
	
	/**
	 * Static, so cached ads outlive this object, yet their listeners read the flags of the
	 * instance that created them.
	 */
	private static Map<String, ATRewardVideoAd> tVideoAdMap = new HashMap<>();
	/**
	 * Non-null means a banner exists, and showBanner refuses to build another until hideBanner
	 * sets this back to null.
	 */
	private static ATBannerView mBannerView = null;
	/**
	 * A single flag shared by all placements. It is set when a show is requested on an ad that is
	 * not ready, and cleared when a load ends either way.
	 */
	private boolean bNeedShowVideoOnLoad = false;
	/**
	 * Set by onReward, then read and reset by onRewardedVideoAdClosed, so each play starts
	 * unrewarded.
	 */
	private boolean bHaveReward = false;

	@Override
	public void onActivityOnCreate()
	{
		log(" init begin");
		// setActivity must have been called, because getActivity is dereferenced here.
		ATSDK.init(getActivity().getApplicationContext(), APP_ID, APP_KEY);
		log(" init end");
	}
	@Override
	public void onApplicationOnCreate()
	{
	}
	
	private void innerShowVideo(String sAdId)
	{
		ATRewardVideoAd videoAd;
		// The first request for a placement builds the ad and its listener; later requests reuse
		// the cached ones.
		if(!tVideoAdMap.containsKey(sAdId))
		{
			final ATRewardVideoAd newAd = new ATRewardVideoAd(getActivity(), sAdId);
			videoAd = newAd;
			
			//设置回调监听器
			newAd.setAdListener(new ATRewardVideoListener()
			{
				@Override
				public void onRewardedVideoAdLoaded()
				{
					// The flag is cleared after this callback either way. A reload started on
					// close therefore completes silently, and the ad waits until showVideo finds
					// it ready.
					if(bNeedShowVideoOnLoad)
						newAd.show(getActivity());
			
					log("onRewardedVideoAdLoaded bNeedShowVideoOnLoad:" + bNeedShowVideoOnLoad);
					bNeedShowVideoOnLoad = false;
				}
				
				@Override
				public void onRewardedVideoAdFailed(AdError adError)
				{
					log("onRewardedVideoAdFailed " + adError.toString());
					// Only a requested show hears of the failure; a failed preload stays silent.
					if(bNeedShowVideoOnLoad)
						JSBridgeCall.notifyAdFail(adError.toString());
					bNeedShowVideoOnLoad = false;
				}
				
				@Override
				public void onRewardedVideoAdPlayStart(ATAdInfo entity)
				{
					log("onRewardedVideoAdPlayStart");
					JSBridgeCall.notifyAdShow();
				}
				
				@Override
				public void onRewardedVideoAdPlayEnd(ATAdInfo entity)
				{
					log("onRewardedVideoAdPlayEnd");
				}
				
				@Override
				public void onRewardedVideoAdPlayFailed(AdError adError ,ATAdInfo entity)
				{
					log("onRewardedVideoAdPlayFailed errorCode:" + adError.toString());
					JSBridgeCall.notifyAdFail(adError.toString());
				}
				
				@Override
				public void onRewardedVideoAdClosed(ATAdInfo entity)
				{
					log("onRewardedVideoAdClosed");
					newAd.load();//自行加载下一个广告
					// Example: a rewarded play sends notifyAdSuccess from onReward, then
					// notifyAdComplete(true). A play closed without a reward sends
					// notifyAdFail("close"), then notifyAdComplete(false).
					if(bHaveReward == false){
						JSBridgeCall.notifyAdFail("close");
					}
					JSBridgeCall.notifyAdComplete(bHaveReward);
					bHaveReward = false;
				}

				@Override
				public void onReward(ATAdInfo entity)
				{
					log("onReward");
					bHaveReward = true;
					JSBridgeCall.notifyAdSuccess();
				}

				@Override
				public void onRewardedVideoAdPlayClicked(ATAdInfo entity)
				{
					log("onRewardedVideoAdPlayClicked");
				}
			});
			tVideoAdMap.put(sAdId, newAd);
			log("initVideoAd end");
		}
		else
		{
			videoAd = tVideoAdMap.get(sAdId);
		}
		
		log("innerShowVideo videoAd.isAdReady():" + videoAd.isAdReady());
		if(videoAd.isAdReady())
		{
			videoAd.show(getActivity());
		}else{
			// Example: on a placement's first call the ad is not ready, so the flag is set and a
			// load starts. onRewardedVideoAdLoaded then shows it, or onRewardedVideoAdFailed sends
			// notifyAdFail.
			bNeedShowVideoOnLoad = true;
			videoAd.load();//加载广告
			
		}
	}
	
	@Override
	public void showVideo(String[] tFuncDatas)
	{
		String sPlacementId = getStr(tFuncDatas, 1);
		log("showVideo sAdId:" + sPlacementId);
		
		innerShowVideo(sPlacementId);
	}
	@Override
	public void hideVideo(String[] tFuncDatas)
	{
	}
	
	@Override
	public void showBanner(String[] tFuncDatas) {
		
		String sAdId = getStr(tFuncDatas, 1);
		
		log("showBanner begin 3.0 sAdId:" + sAdId);
		//创建Banner广告位实例
		if(mBannerView != null){
			log("showBanner return mBannerView != null");
			return;
		}
		mBannerView = new ATBannerView(pActivity);
		mBannerView.setUnitId(sAdId);
		DisplayMetrics metrics = pActivity.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		// Full display width, with height wrapping the content, pinned to the bottom of the
		// content area.
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams (width,ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.BOTTOM;
		mBannerView.setLayoutParams(flp);
		
		pActivity.addContentView(mBannerView,flp);
		
		//设置回调监听器
		mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                log("showBanner onBannerLoaded");
                //广告加载成功回调
            }
 
            @Override
            public void onBannerFailed(AdError adError) {
                error("showBanner onBannerFailed " + adError.toString());
                //广告加载失败回调
            }
 
            @Override
            public void onBannerClicked(ATAdInfo entity) {
                log("showBanner onBannerClicked ");
            }
 
            @Override
            public void onBannerShow(ATAdInfo entity) {
                log("showBanner onBannerShow ");
            }
 
            @Override
            public void onBannerClose(ATAdInfo entity) {
                log("showBanner onBannerClose ");
                // The view is removed, but mBannerView stays set, so showBanner keeps returning
                // early until hideBanner clears it.
                if(mBannerView != null&& mBannerView.getParent() != null){
                    ViewGroup parent = (ViewGroup)mBannerView.getParent();
                    parent.removeView(mBannerView);
                }
            }
 
            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                log("showBanner onBannerAutoRefreshed ");
                //自动刷新成功回调
            }
 
            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                error("showBanner onBannerAutoRefreshFail ");
                //自动刷新失败回调
            }
        });
        
        //加载广告
        mBannerView.loadAd();   
        log("showBanner end");
	}

	@Override
	public void hideBanner(String[] tFuncDatas){
		log("hideBanner begin mBannerView:" + mBannerView);
		// Removing the view and then nulling the field lets the next showBanner build a fresh
		// view.
		if(mBannerView != null&& mBannerView.getParent() != null){
			ViewGroup parent = (ViewGroup)mBannerView.getParent();
			parent.removeView(mBannerView);
		}
		mBannerView = null;
	}
}
