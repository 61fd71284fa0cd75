/*
 * Runnable that stores a campaign, a list and three strings, then on run passes them, together
 * with fields of the enclosing a$3's outer instance and its captured val$b, to one c.a().a call.
 */
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.reward.adapter.c;
import com.mbridge.msdk.videocommon.download.g;

import java.util.List;

final class a$3$1 implements Runnable {
    final a$3 outer;
    final CampaignEx campaign;
    final String first;
    final String second;
    final String third;
    final List list;

    a$3$1(a$3 outer, CampaignEx campaign, List list, String first, String second, String third) {
        this.outer = outer;
        this.campaign = campaign;
        this.list = list;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        // getRewardTemplateMode().d() is read twice, once passed as is and once through g.a().b;
        // the fifth argument is null, and the last is a new a$3$1$1 bound to this runnable.
        c.a().a(this.outer.this$0.D, this.outer.this$0.t, this.outer.this$0.y, this.outer.this$0.z, null, this.campaign.getRewardTemplateMode().d(), this.outer.this$0.u_4, this.outer.val$b, this.list, g.a().b(this.campaign.getRewardTemplateMode().d()), this.first, this.second, this.third, this.outer.this$0.k_3, new a$3$1$1(this));
    }
}
