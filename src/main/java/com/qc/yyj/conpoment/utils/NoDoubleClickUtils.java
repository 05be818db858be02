/*
 * One static timestamp, shared by every caller on every screen, decides whether a click is
 * dropped; synchronized keeps the check and the update together.
 */
package com.qc.yyj.conpoment.utils;

import android.os.SystemClock;

/**
 * Tells a repeated click: one that comes less than MIN_CLICK_DELAY_TIME after the last click that
 * was let through.
 */
public class NoDoubleClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long delta = time - lastClickTime;
        // lastClickTime 0 means no click yet; clicks at 1000 and 1400 ms give delta 400, so the
        // second is dropped and 1000 stays the reference.
        if (lastClickTime > 0 && delta >= 0 && delta < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
