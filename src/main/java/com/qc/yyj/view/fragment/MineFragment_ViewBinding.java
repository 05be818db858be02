/*
 * Binds the views of a fragment's layout to fields of a MineFragment and attaches click listeners
 * to nine of them. The constructor looks up each view by resource id in the given root view, casts
 * it where the fragment keeps a field, and stores every clickable view in a private field. Each
 * listener receives both this binding and the target. unbind() is then called once to clear the
 * fragment's fields, detach all nine listeners and drop the stored views.
 */
package com.qc.yyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The clickable views are held here only so unbind() can remove their listeners later, including
   * views the fragment has no field for.
   */
  private View tvPhoneView;

  private View ivSettingView;

  private View loadRecordView;

  private View bindCardView;

  private View msgView;

  private View helpCenterView;

  private View settingView;

  private View headIconView;

  private View phoneView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A single local variable is reused for each clickable view. The description string names the
    // field and method and appears in the error if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new MinePhoneClickListener(this, target));
    // These views need no listener, so they are looked up and cast in one call and are not stored
    // on the binding.
    target.mLlActionBar = Utils.findRequiredViewAsType(source, R.id.ll_actionbar, "field 'mLlActionBar'", LinearLayout.class);
    target.mIvLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'mIvLogin'", ImageView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new MineSettingIconClickListener(this, target));
    // This row has a click handler but no fragment field, so it is kept only in loadRecordView.
    view = Utils.findRequiredView(source, R.id.ll_mine_loadrecoard, "method 'onClicked'");
    loadRecordView = view;
    view.setOnClickListener(new MineLoanRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine_bindcard, "method 'onClicked'");
    bindCardView = view;
    view.setOnClickListener(new MineBindCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine_msg, "method 'onClicked'");
    msgView = view;
    view.setOnClickListener(new MineMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine_helpcenter, "method 'onClicked'");
    helpCenterView = view;
    view.setOnClickListener(new MineHelpCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "method 'onClicked'");
    settingView = view;
    view.setOnClickListener(new MineSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_headicon, "method 'onClicked'");
    headIconView = view;
    view.setOnClickListener(new MineHeadIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClicked'");
    phoneView = view;
    view.setOnClickListener(new MineServicePhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind() fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining steps, so even a call that fails partway cannot
    // run twice.
    this.target = null;

    target.mTvPhone = null;
    target.mLlActionBar = null;
    target.mIvLogin = null;
    target.mLlBg = null;
    target.mIvSetting = null;

    // Setting each listener to null stops the views from keeping the fragment reachable through
    // their listeners after unbinding.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    loadRecordView.setOnClickListener(null);
    loadRecordView = null;
    bindCardView.setOnClickListener(null);
    bindCardView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    helpCenterView.setOnClickListener(null);
    helpCenterView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    headIconView.setOnClickListener(null);
    headIconView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
