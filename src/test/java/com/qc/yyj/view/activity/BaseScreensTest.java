/*
 * Robolectric checks of two simple screens. AboutUsActivity must show its title, and its back
 * arrow must finish it. ProtocolActivity's WebView must load the agreement page packaged in the
 * app's assets, not a remote address.
 */
package com.qc.yyj.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.qc.yyj.R;
import com.qc.yyj.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    @Test
    public void aboutUsShowsItsTitleAndBackFinishesIt() {
        // setupActivity takes the activity through create, start and resume, so the layout is
        // inflated before findViewById is called.
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TestSupport.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void protocolLoadsTheBundledAgreement() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        assertNotNull(activity.mWebView);
        // The shadow records the last URL handed to the WebView, so this proves which page was
        // requested without rendering it.
        assertEquals("file:///android_asset/zcxy.html", shadowOf(activity.mWebView).getLastLoadedUrl());
    }
}
