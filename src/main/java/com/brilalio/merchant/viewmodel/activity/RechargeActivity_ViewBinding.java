/*
 * Binds twelve views of RechargeActivity to its fields by id under a root view, among them three
 * RelativeLayout rows with matching ImageViews, a confirm Button and the notice text. No click
 * listeners are set here, so unbind only has to null the fields, and it may run only once per
 * binding.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // from the quoted text.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llZs = Utils.findRequiredViewAsType(source, R.id.ll_zs, "field 'llZs'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.rlWeixinpay = Utils.findRequiredViewAsType(source, R.id.rl_weixinpay, "field 'rlWeixinpay'", RelativeLayout.class);
    target.rlZs = Utils.findRequiredViewAsType(source, R.id.rl_zs, "field 'rlZs'", RelativeLayout.class);
    target.ivAliPay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'ivAliPay'", ImageView.class);
    target.ivWeixinPay = Utils.findRequiredViewAsType(source, R.id.iv_weixin_pay, "field 'ivWeixinPay'", ImageView.class);
    target.ivZsPay = Utils.findRequiredViewAsType(source, R.id.iv_zs_pay, "field 'ivZsPay'", ImageView.class);
    target.btConfirmRecharge = Utils.findRequiredViewAsType(source, R.id.bt_confirm_recharge, "field 'btConfirmRecharge'", Button.class);
    target.tvRechargeNotice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_notice, "field 'tvRechargeNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields again.
    this.target = null;

    target.llLeft = null;
    target.tvAccount = null;
    target.llZs = null;
    target.title = null;
    target.rlAlipay = null;
    target.rlWeixinpay = null;
    target.rlZs = null;
    target.ivAliPay = null;
    target.ivWeixinPay = null;
    target.ivZsPay = null;
    target.btConfirmRecharge = null;
    target.tvRechargeNotice = null;
  }
}
