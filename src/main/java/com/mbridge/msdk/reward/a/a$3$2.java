/*
 * Runnable holding three strings and a list that, when run, makes one c.a().a call from them,
 * fields of the enclosing a$3's outer instance and its captured val$b.
 */
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.reward.adapter.c;
import com.mbridge.msdk.videocommon.download.g;

import java.util.List;

final class a$3$2 implements Runnable {
    final a$3 outer;
    final String first;
    final String second;
    final String third;
    final List list;

    a$3$2(a$3 outer, String first, String second, String third, List list) {
        this.outer = outer;
        this.first = first;
        this.second = second;
        this.third = third;
        this.list = list;
    }

    public final void run() {
        // third is passed twice, and val$b.getMof_template_url() is used once as is and once
        // through g.a().b; the call ends with a new a$3$2$1 callback and true.
        c.a().a(this.outer.this$0.D, this.outer.this$0.t, this.outer.this$0.y, this.outer.this$0.z, this.first, this.second, this.third, this.outer.val$b.getMof_template_url(), this.outer.this$0.u_4, this.outer.val$b, this.list, g.a().b(this.outer.val$b.getMof_template_url()), this.third, this.outer.this$0.k_3, new a$3$2$1(this), true);
    }
}
