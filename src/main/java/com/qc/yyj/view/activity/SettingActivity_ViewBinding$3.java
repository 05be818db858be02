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
 * Click listener for ll_resetpwd. Accepted clicks go to target.onClicked, which tells the views
 * apart by id.
 */
class SettingActivity_ViewBinding$3 extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  final SettingActivity_ViewBinding outer;

  final SettingActivity target;

  private static final void doClick_aroundBody0(SettingActivity_ViewBinding$3 listener, View view, JoinPoint point) {
    listener.target.onClicked(view);
  }

  // Around advice of NoDoubleClickAspect: skips clicks that come too quickly after the previous one
  private static final void doClick_aroundBody1$advice(SettingActivity_ViewBinding$3 listener, View view, JoinPoint thisJoinPoint, NoDoubleClickAspect aspectInstance, ProceedingJoinPoint proceedingJoinPoint) {
    // This is a second guard on top of the debouncing base class. The click runs only when
    // NoDoubleClickUtils does not report a double click; otherwise it is dropped without a log.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      doClick_aroundBody0(listener, view, proceedingJoinPoint);
    }
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("SettingActivity_ViewBinding.java", SettingActivity_ViewBinding$3.class);
    // Built once in the static initializer, so each click only creates its per-call join point.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.SettingActivity_ViewBinding$3", "android.view.View", "p0", "", "void"), 65);
  }

  static {
    ajc$preClinit();
  }

  SettingActivity_ViewBinding$3(SettingActivity_ViewBinding this$0, SettingActivity target) {
    this.outer = this$0;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, p0);
    doClick_aroundBody1$advice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
  }
}
