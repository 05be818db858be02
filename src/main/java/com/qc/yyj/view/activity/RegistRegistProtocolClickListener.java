/*
 * Passes taps into RegistActivity.onClicked along an AspectJ around-advice chain. doClick wraps
 * the view in a join point built from staticPart, doClickAdvice asks NoDoubleClickUtils whether to
 * go on, and doClickBody makes the call. Class initialization fills staticPart before any
 * constructor can run, so doClick always has it.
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
 * Click listener for tv_registprotocol. Clicks pass ButterKnife's debounce first, then the
 * NoDoubleClickUtils check in doClickAdvice.
 */
class RegistRegistProtocolClickListener extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart staticPart = null;

  final RegistActivity_ViewBinding outer;

  /**
   * The only receiver of accepted taps. Because the field is final, it stays the activity passed
   * to the constructor.
   */
  final RegistActivity target;

  static {
    initStaticParts();
  }

  // join point description for the woven doClick execution
  private static void initStaticParts() {
    Factory factory = new Factory("RegistActivity_ViewBinding.java", RegistRegistProtocolClickListener.class);
    // Built once per class in the static initializer and shared by every click. The trailing
    // number is the source line recorded with the join point.
    staticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.RegistActivity_ViewBinding$4",
            "android.view.View", "p0", "", "void"), 76);
  }

  RegistRegistProtocolClickListener(RegistActivity_ViewBinding paramRegistActivity_ViewBinding, RegistActivity paramRegistActivity) {
    this.outer = paramRegistActivity_ViewBinding;
    this.target = paramRegistActivity;
  }

  /**
   * Reached from the base class's onClick only after ButterKnife's own debounce lets the tap
   * through.
   */
  @Override
  public void doClick(View paramView) {
    // A join point object is created on every click, including clicks that are then dropped.
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, paramView);
    // aspectOf gives the single NoDoubleClickAspect instance. The cast holds because
    // Factory.makeJP returns an object that also implements ProceedingJoinPoint.
    doClickAdvice(this, paramView, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
  }

  // skips clicks that follow too closely on the previous one
  private static void doClickAdvice(RegistRegistProtocolClickListener listener, View paramView,
      JoinPoint thisJoinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // When isDoubleClick() is true, the protocol screen is not opened for that tap. It is
    // discarded, not delayed.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClickBody(listener, paramView, proceedingJoinPoint);
    }
  }

  /**
   * Only doClickAdvice calls this method, so onClicked is never reached without the double-click
   * check.
   */
  private static void doClickBody(RegistRegistProtocolClickListener listener, View paramView, JoinPoint joinPoint) {
    // The view's id selects the branch inside onClicked.
    listener.target.onClicked(paramView);
  }
}
