/*
 * Stand-in for the Alipay SDK's PayTask (billing SDK, not served). payV2 reads the signed order
 * string and answers as the SDK does (resultStatus, memo, result). No payment can be made here, so
 * a well-formed order answers unpaid (6001); only a test's own call to setPaidForTest(true) makes
 * it answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (Exception e) {
            order.clear();
        }
        String biz = order.get("biz_content");
        Map<String, String> result = new HashMap<>();
        if (order.get("app_id") == null || order.get("sign") == null || biz == null
                || !biz.contains("\"out_trade_no\"") || !biz.contains("\"total_amount\"")) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息错误");
        } else if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":" + biz + "}");
        }
        return result;
    }
}
