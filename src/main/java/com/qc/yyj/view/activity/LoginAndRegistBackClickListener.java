/*
 * Passes back-icon clicks on the combined login and register screen through an AspectJ join point
 * before LoginAndRegistActivity handles them. preClinit fills tjp once, from the static block at
 * the end, and every instance shares it. doClick makes the join point from it and calls
 * doClickWithAspect with the aspect instance. doClickWithAspect asks NoDoubleClickUtils about the
 * click and, for an accepted one, logs and calls doClickBody.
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
 * Routes clicks on iv_back to target.onClicked, dropping clicks that NoDoubleClickUtils reports as
 * repeats.
 */
class LoginAndRegistBackClickListener extends DebouncingOnClickListener {
  /**
   * Set only by preClinit in the static block below; moving that block above this declaration
   * would let this null initializer overwrite it.
   */
  private static JoinPoint.StaticPart tjp = null;

  final LoginAndRegistActivity_ViewBinding binding;

  final LoginAndRegistActivity target;

  LoginAndRegistBackClickListener(LoginAndRegistActivity_ViewBinding binding,
      LoginAndRegistActivity target) {
    // No null checks; a null target fails only when an accepted click reaches doClickBody.
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // A join point is built on every click, including ones later dropped as repeats.
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, p0);
    LoginAndRegistBackClickListener.doClickWithAspect(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static void preClinit() {
    Factory factory = new Factory("LoginAndRegistActivity_ViewBinding.java", LoginAndRegistBackClickListener.class);
    // The signature describes doClick(View p0) returning void on
    // LoginAndRegistActivity_ViewBinding$10 rather than on this class.
    tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.LoginAndRegistActivity_ViewBinding$10", "android.view.View", "p0", "", "void"), 143);
  }

  private static final void doClickBody(LoginAndRegistBackClickListener listener, View p0,
      JoinPoint thisJoinPoint) {
    // onClicked is shared by all ten listeners, so it has to branch on p0.
    listener.target.onClicked(p0);
  }

  // Forwards the click only when it is not a repeated click.
  private static final void doClickWithAspect(LoginAndRegistBackClickListener listener, View p0,
      JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    if (!NoDoubleClickUtils.isDoubleClick()) {
      // Only accepted clicks are logged, so dropped repeats leave no trace.
      Log.e("NoDoubleClickAspect", "click!!!!");
      LoginAndRegistBackClickListener.doClickBody(listener, p0, proceedingJoinPoint);
    }
  }

  static {
    // Runs once, when the class is initialized, which precedes any instance, so tjp is set before
    // the first doClick.
    preClinit();
  }
}
