/*
 * Wires LoanProtocolActivity's action bar, title and WebView fields and its two click targets from
 * a source view, then undoes all of it in unbind. The back arrow and the protocol button are not
 * assigned to the activity. They are kept in private fields only so that unbind can remove their
 * listeners.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class LoanProtocolActivity_ViewBinding implements Unbinder {
  private LoanProtocolActivity target;

  private View backView;

  private View protocolView;

  @UiThread
  public LoanProtocolActivity_ViewBinding(LoanProtocolActivity target) {
    // Without an explicit source, the decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanProtocolActivity_ViewBinding(final LoanProtocolActivity target, View source) {
    this.target = target;

    View view;
    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Each field lookup requires the view to exist and to have the stated type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new LoanProtocolBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onClicked'");
    protocolView = view;
    view.setOnClickListener(new LoanProtocolAgreeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProtocolActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mWebView = null;

    // Listeners hold this binding and the activity, so they are removed before the view references
    // are nulled.
    backView.setOnClickListener(null);
    backView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
