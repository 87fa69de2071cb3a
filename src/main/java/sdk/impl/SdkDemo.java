/*
 * Sample adapter whose lifecycle hooks do nothing. Its login reads an int from field 1 and a
 * string from field 2, then notifies the JS side.
 */
package sdk.impl;

import android.content.Intent;

import sdk.ISdkBase;

public class SdkDemo extends ISdkBase {
	public SdkDemo() {
		
	}

	@Override
	public void onApplicationOnCreate() {

	}

	@Override
	public void onApplicationTerminate() {

	}

	@Override
	public void onActivityOnCreate() {

	}

	@Override
	public void onActivityResume() {

	}

	@Override
	public void onActivityPause() {

	}

	@Override
	public void login(String[] tFuncDatas) {
		int xxx = getInt(tFuncDatas, 1);
		String yyy = getStr(tFuncDatas, 2);
		
		// Sends "xxxxJsFunc|3" back through the bridge.
		sdkCallJs("xxxxJsFunc", 3);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

	}

}
