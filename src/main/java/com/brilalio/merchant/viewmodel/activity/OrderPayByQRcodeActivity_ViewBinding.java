/*
 * Binds the fifteen widgets of OrderPayByQRcodeActivity's layout into that activity's fields and
 * clears them again in unbind. Each lookup throws an IllegalStateException if its id is missing
 * under the root or the view is not of the given class. No listeners are attached, and unbind can
 * run only once.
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

public class OrderPayByQRcodeActivity_ViewBinding implements Unbinder {
    private OrderPayByQRcodeActivity target;

    /**
     * Searches the whole window from its decor view, so the activity's layout must be set before
     * this runs.
     */
    @UiThread
    public OrderPayByQRcodeActivity_ViewBinding(OrderPayByQRcodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayByQRcodeActivity_ViewBinding(OrderPayByQRcodeActivity target, View source) {
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The four payment options (yue, ali, weixin, cod) each bind as a RelativeLayout plus its
        // own ImageView. The pairing exists only through the ids; nothing here links a container
        // to its image.
        target.orderpayYueImg = Utils.findRequiredViewAsType(source, R.id.orderpay_yue_img, "field 'orderpayYueImg'", ImageView.class);
        target.orderpayYue = Utils.findRequiredViewAsType(source, R.id.orderpay_yue, "field 'orderpayYue'", RelativeLayout.class);
        target.orderpayAliImg = Utils.findRequiredViewAsType(source, R.id.orderpay_ali_img, "field 'orderpayAliImg'", ImageView.class);
        target.orderpayAli = Utils.findRequiredViewAsType(source, R.id.orderpay_ali, "field 'orderpayAli'", RelativeLayout.class);
        target.orderpayWeixinImg = Utils.findRequiredViewAsType(source, R.id.orderpay_weixin_img, "field 'orderpayWeixinImg'", ImageView.class);
        target.orderpayWeixin = Utils.findRequiredViewAsType(source, R.id.orderpay_weixin, "field 'orderpayWeixin'", RelativeLayout.class);
        // orderpayConfirm is the only Button, and no click listener is attached to it here.
        target.orderpayConfirm = Utils.findRequiredViewAsType(source, R.id.orderpay_confirm, "field 'orderpayConfirm'", Button.class);
        target.orderpayCodImg = Utils.findRequiredViewAsType(source, R.id.orderpay_cod_img, "field 'orderpayCodImg'", ImageView.class);
        target.orderpayCod = Utils.findRequiredViewAsType(source, R.id.orderpay_cod, "field 'orderpayCod'", RelativeLayout.class);
        target.tvOrderPayProductAndShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_product_and_shipping_price, "field 'tvOrderPayProductAndShippingPrice'", TextView.class);
        target.tvOrderPayPayablePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_payable_price, "field 'tvOrderPayPayablePrice'", TextView.class);
        target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
        // The field llOrderPayConten is filled from the id ll_order_pay_content; only the id
        // decides which view it gets.
        target.llOrderPayConten = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_content, "field 'llOrderPayConten'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayByQRcodeActivity target = this.target;
        // Throws on a second call, because the first call already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the activity keeps no
        // widget references after unbinding.
        target.llLeft = null;
        target.title = null;
        target.orderpayYueImg = null;
        target.orderpayYue = null;
        target.orderpayAliImg = null;
        target.orderpayAli = null;
        target.orderpayWeixinImg = null;
        target.orderpayWeixin = null;
        target.orderpayConfirm = null;
        target.orderpayCodImg = null;
        target.orderpayCod = null;
        target.tvOrderPayProductAndShippingPrice = null;
        target.tvOrderPayPayablePrice = null;
        target.tvOrderPayTime = null;
        target.llOrderPayConten = null;
    }
}
