package com.mintegral.msdk.reward.a;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.g;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.List;

// Preloads the reward playback template of the campaign into the given web view.
final class TemplatePreloadTask implements Runnable{
	final c_2 val$manager;
	final boolean val$flag;
	final WindVaneWebView val$webView;
	final CampaignEx val$campaign;
	final List val$list;
	final String val$unitId;
	final com.mintegral.msdk.videocommon.d.c_2 val$listener;
	final String val$tag;
	/**
	 * Arguments are stored as given, with no null checks.
	 */
	TemplatePreloadTask(c_2 manager,boolean flag,WindVaneWebView webView,CampaignEx campaign,List list,String unitId,com.mintegral.msdk.videocommon.d.c_2 listener,String tag){
		val$manager = manager;
		val$flag = flag;
		val$webView = webView;
		val$campaign = campaign;
		val$list = list;
		val$unitId = unitId;
		val$listener = listener;
		val$tag = tag;
	}
	@Override
	public void run() {
		g.a("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
		// The campaign and its reward template mode must be non-null when this runs, or it throws
		// NullPointerException. The manager's d field is read at run time, so later changes to it
		// apply.
		c_2.access$12300(this.val$manager,this.val$flag, this.val$webView, this.val$campaign.getRewardTemplateMode().d(), 0, this.val$campaign, this.val$list, com.mintegral.msdk.videocommon.download.g.a().b(this.val$campaign.getRewardTemplateMode().d()),
                this.val$unitId, this.val$listener, this.val$tag, this.val$manager.d);
	}

}
