// Stand-in for the Alipay payment SDK's PayTask (a billing service no registry serves here).
// It makes no payment: every answer is unpaid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {}

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "no payment was made: this build has no Alipay SDK");
        result.put("result", "");
        return result;
    }
}
