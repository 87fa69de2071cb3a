/*
 * Lazily creates one shared manager and one shared ad backend, links the backend back to its
 * manager, and stores a user id that callers can set and read.
 */
package ad;

import ad.impl.AdTopOnImpl;

import android.util.Log;

public class AdManager{
    private static String TAG = "AdManager";
    private String sUserId = "UserId888";
	private static IAdBase pAdEntity = null;
	
	private static AdManager pInst = null;
	public static AdManager getInstance()
	{
		if(pInst == null)
			pInst = new AdManager();
		return pInst;
	}

	public IAdBase getAdEntity()
	{
		if(pAdEntity == null)
		{
			// pAdEntity is static, so the first manager to reach this line stays the backend's
			// manager for every later call.
			pAdEntity = new AdTopOnImpl();
			pAdEntity.setAdManager(this);
		}
		return pAdEntity;
	}
	
    public void setUserId(String userId)
	{
        Log.i(TAG, "AdManager setUserId:" + userId);
		sUserId = userId;
	}
    public String getUserId()
	{
		return sUserId;
	}
}
