/*
 * Guards clicks on the R.id.ll_container_zhifubao container (the activity's mLlZhiFuBao) before
 * they reach PayMathodActivity.onClicked. The static block runs preClinit, which fills tjp with
 * join-point metadata. Each doClick call builds a join point from it and calls doClickAdvice.
 * doClickAdvice consults NoDoubleClickUtils.isDoubleClick, and a click goes through doClickBody to
 * the activity only when that returns false.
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

   class ZhifubaoClickListener extends DebouncingOnClickListener {
      /**
       * Declared with its initializer above the static block, so the null is set first and the
       * later assignment in preClinit stands.
       */
      private static JoinPoint.StaticPart tjp = null;

      static {

          preClinit();
      }

      private static void preClinit() {

          Factory factory = new Factory("PayMathodActivity_ViewBinding.java", ZhifubaoClickListener.class);
          // Built once per class load. It records the execution of doClick with a View parameter
          // and a void return.
          tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.PayMathodActivity_ViewBinding$2", "android.view.View", "p0", "", "void"), 65);
      }

      @Override
      public void doClick(View p0) {

          // The join point carries this listener as this and as target, plus the clicked view.
          JoinPoint jp = Factory.makeJP(tjp,this,this,p0);

          // The click, the aspect instance and the join point all go to the repeat check.
          doClickAdvice(this,p0,jp,NoDoubleClickAspect.aspectOf(),(ProceedingJoinPoint)jp);
      }
      // Woven NoDoubleClickAspect advice: ignores the click when it follows the previous one too closely.
      private static final void doClickAdvice(ZhifubaoClickListener listener, View p0, JoinPoint thisJoinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {

          boolean isDoubleClick = NoDoubleClickUtils.isDoubleClick();
          // The log line and the activity call both depend on the click not being a double click.
          if (!isDoubleClick){
              Log.e("NoDoubleClickAspect","click!!!!");
              doClickBody(listener,p0,proceedingJoinPoint);
          }


      }

      /**
       * Keeps the activity that doClickBody calls; the binding is stored but not read in this
       * class.
       */
      ZhifubaoClickListener(PayMathodActivity_ViewBinding binding, PayMathodActivity activity) {
        this.binding = binding;
        this.target = activity;
      }

      /**
       * Delivers the original view, so onClicked sees which container was tapped.
       */
      private static final void doClickBody(ZhifubaoClickListener listener, View p0, JoinPoint joinPoint) {
          listener.target.onClicked(p0);
      }

    final PayMathodActivity_ViewBinding binding;
    final PayMathodActivity target;
}
