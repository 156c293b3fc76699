// Stands in for the Alipay SDK's PayTask, a billing service that cannot be reached here: every payment comes back
// unpaid, as cancelled by the user (resultStatus "6001"). A paid answer can come only from test code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
