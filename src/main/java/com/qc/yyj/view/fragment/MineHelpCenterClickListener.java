/*
 * Routes clicks on one MineFragment view to MineFragment.onClicked and drops any click that
 * NoDoubleClickUtils.isDoubleClick reports as repeated. doClick wraps the click in an AspectJ join
 * point built from the class-wide static part. guardedDoClick then asks the check, and only a
 * click that passes is logged and handed by runDoClick to the target fragment. The static part is
 * set once when the class loads, and binding and target are fixed by the constructor.
 */
package com.qc.yyj.view.fragment;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qc.yyj.conpoment.aop.NoDoubleClickAspect;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for ll_mine_helpcenter. DebouncingOnClickListener calls doClick, and this class
 * adds its own repeat-click check before reaching the fragment.
 */
class MineHelpCenterClickListener extends DebouncingOnClickListener {
  /**
   * The = null initializer runs before the static block only because it comes first in the text.
   * Moving the block above this field would reset the static part to null after initJoinPoint had
   * set it.
   */
  private static JoinPoint.StaticPart staticPart = null;

  final MineFragment_ViewBinding binding;

  /**
   * Receives every click that passes the check. It is set once and never checked for null, so a
   * null fragment fails only at the first accepted click, inside runDoClick.
   */
  final MineFragment target;
  
  static {
    initJoinPoint();
  }
  
  private static void initJoinPoint() {
    Factory factory = new Factory("MineFragment_ViewBinding.java", MineHelpCenterClickListener.class);
    // Built once per class in the static block and reused for every click.
    staticPart = factory.makeSJP("method-execution", 
        factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.fragment.MineFragment_ViewBinding$6", "android.view.View", "p0", "", "void"), 93);
  }
  
  @Override
  public void doClick(View clicked) {
    // A new join point is made for each click from this listener and the clicked view.
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, clicked);
    guardedDoClick(this, clicked, joinPoint, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
  
  // Forwards the click only when it is not a repeated click.
  private static final void guardedDoClick(MineHelpCenterClickListener listener, View view, JoinPoint thisJoinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // A click that isDoubleClick reports as repeated is dropped with no callback.
    if (!NoDoubleClickUtils.isDoubleClick()) {
      Log.e("NoDoubleClickAspect", "click!!!!");
      runDoClick(listener, view, proceedingJoinPoint);
    } 
  }
  
  MineHelpCenterClickListener(MineFragment_ViewBinding binding, MineFragment target) {
    this.binding = binding;
    this.target = target;
  }
  
  private static final void runDoClick(MineHelpCenterClickListener listener, View view, JoinPoint joinPoint) {
    // All nine listeners call the same onClicked, so it must branch on the view's id.
    listener.target.onClicked(view);
  }
}
