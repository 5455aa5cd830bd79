/*
 * Binds the views of a MyWallectActivity2 screen to its fields and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. All twelve lookups must succeed. unbind clears every field and may be called only
 * once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MyWallectActivity2_ViewBinding implements Unbinder {
  private MyWallectActivity2 target;

  @UiThread
  public MyWallectActivity2_ViewBinding(MyWallectActivity2 target) {
    // Searching the decor view means the activity's content must already be set, otherwise the
    // lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWallectActivity2_ViewBinding(MyWallectActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlWallectConsumptionRecord = Utils.findRequiredViewAsType(source, R.id.rl_wallect_consumption_record, "field 'rlWallectConsumptionRecord'", RelativeLayout.class);
    target.rlWallectRechargeRecord = Utils.findRequiredViewAsType(source, R.id.rl_wallect_recharge_record, "field 'rlWallectRechargeRecord'", RelativeLayout.class);
    target.rlWallectRefundRecord = Utils.findRequiredViewAsType(source, R.id.rl_wallect_refund_record, "field 'rlWallectRefundRecord'", RelativeLayout.class);
    // The three v_ views are bound as plain View, so no type check applies to them.
    target.vWallectConsumptionRecord = Utils.findRequiredView(source, R.id.v_wallect_consumption_record, "field 'vWallectConsumptionRecord'");
    target.tvWallectConsumptionRecord = Utils.findRequiredViewAsType(source, R.id.tv_wallect_consumption_record, "field 'tvWallectConsumptionRecord'", TextView.class);
    target.vWallectRechargeRecord = Utils.findRequiredView(source, R.id.v_wallect_recharge_record, "field 'vWallectRechargeRecord'");
    target.tvWallectRechargeRecord = Utils.findRequiredViewAsType(source, R.id.tv_wallect_recharge_record, "field 'tvWallectRechargeRecord'", TextView.class);
    target.vWallectRefundRecord = Utils.findRequiredView(source, R.id.v_wallect_refund_record, "field 'vWallectRefundRecord'");
    target.tvWallectRefundRecord = Utils.findRequiredViewAsType(source, R.id.tv_wallect_refund_record, "field 'tvWallectRefundRecord'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWallectActivity2 target = this.target;
    // Calling unbind twice throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once unbinding is done.
    target.llLeft = null;
    target.title = null;
    target.rlWallectConsumptionRecord = null;
    target.rlWallectRechargeRecord = null;
    target.rlWallectRefundRecord = null;
    target.vWallectConsumptionRecord = null;
    target.tvWallectConsumptionRecord = null;
    target.vWallectRechargeRecord = null;
    target.tvWallectRechargeRecord = null;
    target.vWallectRefundRecord = null;
    target.tvWallectRefundRecord = null;
    target.tvBalanceMoney = null;
  }
}
