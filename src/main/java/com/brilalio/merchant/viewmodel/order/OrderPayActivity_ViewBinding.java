/*
 * Binds OrderPayActivity's widget fields to views by resource id and nulls them on unbind,
 * following the same pattern as the order-confirm binding. The one-argument constructor roots the
 * lookups at the window's decor view and hands off to the two-argument constructor. Each required
 * lookup throws IllegalStateException naming the field if its id is missing or of the wrong type,
 * and unbind() clears the stored target before nulling the fields, so a second call fails.
 */
package com.brilalio.merchant.viewmodel.order;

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

public class OrderPayActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind() and is null afterwards, which is how a
     * repeated unbind is detected.
     */
    private OrderPayActivity target;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target) {
        // The activity's content must already be set so the decor view contains these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
        // The target is stored before the lookups, so a failed lookup leaves the activity's
        // earlier fields assigned.
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Each ImageView and RelativeLayout here is bound by its own id; this binding enforces no
        // relation between them.
        target.orderpayYueImg = Utils.findRequiredViewAsType(source, R.id.orderpay_yue_img, "field 'orderpayYueImg'", ImageView.class);
        target.orderpayYue = Utils.findRequiredViewAsType(source, R.id.orderpay_yue, "field 'orderpayYue'", RelativeLayout.class);
        target.orderpayAliImg = Utils.findRequiredViewAsType(source, R.id.orderpay_ali_img, "field 'orderpayAliImg'", ImageView.class);
        target.orderpayAli = Utils.findRequiredViewAsType(source, R.id.orderpay_ali, "field 'orderpayAli'", RelativeLayout.class);
        target.orderpayWeixinImg = Utils.findRequiredViewAsType(source, R.id.orderpay_weixin_img, "field 'orderpayWeixinImg'", ImageView.class);
        target.orderpayCompanyImg = Utils.findRequiredViewAsType(source, R.id.orderpay_company_img, "field 'orderpayCompanyImg'", ImageView.class);
        target.orderpayWeixin = Utils.findRequiredViewAsType(source, R.id.orderpay_weixin, "field 'orderpayWeixin'", RelativeLayout.class);
        target.orderpayCompany = Utils.findRequiredViewAsType(source, R.id.orderpay_company, "field 'orderpayCompany'", RelativeLayout.class);
        target.orderpayWsBankImg = Utils.findRequiredViewAsType(source, R.id.orderpay_ws_bank_img, "field 'orderpayWsBankImg'", ImageView.class);
        target.orderpayWsBank = Utils.findRequiredViewAsType(source, R.id.orderpay_ws_bank, "field 'orderpayWsBank'", RelativeLayout.class);
        // The single Button lookup casts to Button, so the layout element must be a Button or a
        // subclass of it.
        target.orderpayConfirm = Utils.findRequiredViewAsType(source, R.id.orderpay_confirm, "field 'orderpayConfirm'", Button.class);
        target.orderpayCodImg = Utils.findRequiredViewAsType(source, R.id.orderpay_cod_img, "field 'orderpayCodImg'", ImageView.class);
        target.orderpayCod = Utils.findRequiredViewAsType(source, R.id.orderpay_cod, "field 'orderpayCod'", RelativeLayout.class);
        target.tvOrderPayProductAndShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_product_and_shipping_price, "field 'tvOrderPayProductAndShippingPrice'", TextView.class);
        target.tvOrderPayPayablePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_payable_price, "field 'tvOrderPayPayablePrice'", TextView.class);
        target.llOrderPayContent = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_content, "field 'llOrderPayContent'", LinearLayout.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
        target.tvOrderPayYue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_yue, "field 'tvOrderPayYue'", TextView.class);
        // Despite the iv prefix, this id is bound as TextView, so the layout must place a TextView
        // (or subclass) there and the field must accept one.
        target.ivOrderPayToRecharge = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_to_recharge, "field 'ivOrderPayToRecharge'", TextView.class);
        target.tvCodLabel = Utils.findRequiredViewAsType(source, R.id.tv_codLabel, "field 'tvCodLabel'", TextView.class);
        target.tvOrderPayAliWsBank = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_ali_ws_bank, "field 'tvOrderPayAliWsBank'", TextView.class);
        // This is the last lookup; reaching here means all 24 ids resolved with the expected
        // types.
        target.tvOrderPayYueRecommend = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_yue_recommend, "field 'tvOrderPayYueRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps access to the activity after the instance field is cleared on the
        // next lines.
        OrderPayActivity target = this.target;
        // Any call after the first throws here rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 24 fields the constructor set, in the same order, so the activity holds
        // no view references afterwards.
        target.llLeft = null;
        target.title = null;
        target.orderpayYueImg = null;
        target.orderpayYue = null;
        target.orderpayAliImg = null;
        target.orderpayAli = null;
        target.orderpayWeixinImg = null;
        target.orderpayCompanyImg = null;
        target.orderpayWeixin = null;
        target.orderpayCompany = null;
        target.orderpayWsBankImg = null;
        target.orderpayWsBank = null;
        target.orderpayConfirm = null;
        target.orderpayCodImg = null;
        target.orderpayCod = null;
        target.tvOrderPayProductAndShippingPrice = null;
        target.tvOrderPayPayablePrice = null;
        target.llOrderPayContent = null;
        target.tvOrderPayTime = null;
        target.tvOrderPayYue = null;
        target.ivOrderPayToRecharge = null;
        target.tvCodLabel = null;
        target.tvOrderPayAliWsBank = null;
        target.tvOrderPayYueRecommend = null;
    }
}
