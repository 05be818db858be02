/*
 * Binds HomeFragment's views with Butter Knife. The constructor looks up four views into the
 * fragment's fields and puts a click listener on four clickable views, each built with this
 * binding and the target, and all declared to go to onClicked. unbind clears those fields, removes
 * the listeners and drops the target, and a second call throws.
 */
package com.qc.yyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.widget.SmartScrollView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later.
   */
  private View view2131689769;

  private View view2131689770;

  private View view2131689768;

  private View view2131689764;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type throws, and the quoted text names the field in
    // the error.
    target.mTvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrowmoney, "field 'mTvBorrowMoney'", TextView.class);
    target.mTvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'mTvQuota'", TextView.class);
    target.mSrlContainer = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mSrlContainer'", SmartScrollView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    View view;
    // For click targets only the view itself is needed, so no type check is made.
    view = Utils.findRequiredView(source, R.id.ll_question1, "method 'onClicked'");
    view2131689769 = view;
    view.setOnClickListener(new HomeQuestion1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_question2, "method 'onClicked'");
    view2131689770 = view;
    view.setOnClickListener(new HomeQuestion2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_select_money, "method 'onClicked'");
    view2131689768 = view;
    view.setOnClickListener(new HomeSelectMoneyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_borrow_now, "method 'onClicked'");
    view2131689764 = view;
    view.setOnClickListener(new HomeBorrowNowClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call hits the guard above.
    this.target = null;

    target.mTvBorrowMoney = null;
    target.mTvQuota = null;
    target.mSrlContainer = null;
    target.mIvBanner = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener built with the fragment.
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
  }
}
