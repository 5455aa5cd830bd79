/*
 * Binds the payment-success screen's twelve widgets into OrderPaySuccessActivity fields and
 * releases them in unbind, with no listeners attached. Each findRequiredViewAsType call throws an
 * IllegalStateException if the id is absent under the root or the view is not of the requested
 * class. Like the other bindings, unbind may be called only once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
    private OrderPaySuccessActivity target;

    /**
     * Uses the window's decor view as root, so the layout has to be set already.
     */
    @UiThread
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target, View source) {
        this.target = target;

        target.personInvite = Utils.findRequiredViewAsType(source, R.id.person_invite, "field 'personInvite'", RelativeLayout.class);
        target.tvOrderPaySuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_success_money, "field 'tvOrderPaySuccessMoney'", TextView.class);
        target.ivOrderPaySuccessLeft = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_success_left, "field 'ivOrderPaySuccessLeft'", ImageView.class);
        target.btGoToHome = Utils.findRequiredViewAsType(source, R.id.bt_go_to_home, "field 'btGoToHome'", Button.class);
        target.btGoToOrderList = Utils.findRequiredViewAsType(source, R.id.bt_go_to_order_list, "field 'btGoToOrderList'", Button.class);
        // btGoToRecharge is bound as a RelativeLayout, not a Button like btGoToHome and
        // btGoToOrderList. Its field type must accept a RelativeLayout for this assignment to
        // compile.
        target.btGoToRecharge = Utils.findRequiredViewAsType(source, R.id.bt_go_to_recharge, "field 'btGoToRecharge'", RelativeLayout.class);
        target.tvOrderPaySuccessText = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_success_text, "field 'tvOrderPaySuccessText'", TextView.class);
        target.nextLevelAccountTotal = Utils.findRequiredViewAsType(source, R.id.nextLevelAccountTotal, "field 'nextLevelAccountTotal'", TextView.class);
        // tvLevel, tvCurrentLevelAccountTotal and tvUpgradeNeedAccountTotal come from the ids
        // level, currentLevelAccountTotal and upgradeNeedAccountTotal. Search the layout by id,
        // not by field name, when tracing these views.
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'tvLevel'", TextView.class);
        target.tvCurrentLevelAccountTotal = Utils.findRequiredViewAsType(source, R.id.currentLevelAccountTotal, "field 'tvCurrentLevelAccountTotal'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.tvUpgradeNeedAccountTotal = Utils.findRequiredViewAsType(source, R.id.upgradeNeedAccountTotal, "field 'tvUpgradeNeedAccountTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaySuccessActivity target = this.target;
        // A repeat call throws, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set to null, so the activity holds no views once unbound.
        target.personInvite = null;
        target.tvOrderPaySuccessMoney = null;
        target.ivOrderPaySuccessLeft = null;
        target.btGoToHome = null;
        target.btGoToOrderList = null;
        target.btGoToRecharge = null;
        target.tvOrderPaySuccessText = null;
        target.nextLevelAccountTotal = null;
        target.tvLevel = null;
        target.tvCurrentLevelAccountTotal = null;
        target.mProgressBar = null;
        target.tvUpgradeNeedAccountTotal = null;
    }
}
