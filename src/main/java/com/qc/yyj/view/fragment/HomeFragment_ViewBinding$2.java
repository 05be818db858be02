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
 * Click listener for ll_question2. The click goes through NoDoubleClickAspect advice before it
 * reaches the fragment.
 */
class HomeFragment_ViewBinding$2 extends DebouncingOnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  
  final HomeFragment_ViewBinding this$0;
  
  final HomeFragment val$target;
  
  static {
      // ajc$tjp_0 is built once here, when the class loads, and every doClick reuses it.
      ajc$preClinit();
    }
  
  HomeFragment_ViewBinding$2(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.this$0 = binding;
    this.val$target = fragment;
  }
  
  public void doClick(View view)
  {
    // doClick builds a join point and passes it to clickAdvice rather than calling onClicked
    // directly.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);clickAdvice(this, view, joinPoint, NoDoubleClickAspect.aspectOf(),  (ProceedingJoinPoint)joinPoint);
  }
  
  private static final void clickAdvice(HomeFragment_ViewBinding$2 listener, View view, JoinPoint joinPoint, NoDoubleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint)
  {
    // A click that NoDoubleClickUtils reports as a double click is dropped silently.
    if (!NoDoubleClickUtils.isDoubleClick())
    {
      Log.e("NoDoubleClickAspect", "click!!!!");
      onClickBody(listener, view, proceedingJoinPoint);
    }
  }
  
  private static final void onClickBody(HomeFragment_ViewBinding$2 listener, View view, JoinPoint joinPoint)
  {
    // The clicked view is passed on so that onClicked's switch on its id picks ll_question2's
    // action.
    listener.val$target.onClicked(view);
  }
  
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("HomeFragment_ViewBinding.java", HomeFragment_ViewBinding$2.class);ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.fragment.HomeFragment_ViewBinding$2", "android.view.View", "p0", "", "void"), 50);
  }
}
