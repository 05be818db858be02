/*
 * Connects RegistActivity's widgets and click handling to its layout. The constructor looks up
 * each required view by id and stores it in the activity's fields. It attaches a listener to each
 * of the five clickable views and keeps those views in its own fields. unbind undoes this exactly
 * once by clearing the activity's fields and removing the listeners, and a second call throws.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private RegistActivity target;

  private View view2131689692;

  private View view2131689694;

  private View view2131689696;

  private View view2131689695;

  private View view2131689815;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    // The code button is both a field and a click target, so it is found once and then cast, and
    // that one view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode' and method 'onClicked'");
    target.mBtnGetCheckCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnGetCheckCode'", Button.class);
    view2131689692 = view;
    view.setOnClickListener(new RegistGetCheckCodeClickListener(this, target));
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClicked'");
    view2131689694 = view;
    view.setOnClickListener(new RegistRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
    view2131689696 = view;
    view.setOnClickListener(new RegistLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_registprotocol, "method 'onClicked'");
    view2131689695 = view;
    view.setOnClickListener(new RegistRegistProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    view2131689815 = view;
    view.setOnClickListener(new RegistBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails here instead of on
    // the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mEdtPhone = null;
    target.mBtnGetCheckCode = null;
    target.mEdtPwd = null;
    target.mEdtCheckNum = null;

    // Removing each listener breaks the link from the view back to the activity that the listener
    // holds.
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
  }
}
