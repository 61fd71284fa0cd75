// Stand-in for part of Mintegral's reward-video ad SDK: the outer object of a$3$1 and a$3$2.
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;

final class a$3 {
    final a this$0;
    final CampaignEx val$b;

    a$3(a this$0, CampaignEx val$b) {
        this.this$0 = this$0;
        this.val$b = val$b;
    }
}
