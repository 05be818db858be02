/*
 * Fills LoanRecordActivity's view fields from its layout and sends back-icon taps to onClicked
 * through a repeat-click check. The constructor looks up each required view under a root view,
 * assigns it into the activity, and installs an anonymous debouncing listener on the back icon.
 * unbind reverses this: it nulls the activity's fields and removes that listener, and a second
 * call throws. Both run on the UI thread, and lookups succeed only once the layout is in place.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
 * Binds LoanRecordActivity's views and routes iv_back to onClicked. unbind releases them again.
 */
public class LoanRecordActivity_ViewBinding implements Unbinder {
    private LoanRecordActivity target;

    private View backView;

    @UiThread
    public LoanRecordActivity_ViewBinding(LoanRecordActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoanRecordActivity_ViewBinding(final LoanRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTlTitle = Utils.findRequiredViewAsType(source, R.id.tl_loanrecord, "field 'mTlTitle'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_loanlist, "field 'mVp'", ViewPager.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_righttext, "field 'mTvRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        // Kept so unbind can detach the listener again.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Accepted clicks go to target.onClicked; clicks reported as repeats are dropped
                // with no log line.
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
        LoanRecordActivity target = this.target;
        // Clearing this.target before anything else is what makes a second unbind call throw here
        // instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlActionBar = null;
        target.mTvTitle = null;
        target.mTlTitle = null;
        target.mVp = null;
        target.mTvRightText = null;

        // Detaching matters because the anonymous listener holds the activity captured from the
        // constructor parameter, not this.target, so it would keep calling onClicked.
        backView.setOnClickListener(null);
        backView = null;
    }
}
