/*
 * Connects AuthenFinishActivity's three fields and its back click to views found under a source
 * view, and undoes both in unbind. It must be built after the layout is set, because every lookup
 * is required. unbind can run only once: it clears target first, so a second call throws.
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
 * Binds AuthenFinishActivity's views and routes the back view to onClicked.
 */
public class AuthenFinishActivity_ViewBinding implements Unbinder {
    private AuthenFinishActivity target;

    private View ivBackView;

    @UiThread
    public AuthenFinishActivity_ViewBinding(AuthenFinishActivity target) {
        // With no source given, the lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenFinishActivity_ViewBinding(final AuthenFinishActivity target, View source) {
        this.target = target;

        // If the id is missing or has another view type, the lookup fails with an exception whose
        // message uses the field description string.
        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click that gets here has already passed the base listener's debounce, and this
                // second check can still drop it.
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
        AuthenFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlActionBar = null;
        target.mTvTitle = null;
        target.mTvFinish = null;

        // Removing the listener ends the anonymous class's hold on target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
