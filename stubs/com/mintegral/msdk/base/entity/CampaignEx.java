// Stand-in for the Mintegral SDK (com.mintegral.msdk): a campaign with its reward template mode,
// whose d() gives the template address.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
	private final RewardTemplateMode pRewardTemplateMode;

	public CampaignEx(String templateAddress) {
		pRewardTemplateMode = new RewardTemplateMode(templateAddress);
	}

	public RewardTemplateMode getRewardTemplateMode() {
		return pRewardTemplateMode;
	}

	public static class RewardTemplateMode {
		private final String sAddress;

		RewardTemplateMode(String address) {
			sAddress = address;
		}

		public String d() {
			return sAddress;
		}
	}
}
