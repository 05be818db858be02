/*
 * Binds the views of OperatorAuthenActivity_MoXie into its fields and sends clicks on the btn and
 * iv_back views to two listener objects built from this binding and the target. The binding keeps
 * both clicked views in its own fields. unbind clears the target's view fields and then detaches
 * those listeners.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class OperatorAuthenActivity_MoXie_ViewBinding implements Unbinder {
  private OperatorAuthenActivity_MoXie target;

  private View btnView;
  private View ivBackView;

  @UiThread
  public OperatorAuthenActivity_MoXie_ViewBinding(OperatorAuthenActivity_MoXie target) {
    // The window's decor view is the lookup root, so every id bound below must be in the
    // activity's content, or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorAuthenActivity_MoXie_ViewBinding(final OperatorAuthenActivity_MoXie target,
      View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // One lookup feeds both the mBtnNext field and the click listener. The view is cast to Button
    // separately, after the lookup.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    btnView = view;
    view.setOnClickListener(new OperatorAuthenStartClickListener(this, target));
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    ivBackView = view;
    view.setOnClickListener(new OperatorAuthenBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorAuthenActivity_MoXie target = this.target;
    // target is copied and then nulled first, so a second unbind call throws instead of clearing
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mBtnNext = null;
    target.mTvPhone = null;

    btnView.setOnClickListener(null);
    btnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
