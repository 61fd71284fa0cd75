// Stand-in for part of Mintegral's reward-video ad SDK: the outer object of a$5$1.
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import java.util.List;

final class a$5 {
    final a this$0;
    CampaignEx val$a;
    List val$b;

    a$5(a this$0, CampaignEx val$a, List val$b) {
        this.this$0 = this$0;
        this.val$a = val$a;
        this.val$b = val$b;
    }
}
