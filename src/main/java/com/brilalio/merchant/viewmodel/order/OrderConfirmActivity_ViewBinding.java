/*
 * Binds widget fields of OrderConfirmActivity to views found by resource id, and nulls those
 * fields again on unbind. The one-argument constructor takes the activity window's decor view as
 * the root and hands off to the two-argument constructor. That constructor looks up each id under
 * the root with Butter Knife's Utils helpers and writes each result straight into an activity
 * field. The binding keeps the activity in its single target field, and unbind() clears that
 * reference before nulling the same fields in the same order. Because of this, each instance can
 * be unbound only once.
 */
package com.brilalio.merchant.viewmodel.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.views.MyScrollView;
import com.brilalio.merchant.views.SwipeRefreshView;

/**
 * Implementing Unbinder lets the owner keep this object as an Unbinder and call unbind() without
 * knowing the activity type.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were assigned; it is non-null from construction until
     * unbind(), and a null value marks the binding as already cleared.
     */
    private OrderConfirmActivity target;

    /**
     * Uses the window's decor view as the lookup root, so ids anywhere in the window hierarchy can
     * be found; the activity's layout must already be set, otherwise the first lookup fails.
     */
    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, and lookups search only below source, so passing a narrower
     * view makes ids outside it fail; it runs on the UI thread because it reads the view tree and
     * writes activity fields.
     */
    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
        // The target is stored before any lookup, so if a lookup throws partway, this half-built
        // binding is simply lost with the exception.
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class. Butter
        // Knife throws IllegalStateException naming the quoted field when the id is absent or the
        // view has another type. A failure here ends the constructor with the earlier fields
        // already assigned and the later ones untouched.
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.orderconfirmAllPrice = Utils.findRequiredViewAsType(source, R.id.orderconfirm_all_price, "field 'orderconfirmAllPrice'", TextView.class);
        target.orderconfirmMakeorder = Utils.findRequiredViewAsType(source, R.id.orderconfirm_makeorder, "field 'orderconfirmMakeorder'", TextView.class);
        target.orderconfirmAddPhone = Utils.findRequiredViewAsType(source, R.id.orderconfirm_add_phone, "field 'orderconfirmAddPhone'", TextView.class);
        target.orderconfirmAddName = Utils.findRequiredViewAsType(source, R.id.orderconfirm_add_name, "field 'orderconfirmAddName'", TextView.class);
        target.orderconfirmAddAdd = Utils.findRequiredViewAsType(source, R.id.orderconfirm_add_add, "field 'orderconfirmAddAdd'", TextView.class);
        // The quoted description only feeds the failure message, so it names the field exactly as
        // declared, underscores included.
        target.orderconfirm_add_add2 = Utils.findRequiredViewAsType(source, R.id.orderconfirm_add_add2, "field 'orderconfirm_add_add2'", TextView.class);
        target.orderconfirmTimeContent = Utils.findRequiredViewAsType(source, R.id.orderconfirm_time_content, "field 'orderconfirmTimeContent'", TextView.class);
        target.tvSpareWarehouseTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_spareWarehouse_time_content, "field 'tvSpareWarehouseTimeContent'", TextView.class);
        target.orderconfirmRemarkContent = Utils.findRequiredViewAsType(source, R.id.orderconfirm_remark_content, "field 'orderconfirmRemarkContent'", TextView.class);
        target.orderconfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.orderconfirm_order_price, "field 'orderconfirmOrderPrice'", TextView.class);
        target.orderconfirmWeightPrice = Utils.findRequiredViewAsType(source, R.id.orderconfirm_weight_price, "field 'orderconfirmWeightPrice'", TextView.class);
        // The cast check uses the class passed here, so the layout element for each of these ids
        // must be a RelativeLayout or a subclass of it.
        target.chosefrommap_maprl = Utils.findRequiredViewAsType(source, R.id.chosefrommap_maprl, "field 'chosefrommap_maprl'", RelativeLayout.class);
        target.orderconfirmAddRl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_add_rl, "field 'orderconfirmAddRl'", RelativeLayout.class);
        target.orderconfirmAll = Utils.findRequiredViewAsType(source, R.id.orderconfirm_all, "field 'orderconfirmAll'", LinearLayout.class);
        target.orderconfirmRemarRl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_remar_rl, "field 'orderconfirmRemarRl'", RelativeLayout.class);
        target.orderconfirmAddemptyRl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_addempty_rl, "field 'orderconfirmAddemptyRl'", RelativeLayout.class);
        target.orderconfirmAddcontentRl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_addcontent_rl, "field 'orderconfirmAddcontentRl'", RelativeLayout.class);
        target.orderconfirmTimeAll = Utils.findRequiredViewAsType(source, R.id.orderconfirm_time_all, "field 'orderconfirmTimeAll'", LinearLayout.class);
        target.llSpareWarehouseTime = Utils.findRequiredViewAsType(source, R.id.ll_spareWarehouse_time, "field 'llSpareWarehouseTime'", LinearLayout.class);
        target.orderconfirmRedpacketRl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_redpacket_rl, "field 'orderconfirmRedpacketRl'", RelativeLayout.class);
        target.orderconfirmScoreContent = Utils.findRequiredViewAsType(source, R.id.orderconfirm_score_content, "field 'orderconfirmScoreContent'", TextView.class);
        target.orderconfirmScoreLimit = Utils.findRequiredViewAsType(source, R.id.orderconfirm_score_limit, "field 'orderconfirmScoreLimit'", TextView.class);
        target.orderconfirmRedpacketReduce = Utils.findRequiredViewAsType(source, R.id.orderconfirm_redpacket_reduce, "field 'orderconfirmRedpacketReduce'", TextView.class);
        // The app's own view types are checked the same way, so the layout must use MyScrollView
        // and SwipeRefreshView (or subclasses) for these two ids.
        target.orderconfirmScrollview = Utils.findRequiredViewAsType(source, R.id.orderconfirm_scrollview, "field 'orderconfirmScrollview'", MyScrollView.class);
        target.orderconfirmScoreLayout = Utils.findRequiredViewAsType(source, R.id.orderconfirm_score_layout, "field 'orderconfirmScoreLayout'", RelativeLayout.class);
        target.srvConfirmOrderInfo = Utils.findRequiredViewAsType(source, R.id.srv_confirm_order_info, "field 'srvConfirmOrderInfo'", SwipeRefreshView.class);
        // Only the reference is assigned to the CheckBox fields; this binding sets no listener or
        // checked state on them.
        target.cbIsUsePoint = Utils.findRequiredViewAsType(source, R.id.cb_is_use_point, "field 'cbIsUsePoint'", CheckBox.class);
        target.rlSelfDelivery = Utils.findRequiredViewAsType(source, R.id.rl_self_delivery, "field 'rlSelfDelivery'", RelativeLayout.class);
        target.rlLocalSelf = Utils.findRequiredViewAsType(source, R.id.rl_local_self, "field 'rlLocalSelf'", RelativeLayout.class);
        target.rlSpareSelf = Utils.findRequiredViewAsType(source, R.id.rl_spare_self, "field 'rlSpareSelf'", RelativeLayout.class);
        target.tvDeliveryView = Utils.findRequiredViewAsType(source, R.id.tv_delivery_view, "field 'tvDeliveryView'", TextView.class);
        target.tvSelfDeliveryView = Utils.findRequiredViewAsType(source, R.id.tv_self_delivery_view, "field 'tvSelfDeliveryView'", TextView.class);
        // findRequiredView skips the cast and returns a plain View, so the field only needs to be
        // a View; vSelfDeliveryBottom and vDeliveryBottom below are bound the same way.
        target.vGrayLine = Utils.findRequiredView(source, R.id.v_gray_line, "field 'vGrayLine'");
        target.tvWarehouseAddr = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_addr, "field 'tvWarehouseAddr'", TextView.class);
        target.ivWarehouseAddrRight = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_addr_right, "field 'ivWarehouseAddrRight'", ImageView.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.tvSelfDate = Utils.findRequiredViewAsType(source, R.id.tv_self_date, "field 'tvSelfDate'", TextView.class);
        target.tvSpareSelfDate = Utils.findRequiredViewAsType(source, R.id.tv_spare_self_date, "field 'tvSpareSelfDate'", TextView.class);
        target.tvSelfTime = Utils.findRequiredViewAsType(source, R.id.tv_self_time, "field 'tvSelfTime'", TextView.class);
        target.tvSpareSelfTime = Utils.findRequiredViewAsType(source, R.id.tv_spare_self_time, "field 'tvSpareSelfTime'", TextView.class);
        target.tvContactsTelephone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_telephone, "field 'tvContactsTelephone'", TextView.class);
        target.ivEditContactsTelephone = Utils.findRequiredViewAsType(source, R.id.iv_edit_contacts_telephone, "field 'ivEditContactsTelephone'", ImageView.class);
        target.rlOrderConfirmWeight = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_weight, "field 'rlOrderConfirmWeight'", RelativeLayout.class);
        target.vSelfDeliveryBottom = Utils.findRequiredView(source, R.id.v_self_delivery_bottom, "field 'vSelfDeliveryBottom'");
        target.vDeliveryBottom = Utils.findRequiredView(source, R.id.v_delivery_bottom, "field 'vDeliveryBottom'");
        target.tvTotalOrderConfirmProductNum = Utils.findRequiredViewAsType(source, R.id.tv_total_order_confirm_product_num, "field 'tvTotalOrderConfirmProductNum'", TextView.class);
        target.tvTotalSpareProductNum = Utils.findRequiredViewAsType(source, R.id.tv_total_spare_product_num, "field 'tvTotalSpareProductNum'", TextView.class);
        target.orderConfirmOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.orderconfirm_order_total_price, "field 'orderConfirmOrderTotalPrice'", TextView.class);
        target.cbIsShippingPrice = Utils.findRequiredViewAsType(source, R.id.cb_is_shipping_price, "field 'cbIsShippingPrice'", CheckBox.class);
        target.tvOrderConfirmDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_discount_amount, "field 'tvOrderConfirmDiscountAmount'", TextView.class);
        target.tvAddressMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_address_merchant_name, "field 'tvAddressMerchantName'", TextView.class);
        // Despite the rl prefix, these two are bound as LinearLayout, so both the layout elements
        // and the declared field types have to be LinearLayout-compatible.
        target.rlOrderConfirmProductImgs = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_product_imgs, "field 'rlOrderConfirmProductImgs'", LinearLayout.class);
        target.rlOrderSpareProductImgs = Utils.findRequiredViewAsType(source, R.id.rl_order_spare_product_imgs, "field 'rlOrderSpareProductImgs'", LinearLayout.class);
        // The field mMapview is filled from the id extract_order_mapview, not from an id matching
        // its name; the view there must be the map SDK's TextureMapView.
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.extract_order_mapview, "field 'mMapview'", TextureMapView.class);
        target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tvSpecificationName'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.llLocalDeliver = Utils.findRequiredViewAsType(source, R.id.ll_localDeliver, "field 'llLocalDeliver'", LinearLayout.class);
        // Both RecyclerView fields get only the view reference, with no adapter or layout manager
        // attached here, so the activity has to supply those.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.spareRecyclerView = Utils.findRequiredViewAsType(source, R.id.spare_recycler_view, "field 'spareRecyclerView'", RecyclerView.class);
        target.tvLocalLabel = Utils.findRequiredViewAsType(source, R.id.tv_localLabel, "field 'tvLocalLabel'", TextView.class);
        target.orderconfirmBottomLl = Utils.findRequiredViewAsType(source, R.id.orderconfirm_bottom_ll, "field 'orderconfirmBottomLl'", RelativeLayout.class);
        // This is the last lookup; reaching the end of the constructor means all 67 ids resolved
        // with the expected types.
        target.llSalveDeliver = Utils.findRequiredViewAsType(source, R.id.ll_salveDeliver, "field 'llSalveDeliver'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local first lets the instance field be cleared while the local
        // still reaches the activity for the field writes below.
        OrderConfirmActivity target = this.target;
        // A second unbind() call fails fast with IllegalStateException instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference here drops this object's hold on the activity and makes any later
        // call hit the check above.
        this.target = null;

        // Nulls the same 67 fields the constructor set, in the same order, so the activity keeps
        // no view references afterwards; activity code that reads these fields after unbind() gets
        // null.
        target.llLeft = null;
        target.title = null;
        target.orderconfirmAllPrice = null;
        target.orderconfirmMakeorder = null;
        target.orderconfirmAddPhone = null;
        target.orderconfirmAddName = null;
        target.orderconfirmAddAdd = null;
        target.orderconfirm_add_add2 = null;
        target.orderconfirmTimeContent = null;
        target.tvSpareWarehouseTimeContent = null;
        target.orderconfirmRemarkContent = null;
        target.orderconfirmOrderPrice = null;
        target.orderconfirmWeightPrice = null;
        target.chosefrommap_maprl = null;
        target.orderconfirmAddRl = null;
        target.orderconfirmAll = null;
        target.orderconfirmRemarRl = null;
        target.orderconfirmAddemptyRl = null;
        target.orderconfirmAddcontentRl = null;
        target.orderconfirmTimeAll = null;
        target.llSpareWarehouseTime = null;
        target.orderconfirmRedpacketRl = null;
        target.orderconfirmScoreContent = null;
        target.orderconfirmScoreLimit = null;
        target.orderconfirmRedpacketReduce = null;
        target.orderconfirmScrollview = null;
        target.orderconfirmScoreLayout = null;
        target.srvConfirmOrderInfo = null;
        target.cbIsUsePoint = null;
        target.rlSelfDelivery = null;
        target.rlLocalSelf = null;
        target.rlSpareSelf = null;
        target.tvDeliveryView = null;
        target.tvSelfDeliveryView = null;
        target.vGrayLine = null;
        target.tvWarehouseAddr = null;
        target.ivWarehouseAddrRight = null;
        target.rlPhone = null;
        target.tvSelfDate = null;
        target.tvSpareSelfDate = null;
        target.tvSelfTime = null;
        target.tvSpareSelfTime = null;
        target.tvContactsTelephone = null;
        target.ivEditContactsTelephone = null;
        target.rlOrderConfirmWeight = null;
        target.vSelfDeliveryBottom = null;
        target.vDeliveryBottom = null;
        target.tvTotalOrderConfirmProductNum = null;
        target.tvTotalSpareProductNum = null;
        target.orderConfirmOrderTotalPrice = null;
        target.cbIsShippingPrice = null;
        target.tvOrderConfirmDiscountAmount = null;
        target.tvAddressMerchantName = null;
        target.rlOrderConfirmProductImgs = null;
        target.rlOrderSpareProductImgs = null;
        target.mMapview = null;
        target.llGift = null;
        target.ivGift = null;
        target.tvProductName = null;
        target.tvSpecificationName = null;
        target.tvQuantity = null;
        target.llLocalDeliver = null;
        target.recyclerView = null;
        target.spareRecyclerView = null;
        target.tvLocalLabel = null;
        target.orderconfirmBottomLl = null;
        // This is the last field cleared; after this the binding holds nothing and can only be
        // discarded.
        target.llSalveDeliver = null;
    }
}
