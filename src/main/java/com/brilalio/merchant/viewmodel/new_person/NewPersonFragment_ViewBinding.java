/*
 * Wires NewPersonFragment to 43 views of several types (text views, layouts, an image view, a
 * progress bar, a recycler view and a banner) found under the given root. The constructor assigns
 * each field by id with a type check, and unbind sets the same 43 fields back to null. No
 * listeners are attached, so unbinding only drops references. The target reference works as a used
 * flag: it is set on construction and cleared on the first unbind.
 */
package com.brilalio.merchant.viewmodel.new_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.youth.banner.Banner;

public class NewPersonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what makes a repeated
   * unbind throw.
   */
  private NewPersonFragment target;

  /**
   * Every id below is searched in source and its descendants; any miss throws, naming the field in
   * the message.
   */
  @UiThread
  public NewPersonFragment_ViewBinding(NewPersonFragment target, View source) {
    this.target = target;

    // Fields are assigned in this order; if a lookup throws, the fields bound before it stay set
    // while the rest keep their old values.
    target.settingLl = Utils.findRequiredViewAsType(source, R.id.setting_ll, "field 'settingLl'", LinearLayout.class);
    target.unreadMessageNumberTextView = Utils.findRequiredViewAsType(source, R.id.unread_message_number_text_view, "field 'unreadMessageNumberTextView'", TextView.class);
    target.messageLl = Utils.findRequiredViewAsType(source, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
    target.merchantTelephoneTv = Utils.findRequiredViewAsType(source, R.id.merchant_telephone_tv, "field 'merchantTelephoneTv'", TextView.class);
    // Order lookups come in pairs of a count TextView and a RelativeLayout, one pair per kind,
    // except this all-orders layout, which has no count view.
    target.personAllOrderLayout = Utils.findRequiredViewAsType(source, R.id.person_all_order_layout, "field 'personAllOrderLayout'", RelativeLayout.class);
    target.unpaidOrderNumTextView = Utils.findRequiredViewAsType(source, R.id.unpaid_order_num_text_view, "field 'unpaidOrderNumTextView'", TextView.class);
    target.personUnpaidOrderLayout = Utils.findRequiredViewAsType(source, R.id.person_unpaid_order_layout, "field 'personUnpaidOrderLayout'", RelativeLayout.class);
    target.unreceivedOrderNumTextView = Utils.findRequiredViewAsType(source, R.id.unreceived_order_num_text_view, "field 'unreceivedOrderNumTextView'", TextView.class);
    target.personUnreceivedOrderLayout = Utils.findRequiredViewAsType(source, R.id.person_unreceived_order_layout, "field 'personUnreceivedOrderLayout'", RelativeLayout.class);
    target.afterSaleOrderNumTextView = Utils.findRequiredViewAsType(source, R.id.after_sale_order_num_text_view, "field 'afterSaleOrderNumTextView'", TextView.class);
    target.personAfterSaleOrderLayout = Utils.findRequiredViewAsType(source, R.id.person_after_sale_order_layout, "field 'personAfterSaleOrderLayout'", RelativeLayout.class);
    target.unEvaluationOrderNumTextView = Utils.findRequiredViewAsType(source, R.id.un_evaluation_order_num_text_view, "field 'unEvaluationOrderNumTextView'", TextView.class);
    target.personUnEvaluationOrderLayout = Utils.findRequiredViewAsType(source, R.id.person_un_evaluation_order_layout, "field 'personUnEvaluationOrderLayout'", RelativeLayout.class);
    target.personWalletTv = Utils.findRequiredViewAsType(source, R.id.person_wallet_tv, "field 'personWalletTv'", TextView.class);
    target.personMyredpackect = Utils.findRequiredViewAsType(source, R.id.person_myredpackect, "field 'personMyredpackect'", LinearLayout.class);
    target.personCustom = Utils.findRequiredViewAsType(source, R.id.person_custom, "field 'personCustom'", RelativeLayout.class);
    target.personAddress = Utils.findRequiredViewAsType(source, R.id.person_address, "field 'personAddress'", RelativeLayout.class);
    target.personAll = Utils.findRequiredViewAsType(source, R.id.person_all, "field 'personAll'", LinearLayout.class);
    target.llPersonInfo = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    target.ivPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'ivPersonHead'", ImageView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", TextView.class);
    // Typed as RelativeLayout, so the layout must give this id to a RelativeLayout or a subclass,
    // or the cast check throws.
    target.ivGoToVipCenter = Utils.findRequiredViewAsType(source, R.id.iv_go_to_vip_center, "field 'ivGoToVipCenter'", RelativeLayout.class);
    // The id rl_wallect and the field rlWallectText differ; only the id decides which view is
    // found, and the field name appears only in error text.
    target.rlWallectText = Utils.findRequiredViewAsType(source, R.id.rl_wallect, "field 'rlWallectText'", LinearLayout.class);
    target.personStockSubscribe = Utils.findRequiredViewAsType(source, R.id.person_stock_subscribe, "field 'personStockSubscribe'", RelativeLayout.class);
    target.personProductNeed = Utils.findRequiredViewAsType(source, R.id.person_product_need, "field 'personProductNeed'", RelativeLayout.class);
    target.personBill = Utils.findRequiredViewAsType(source, R.id.person_bill, "field 'personBill'", RelativeLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.tvPersonRedpacktNum = Utils.findRequiredViewAsType(source, R.id.tv_person_redpackt_num, "field 'tvPersonRedpacktNum'", TextView.class);
    target.llPersonPoint = Utils.findRequiredViewAsType(source, R.id.ll_person_point, "field 'llPersonPoint'", LinearLayout.class);
    target.rlPersonRechargeMore = Utils.findRequiredViewAsType(source, R.id.rl_person_recharge_more, "field 'rlPersonRechargeMore'", RelativeLayout.class);
    target.rvPersonRecharge = Utils.findRequiredViewAsType(source, R.id.rv_person_recharge, "field 'rvPersonRecharge'", RecyclerView.class);
    target.tvPersonToRecharge = Utils.findRequiredViewAsType(source, R.id.tv_person_to_rechange, "field 'tvPersonToRecharge'", TextView.class);
    target.personInvite = Utils.findRequiredViewAsType(source, R.id.person_invite, "field 'personInvite'", RelativeLayout.class);
    target.quarantineReport = Utils.findRequiredViewAsType(source, R.id.quarantine_report, "field 'quarantineReport'", RelativeLayout.class);
    target.mRelativeLayouts = Utils.findRequiredViewAsType(source, R.id.mRelativeLayouts, "field 'mRelativeLayouts'", RelativeLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    // These four lookups use camelCase ids, unlike most ids above; the id constant must match the
    // layout exactly.
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.expireTime, "field 'tvExpireTime'", TextView.class);
    target.tvCurrentLevelAccountTotal = Utils.findRequiredViewAsType(source, R.id.currentLevelAccountTotal, "field 'tvCurrentLevelAccountTotal'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.tvUpgradeNeedAccountTotal = Utils.findRequiredViewAsType(source, R.id.upgradeNeedAccountTotal, "field 'tvUpgradeNeedAccountTotal'", TextView.class);
    // Banner comes from the com.youth.banner library; the lookup only checks the type and does not
    // start or configure it.
    target.home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'home_banner'", Banner.class);
  }

  /**
   * Only removes references; the views and their state are left untouched, and since no listeners
   * were set there is nothing to detach.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPersonFragment target = this.target;
    // Trace: the first call sees a non-null target and clears it and the fields; a second call
    // reads null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying to a local first lets the fields be cleared through the local after the member is
    // nulled.
    this.target = null;

    // Nulls exactly the 43 fields set in the constructor, in the same order; a field added to one
    // list must be added to the other.
    target.settingLl = null;
    target.unreadMessageNumberTextView = null;
    target.messageLl = null;
    target.merchantTelephoneTv = null;
    target.personAllOrderLayout = null;
    target.unpaidOrderNumTextView = null;
    target.personUnpaidOrderLayout = null;
    target.unreceivedOrderNumTextView = null;
    target.personUnreceivedOrderLayout = null;
    target.afterSaleOrderNumTextView = null;
    target.personAfterSaleOrderLayout = null;
    target.unEvaluationOrderNumTextView = null;
    target.personUnEvaluationOrderLayout = null;
    target.personWalletTv = null;
    target.personMyredpackect = null;
    target.personCustom = null;
    target.personAddress = null;
    target.personAll = null;
    target.llPersonInfo = null;
    target.ivPersonHead = null;
    target.tvLevelNum = null;
    target.ivGoToVipCenter = null;
    target.rlWallectText = null;
    target.personStockSubscribe = null;
    target.personProductNeed = null;
    target.personBill = null;
    target.tvPoints = null;
    target.tvSignIn = null;
    target.tvPersonRedpacktNum = null;
    target.llPersonPoint = null;
    target.rlPersonRechargeMore = null;
    target.rvPersonRecharge = null;
    target.tvPersonToRecharge = null;
    target.personInvite = null;
    target.quarantineReport = null;
    target.mRelativeLayouts = null;
    target.tvDiscount = null;
    target.rlDiscount = null;
    target.tvExpireTime = null;
    target.tvCurrentLevelAccountTotal = null;
    target.mProgressBar = null;
    target.tvUpgradeNeedAccountTotal = null;
    // Last field cleared; afterwards the fragment holds no view from this binding, and reading any
    // of these fields yields null.
    target.home_banner = null;
  }
}
