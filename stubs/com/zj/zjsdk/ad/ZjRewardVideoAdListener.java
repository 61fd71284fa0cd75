// Stand-in for the ZJ ad SDK's reward-video listener (an ad service no registry serves here).
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onZjAdLoaded(String info);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdExpose();

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdReward(String info);

    void onZjAdTradeId(String tradeId, String tradeKey, boolean isVerify);

    void onZjAdClose();

    void onZjAdError(ZjAdError zjAdError);

    void onZjAdShowError(ZjAdError zjAdError);
}
