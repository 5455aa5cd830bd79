/*
 * Binds eleven views of RechangeRulesActivity to its fields by id under a root view and clears
 * them in unbind. It sets no click listeners, because the activity registers those itself in
 * initWidget, so unbind only nulls fields. The one-argument constructor uses the window's decor
 * view, so the content view must be set first, as onCreate does before binding.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class RechangeRulesActivity_ViewBinding implements Unbinder {
  private RechangeRulesActivity target;

  @UiThread
  public RechangeRulesActivity_ViewBinding(RechangeRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechangeRulesActivity_ViewBinding(RechangeRulesActivity target, View source) {
    // ButterKnife.bind(this) in the activity's onCreate creates the binding through this
    // constructor, passing the window's decor view.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, so the layout must
    // contain all eleven ids with these types.
    target.gvRechargeRules = Utils.findRequiredViewAsType(source, R.id.gv_recharge_rules, "field 'gvRechargeRules'", GridView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRechargeNotice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_notice, "field 'tvRechargeNotice'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
    target.ivRechargeBanner = Utils.findRequiredViewAsType(source, R.id.iv_recharge_banner, "field 'ivRechargeBanner'", ImageView.class);
    target.etRechargeAmount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    target.tvEntryRecharge = Utils.findRequiredViewAsType(source, R.id.tv_entry_recharge, "field 'tvEntryRecharge'", TextView.class);
    target.llRechargeContent = Utils.findRequiredViewAsType(source, R.id.ll_recharge_content, "field 'llRechargeContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechangeRulesActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvRechargeRules = null;
    target.llLeft = null;
    target.title = null;
    target.llRight = null;
    target.tvRight = null;
    target.tvRechargeNotice = null;
    target.tvCurrentBalance = null;
    target.ivRechargeBanner = null;
    target.etRechargeAmount = null;
    target.tvEntryRecharge = null;
    target.llRechargeContent = null;
  }
}
