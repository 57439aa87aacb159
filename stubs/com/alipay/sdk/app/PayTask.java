// Plain stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from its caller; not a
// rebuild: no payment is made. Every order is answered as not paid (6001, the payer left); only a
// test may set sResultStatus to 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static String sResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(sResultStatus) ? "" : "用户中途取消");
        return result;
    }
}
