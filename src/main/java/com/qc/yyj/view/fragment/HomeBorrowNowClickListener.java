/*
 * Handles clicks on btn_borrow_now for HomeFragment_ViewBinding. Each click builds an AspectJ join
 * point from a shared static part and hands it to clickAdvice. clickAdvice asks NoDoubleClickUtils
 * whether the click is a repeat, and only if it is not does it call HomeFragment.onClicked with
 * the clicked view. The join point and aspect instance are passed along, but the forwarding reads
 * only the view and the target.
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
 * Click listener for btn_borrow_now. The click goes through NoDoubleClickAspect advice before it
 * reaches the fragment.
 */
class HomeBorrowNowClickListener extends DebouncingOnClickListener {
  /**
   * Static part that describes the doClick execution; all instances of this class share it.
   */
  private static JoinPoint.StaticPart tjp = null;
  
  final HomeFragment_ViewBinding binding;
  
  /**
   * Fragment that receives the forwarded click; it is set once in the constructor.
   */
  final HomeFragment target;
  
  static {
      // tjp is built once here, when the class loads, and every doClick reuses it.
      preClinit();
    }
  
  HomeBorrowNowClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }
  
  public void doClick(View view)
  {
    // doClick builds a join point and passes it to clickAdvice rather than calling onClicked
    // directly.
    JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);clickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(),  (ProceedingJoinPoint)joinPoint);
  }
  
  private static final void clickAdvice(HomeBorrowNowClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // A click that NoDoubleClickUtils reports as a double click is dropped silently, which stops a
    // quick double tap from starting two loan checks.
    if (!NoDoubleClickUtils.isDoubleClick())
    {
      // Logged at error level for every click that gets through.
      Log.e("NoDoubleClickAspect", "click!!!!");
      onClickBody(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClickBody(HomeBorrowNowClickListener listener, View view, JoinPoint joinPoint)
  {
    // The clicked view is passed on so that onClicked's switch on its id picks the borrow action.
    listener.target.onClicked(view);
  }
  
  private static void preClinit()
  {
    // Describes doClick of HomeFragment_ViewBinding$4, which takes one View named p0 and returns
    // void.
    Factory factory = new Factory("HomeFragment_ViewBinding.java", HomeBorrowNowClickListener.class);tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.fragment.HomeFragment_ViewBinding$4", "android.view.View", "p0", "", "void"), 66);
  }
}
