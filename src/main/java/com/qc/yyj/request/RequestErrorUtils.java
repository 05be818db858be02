/*
 * Shows a short toast of the fixed failure text with the request's what in parentheses, for
 * example "(1)" for GeeTestManager's getCheckCode.
 */
package com.qc.yyj.request;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that the request with the given code got no answer.
 */
public class RequestErrorUtils {
    public static void showError(Context context, int what) {
        Toast.makeText(context, "网络请求失败，请稍后重试(" + what + ")", Toast.LENGTH_SHORT).show();
    }
}
