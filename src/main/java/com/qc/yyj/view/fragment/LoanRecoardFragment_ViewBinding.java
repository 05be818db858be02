/*
 * Fills LoanRecoardFragment.mLlRecords from the fragment's inflated view and sets it back to null
 * on unbind. After unbind, the handler's null check makes late replies do nothing.
 */
package com.qc.yyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

/**
 * Binds LoanRecoardFragment's record list. unbind releases it again.
 */
public class LoanRecoardFragment_ViewBinding implements Unbinder {
    private LoanRecoardFragment target;

    @UiThread
    public LoanRecoardFragment_ViewBinding(LoanRecoardFragment target, View source) {
        this.target = target;

        target.mLlRecords = Utils.findRequiredViewAsType(source, R.id.ll_records, "field 'mLlRecords'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanRecoardFragment target = this.target;
        // Unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlRecords = null;
    }
}
