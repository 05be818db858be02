/*
 * Stand-in for the Fuiou mobile pay SDK's FyPayCallBack (billing SDK, not served): what FyPay
 * reports when a payment ends.
 */
package com.fuiou.mobile;

import android.os.Bundle;

public interface FyPayCallBack {
    void onPayComplete(String amt, String orderId, Bundle responseBundle);

    void onPayBackMessage(String respText);
}
