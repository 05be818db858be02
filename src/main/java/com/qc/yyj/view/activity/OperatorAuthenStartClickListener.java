/*
 * Gives a view of OperatorAuthenActivity_MoXie a click handler that goes through a repeat-click
 * check before calling target.onClicked. doClick builds a JoinPoint from tjp, the static part the
 * class shares. doClickAdvice consults NoDoubleClickUtils and logs, and doClickBody calls target.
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

class OperatorAuthenStartClickListener extends DebouncingOnClickListener {
  /**
   * Null at first, then set by initJoinPoints from the static block below. The block has to stay
   * after this declaration, or the null initialiser would overwrite it.
   */
  private static JoinPoint.StaticPart tjp = null;

  private final OperatorAuthenActivity_MoXie target;

  private final OperatorAuthenActivity_MoXie_ViewBinding binding;

  @Override
  public void doClick(View p0) {
    final JoinPoint joinPoint = Factory.makeJP(tjp, this, this, p0);

    doClickAdvice(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("OperatorAuthenActivity_MoXie_ViewBinding.java", OperatorAuthenStartClickListener.class);
    // Builds the method-execution static part for doClick(View p0) returning void, once for the
    // whole class.
    tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.OperatorAuthenActivity_MoXie_ViewBinding$1", "android.view.View", "p0", "", "void"), 43);
  }
  // Woven around-advice: skips the click when it comes too soon after the previous one
  private static final void doClickAdvice(OperatorAuthenStartClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
    // The check has no view argument, so it cannot separate this view's clicks from others; a
    // dropped click is not logged.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(listener, p0, proceedingJoinPoint);
    }
  }
  /**
   * The final fields are set only here; a null target would throw on the first accepted click.
   */
  OperatorAuthenStartClickListener(OperatorAuthenActivity_MoXie_ViewBinding binding,
      OperatorAuthenActivity_MoXie target) {
    this.binding = binding;
    this.target = target;
  }
  private static final void doClickBody(OperatorAuthenStartClickListener listener,
      View p0, JoinPoint joinPoint) {
    listener.target.onClicked(p0);
  }

}
