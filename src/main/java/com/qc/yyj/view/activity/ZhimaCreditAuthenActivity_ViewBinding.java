/*
 * Connects ZhimaCreditAuthenActivity to its layout. The constructor looks up the action bar, the
 * title and the next button and stores them in the activity's fields. It then gives the button and
 * iv_back listeners that forward to the activity's onClicked. Each click passes two filters,
 * DebouncingOnClickListener's own and NoDoubleClickUtils.isDoubleClick, before onClicked runs.
 * unbind undoes all of this and works only once.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

/**
 * Binds ZhimaCreditAuthenActivity's views and routes the button and the back view to onClicked.
 */
public class ZhimaCreditAuthenActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ZhimaCreditAuthenActivity target;

    /**
     * Kept so unbind can remove the listener; iv_back has no field in the activity, so ivBackView
     * is the only reference held here.
     */
    private View btnView;
    private View ivBackView;

    @UiThread
    public ZhimaCreditAuthenActivity_ViewBinding(ZhimaCreditAuthenActivity target) {
        // The activity form searches the whole window, so the layout must already be set when this
        // runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhimaCreditAuthenActivity_ViewBinding(final ZhimaCreditAuthenActivity target, View source) {
        this.target = target;

        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        btnView = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
        target.mBtnNext = Utils.castView(btnView, R.id.btn, "field 'mBtnNext'", Button.class);
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click that isDoubleClick reports as repeated is dropped without calling
                // onClicked.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        ZhimaCreditAuthenActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlActionBar = null;
        target.mTvTitle = null;
        target.mBtnNext = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point at the activity.
        btnView.setOnClickListener(null);
        btnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
