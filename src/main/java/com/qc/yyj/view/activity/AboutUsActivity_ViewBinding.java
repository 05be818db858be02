/*
 * Looks up AboutUsActivity's action bar and title into its fields and attaches one click listener,
 * keeping the clicked view so unbind can detach it. A click passes DebouncingOnClickListener, then
 * the shared NoDoubleClickUtils clock, and only then logs and reaches onClicked. unbind clears the
 * fields and the listener and may run once per binding.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

/**
 * Binds AboutUsActivity's views and routes the back view to onClicked. unbind releases them again.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View ivBackView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // isDoubleClick is global, so a click within 500 ms of an accepted click on any
                // other screen is dropped here too.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlActionBar = null;
        target.mTvTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
