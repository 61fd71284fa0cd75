// Stand-in for part of Mintegral's reward-video ad SDK (no registry serves it here): the state that
// the template Runnables a$3$1, a$3$2 and a$5$1 read.
package com.mbridge.msdk.reward.a;

public class a {
    public String D;
    public String t;
    public String y;
    public boolean z;
    public int u_4;
    public int k_3;
}
