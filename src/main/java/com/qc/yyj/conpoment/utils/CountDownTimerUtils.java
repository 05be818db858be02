/*
 * A CountDownTimer of 60 seconds with one-second ticks, bound to one button: each tick disables it
 * and shows the whole seconds left, and onFinish enables it again with the retry text; start()
 * begins the count.
 */
package com.qc.yyj.conpoment.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts 60 seconds down on the button, which stays disabled meanwhile.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final Button mButton;

    public CountDownTimerUtils(Button button) {
        super(60000, 1000);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取");
    }
}
