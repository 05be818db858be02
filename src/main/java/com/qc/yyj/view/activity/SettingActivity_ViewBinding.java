/*
 * Binds SettingActivity's views. The constructor fills four of the activity's view fields and
 * attaches click listeners to five views, keeping each clickable view in its own field so unbind
 * can detach it. unbind clears the fields and listeners, and it may run only once per binding.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewBtnExitLogin;

  private View viewBack;

  private View viewResetPwd;

  private View viewCall;

  private View viewAboutUs;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each quoted description names the field or method in the error raised when the id is missing
    // from the layout.
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The R.id.btn view is both kept in a field and made clickable, so it is looked up once and
    // then cast to Button.
    View view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnExitLogin' and method 'onClicked'");
    target.mBtnExitLogin = Utils.castView(view, R.id.btn, "field 'mBtnExitLogin'", Button.class);
    viewBtnExitLogin = view;
    // Each listener is given this binding and the activity, so the views refer to both until
    // unbind detaches them.
    view.setOnClickListener(new SettingLogoutClickListener(this, target));
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    viewBack = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_resetpwd, "method 'onClicked'");
    viewResetPwd = view;
    view.setOnClickListener(new SettingResetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClicked'");
    viewCall = view;
    view.setOnClickListener(new SettingCallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_aboutus, "method 'onClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, instead of calling into view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mBtnExitLogin = null;
    target.mTvVersion = null;

    // Each listener is removed before its view field is dropped, so the views no longer refer to
    // this binding or the activity.
    viewBtnExitLogin.setOnClickListener(null);
    viewBtnExitLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewResetPwd.setOnClickListener(null);
    viewResetPwd = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
  }
}
