// Stand-in for the Mintegral SDK (com.mintegral.msdk): the reward resource manager; its accessor
// loads the resolved template address into the web view.
package com.mintegral.msdk.reward.a;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.List;

public class c_2 {
	public String d;

	static void access$12300(c_2 manager, boolean flag, WindVaneWebView webView, String templateAddress, int retry,
			CampaignEx campaign, List list, String resolvedAddress, String unitId,
			com.mintegral.msdk.videocommon.d.c_2 listener, String tag, String d) {
		webView.loadUrl(resolvedAddress);
	}
}
