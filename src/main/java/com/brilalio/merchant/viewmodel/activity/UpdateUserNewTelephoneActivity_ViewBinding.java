/*
 * Binds the new-phone-number screen of an UpdateUserNewTelephoneActivity: it stores four views in
 * the activity and routes clicks on three views to the activity's widgetClick. Each click view is
 * also kept in a field here so unbind can detach its listener. unbind nulls the activity's fields,
 * removes the three listeners and clears the kept views, and may run only once.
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

public class UpdateUserNewTelephoneActivity_ViewBinding implements Unbinder {
  private UpdateUserNewTelephoneActivity target;

  /**
   * This and the next two fields hold the clicked views so unbind can remove their listeners; they
   * are set in the constructor and cleared in unbind.
   */
  private View llLeftView;

  private View btSubmitView;

  private View tvGetTvVerificationCodeView;

  public UpdateUserNewTelephoneActivity_ViewBinding(UpdateUserNewTelephoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserNewTelephoneActivity_ViewBinding(final UpdateUserNewTelephoneActivity target,
      View source) {
    this.target = target;

    View view;
    // ll_left is both a field and a click source, so it is found once with findRequiredView and
    // then cast separately; the description covers both uses so a failure message names each of
    // them.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops rapid repeat clicks before calling widgetClick with the
    // clicked view; all three click views call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.evNewUserMoblie = Utils.findRequiredViewAsType(source, R.id.ev_new_user_moblie, "field 'evNewUserMoblie'", EditText.class);
    target.evNewVerificationCode = Utils.findRequiredViewAsType(source, R.id.ev_new_verification_code, "field 'evNewVerificationCode'", EditText.class);
    // bt_submit is bound only for clicks, so the activity gets no field for it and the view is
    // kept only in btSubmitView.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'widgetClick'");
    btSubmitView = view;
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
    UpdateUserNewTelephoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.mTitle = null;
    target.evNewUserMoblie = null;
    target.evNewVerificationCode = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvGetTvVerificationCodeView.setOnClickListener(null);
    tvGetTvVerificationCodeView = null;
  }
}
