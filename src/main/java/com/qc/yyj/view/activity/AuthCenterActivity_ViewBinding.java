/*
 * Fills AuthCenterActivity's view fields from the layout and gives the five step rows and the back
 * icon the same listener: ButterKnife's debounce, then the app-wide NoDoubleClickUtils clock, then
 * a log line and onClicked with the clicked view. The row views sit both in the activity's fields
 * and in this binding's own fields, so unbind can null the first and detach listeners through the
 * second. Binding and unbind belong on the UI thread, and unbind may run only once.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qc.yyj.R;
import com.qc.yyj.conpoment.utils.NoDoubleClickUtils;

/**
 * Binds AuthCenterActivity's views and routes the five step rows and the back view to onClicked.
 */
public class AuthCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private AuthCenterActivity target;

    /**
     * Kept apart from the activity's mLlStep fields so unbind can still reach the views after
     * nulling those fields.
     */
    private View llStep1View;
    private View llStep2View;
    private View llStep3View;
    private View llStep4View;
    private View llStep5View;
    /**
     * The back icon has no activity field, so this is the only reference through which unbind
     * removes its listener.
     */
    private View ivBackView;

    @UiThread
    public AuthCenterActivity_ViewBinding(AuthCenterActivity target) {
        // The search root is the decor view, so setContentView must have run first, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthCenterActivity_ViewBinding(final AuthCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field from the text given here.
        target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvZhiMa = Utils.findRequiredViewAsType(source, R.id.tv_zhimaauthen, "field 'mTvZhiMa'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mTvBaseAuthen = Utils.findRequiredViewAsType(source, R.id.tv_baseauthen, "field 'mTvBaseAuthen'", TextView.class);
        target.mTvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operateauthen, "field 'mTvOperate'", TextView.class);
        target.mTvBindCard = Utils.findRequiredViewAsType(source, R.id.tv_bindcard, "field 'mTvBindCard'", TextView.class);
        View view;
        // Found once as a plain View and then cast, so one object serves both the mLlStep1 field
        // and the listener; the text names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_step1, "field 'mLlStep1' and method 'onClicked'");
        target.mLlStep1 = Utils.castView(view, R.id.ll_step1, "field 'mLlStep1'", LinearLayout.class);
        llStep1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClicked and hand it the clicked view, which is
                // the only thing telling one row from another.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_step2, "field 'mLlStep2' and method 'onClicked'");
        target.mLlStep2 = Utils.castView(view, R.id.ll_step2, "field 'mLlStep2'", LinearLayout.class);
        llStep2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A tap on row 2 within 500 ms of an accepted tap on row 1 is dropped, since both
                // read the one static timestamp.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_step3, "field 'mLlStep3' and method 'onClicked'");
        target.mLlStep3 = Utils.castView(view, R.id.ll_step3, "field 'mLlStep3'", LinearLayout.class);
        llStep3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_step4, "field 'mLlStep4' and method 'onClicked'");
        target.mLlStep4 = Utils.castView(view, R.id.ll_step4, "field 'mLlStep4'", LinearLayout.class);
        llStep4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener already drops clicks that come before its re-enable
                // runnable runs on the main thread; NoDoubleClickUtils adds the longer 500 ms
                // window on top.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_step5, "field 'mLlStep5' and method 'onClicked'");
        target.mLlStep5 = Utils.castView(view, R.id.ll_step5, "field 'mLlStep5'", LinearLayout.class);
        llStep5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
        // The status icons and texts are bound as fields only, with no listeners, so unbind just
        // nulls them.
        target.mIvAuthen1 = Utils.findRequiredViewAsType(source, R.id.iv_authen_1, "field 'mIvAuthen1'", ImageView.class);
        target.mIvAuthen2 = Utils.findRequiredViewAsType(source, R.id.iv_authen_2, "field 'mIvAuthen2'", ImageView.class);
        target.mIvAuthen3 = Utils.findRequiredViewAsType(source, R.id.iv_authen_3, "field 'mIvAuthen3'", ImageView.class);
        target.mIvAuthen4 = Utils.findRequiredViewAsType(source, R.id.iv_authen_4, "field 'mIvAuthen4'", ImageView.class);
        target.mIvAuthen5 = Utils.findRequiredViewAsType(source, R.id.iv_authen_5, "field 'mIvAuthen5'", ImageView.class);
        target.mTvAuthen1 = Utils.findRequiredViewAsType(source, R.id.tv_authen_1, "field 'mTvAuthen1'", TextView.class);
        target.mTvAuthen2 = Utils.findRequiredViewAsType(source, R.id.tv_authen_2, "field 'mTvAuthen2'", TextView.class);
        target.mTvAuthen3 = Utils.findRequiredViewAsType(source, R.id.tv_authen_3, "field 'mTvAuthen3'", TextView.class);
        target.mTvAuthen4 = Utils.findRequiredViewAsType(source, R.id.tv_authen_4, "field 'mTvAuthen4'", TextView.class);
        target.mTvAuthen5 = Utils.findRequiredViewAsType(source, R.id.tv_authen_5, "field 'mTvAuthen5'", TextView.class);
        target.mTvCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_currenrstate, "field 'mTvCurrentState'", TextView.class);
        // Bound as a plain View with no cast, so any view type at include_uninish is accepted.
        target.mViewUnfinish = Utils.findRequiredView(source, R.id.include_uninish, "field 'mViewUnfinish'");
        // Wired last; if an earlier required lookup throws, no later listener, the back icon's
        // included, is set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("NoDoubleClickAspect", "click!!!!");
                    target.onClicked(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthCenterActivity target = this.target;
        // Checked first so the fields are never cleared twice; the local copy lets the method go
        // on after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to views of the unbound layout; later
        // use of them in the activity throws NullPointerException.
        target.mRlActionBar = null;
        target.mTvTitle = null;
        target.mTvZhiMa = null;
        target.mTvContact = null;
        target.mTvBaseAuthen = null;
        target.mTvOperate = null;
        target.mTvBindCard = null;
        target.mLlStep1 = null;
        target.mLlStep2 = null;
        target.mLlStep3 = null;
        target.mLlStep4 = null;
        target.mLlStep5 = null;
        target.mIvAuthen1 = null;
        target.mIvAuthen2 = null;
        target.mIvAuthen3 = null;
        target.mIvAuthen4 = null;
        target.mIvAuthen5 = null;
        target.mTvAuthen1 = null;
        target.mTvAuthen2 = null;
        target.mTvAuthen3 = null;
        target.mTvAuthen4 = null;
        target.mTvAuthen5 = null;
        target.mTvCurrentState = null;
        target.mViewUnfinish = null;

        // Listeners are removed through the binding's own fields, so the views stop calling
        // onClicked on the unbound activity.
        llStep1View.setOnClickListener(null);
        llStep1View = null;
        llStep2View.setOnClickListener(null);
        llStep2View = null;
        llStep3View.setOnClickListener(null);
        llStep3View = null;
        llStep4View.setOnClickListener(null);
        llStep4View = null;
        llStep5View.setOnClickListener(null);
        llStep5View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
