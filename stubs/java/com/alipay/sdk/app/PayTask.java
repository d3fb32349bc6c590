// Stand-in for a billing SDK's pay task (no registry serves it). No real payment happens:
// payV2 answers "4000" (not paid) unless a test has set another result with setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID = "4000";

    private static volatile String nextResult = null;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payV2 call answers, e.g. "9000" or "6001". */
    public static void setNextResult(String resultStatus) {
        nextResult = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResult != null ? nextResult : UNPAID;
        nextResult = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "not paid" : "");
        return result;
    }
}
