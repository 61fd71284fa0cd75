/*
 * Runnable that, when run, forwards its three strings to one c.a().a call alongside fields of the
 * enclosing a$5's outer instance and that a$5's captured val$a and val$b.
 */
package com.mbridge.msdk.reward.a;

import com.mbridge.msdk.reward.adapter.c;
import com.mbridge.msdk.videocommon.download.g;

final class a$5$1 implements Runnable {
    final a$5 outer;
    final String first;
    final String second;
    final String third;

    a$5$1(a$5 outer, String first, String second, String third) {
        this.outer = outer;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        // Argument order matches a$3$2, except val$b fills the list slot; third is passed twice.
        c.a().a(this.outer.this$0.D, this.outer.this$0.t, this.outer.this$0.y, this.outer.this$0.z, this.first, this.second, this.third, this.outer.val$a.getMof_template_url(), this.outer.this$0.u_4, this.outer.val$a, this.outer.val$b, g.a().b(this.outer.val$a.getMof_template_url()), this.third, this.outer.this$0.k_3, new a$5$1$1(this), true);
    }
}
