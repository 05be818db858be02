/*
 * Builds an AspectJ join point for each click on the protocol screen's agree button, then forwards
 * the click to LoanProtocolActivity unless it counts as a repeat. The static initializer fills
 * clickJoinPoint once, and every instance shares it. doClick uses it to make the join point and
 * calls doClickAdvice. doClickAdvice consults NoDoubleClickUtils and, on acceptance, calls
 * doClickBody, which passes the view to the activity.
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
 * Click listener for btn_protocol. It runs after the DebouncingOnClickListener filtering, and it
 * calls LoanProtocolActivity.onClicked only when NoDoubleClickUtils does not report a double
 * click.
 */
class LoanProtocolAgreeClickListener extends DebouncingOnClickListener {
  final LoanProtocolActivity_ViewBinding binding;

  final LoanProtocolActivity target;

  /**
   * Both references are stored unchecked; a null target only fails later, in doClickBody, when a
   * click is accepted.
   */
  LoanProtocolAgreeClickListener(LoanProtocolActivity_ViewBinding binding,
      LoanProtocolActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(android.view.View p0) {
    // Built from the static part set up in the class initializer. The cast below needs a
    // ProceedingJoinPoint and throws otherwise.
    JoinPoint joinPoint= Factory.makeJP(clickJoinPoint,this,this,p0);
    // aspectOf provides the NoDoubleClickAspect instance, yet the accept-or-drop choice is taken
    // from NoDoubleClickUtils in doClickAdvice.
    doClickAdvice(this ,p0, joinPoint,NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void doClickAdvice(LoanProtocolAgreeClickListener listener , android.view.View view ,
                                          JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
    // A click counted as a double click is dropped without calling onClicked.
    if(!NoDoubleClickUtils.isDoubleClick()){
      // Reached only for accepted clicks, so repeats leave nothing in the log.
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(listener,view,proceedingJoinPoint);
    }
  }

  static {
    // Has to run before the first click, because doClick passes clickJoinPoint to Factory.makeJP.
    preClinit();
  }

  private static void preClinit() {
    Factory factory = new Factory("LoanProtocolActivity_ViewBinding.java", LoanProtocolAgreeClickListener.class);
    // The signature names doClick(View p0) returning void on LoanProtocolActivity_ViewBinding$2,
    // not this class, so the join point reports that type.
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.LoanProtocolActivity_ViewBinding$2", "android.view.View", "p0", "", "void"), 50);
  }

  private static final void doClickBody(LoanProtocolAgreeClickListener listener , android.view.View p0,JoinPoint joinPoint){
    // Passes the clicked view through so onClicked can tell the buttons apart by id.
    listener.target.onClicked(p0);
  }

  /**
   * Left without an initializer so the value assigned by the earlier static block survives;
   * initializing it here would overwrite that value.
   */
  private static JoinPoint.StaticPart clickJoinPoint;
}
