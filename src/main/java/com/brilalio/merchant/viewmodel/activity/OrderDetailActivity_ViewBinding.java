/*
 * Wires the order-detail screen's widgets into fields of an OrderDetailActivity and later releases
 * them. The constructor looks up each layout id under a root view, casts the result to the stated
 * widget class and stores it straight into the activity's field, so those fields must be
 * non-private and reachable from this package. Both constructors run on the UI thread. unbind
 * nulls every field the constructor set and drops the binding's own reference to the activity,
 * which makes it a one-shot call. No listeners are attached, so this binding only holds view
 * references.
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

/**
 * An instance binds in its constructor and can be unbound exactly once, after which it keeps no
 * reference to the activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here signals that unbind has
     * already run.
     */
    private OrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * window; the activity's layout must already be on the window, or the required lookups below
     * fail.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root, which can restrict lookups to a subtree. Every id below must
     * exist under source, and each view must be an instance of the class passed. Otherwise the
     * lookup throws an IllegalStateException that names the field from the description string.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // Each assignment is independent, so an exception partway leaves earlier fields set and
        // later ones untouched. The view comes from the id argument, not the field name, so
        // renaming a field does not change which view it receives.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.orderdetailAddPhone = Utils.findRequiredViewAsType(source, R.id.orderdetail_add_phone, "field 'orderdetailAddPhone'", TextView.class);
        target.orderdetailAddName = Utils.findRequiredViewAsType(source, R.id.orderdetail_add_name, "field 'orderdetailAddName'", TextView.class);
        target.orderdetailAddAdd = Utils.findRequiredViewAsType(source, R.id.orderdetail_add_add, "field 'orderdetailAddAdd'", TextView.class);
        target.orderdetailProductLl = Utils.findRequiredViewAsType(source, R.id.orderdetail_product_ll, "field 'orderdetailProductLl'", LinearLayout.class);
        target.orderdetailOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.orderdetail_order_create_time, "field 'orderdetailOrderCreateTime'", TextView.class);
        target.orderdetailAvailablTime = Utils.findRequiredViewAsType(source, R.id.orderdetail_availabl_time, "field 'orderdetailAvailablTime'", TextView.class);
        target.orderdetailOrderPrice = Utils.findRequiredViewAsType(source, R.id.orderdetail_order_price, "field 'orderdetailOrderPrice'", TextView.class);
        target.orderdetailWeightPrice = Utils.findRequiredViewAsType(source, R.id.orderdetail_weight_price, "field 'orderdetailWeightPrice'", TextView.class);
        target.orderdetailWeightContent = Utils.findRequiredViewAsType(source, R.id.orderdetail_weight_content, "field 'orderdetailWeightContent'", TextView.class);
        target.orderdetailAll = Utils.findRequiredViewAsType(source, R.id.orderdetail_all, "field 'orderdetailAll'", RelativeLayout.class);
        target.orderdetailPayCreateTime = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_create_time, "field 'orderdetailPayCreateTime'", TextView.class);
        // The cast comes from the last argument, not from the field's suffix.
        // orderdetailPayTimeRl, orderdetailPayMethodRl, orderdetailSendnameRl,
        // orderdetailSendphoneRl and rlOrderDetailRemark are all bound as LinearLayout, while the
        // redpacket, points, refund-price and weight containers are RelativeLayout. Changing one
        // of these containers in the layout means changing both the class here and the field type.
        target.orderdetailPayTimeRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_pay_time_rl, "field 'orderdetailPayTimeRl'", LinearLayout.class);
        target.orderdetailPayMethodRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_paymethod_rl, "field 'orderdetailPayMethodRl'", LinearLayout.class);
        target.orderdetailPaymethodMethod = Utils.findRequiredViewAsType(source, R.id.orderdetail_paymethod_method, "field 'orderdetailPaymethodMethod'", TextView.class);
        target.orderdetailSendnameTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_sendname_tv, "field 'orderdetailSendnameTv'", TextView.class);
        target.orderdetailSendnameRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_sendname_rl, "field 'orderdetailSendnameRl'", LinearLayout.class);
        target.orderdetailSendphoneTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_sendphone_tv, "field 'orderdetailSendphoneTv'", TextView.class);
        target.orderdetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.orderdetail_order_remark_tv, "field 'orderdetailRemarkTv'", TextView.class);
        target.orderdetailSendphoneRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_sendphone_rl, "field 'orderdetailSendphoneRl'", LinearLayout.class);
        target.orderdetailRedpacketContent = Utils.findRequiredViewAsType(source, R.id.orderdetail_redpacket_content, "field 'orderdetailRedpacketContent'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.orderdetailRedpacketReduce = Utils.findRequiredViewAsType(source, R.id.orderdetail_redpacket_reduce, "field 'orderdetailRedpacketReduce'", TextView.class);
        target.orderdetailRedpacketRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_redpacket_rl, "field 'orderdetailRedpacketRl'", RelativeLayout.class);
        target.orderdetailScoreContent = Utils.findRequiredViewAsType(source, R.id.orderdetail_score_content, "field 'orderdetailScoreContent'", TextView.class);
        target.orderdetailPointsRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_points_rl, "field 'orderdetailPointsRl'", RelativeLayout.class);
        target.orderdetailPayablePrice = Utils.findRequiredViewAsType(source, R.id.orderdetail_payable_price, "field 'orderdetailPayablePrice'", TextView.class);
        target.orderdetailRefundPrice = Utils.findRequiredViewAsType(source, R.id.orderdetail_refund_price, "field 'orderdetailRefundPrice'", TextView.class);
        target.orderdetailRefundPriceRl = Utils.findRequiredViewAsType(source, R.id.orderdetail_refund_price_rl, "field 'orderdetailRefundPriceRl'", RelativeLayout.class);
        target.orderdetailPayablePriceNote = Utils.findRequiredViewAsType(source, R.id.orderdetail_payable_price_note, "field 'orderdetailPayablePriceNote'", TextView.class);
        target.rlOrderDetailRemark = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_remark, "field 'rlOrderDetailRemark'", LinearLayout.class);
        // orderDetailAvailableNote is filled from the id orderdetail_availabl_note, and
        // orderdetailRemarkTv from orderdetail_order_remark_tv. Field and id spellings differ in
        // places, so trace views back to the layout by id.
        target.orderDetailAvailableNote = Utils.findRequiredViewAsType(source, R.id.orderdetail_availabl_note, "field 'orderDetailAvailableNote'", TextView.class);
        target.rlOrderDetailWeight = Utils.findRequiredViewAsType(source, R.id.rl_orderdetail_weight, "field 'rlOrderDetailWeight'", RelativeLayout.class);
        target.tvOrderDetailOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_no, "field 'tvOrderDetailOrderNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvAgainOrder = Utils.findRequiredViewAsType(source, R.id.tv_again_order, "field 'tvAgainOrder'", TextView.class);
        target.tvEvaluationOrder = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_order, "field 'tvEvaluationOrder'", TextView.class);
        target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
        target.tvOrderRefund = Utils.findRequiredViewAsType(source, R.id.tv_order_refund, "field 'tvOrderRefund'", TextView.class);
        target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
        target.orderdetailTop = Utils.findRequiredViewAsType(source, R.id.orderdetail_top, "field 'orderdetailTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local first, so the activity can still be reached after
        // this.target is cleared below.
        OrderDetailActivity target = this.target;
        // A second call finds target null and throws instead of silently doing nothing, which
        // exposes double unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so the binding stops referencing the activity
        // while the nulling below works through the local copy.
        this.target = null;

        // Every field the constructor assigned is nulled, so the activity no longer holds these
        // views. Activity code that reads them after unbind gets null.
        target.llLeft = null;
        target.title = null;
        target.orderdetailAddPhone = null;
        target.orderdetailAddName = null;
        target.orderdetailAddAdd = null;
        target.orderdetailProductLl = null;
        target.orderdetailOrderCreateTime = null;
        target.orderdetailAvailablTime = null;
        target.orderdetailOrderPrice = null;
        target.orderdetailWeightPrice = null;
        target.orderdetailWeightContent = null;
        target.orderdetailAll = null;
        target.orderdetailPayCreateTime = null;
        target.orderdetailPayTimeRl = null;
        target.orderdetailPayMethodRl = null;
        target.orderdetailPaymethodMethod = null;
        target.orderdetailSendnameTv = null;
        target.orderdetailSendnameRl = null;
        target.orderdetailSendphoneTv = null;
        target.orderdetailRemarkTv = null;
        target.orderdetailSendphoneRl = null;
        target.orderdetailRedpacketContent = null;
        target.tvDiscount = null;
        target.orderdetailRedpacketReduce = null;
        target.orderdetailRedpacketRl = null;
        target.orderdetailScoreContent = null;
        target.orderdetailPointsRl = null;
        target.orderdetailPayablePrice = null;
        target.orderdetailRefundPrice = null;
        target.orderdetailRefundPriceRl = null;
        target.orderdetailPayablePriceNote = null;
        target.rlOrderDetailRemark = null;
        target.orderDetailAvailableNote = null;
        target.rlOrderDetailWeight = null;
        target.tvOrderDetailOrderNo = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvCancelOrder = null;
        target.tvAgainOrder = null;
        target.tvEvaluationOrder = null;
        target.tvPayOrder = null;
        target.tvOrderRefund = null;
        target.llColor = null;
        target.orderdetailTop = null;
    }
}
