/*
 * Stand-in for the Fuiou mobile pay SDK's FyPay (billing SDK, not served). It checks the order and
 * answers with Fuiou's reply XML. No payment can be made here, so it answers unpaid; only a test's
 * own call to setPaidForTest(true) makes it answer paid.
 */
package com.fuiou.mobile;

import android.content.Context;
import android.os.Bundle;

import com.fuiou.mobile.bean.MchantMsgBean;

public class FyPay {
    private static boolean dev;
    private static Context context;
    private static boolean paid;

    public static void setDev(boolean isDev) {
        dev = isDev;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Test hook: the next payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static void pay(Context ctx, MchantMsgBean bean, FyPayCallBack callBack) {
        String code;
        String msg;
        if (context == null) {
            code = "5001";
            msg = "SDK未初始化";
        } else if (isEmpty(bean.getMchntCd()) || isEmpty(bean.getKey()) || isEmpty(bean.getOrderId())
                || isEmpty(bean.getCardNo()) || bean.getAmt() == null || !bean.getAmt().matches("[1-9]\\d*")) {
            code = "5002";
            msg = "订单信息有误";
        } else if (!paid) {
            code = "5185";
            msg = "用户未完成支付";
        } else {
            code = "0000";
            msg = "成功";
            callBack.onPayComplete(bean.getAmt(), bean.getOrderId(), new Bundle());
        }
        callBack.onPayBackMessage("<?xml version=\"1.0\" encoding=\"utf-8\"?><RESPONSE>"
                + "<VERSION>" + (dev ? "test" : "2.0") + "</VERSION>"
                + "<RESPONSECODE>" + code + "</RESPONSECODE><RESPONSEMSG>" + msg + "</RESPONSEMSG>"
                + "<MCHNTCD>" + bean.getMchntCd() + "</MCHNTCD><MCHNTORDERID>" + bean.getOrderId()
                + "</MCHNTORDERID><AMT>" + bean.getAmt() + "</AMT></RESPONSE>");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
