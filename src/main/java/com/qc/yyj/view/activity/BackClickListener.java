/*
 * Handles clicks on the view that PayMathodActivity_ViewBinding binds to R.id.iv_back. For each
 * click that reaches doClick through ButterKnife's DebouncingOnClickListener, it builds an AspectJ
 * join point and asks NoDoubleClickUtils whether the click is a repeat. Only if it is not does the
 * view go on to PayMathodActivity.onClicked. The join-point metadata is static: preClinit builds
 * it once, when the class loads, and every instance shares it.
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

   class BackClickListener extends DebouncingOnClickListener {
      static {
        preClinit();
    }

      // No initializer here: it would run after the static block and reset the value set by preClinit().
      private static JoinPoint.StaticPart tjp;

    /**
     * Runs from the static block, so tjp is set before any instance can call doClick.
     */
    private static void preClinit() {

        Factory factory = new Factory("PayMathodActivity_ViewBinding.java", BackClickListener.class);
        // Describes a method-execution of doClick with a single View argument and a void result.
        // Each click's join point is built from this description.
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.PayMathodActivity_ViewBinding$4", "android.view.View", "p0", "", "void"), 86);
    }

      @Override
      public void doClick(View p0) {

          // A new join point is made on every click, with this listener as both this and target
          // and the clicked view as the argument.
          JoinPoint jp = Factory.makeJP(tjp,this,this,p0);

          // The aspect instance and the same join point, cast to ProceedingJoinPoint, go to the
          // advice, which decides whether the activity sees the click.
          doClickAdvice(this,p0,jp,NoDoubleClickAspect.aspectOf(),(ProceedingJoinPoint)jp);

      }

      // Woven NoDoubleClickAspect advice: ignores the click when it follows the previous one too closely.
      private static final void doClickAdvice(BackClickListener listener, View p0, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
          boolean isDoubleClick = NoDoubleClickUtils.isDoubleClick();

          // When isDoubleClick returns true, nothing is logged and the activity is not called, so
          // the click is dropped.
          if (!isDoubleClick){

              Log.e("NoDoubleClickAspect","click!!!!");
              doClickBody(listener,p0,proceedingJoinPoint);
          }

      }

      /**
       * Both references come from the binding's constructor; of the two, doClickBody reads only
       * target.
       */
      BackClickListener(PayMathodActivity_ViewBinding binding, PayMathodActivity activity) {
        this.binding = binding;
        this.target = activity;
      }

      /**
       * Passes the tapped view through unchanged, so onClicked can tell which control fired.
       */
      private static final void doClickBody(BackClickListener listener, View p0, JoinPoint joinPoint) {

          listener.target.onClicked(p0);

      }

    final PayMathodActivity_ViewBinding binding;
    final PayMathodActivity target;
}
