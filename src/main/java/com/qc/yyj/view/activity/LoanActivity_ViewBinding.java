/*
 * Binds LoanActivity's views and click handlers from a source view. The constructor finds each
 * required view by id, stores it in the activity's fields, and attaches listeners to the apply
 * button, the back arrow and the receive-card row. unbind later clears those fields and removes
 * the listeners. The three private view fields exist only so that unbind can reach the clicked
 * views again. unbind works once per binding.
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

public class LoanActivity_ViewBinding implements Unbinder {
  private LoanActivity target;

  private View applyNowView;

  private View backView;

  private View receiveCardView;

  @UiThread
  public LoanActivity_ViewBinding(LoanActivity target) {
    // When only the activity is given, the window's decor view is the lookup root, so every id
    // must exist somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvArrivialMoney = Utils.findRequiredViewAsType(source, R.id.tv_arrivalmoney, "field 'mTvArrivialMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_servicecharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvReceiveCardNo = Utils.findRequiredViewAsType(source, R.id.tv_receivecardno, "field 'mTvReceiveCardNo'", TextView.class);
    // The apply button is both a field and a click target. It is found once as a plain View, kept
    // for unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_applynow, "field 'mBtnApplyNow' and method 'onClicked'");
    target.mBtnApplyNow = Utils.castView(view, R.id.btn_applynow, "field 'mBtnApplyNow'", Button.class);
    applyNowView = view;
    view.setOnClickListener(new LoanApplyNowClickListener(this, target));
    // The back arrow and the receive-card row only get listeners; no activity field refers to
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new LoanBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_receivecard, "method 'onClicked'");
    receiveCardView = view;
    view.setOnClickListener(new LoanReceiveCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mTvBorrowMoney = null;
    target.mTvArrivialMoney = null;
    target.mTvServiceCharge = null;
    target.mTvAccount = null;
    target.mTvReceiveCardNo = null;
    target.mBtnApplyNow = null;

    // The listeners were built with this binding and the activity, so they are detached before the
    // view references are dropped.
    applyNowView.setOnClickListener(null);
    applyNowView = null;
    backView.setOnClickListener(null);
    backView = null;
    receiveCardView.setOnClickListener(null);
    receiveCardView = null;
  }
}
