/*
 * Feeds taps into SettingActivity.onClicked along an AspectJ around-advice chain. doClick wraps
 * the view in a join point built from tjp, doClickAdvice consults NoDoubleClickUtils, and
 * doClickBody makes the call. The static block fills tjp when the class loads, before the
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
 * Click listener for ll_aboutus. Accepted clicks go to target.onClicked, which tells the views
 * apart by id.
 */
class SettingAboutUsClickListener extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart tjp = null;
  final SettingActivity_ViewBinding outer;

  final SettingActivity target;

  private static final void doClickBody(SettingAboutUsClickListener listener, View view, JoinPoint point) {
    // For the view with id ll_aboutus, onClicked starts AboutUsActivity. The listener itself never
    // checks the id.
    listener.target.onClicked(view);
  }

  // Around advice of NoDoubleClickAspect: skips clicks that come too quickly after the previous one
  private static final void doClickAdvice(SettingAboutUsClickListener listener, View view, JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
    // This is a second guard on top of the debouncing base class. The click runs only when
    // NoDoubleClickUtils does not report a double click; otherwise it is dropped without a log.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      // doClickBody is the only caller of onClicked here, so every path to the activity goes
      // through the check above.
      doClickBody(listener, view, proceedingJoinPoint);
    }
  }

  private static void preClinit() {
    Factory factory = new Factory("SettingActivity_ViewBinding.java", SettingAboutUsClickListener.class);
    // Built once in the static initializer, so each click only creates its per-call join point.
    tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.SettingActivity_ViewBinding$5", "android.view.View", "p0", "", "void"), 81);
  }

  static {
    preClinit();
  }

  SettingAboutUsClickListener(SettingActivity_ViewBinding binding, SettingActivity target) {
    this.outer = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, p0);
    // aspectOf gives the one NoDoubleClickAspect instance. The cast holds because Factory.makeJP
    // returns an object that also implements ProceedingJoinPoint.
    doClickAdvice(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
}
