/*
 * Binds the auth screen's views onto a BaseAuthenActivity and wires click listeners on the two
 * ID-card images, the live-photo image, the next button and the back view. The constructor looks
 * up each view by id, stores it in the target's field and keeps its own reference, and unbind()
 * later clears the target's fields and detaches those listeners. The constructor must run before
 * unbind(), and unbind() can run only once.
 */
package com.qc.yyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qc.yyj.R;

public class BaseAuthenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that it
   * was already called.
   */
  private BaseAuthenActivity target;

  /**
   * These view references let unbind() remove the listeners set in the constructor, even after the
   * target's fields are nulled.
   */
  private View viewIdCardFore;

  private View viewIdCardBack;

  private View viewLivePhoto;

  private View viewNext;

  private View viewBack;

  @UiThread
  public BaseAuthenActivity_ViewBinding(BaseAuthenActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAuthenActivity_ViewBinding(final BaseAuthenActivity target, View source) {
    this.target = target;

    target.mRlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'mRlActionBar'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the 'onClicked' method in that error.
    view = Utils.findRequiredView(source, R.id.iv_idcardfore, "field 'mIvIdCardFore' and method 'onClicked'");
    target.mIvIdCardFore = Utils.castView(view, R.id.iv_idcardfore, "field 'mIvIdCardFore'", ImageView.class);
    viewIdCardFore = view;
    // Each listener receives both this binding and the target.
    view.setOnClickListener(new BaseAuthenIdCardFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_idcardback, "field 'mIvIdCardBack' and method 'onClicked'");
    target.mIvIdCardBack = Utils.castView(view, R.id.iv_idcardback, "field 'mIvIdCardBack'", ImageView.class);
    viewIdCardBack = view;
    view.setOnClickListener(new BaseAuthenIdCardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_livephoto, "field 'mIvLivePhoto' and method 'onClicked'");
    target.mIvLivePhoto = Utils.castView(view, R.id.iv_livephoto, "field 'mIvLivePhoto'", ImageView.class);
    viewLivePhoto = view;
    view.setOnClickListener(new BaseAuthenLivePhotoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtnNext' and method 'onClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn, "field 'mBtnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new BaseAuthenNextClickListener(this, target));
    // The back view is stored only here and in viewBack, because the target has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    viewBack = view;
    view.setOnClickListener(new BaseAuthenBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAuthenActivity target = this.target;
    // A second call fails fast instead of dereferencing the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlActionBar = null;
    target.mTvTitle = null;
    target.mIvIdCardFore = null;
    target.mIvIdCardBack = null;
    target.mIvLivePhoto = null;
    target.mBtnNext = null;

    // Detaching listeners stops the views from keeping the listeners, and with them this binding
    // and the target, reachable.
    viewIdCardFore.setOnClickListener(null);
    viewIdCardFore = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewLivePhoto.setOnClickListener(null);
    viewLivePhoto = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
