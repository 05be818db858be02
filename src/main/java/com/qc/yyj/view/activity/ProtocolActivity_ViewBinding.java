/*
 * Fills ProtocolActivity's title, action-bar and web-view fields from the view tree, and gives the
 * iv_back view a click handler that drops repeats before calling onClicked. unbind reverses all of
 * this exactly once. It clears target first, so a second call fails with IllegalStateException
 * instead of touching fields that were already cleared.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

/**
 * Binds ProtocolActivity's views and routes the back view to onClicked. unbind releases them again.
 */
public class ProtocolActivity_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind, and null afterwards, which is how unbind detects a
     * repeat call.
     */
    private ProtocolActivity target;

    private View ivBackView;

    @UiThread
    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        // The window's decor view is the root searched for every bound id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws, naming the field, if the id is missing or the view
        // has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView = view;
        // The listener captures the constructor's final target parameter, so it does not depend on
        // this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This time check comes after the main-thread debounce that ButterKnife's base
                // onClick already applies.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must still call this one to release
     * these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the local is still used below.
        ProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRlActionBar = null;
        target.mWebView = null;

        // Detaching the listener frees the anonymous class, and with it the reference it holds to
        // target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
