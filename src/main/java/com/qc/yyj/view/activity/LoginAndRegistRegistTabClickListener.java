/*
 * Forwards clicks to LoginAndRegistActivity.onClicked only when they are not repeats. doClick
 * creates a JoinPoint from tjp, which all instances of the class share. doClickWithAspect asks
 * NoDoubleClickUtils and logs, and doClickBody makes the call on target. tjp is assigned once,
 * when the class is initialised, and before any listener can fire.
 */
package com.qc.yyj.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qc.yyj.conpoment.aop.NoDoubleClickAspect;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Routes clicks on tv_regist to target.onClicked, dropping clicks that NoDoubleClickUtils reports
 * as repeats.
 */
class LoginAndRegistRegistTabClickListener extends DebouncingOnClickListener {
  /**
   * Filled by preClinit from the static block below; that block must stay after this
   * declaration, or this null initializer would overwrite it.
   */
  private static JoinPoint.StaticPart tjp = null;

  final LoginAndRegistActivity_ViewBinding binding;

  final LoginAndRegistActivity target;

  LoginAndRegistRegistTabClickListener(LoginAndRegistActivity_ViewBinding binding,
      LoginAndRegistActivity target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * ButterKnife's base onClick calls this after filtering out clicks that come before its
   * main-thread re-enable; NoDoubleClickUtils then applies its own rule.
   */
  @Override
  public void doClick(View p0) {
    // The listener fills both the executing and target slots, and p0 is the only argument.
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, p0);
    // The cast works because the JoinPoint returned by makeJP is also a ProceedingJoinPoint.
    LoginAndRegistRegistTabClickListener.doClickWithAspect(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static void preClinit() {
    Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", LoginAndRegistRegistTabClickListener.class);
    // Describes doClick(View p0) with a void return as a method-execution join point; it is made
    // once for the whole class.
    tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.LoginAndRegistActivity_ViewBinding$8", "android.view.View", "p0", "", "void"), 127);
  }

  private static final void doClickBody(LoginAndRegistRegistTabClickListener listener, View p0,
      JoinPoint thisJoinPoint) {
    // onClicked is shared by all ten listeners, so it has to branch on p0.
    listener.target.onClicked(p0);
  }

  // Forwards the click only when it is not a repeated click.
  private static final void doClickWithAspect(LoginAndRegistRegistTabClickListener listener, View p0,
      JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // The check takes no view, so it cannot tell which view was clicked.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      // Only when isDoubleClick answered false; a repeat ends here with no log and no call.
      LoginAndRegistRegistTabClickListener.doClickBody(listener, p0, proceedingJoinPoint);
    }
  }

  static {
    preClinit();
  }
}
