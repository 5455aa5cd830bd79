/*
 * Binds the current-phone verification screen of an UpdateUserTelephoneActivity: four views go
 * into the activity's fields and clicks on four views go to its widgetClick. The constructor keeps
 * each click view in a field of its own; unbind uses those to detach the listeners after nulling
 * the activity's fields. A second unbind throws, because target is cleared first.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class UpdateUserTelephoneActivity_ViewBinding implements Unbinder {
  private UpdateUserTelephoneActivity target;

  /**
   * These four fields hold the click views between construction and unbind so their listeners can
   * be removed later.
   */
  private View llLeftView;

  private View btVerificationSubmitView;

  private View tvSendServiceView;

  private View tvGetTvVerificationCodeView;

  public UpdateUserTelephoneActivity_ViewBinding(UpdateUserTelephoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserTelephoneActivity_ViewBinding(final UpdateUserTelephoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found without a cast first because it serves both the ll_left field and a click
    // listener; castView then checks it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    llLeftView = view;
    // Each DebouncingOnClickListener ignores rapid repeat clicks, then hands the clicked view to
    // widgetClick, which serves all four click views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tvUserTelephone = Utils.findRequiredViewAsType(source, R.id.tv_user_telephone, "field 'tvUserTelephone'", TextView.class);
    target.evVerificationCode = Utils.findRequiredViewAsType(source, R.id.ev_verification_code, "field 'evVerificationCode'", EditText.class);
    // bt_verification_submit only gets a listener; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.bt_verification_submit, "method 'widgetClick'");
    btVerificationSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    // tv_send_service is likewise click-only; a missing id still throws, since findRequiredView is
    // used.
    view = Utils.findRequiredView(source, R.id.tv_send_service, "method 'widgetClick'");
    tvSendServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_tv_verification_code, "method 'widgetClick'");
    tvGetTvVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserTelephoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.mTitle = null;
    target.tvUserTelephone = null;
    target.evVerificationCode = null;

    // Clearing the listeners breaks the reference from each view to the listener, which captures
    // target, so the activity can be released after unbind.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btVerificationSubmitView.setOnClickListener(null);
    btVerificationSubmitView = null;
    tvSendServiceView.setOnClickListener(null);
    tvSendServiceView = null;
    tvGetTvVerificationCodeView.setOnClickListener(null);
    tvGetTvVerificationCodeView = null;
  }
}
