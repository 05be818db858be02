package com.qc.yyj.view.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qc.yyj.conpoment.aop.NoDoubleClickAspect;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OperatorAuthenActivity_MoXie_ViewBinding$1 extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  private final OperatorAuthenActivity_MoXie target;

  private final OperatorAuthenActivity_MoXie_ViewBinding binding;

  @Override
  public void doClick(View p0) {
    final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, p0);

    doClickAdvice(this, p0, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("OperatorAuthenActivity_MoXie_ViewBinding.java", OperatorAuthenActivity_MoXie_ViewBinding$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.OperatorAuthenActivity_MoXie_ViewBinding$1", "android.view.View", "p0", "", "void"), 43);
  }
  // Woven around-advice: skips the click when it comes too soon after the previous one
  private static final void doClickAdvice(OperatorAuthenActivity_MoXie_ViewBinding$1 ajc$this, View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint joinPoint1) {
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect","click!!!!");
      doClickBody(ajc$this, p0, joinPoint1);
    }
  }
  OperatorAuthenActivity_MoXie_ViewBinding$1(OperatorAuthenActivity_MoXie_ViewBinding binding,
      OperatorAuthenActivity_MoXie target) {
    this.binding = binding;
    this.target = target;
  }
  private static final void doClickBody(OperatorAuthenActivity_MoXie_ViewBinding$1 ajc$this,
      View p0, JoinPoint joinPoint) {
    ajc$this.target.onClicked(p0);
  }

}
