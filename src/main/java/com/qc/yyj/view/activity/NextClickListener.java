/*
 * Forwards clicks on the R.id.btn button (the activity's mBtnNext) to PayMathodActivity.onClicked,
 * after a repeat check. The class's static block calls preClinit, which stores join-point metadata
 * in tjp. Each doClick combines that metadata with the click into a join point and calls
 * doClickAdvice. doClickAdvice drops the click if NoDoubleClickUtils reports a double click;
 * otherwise it logs and reaches the activity through doClickBody.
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

 class NextClickListener extends DebouncingOnClickListener {
      /**
       * This initializer comes before the static block in the source, so it runs first and does
       * not overwrite what preClinit assigns.
       */
      private static JoinPoint.StaticPart tjp = null;
      static {

        preClinit();
    }
    /**
     * Set once by the constructor. Only target is used, to deliver clicks.
     */
    final PayMathodActivity_ViewBinding binding;
    final PayMathodActivity target;


    private static void preClinit() {

        Factory factory = new Factory("PayMathodActivity_ViewBinding.java", NextClickListener.class);
        // One static part per class, describing the execution of doClick(View) with a void result.
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.PayMathodActivity_ViewBinding$1", "android.view.View", "p0", "", "void"), 53);
    }

      @Override
      public void doClick(View p0) {

          // The listener is passed as both this and target, and the view is the only argument.
          JoinPoint jp = Factory.makeJP(tjp,this,this,p0);

          // The advice receives the aspect instance and the join point in both its plain and
          // proceeding forms.
          doClickAdvice(this,p0,jp,NoDoubleClickAspect.aspectOf(),(ProceedingJoinPoint)jp);
      }

      // Woven NoDoubleClickAspect advice: ignores the click when it follows the previous one too closely.
      private static final void doClickAdvice(NextClickListener listener, View view, JoinPoint joinPoint, NoDoubleClickAspect noDoubleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {

          boolean isDoubleClick = NoDoubleClickUtils.isDoubleClick();

          // Only a click that is not judged a double click is logged and passed on.
          if (!isDoubleClick){

              Log.e("NoDoubleClickAspect","click!!!!");

              doClickBody(listener,view,proceedingJoinPoint);
          }

      }

      NextClickListener(PayMathodActivity_ViewBinding binding, PayMathodActivity activity) {
        this.binding = binding;
        this.target = activity;
      }

      /**
       * Calls the activity's onClicked with the same view that was clicked.
       */
      private static final void doClickBody(NextClickListener listener, View p0, JoinPoint joinPoint) {
          listener.target.onClicked(p0);
      }
}
