/*
 * Binds the views of a login-and-registration screen onto fields of a LoginAndRegistActivity,
 * attaches click listeners, and undoes both in unbind. The constructor looks up each view under a
 * source view and casts it into the activity's field. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. One binding owns one target, and unbind
 * must run at most once, after construction.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

/**
 * Holds the activity until unbind clears it; a null target marks a binding that has already been
 * released.
 */
public class LoginAndRegistActivity_ViewBinding implements Unbinder {
  private LoginAndRegistActivity target;

  /**
   * This field and the nine below keep every view that got a click listener, including views with
   * no activity field, so unbind can reach them to remove the listener.
   */
  private View view2131689850;

  private View view2131689819;

  private View view2131689692;

  private View view2131689653;

  private View view2131689656;

  private View view2131689694;

  private View view2131689695;

  private View view2131689654;

  private View view2131689696;

  private View view2131689815;

  @UiThread
  public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndRegistActivity_ViewBinding(LoginAndRegistActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException, quoting the description string,
    // when the id is absent or the view has the wrong type. A layout missing any of these ids
    // therefore fails here rather than at first use.
    target.mVaContainer = Utils.findRequiredViewAsType(source, R.id.va_container, "field 'mVaContainer'", ViewAnimator.class);
    target.mEdtPhoneLogin = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'mEdtPhoneLogin'", EditText.class);
    target.mEdtPwdLogin = Utils.findRequiredViewAsType(source, R.id.edt_pwd_login, "field 'mEdtPwdLogin'", EditText.class);
    // Looks the view up untyped first because the same view is both cast into a field and kept for
    // its listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_imgverify, "field 'mIvVerify' and method 'onClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_imgverify, "field 'mIvVerify'", ImageView.class);
    view2131689850 = view;
    // Each listener is built from this binding and the target, with one distinct listener per
    // clickable view, ten in all.
    view.setOnClickListener(new LoginAndRegistImgVerifyClickListener(this, target));
    target.mEdtPhoneRegist = Utils.findRequiredViewAsType(source, R.id.edt_phone_regist, "field 'mEdtPhoneRegist'", EditText.class);
    target.mEdtPwdRegist = Utils.findRequiredViewAsType(source, R.id.edt_pwd_regist, "field 'mEdtPwdRegist'", EditText.class);
    target.mEdtCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_checknum, "field 'mEdtCheckNum'", EditText.class);
    target.mEdtImgVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify_img, "field 'mEdtImgVerify'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_getimgcheckcode, "field 'mIvImgCode' and method 'onClicked'");
    target.mIvImgCode = Utils.castView(view, R.id.iv_getimgcheckcode, "field 'mIvImgCode'", ImageView.class);
    view2131689819 = view;
    view.setOnClickListener(new LoginAndRegistGetImgCheckCodeClickListener(this, target));
    target.mEdtImgCheckNum = Utils.findRequiredViewAsType(source, R.id.edt_imgchecknum, "field 'mEdtImgCheckNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcheckcode, "field 'mBtnSmsCode' and method 'onClicked'");
    target.mBtnSmsCode = Utils.castView(view, R.id.btn_getcheckcode, "field 'mBtnSmsCode'", Button.class);
    view2131689692 = view;
    view.setOnClickListener(new LoginAndRegistGetCheckCodeClickListener(this, target));
    // From here on the views are bound only for clicks and get no activity field, so the reference
    // kept in this class is the only one.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    view2131689653 = view;
    view.setOnClickListener(new LoginAndRegistLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClicked'");
    view2131689656 = view;
    view.setOnClickListener(new LoginAndRegistForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClicked'");
    view2131689694 = view;
    view.setOnClickListener(new LoginAndRegistRegistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_registprotocol, "method 'onClicked'");
    view2131689695 = view;
    view.setOnClickListener(new LoginAndRegistRegistProtocolClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClicked'");
    view2131689654 = view;
    view.setOnClickListener(new LoginAndRegistRegistTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClicked'");
    view2131689696 = view;
    view.setOnClickListener(new LoginAndRegistLoginTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    view2131689815 = view;
    view.setOnClickListener(new LoginAndRegistBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndRegistActivity target = this.target;
    // A second call finds target null and throws, so unbinding twice fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before touching any view marks the binding as spent.
    this.target = null;

    // Nulling these fields drops the activity's view references; activity code that reads them
    // after unbind sees null.
    target.mVaContainer = null;
    target.mEdtPhoneLogin = null;
    target.mEdtPwdLogin = null;
    target.mIvVerify = null;
    target.mEdtPhoneRegist = null;
    target.mEdtPwdRegist = null;
    target.mEdtCheckNum = null;
    target.mEdtImgVerify = null;
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mIvImgCode = null;
    target.mEdtImgCheckNum = null;
    target.mBtnSmsCode = null;

    // Removing each listener drops the view's reference to the listener object built with this
    // binding and target, and then the kept view is released. All ten views were set in the
    // constructor, so none is null here.
    view2131689850.setOnClickListener(null);
    view2131689850 = null;
    view2131689819.setOnClickListener(null);
    view2131689819 = null;
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689653.setOnClickListener(null);
    view2131689653 = null;
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689815.setOnClickListener(null);
    view2131689815 = null;
  }
}
