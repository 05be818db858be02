/*
 * Adds click handling for MainActivity's two bottom tabs on top of the parent binding. The
 * constructor lets the parent bind first. It then gives each tab a listener that drops repeat
 * clicks and passes the rest to onClicked. unbind undoes the parent's work first and then detaches
 * both listeners.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

/**
 * Binds the bottom tabs through BaseMainActivity_ViewBinding and routes the two tab clicks to
 * MainActivity.onClicked.
 */
public class MainActivity_ViewBinding extends BaseMainActivity_ViewBinding {
    /**
     * Kept only so that unbind can detach the listener again.
     */
    private View llBorrowView;
    private View llMineView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root for finding the tab views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);

        // findRequiredView throws, with a message naming onClicked, if the layout has no
        // ll_borrow, so a missing tab shows up at bind time.
        View view = Utils.findRequiredView(source, R.id.ll_borrow, "method 'onClicked'");
        llBorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same time-based check follows ButterKnife's own main-thread debounce in the
                // base onClick.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClicked'");
        llMineView = view;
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
    public void unbind() {
        super.unbind();

        // Removing the listeners frees the anonymous classes, and with them their captured
        // reference to target.
        llBorrowView.setOnClickListener(null);
        llBorrowView = null;
        llMineView.setOnClickListener(null);
        llMineView = null;
    }
}
