// Stand-in for the ZJ ad SDK's ZjAdError (an ad service no registry serves here).
package com.zj.zjsdk.ad;

public class ZjAdError {
    public final int errorCode;
    public final String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
