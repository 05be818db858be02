/*
 * Wraps each click in an AspectJ join point and passes it through a repeat-click check before
 * LoanActivity sees it. doClick builds the join point from clickJoinPoint, which is class-wide and
 * set once by the static initializer. It then passes the listener, the view and the aspect
 * instance to doClickAdvice. That method asks NoDoubleClickUtils about the click and, only if
 * accepted, calls doClickBody to hand the view to the activity.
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
 * Click listener for btn_applynow. It runs after the DebouncingOnClickListener filtering, and it
 * reaches LoanActivity.onClicked only when NoDoubleClickUtils does not report a double click.
 */
class LoanApplyNowClickListener extends DebouncingOnClickListener {
  final LoanActivity_ViewBinding binding;

  final LoanActivity target;

  /**
   * Stores both references without checks; a null target shows up only later, as a
   * NullPointerException in doClickBody once a click passes the repeat check.
   */
  LoanApplyNowClickListener(LoanActivity_ViewBinding binding, LoanActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(android.view.View p0) {
    // The join point is built from the static part set in the class initializer. It must be a
    // ProceedingJoinPoint, or the cast below throws.
    JoinPoint joinPoint= Factory.makeJP(clickJoinPoint,this,this,p0);
    // aspectOf supplies the NoDoubleClickAspect instance, but the accept-or-drop decision is made
    // by NoDoubleClickUtils inside doClickAdvice.
    doClickAdvice(this ,p0, joinPoint,NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void doClickAdvice(LoanApplyNowClickListener listener , android.view.View view ,
                                          JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
    // A click judged a double click is dropped silently, and onClicked is not called for it.
    if(!NoDoubleClickUtils.isDoubleClick()){
      // Logged only for accepted clicks, so dropped repeats leave no log line.
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(listener,view,proceedingJoinPoint);
    }
  }

  static {
    // Must run before any click, because doClick passes clickJoinPoint to Factory.makeJP.
    preClinit();
  }

  private static void preClinit() {
    Factory factory = new Factory("LoanActivity_ViewBinding.java", LoanApplyNowClickListener.class);
    // The signature describes doClick(View p0) returning void on LoanActivity_ViewBinding$1, not
    // on this class, so anything reading the join point's signature sees that type.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.LoanActivity_ViewBinding$1", "android.view.View", "p0", "", "void"), 49);
  }

  private static final void doClickBody(LoanApplyNowClickListener listener , android.view.View p0,JoinPoint joinPoint){
    // The clicked view is passed on unchanged, so onClicked can switch on its id.
    listener.target.onClicked(p0);
  }

  /**
   * Declared without an initializer, so the value preClinit stored from the static block above is
   * kept; adding an initializer here would overwrite it after the block ran.
   */
  private static JoinPoint.StaticPart clickJoinPoint;
}
