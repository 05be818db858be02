/*
 * doClick wraps each click in a join point built from the class's static descriptor and passes it
 * to doClickAdvice. doClickAdvice calls doClickBody only when NoDoubleClickUtils reports no double
 * click. doClickBody forwards the view to target.onClicked; for R.id.iv_idcardback that opens the
 * camera with request code 1, and the result later fills photos[1]. The join point is passed along
 * but never read.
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
 * Click listener for mIvIdCardBack. The debouncing base class already filters rapid clicks, and
 * doClick applies a second double-click check before calling target.onClicked.
 */
class BaseAuthenIdCardBackClickListener extends DebouncingOnClickListener {
    /**
     * Built once for the class in preClinit and shared by every instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BaseAuthenActivity_ViewBinding binding;
    final BaseAuthenActivity target;

    static {
        // The static join point must be built before any doClick call creates a join point from
        // it.
        preClinit();
    }

    /**
     * The descriptor strings and the number are passed to Factory as given; nothing in this class
     * reads them back.
     */
    private static void preClinit() {
        Factory factory = new Factory("BaseAuthenActivity_ViewBinding.java", BaseAuthenIdCardBackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doClick", "com.qc.yyj.view.activity.BaseAuthenActivity_ViewBinding$2", "android.view.View", "p0", "", "void"), 58);
    }

    /**
     * target receives every click that passes the double-click check.
     */
    BaseAuthenIdCardBackClickListener(BaseAuthenActivity_ViewBinding baseAuthenActivity_ViewBinding, BaseAuthenActivity baseAuthenActivity) {
        this.binding = baseAuthenActivity_ViewBinding;
        this.target = baseAuthenActivity;
    }

    @Override
    public void doClick(View p0) {
        // A new join point is made on every click, even one that the check then drops.
        JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, p0);
        doClickAdvice(this, p0, makeJP, NoDoubleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * onClicked chooses its action by the view id, so the id of p0 decides which photo slot the
     * camera result fills.
     */
    private static final void doClickBody(BaseAuthenIdCardBackClickListener thisObj, View p0, JoinPoint thisJoinPoint) {
        thisObj.target.onClicked(p0);
    }

    // Runs the click only when it is not a double click.
    private static final void doClickAdvice(BaseAuthenIdCardBackClickListener thisObj, View p0, JoinPoint joinPoint, NoDoubleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        // A click that gets here has passed both the base-class debounce and this check. A
        // rejected click is dropped with no log entry and no call to the target.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            Log.e("NoDoubleClickAspect", "click!!!!");
            doClickBody(thisObj, p0, proceedingJoinPoint);
        }
    }
}
