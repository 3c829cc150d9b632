// Stand-in for the Alipay SDK's PayTask: pays nothing. payV2 answers at once with resultStatus "6001"
// (cancelled, i.e. unpaid) under the keys "resultStatus", "result" and "memo"; only a test's own call to
// setAnswer may set another status (e.g. "9000" for paid). The last order string is kept in lastOrderInfo.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String answerStatus = "6001";
    public static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus payV2 answers from now on ("6001" unless a test sets it). */
    public static void setAnswer(String resultStatus) {
        answerStatus = resultStatus;
        lastOrderInfo = null;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", answerStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
