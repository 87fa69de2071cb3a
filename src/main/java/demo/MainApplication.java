/*
 * At process start, hands the Application to the ad and SDK entities, each before its
 * onApplicationOnCreate. Only the SDK entity is told of onTerminate, and it is told before the
 * framework's own handling.
 */
package demo;

import ad.AdManager;
import ad.IAdBase;

import android.app.Application;

import sdk.ISdkBase;
import sdk.SdkManager;

public class MainApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		IAdBase pAd = AdManager.getInstance().getAdEntity();
		pAd.setApplication(this);
		pAd.onApplicationOnCreate();
		ISdkBase pSdk = SdkManager.getInstance().getEntity();
		pSdk.setApplication(this);
		pSdk.onApplicationOnCreate();
	}

	@Override
	public void onTerminate() {
		SdkManager.getInstance().getEntity().onApplicationTerminate();
		super.onTerminate();
	}
}
