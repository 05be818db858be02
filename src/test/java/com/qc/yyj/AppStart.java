/*
 * Boots MainActivity under Robolectric and dumps its visible text. setupActivity drives the
 * activity through create, start and resume. A real one-second wait and a looper idle then let its
 * first replies run, and print walks the decor view depth-first, writing each visible, non-empty
 * TextView's text.
 */
package com.qc.yyj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qc.yyj.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (MainActivity) under Robolectric against the backend named by -Dyyj.api and
 * prints what its screen shows. Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Wall-clock wait, so requests started during setup can answer before idle runs whatever
        // they posted to the main looper.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // If yyj.api was not set, string concatenation prints null here.
        System.out.println("---- " + activity.getClass().getSimpleName() + " against " + System.getProperty("yyj.api"));
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so a visible child of an invisible or gone
        // parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their text is printed too; only empty text is
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout's drawing
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
