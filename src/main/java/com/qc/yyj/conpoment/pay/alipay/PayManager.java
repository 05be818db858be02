/*
 * Runs PayTask.payV2 on a new background thread, since it returns only once the payment flow is
 * over, then posts the toast back through a Handler on the main Looper.
 */
package com.qc.yyj.conpoment.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order string signed by the backend with the Alipay SDK, off the main thread, and shows
 * the result.
 */
public class PayManager {

    public void pay(final Activity activity, final String orderInfo) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only resultStatus "9000" counts as success; any other status, or a
                        // missing one, shows the failure text followed by the result's memo.
                        String text = "9000".equals(result.get("resultStatus")) ? "支付成功!" : "支付失败：" + result.get("memo");
                        Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
