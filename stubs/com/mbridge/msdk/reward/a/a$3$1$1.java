// Stand-in for part of Mintegral's reward-video ad SDK: the load callback of a$3$1.
package com.mbridge.msdk.reward.a;

final class a$3$1$1 {
    final a$3$1 runnable;

    a$3$1$1(a$3$1 runnable) {
        this.runnable = runnable;
    }
}
