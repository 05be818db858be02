/*
 * Connects PayMathodActivity's view fields and click handling to its inflated layout. The
 * constructor looks each view up by id and stores it in the activity's fields. It gives six of
 * those views a listener of their own class, and every one of those listeners ends in the
 * activity's onClicked. Those six views are also kept here, so that unbind can detach their
 * listeners. unbind can run only once: it clears the activity's fields, removes the listeners and
 * drops the kept views.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class PayMathodActivity_ViewBinding implements Unbinder {
  private PayMathodActivity target;

  /**
   * Each of these six fields holds a view that was given a listener, and unbind needs each one to
   * remove that listener.
   */
  private View viewNext;

  private View viewFuyou;

  private View viewZhifubao;

  private View viewBack;

  private View viewQuickpay;

  private View viewZhifubaoOfficial;

  @UiThread
  public PayMathodActivity_ViewBinding(PayMathodActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMathodActivity_ViewBinding(final PayMathodActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws, with the quoted description in the message, if
    // the id is missing or the view is of the wrong type. A layout without one of these views
    // therefore fails here rather than leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    // When a view is both a field and a click target, it is fetched once without a type, cast for
    // the field, then kept and given its listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    viewNext = view;
    // Every listener gets this binding and the activity; all six end up in the same onClicked
    // method.
    view.setOnClickListener(new NextClickListener(this, target));
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_paymethod_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao' and method 'onClicked'");
    target.mLlZhiFuBao = Utils.castView(view, R.id.ll_container_zhifubao, "field 'mLlZhiFuBao'", LinearLayout.class);
    viewZhifubao = view;
    view.setOnClickListener(new ZhifubaoClickListener(this, target));
    target.mIvZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'mIvZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_fuyou, "field 'mLlFuyou' and method 'onClicked'");
    target.mLlFuyou = Utils.castView(view, R.id.ll_container_fuyou, "field 'mLlFuyou'", LinearLayout.class);
    viewFuyou = view;
    view.setOnClickListener(new FuyouClickListener(this, target));
    target.mIvFuyou = Utils.findRequiredViewAsType(source, R.id.iv_fuyou, "field 'mIvFuyou'", ImageView.class);
    target.mIvQuickPay = Utils.findRequiredViewAsType(source, R.id.iv_quickpay, "field 'mIvQuickPay'", ImageView.class);
    target.mIvZhifubaoOfficial = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_official, "field 'mIvZhifubaoOfficial'", ImageView.class);
    // The back image and the quick-pay and official Zhifubao containers only get listeners; the
    // activity has no fields for these three views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_container_quickpay, "method 'onClicked'");
    viewQuickpay = view;
    view.setOnClickListener(new QuickpayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_container_zhifubao_official, "method 'onClicked'");
    viewZhifubaoOfficial = view;
    view.setOnClickListener(new ZhifubaoOfficialClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMathodActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind throws instead of
    // clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view the constructor assigned.
    target.mTvTitle = null;
    target.mRlActionBar = null;
    target.mBtnNext = null;
    target.mWebview = null;
    target.mLlContainer = null;
    target.mTvMoney = null;
    target.mLlZhiFuBao = null;
    target.mIvZhifubao = null;
    target.mLlFuyou = null;
    target.mIvFuyou = null;
    target.mIvQuickPay = null;
    target.mIvZhifubaoOfficial = null;

    // Each listener is removed before the view reference is dropped. After unbind, clicks on these
    // views no longer reach the activity through them.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewFuyou.setOnClickListener(null);
    viewFuyou = null;
    viewZhifubao.setOnClickListener(null);
    viewZhifubao = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQuickpay.setOnClickListener(null);
    viewQuickpay = null;
    viewZhifubaoOfficial.setOnClickListener(null);
    viewZhifubaoOfficial = null;
  }
}
