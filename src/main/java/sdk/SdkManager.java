/*
 * Creates one SdkManager and one SdkDemo on first request. The entity is static, so every caller
 * gets the same adapter instance.
 */
package sdk;

import sdk.impl.SdkDemo;

public class SdkManager {
	private static SdkManager pInst;
	private static ISdkBase pSdkEntity;
	
	public static SdkManager getInstance() {
		if (null == pInst) {
			pInst = new SdkManager();
		}
		return pInst;
	}
	
	public ISdkBase getEntity() {
		if (null == pSdkEntity) {
			pSdkEntity = new SdkDemo();
		}
		return pSdkEntity;
	}
}
