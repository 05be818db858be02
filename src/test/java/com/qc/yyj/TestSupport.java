/*
 * Helpers every Robolectric test here relies on. startBackend must run before an activity is built
 * so that activity sees the new yyj.api value. click and idleFor move the paused main looper's
 * clock. await polls in real time while repeatedly idling the looper, and fails the test after 10
 * seconds.
 */
package com.qc.yyj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.Backend;

import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: a fresh backend stand-in that the app's Api is pointed at, clicks that get
 * past the repeated-click filter, and waiting for the backend's replies on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Backend startBackend() throws Exception {
        Backend backend = Backend.start(0);
        // Overwrites the property on every call, so each test's activities talk to that test's
        // backend only.
        System.setProperty("yyj.api", backend.baseUrl());
        return backend;
    }

    /**
     * Gets past the repeated-click filter (whose last time may come from an earlier test, whose
     * clock ran further), clicks, and runs what the click posted.
     */
    public static void click(View view) {
        while (NoDoubleClickUtils.isDoubleClick()) {
            // Each retry advances the looper clock by 100 ms, so the loop ends once the filter's
            // interval has passed in looper time.
            idleFor(100);
        }
        // Another second of looper time after the last check keeps the click's own isDoubleClick
        // call from landing right after the loop's final call.
        idleFor(1000);
        view.performClick();
        // Zero advances no time but runs every task already due, such as a posted handler from the
        // click.
        idleFor(0);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, as the backend's replies arrive. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, because replies arrive from real work
        // outside the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The condition is tested before each idle, so a condition that already holds returns
            // at once without running the looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
