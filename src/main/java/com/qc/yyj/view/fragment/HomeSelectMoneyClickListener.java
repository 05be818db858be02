/*
 * Handles clicks on ll_select_money for HomeFragment_ViewBinding. doClick wraps each click in an
 * AspectJ join point built from the class-wide static part and passes it to clickAdvice.
 * clickAdvice drops repeats reported by NoDoubleClickUtils and sends the remaining clicks through
 * onClickBody to HomeFragment.onClicked. The aspect and join point are carried along, but only the
 * view and the target decide the result.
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
 * Click listener for ll_select_money. The click goes through NoDoubleClickAspect advice before it
 * reaches the fragment.
 */
class HomeSelectMoneyClickListener extends DebouncingOnClickListener {
  /**
   * Static part for doClick, shared by every instance and set once by preClinit.
   */
  private static JoinPoint.StaticPart tjp = null;
  
  final HomeFragment_ViewBinding binding;
  
  /**
   * Fragment that receives accepted clicks; it is set only in the constructor.
   */
  final HomeFragment target;
  
  static {
      // tjp is built once here, when the class loads, and every doClick reuses it.
      preClinit();
    }
  
  HomeSelectMoneyClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }
  
  public void doClick(View view)
  {
    // doClick builds a join point and passes it to clickAdvice rather than calling onClicked
    // directly.
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);clickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(),  (ProceedingJoinPoint)joinPoint);
  }
  
  private static final void clickAdvice(HomeSelectMoneyClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // A click that NoDoubleClickUtils reports as a double click is dropped silently.
    if (!NoDoubleClickUtils.isDoubleClick())
    {
      // Logged at error level for every click that passes the check.
      Log.e("NoDoubleClickAspect", "click!!!!");
      onClickBody(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClickBody(HomeSelectMoneyClickListener listener, View view, JoinPoint joinPoint)
  {
    // The clicked view is passed on, and onClicked decides what to do from its id.
    listener.target.onClicked(view);
  }
  
  private static void preClinit()
  {
    // Records doClick of HomeFragment_ViewBinding$3 as taking one View named p0 and returning
    // void.
    Factory factory = new Factory("HomeFragment_ViewBinding.java", HomeSelectMoneyClickListener.class);tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.fragment.HomeFragment_ViewBinding$3", "android.view.View", "p0", "", "void"), 58);
  }
}
