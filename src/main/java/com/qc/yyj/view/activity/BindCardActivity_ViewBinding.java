/*
 * Binds BindCardActivity's annotated fields to views in a layout and sends clicks on four views to
 * its onClicked. Each listener first asks NoDoubleClickUtils.isDoubleClick and drops the click
 * when it returns true; otherwise it logs and forwards the click. unbind nulls the activity fields
 * and removes the four listeners, and it can run only once per binding.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

public class BindCardActivity_ViewBinding implements Unbinder {
    private BindCardActivity target;

    private View view2131689632;
    private View view2131689815;
    private View view2131689633;
    private View view2131689813;

    @UiThread
    public BindCardActivity_ViewBinding(BindCardActivity target) {
        // Uses the window's decor view as the root that views are looked up from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        // The btn view serves both as the mBtnSave field and as a click source; it is also kept in
        // a field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnSave' and method 'onClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn, "field 'mBtnSave'", Button.class);
        view2131689813 = view;
        // Two filters apply: DebouncingOnClickListener's own debounce, then the isDoubleClick
        // check, and a click must pass both to reach onClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 防止重复点击
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phonenum, "field 'mEdtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'mTvBankName' and method 'onClicked'");
        target.mTvBankName = Utils.castView(view, R.id.tv_bank, "field 'mTvBankName'", TextView.class);
        view2131689633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtBankCardNo = Utils.findRequiredViewAsType(source, R.id.edt_bankcardnum, "field 'mEdtBankCardNo'", EditText.class);
        // iv_back and ll_selectbank have no activity field; they are held only here, for their
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        view2131689815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectbank, "method 'onClicked'");
        view2131689632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        BindCardActivity target = this.target;
        // A second call to unbind fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRlActionBar = null;
        target.mBtnSave = null;
        target.mEdtPhone = null;
        target.mTvBankName = null;
        target.mEdtName = null;
        target.mEdtBankCardNo = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view2131689813.setOnClickListener(null);
        view2131689813 = null;
        view2131689633.setOnClickListener(null);
        view2131689633 = null;
        view2131689815.setOnClickListener(null);
        view2131689815 = null;
        view2131689632.setOnClickListener(null);
        view2131689632 = null;
    }
}
