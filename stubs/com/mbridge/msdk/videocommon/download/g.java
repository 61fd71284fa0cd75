// Stand-in for part of Mintegral's reward-video ad SDK: what it holds under a template's key.
package com.mbridge.msdk.videocommon.download;

import java.util.HashMap;
import java.util.Map;

public class g {
    private static final g INSTANCE = new g();
    public final Map<String, String> held = new HashMap<>();

    public static g a() {
        return INSTANCE;
    }

    public String b(String key) {
        return held.get(key);
    }
}
