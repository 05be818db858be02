/*
 * Stand-in for Baidu Mobile Statistics' StatService (analytics, not served): the called members
 * only. Events are written to the log instead of being sent.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public final class StatService {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatService", eventId + " " + label);
    }
}
