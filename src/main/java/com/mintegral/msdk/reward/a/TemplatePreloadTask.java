/*
 * Runnable that captures a template preload request and, when run, logs a start message and hands
 * everything to a static accessor on c_2, adding values derived from the campaign's reward
 * template mode.
 */
package com.mintegral.msdk.reward.a;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.g;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.List;

// Preloads the reward playback template of the campaign into the given web view.
final class TemplatePreloadTask implements Runnable{
	/**
	 * All eight fields are final and set once by the constructor; only manager.d is read later, at
	 * run time.
	 */
	final c_2 manager;
	final boolean flag;
	final WindVaneWebView webView;
	final CampaignEx campaign;
	final List list;
	final String unitId;
	final com.mintegral.msdk.videocommon.d.c_2 listener;
	final String tag;
	TemplatePreloadTask(c_2 manager,boolean flag,WindVaneWebView webView,CampaignEx campaign,List list,String unitId,com.mintegral.msdk.videocommon.d.c_2 listener,String tag){
		this.manager = manager;
		this.flag = flag;
		this.webView = webView;
		this.campaign = campaign;
		this.list = list;
		this.unitId = unitId;
		this.listener = listener;
		this.tag = tag;
	}
	@Override
	public void run() {
		g.a("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
		// The template mode's d() value is read twice: passed directly, and used as the key for
		// the download singleton's b() lookup.
		c_2.access$12300(this.manager,this.flag, this.webView, this.campaign.getRewardTemplateMode().d(), 0, this.campaign, this.list, com.mintegral.msdk.videocommon.download.g.a().b(this.campaign.getRewardTemplateMode().d()),
                this.unitId, this.listener, this.tag, this.manager.d);
	}

}
