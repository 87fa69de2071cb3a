/*
 * Wires the launcher into the ad and SDK entities. On create, each entity is given the Activity
 * before its onActivityOnCreate runs, so that hook can already use it. Resume, pause and activity
 * results go only to the SDK entity. The ad entity gets no lifecycle calls after create.
 */
package demo;

import ad.AdManager;
import ad.IAdBase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import sdk.ISdkBase;
import sdk.SdkManager;

/**
 * The launcher: hands itself to the ad and SDK entities and passes on the lifecycle callbacks.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAdBase pAd = AdManager.getInstance().getAdEntity();
		pAd.setActivity(this);
		pAd.onActivityOnCreate();
		ISdkBase pSdk = SdkManager.getInstance().getEntity();
		pSdk.setActivity(this);
		pSdk.onActivityOnCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkManager.getInstance().getEntity().onActivityResume();
	}

	@Override
	protected void onPause() {
		// The SDK entity hears of the pause before the framework's own pause handling runs.
		SdkManager.getInstance().getEntity().onActivityPause();
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This is forwarded after super, so every request code the SDK entity started reaches it
		// here with its result intent.
		SdkManager.getInstance().getEntity().onActivityResult(requestCode, resultCode, data);
	}
}
