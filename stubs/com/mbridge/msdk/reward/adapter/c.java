// Stand-in for part of Mintegral's reward-video ad SDK: the adapter that template loads are
// handed to. It loads nothing and keeps the arguments of the last load.
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

public class c {
    private static final c INSTANCE = new c();
    public Object[] lastLoad;

    public static c a() {
        return INSTANCE;
    }

    public void a(String D, String t, String y, boolean z, String url, String templateUrl, int u, CampaignEx campaign,
            List list, String template, String first, String second, String third, int k, Object callback) {
        lastLoad = new Object[] {D, t, y, z, url, templateUrl, u, campaign, list, template, first, second, third, k,
            callback};
    }

    public void a(String D, String t, String y, boolean z, String first, String second, String third,
            String templateUrl, int u, CampaignEx campaign, List list, String template, String fourth, int k,
            Object callback, boolean isTemplate) {
        lastLoad = new Object[] {D, t, y, z, first, second, third, templateUrl, u, campaign, list, template, fourth,
            k, callback, isTemplate};
    }
}
