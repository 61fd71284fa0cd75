// Stand-in for the ZJ ad SDK's reward video (an ad service no registry serves here). It shows no
// ad and reaches no network; its callbacks come later on the main thread, as the SDK's do.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class ZjRewardVideoAd {
    public String userId;
    public String rewardName;
    public int rewardAmount;
    private final Activity activity;
    private final String posId;
    private final ZjRewardVideoAdListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (activity == null) {
                listener.onZjAdError(new ZjAdError(-1, "no activity to show the ad on"));
                return;
            }
            listener.onZjAdLoaded(posId);
            listener.onZjAdVideoCached();
        });
    }

    public void showAD() {
        mainHandler.post(() -> {
            listener.onZjAdShow();
            listener.onZjAdExpose();
            listener.onZjAdVideoComplete();
            listener.onZjAdReward(rewardAmount + " " + rewardName);
            // No server has verified this reward.
            listener.onZjAdTradeId(UUID.randomUUID().toString(), userId, false);
            listener.onZjAdClose();
        });
    }
}
