// Stand-in for part of Mintegral's reward-video ad SDK: a campaign's template urls.
package com.mbridge.msdk.foundation.entity;

/**
 * Holds only two template urls, fixed at construction, unlike the SDK's much larger campaign
 * entity.
 */
public class CampaignEx {
    private final RewardTemplateMode rewardTemplateMode;
    private final String mofTemplateUrl;

    public CampaignEx(String rewardTemplateUrl, String mofTemplateUrl) {
        this.rewardTemplateMode = new RewardTemplateMode(rewardTemplateUrl);
        this.mofTemplateUrl = mofTemplateUrl;
    }

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public String getMof_template_url() {
        return mofTemplateUrl;
    }

    public static class RewardTemplateMode {
        private final String url;

        RewardTemplateMode(String url) {
            this.url = url;
        }

        public String d() {
            return url;
        }
    }
}
