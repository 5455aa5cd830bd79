/*
 * Binds a delivery-order list item to four inputs: a DeliveryOrderBean, an OrderManageUtils
 * helper, an Integer of refund hours and a Boolean that shows delivery details. Each setter stores
 * its value, sets one bit in the shared mDirtyFlags word and requests a rebind. executeBindings
 * takes and clears that word under the object lock. It then recomputes only the groups of values
 * whose masks meet the taken bits, and writes texts and visibilities to the views. The order-bean
 * block must run before the price and unit blocks, because it fills the first-product local and
 * sets the branch bits those blocks test.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Keeps the bound view references and the dirty-flag word; the four setters, invalidateAll,
 * hasPendingBindings and executeBindings all touch mDirtyFlags only inside synchronized(this), and
 * every view write happens in executeBindings.
 */
public class ItemDeliveryOrderBindingImpl extends ItemDeliveryOrderBinding  {

    /**
     * With no included layouts, mapBindings fills the bindings array only from views inside this
     * item's own layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 through 36 of the bindings array; mapBindings fills slots 0
     * through 20 from the layout's bound views, which is why the constructor asks for 37 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the private constructor casts, for example slot
        // 26 becomes the first CardView argument and slot 35 the RelativeLayout.
        sViewsWithIds.put(R.id.delivery_progress_entry, 21);
        sViewsWithIds.put(R.id.item_order_status, 22);
        sViewsWithIds.put(R.id.ll_deliveryNo, 23);
        sViewsWithIds.put(R.id.tv_delivery_no_tip, 24);
        sViewsWithIds.put(R.id.item_order_time, 25);
        sViewsWithIds.put(R.id.cv_item_order_img, 26);
        sViewsWithIds.put(R.id.cv_item_order_img2, 27);
        sViewsWithIds.put(R.id.tv_total_order_product_num, 28);
        sViewsWithIds.put(R.id.item_order_product_info, 29);
        sViewsWithIds.put(R.id.ll_gift, 30);
        sViewsWithIds.put(R.id.iv_gift, 31);
        sViewsWithIds.put(R.id.ll_specification_unit_price, 32);
        sViewsWithIds.put(R.id.tv_seek_goods_related, 33);
        sViewsWithIds.put(R.id.tv_seek_document_related, 34);
        sViewsWithIds.put(R.id.item_order_action_rl, 35);
        sViewsWithIds.put(R.id.ll_bottomFunction, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives orderInfo.deliveryNo unformatted in the order-bean pass.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    /**
     * Shows the app_delivery_man string formatted with the deliveryman name, and is hidden when
     * ObjectUtils.isNotEmpty on that name is false.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView10;
    /**
     * Shows the app_delivery_man_telephone string formatted with the telephone, with visibility
     * chosen the same way as the name view.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView11;
    /**
     * Visibility comes from orderManageUtils.isShowGoodsRelatedImg(orderInfo).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Visibility comes from orderManageUtils.isShowDocumentRelatedImg(orderInfo).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the product name of the first entry in the order's product snapshot list.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView5;
    /**
     * Shows the specification name of the first entry in the product snapshot list.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView6;
    /**
     * Shows the unit text for a non-empty order, or the app_null_string resource otherwise.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView8;
    /**
     * Container whose visibility depends only on isShowDeliveryInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bit layout: 0x1 refundAvailableHours, 0x2 orderManageUtils, 0x4 orderInfo, 0x8
     * isShowDeliveryInfo, 0x10 full invalidation; higher bits appear only on the local copy inside
     * one executeBindings pass as branch markers. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemDeliveryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into a 37-slot array using sViewsWithIds, and the private
        // constructor then takes its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, which matches onFieldChange
        // always returning false. The casts must follow the base constructor's parameter order;
        // putting a slot in the wrong position yields a ClassCastException or a field pointing at
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.view.View) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[34]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[33]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            );
        // Each bound view's tag is cleared once its reference is held, so no tag from mapBindings
        // stays on the view.
        this.itemHelpDeliver.setTag(null);
        this.itemOrderCancle.setTag(null);
        this.itemOrderImg.setTag(null);
        this.itemOrderImg2.setTag(null);
        this.itemOrderImg3.setTag(null);
        this.itemOrderRefund.setTag(null);
        this.itemOrderToevaluation.setTag(null);
        this.itemSelfPickupGuideImageLink.setTag(null);
        this.itemStockUpType.setTag(null);
        // Slots not passed to the super constructor are kept in this class's own fields; slot 0 is
        // the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgainOrder.setTag(null);
        this.tvSpecificationUnitPrice.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Runs last because the scheduled pass reads every view field, which must all be assigned
        // by now.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. Every group mask (0x14, 0x16, 0x17, 0x18) contains 0x10, so
     * the next pass recomputes all groups, and any bits it overwrites are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings zeroes the
     * word at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic ids 80, 75, 74 and 44 to the typed setters, the same ids each setter
     * passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setRefundAvailableHours((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setOrderManageUtils((com.brilalio.merchant.helper.OrderManageUtils) variable);
        }
        else if (74 == variableId) {
            setOrderInfo((com.brilalio.merchant.bean.order.DeliveryOrderBean) variable);
        }
        else if (44 == variableId) {
            setIsShowDeliveryInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears only in mask 0x17, so changing the refund hours recomputes and rewrites only
     * the refund view's visibility. The field is written before the lock, and executeBindings
     * reads the fields only after it has taken the flags.
     */
    @Override
    public void setRefundAvailableHours(@Nullable java.lang.Integer RefundAvailableHours) {
        this.mRefundAvailableHours = RefundAvailableHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in masks 0x16 and 0x17, so a new helper recomputes the refund view and every
     * helper-driven button and image, but none of the order texts.
     */
    @Override
    public void setOrderManageUtils(@Nullable com.brilalio.merchant.helper.OrderManageUtils OrderManageUtils) {
        this.mOrderManageUtils = OrderManageUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in masks 0x14, 0x16 and 0x17, so a new order reaches every group except the
     * delivery-info container.
     */
    @Override
    public void setOrderInfo(@Nullable com.brilalio.merchant.bean.order.DeliveryOrderBean OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is only in mask 0x18, so this setter affects nothing but mboundView9's visibility.
     */
    @Override
    public void setIsShowDeliveryInfo(@Nullable java.lang.Boolean IsShowDeliveryInfo) {
        this.mIsShowDeliveryInfo = IsShowDeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so changes made inside a DeliveryOrderBean after setOrderInfo reach the
     * views only when a setter or invalidateAll marks it dirty again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: compute values per dirty group, derive the unit and price texts, then
     * write only the views whose group matched. For example, after only setOrderInfo the taken
     * word is 0x4: masks 0x17, 0x14 and 0x16 match, 0x18 does not, so mboundView9 is left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once here, and the rest of the pass uses these locals.
        java.lang.Integer refundAvailableHours = mRefundAvailableHours;
        com.brilalio.merchant.helper.OrderManageUtils orderManageUtils = mOrderManageUtils;
        com.brilalio.merchant.bean.order.DeliveryOrderBean orderInfo = mOrderInfo;
        java.lang.Boolean isShowDeliveryInfo = mIsShowDeliveryInfo;

        // Locals start at false, 0 or null; when a group's mask misses, its locals keep these
        // defaults but are never written, because the apply phase tests the same masks.
        boolean orderManageUtilsIsRefundDeliveryOrder = false;
        int orderManageUtilsIsRefundDeliveryOrderViewVISIBLEViewGONE = 0;

        boolean objectUtilsIsNotEmptyOrderInfo = false;
        java.lang.String orderInfoDeliverymanTelephone = null;
        java.lang.String orderInfoDeliverymanName = null;
        java.lang.String orderInfoDeliveryNo = null;
        java.util.List<com.brilalio.merchant.bean.OrderProduct> orderInfoOrderProductSnapshotList = null;
        java.lang.String orderInfoSelfPickupGuideImageLink = null;
        com.brilalio.merchant.bean.OrderProduct orderInfoOrderProductSnapshotListGet0 = null;
        java.lang.String orderInfoOrderProductSnapshotListGet0SpecificationName = null;
        java.lang.String orderInfoOrderProductSnapshotListGet0ProductName = null;
        java.lang.String orderInfoOrderProductSnapshotListGet0Unit = null;
        double orderInfoOrderProductSnapshotListGet0SpecificationUnitPrice = 0.0;
        java.lang.String deliverymanTelephoneString = null;
        java.lang.String deliverymanNameString = null;
        boolean objectUtilsIsNotEmptyOrderInfoDeliverymanTelephone = false;
        boolean objectUtilsIsNotEmptyOrderInfoDeliverymanName = false;
        boolean objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLink = false;
        int objectUtilsIsNotEmptyOrderInfoDeliverymanTelephoneViewVISIBLEViewGONE = 0;
        int objectUtilsIsNotEmptyOrderInfoDeliverymanNameViewVISIBLEViewGONE = 0;
        int objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLinkViewVISIBLEViewGONE = 0;
        java.lang.String specificationUnitPriceMoneyString = null;
        java.lang.String unitMoneyString = null;
        java.lang.String mboundView8Text = null;
        java.lang.String tvSpecificationUnitPriceText = null;

        boolean orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfo = false;
        boolean orderManageUtilsIsDeliverOrderEvaluationOrderInfo = false;
        boolean orderManageUtilsIsShowAgainOrderOrderInfo = false;
        boolean orderManageUtilsIsCancelDeliveryOrderOrderInfo = false;
        boolean orderManageUtilsIsShowDocumentRelatedImgOrderInfo = false;
        boolean orderManageUtilsIsShowStockUpOrderInfo = false;
        boolean orderManageUtilsIsShowGoodsRelatedImgOrderInfo = false;
        int orderManageUtilsGetMultipleOrderProductOrderInfo = 0;
        int orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsDeliverOrderEvaluationOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsShowAgainOrderOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsCancelDeliveryOrderOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsShowDocumentRelatedImgOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsShowStockUpOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsIsShowGoodsRelatedImgOrderInfoViewVISIBLEViewGONE = 0;
        int orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0ViewVISIBLEViewGONE = 0;
        int orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1ViewVISIBLEViewGONE = 0;
        int orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2ViewVISIBLEViewGONE = 0;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfo = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfoViewVISIBLEViewGONE = 0;

        // The refund visibility depends on the helper, the order and the hours, hence mask 0x17.
        // With a null helper the flag stays false and the view becomes GONE.
        if ((dirtyFlags & 0x17L) != 0) {


                // safeUnbox turns null hours into 0 before the helper sees them.
                if (orderManageUtils != null) {
                    // read orderManageUtils.isRefundDeliveryOrder(orderInfo, safeUnbox(refundAvailableHours))
                    orderManageUtilsIsRefundDeliveryOrder = orderManageUtils.isRefundDeliveryOrder(orderInfo, androidx.databinding.ViewDataBinding.safeUnbox(refundAvailableHours));
                }
            // Branch markers go only into the local dirtyFlags copy; mDirtyFlags is not changed.
            if((dirtyFlags & 0x17L) != 0) {
                if(orderManageUtilsIsRefundDeliveryOrder) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read orderManageUtils.isRefundDeliveryOrder(orderInfo, safeUnbox(refundAvailableHours)) ? View.VISIBLE : View.GONE
                orderManageUtilsIsRefundDeliveryOrderViewVISIBLEViewGONE = ((orderManageUtilsIsRefundDeliveryOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Order-bean group, mask 0x14: every value here depends only on orderInfo or on full
        // invalidation.
        if ((dirtyFlags & 0x14L) != 0) {



                // read ObjectUtils.isNotEmpty(orderInfo)
                objectUtilsIsNotEmptyOrderInfo = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(orderInfo);
            // When the order passes isNotEmpty, bits 0x400 and 0x100000 are set, and these are the
            // bits the unit and price blocks test further down; otherwise 0x200 and 0x80000 are
            // set and those blocks are skipped.
            if((dirtyFlags & 0x14L) != 0) {
                if(objectUtilsIsNotEmptyOrderInfo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // With a null order all five locals stay null, yet the formatted name and
                // telephone strings below are still built from those nulls.
                if (orderInfo != null) {
                    // read orderInfo.deliverymanTelephone
                    orderInfoDeliverymanTelephone = orderInfo.getDeliverymanTelephone();
                    // read orderInfo.deliverymanName
                    orderInfoDeliverymanName = orderInfo.getDeliverymanName();
                    // read orderInfo.deliveryNo
                    orderInfoDeliveryNo = orderInfo.getDeliveryNo();
                    // read orderInfo.orderProductSnapshotList
                    orderInfoOrderProductSnapshotList = orderInfo.getOrderProductSnapshotList();
                    // read orderInfo.selfPickupGuideImageLink
                    orderInfoSelfPickupGuideImageLink = orderInfo.getSelfPickupGuideImageLink();
                }


                // read @string/app_delivery_man_telephone(orderInfo.deliverymanTelephone)
                deliverymanTelephoneString = mboundView11.getResources().getString(R.string.app_delivery_man_telephone, orderInfoDeliverymanTelephone);
                // read ObjectUtils.isNotEmpty(orderInfo.deliverymanTelephone)
                objectUtilsIsNotEmptyOrderInfoDeliverymanTelephone = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(orderInfoDeliverymanTelephone);
                // read @string/app_delivery_man(orderInfo.deliverymanName)
                deliverymanNameString = mboundView10.getResources().getString(R.string.app_delivery_man, orderInfoDeliverymanName);
                // read ObjectUtils.isNotEmpty(orderInfo.deliverymanName)
                objectUtilsIsNotEmptyOrderInfoDeliverymanName = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(orderInfoDeliverymanName);
                // read ObjectUtils.isNotEmpty(orderInfo.selfPickupGuideImageLink)
                objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLink = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(orderInfoSelfPickupGuideImageLink);
            // Records the telephone branch, as the following checks do for the name and the guide
            // image link.
            if((dirtyFlags & 0x14L) != 0) {
                if(objectUtilsIsNotEmptyOrderInfoDeliverymanTelephone) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(objectUtilsIsNotEmptyOrderInfoDeliverymanName) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLink) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


                // read orderInfo.orderProductSnapshotList.get(0)
                if (orderInfoOrderProductSnapshotList != null && !orderInfoOrderProductSnapshotList.isEmpty()) {
                    // Only the first snapshot entry is used, and only when the list is non-null
                    // and non-empty; otherwise it stays null and the name and specification views
                    // receive null text.
                    orderInfoOrderProductSnapshotListGet0 = orderInfoOrderProductSnapshotList.get(0);
                }


                // read ObjectUtils.isNotEmpty(orderInfo.deliverymanTelephone) ? View.VISIBLE : View.GONE
                objectUtilsIsNotEmptyOrderInfoDeliverymanTelephoneViewVISIBLEViewGONE = ((objectUtilsIsNotEmptyOrderInfoDeliverymanTelephone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ObjectUtils.isNotEmpty(orderInfo.deliverymanName) ? View.VISIBLE : View.GONE
                objectUtilsIsNotEmptyOrderInfoDeliverymanNameViewVISIBLEViewGONE = ((objectUtilsIsNotEmptyOrderInfoDeliverymanName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ObjectUtils.isNotEmpty(orderInfo.selfPickupGuideImageLink) ? View.VISIBLE : View.GONE
                objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLinkViewVISIBLEViewGONE = ((objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // Name and specification come from the first product only; any later entries play no
            // part here.
            if(orderInfoOrderProductSnapshotListGet0 != null) {
                // read orderInfo.orderProductSnapshotList.get(0).specificationName
                orderInfoOrderProductSnapshotListGet0SpecificationName = orderInfoOrderProductSnapshotListGet0.getSpecificationName();
                // read orderInfo.orderProductSnapshotList.get(0).productName
                orderInfoOrderProductSnapshotListGet0ProductName = orderInfoOrderProductSnapshotListGet0.getProductName();
            }
        }
        // Helper group, mask 0x16: each call receives orderInfo, which may be null. With a null
        // helper every flag stays false and the count stays 0, so every button and thumbnail in
        // this group goes GONE.
        if ((dirtyFlags & 0x16L) != 0) {



                if (orderManageUtils != null) {
                    // read orderManageUtils.isShowDocumentRelatedImg(orderInfo)
                    orderManageUtilsIsShowDocumentRelatedImgOrderInfo = orderManageUtils.isShowDocumentRelatedImg(orderInfo);
                    // read orderManageUtils.isDeliverOrderEvaluation(orderInfo)
                    orderManageUtilsIsDeliverOrderEvaluationOrderInfo = orderManageUtils.isDeliverOrderEvaluation(orderInfo);
                    // read orderManageUtils.isShowStockUp(orderInfo)
                    orderManageUtilsIsShowStockUpOrderInfo = orderManageUtils.isShowStockUp(orderInfo);
                    // read orderManageUtils.isShowGoodsRelatedImg(orderInfo)
                    orderManageUtilsIsShowGoodsRelatedImgOrderInfo = orderManageUtils.isShowGoodsRelatedImg(orderInfo);
                    // read orderManageUtils.isShowHelpSelfPickupToDelivery(orderInfo)
                    orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfo = orderManageUtils.isShowHelpSelfPickupToDelivery(orderInfo);
                    // read orderManageUtils.isShowAgainOrder(orderInfo)
                    orderManageUtilsIsShowAgainOrderOrderInfo = orderManageUtils.isShowAgainOrder(orderInfo);
                    // read orderManageUtils.isCancelDeliveryOrder(orderInfo)
                    orderManageUtilsIsCancelDeliveryOrderOrderInfo = orderManageUtils.isCancelDeliveryOrder(orderInfo);
                    // read orderManageUtils.getMultipleOrderProduct(orderInfo)
                    orderManageUtilsGetMultipleOrderProductOrderInfo = orderManageUtils.getMultipleOrderProduct(orderInfo);
                }
            // Records the branch of each helper result in the local copy, one pair of bits per
            // result.
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsShowDocumentRelatedImgOrderInfo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsDeliverOrderEvaluationOrderInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsShowStockUpOrderInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsShowGoodsRelatedImgOrderInfo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsShowAgainOrderOrderInfo) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsIsCancelDeliveryOrderOrderInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read orderManageUtils.isShowDocumentRelatedImg(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsShowDocumentRelatedImgOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsShowDocumentRelatedImgOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isDeliverOrderEvaluation(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsDeliverOrderEvaluationOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsDeliverOrderEvaluationOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isShowStockUp(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsShowStockUpOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsShowStockUpOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isShowGoodsRelatedImg(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsShowGoodsRelatedImgOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsShowGoodsRelatedImgOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isShowHelpSelfPickupToDelivery(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isShowAgainOrder(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsShowAgainOrderOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsShowAgainOrderOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.isCancelDeliveryOrder(orderInfo) ? View.VISIBLE : View.GONE
                orderManageUtilsIsCancelDeliveryOrderOrderInfoViewVISIBLEViewGONE = ((orderManageUtilsIsCancelDeliveryOrderOrderInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 0
                boolean orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0 = orderManageUtilsGetMultipleOrderProductOrderInfo > 0;
                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 1
                boolean orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1 = orderManageUtilsGetMultipleOrderProductOrderInfo > 1;
                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 2
                boolean orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2 = orderManageUtilsGetMultipleOrderProductOrderInfo > 2;
            // The three thumbnails reveal progressively: a count of 2 makes the first two visible
            // and the third GONE, and a count of 0 or less hides all three.
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 0 ? View.VISIBLE : View.GONE
                orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0ViewVISIBLEViewGONE = ((orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 1 ? View.VISIBLE : View.GONE
                orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1ViewVISIBLEViewGONE = ((orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderManageUtils.getMultipleOrderProduct(orderInfo) > 2 ? View.VISIBLE : View.GONE
                orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2ViewVISIBLEViewGONE = ((orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isShowDeliveryInfo unboxes to false, so the container goes GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(isShowDeliveryInfo)
                androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfo = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeliveryInfo);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfo) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read safeUnbox(isShowDeliveryInfo) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // price text, only needed when the order is not empty
        if ((dirtyFlags & 0x100000L) != 0) {

            // Runs only when the order block set 0x100000 in this same pass, and it reuses that
            // block's first-product local. If there is no first product, 0.0 is passed to
            // subZeroAndDot with 2.
            if (orderInfoOrderProductSnapshotListGet0 != null) {
                // read orderInfo.orderProductSnapshotList.get(0).specificationUnitPrice
                orderInfoOrderProductSnapshotListGet0SpecificationUnitPrice = orderInfoOrderProductSnapshotListGet0.getSpecificationUnitPrice();
            }


                // read @string/app_money_mark(DataHelper.subZeroAndDot(orderInfo.orderProductSnapshotList.get(0).specificationUnitPrice, 2))
                specificationUnitPriceMoneyString = tvSpecificationUnitPrice.getResources().getString(R.string.app_money_mark, com.brilalio.merchant.helper.DataHelper.subZeroAndDot(orderInfoOrderProductSnapshotListGet0SpecificationUnitPrice, 2));
        }
        // unit text, only needed when the order is not empty
        if ((dirtyFlags & 0x400L) != 0) {

            // Gated by 0x400 from the order block; a missing first product leaves the unit null,
            // and it is still formatted into app_money_unit_mark.
            if (orderInfoOrderProductSnapshotListGet0 != null) {
                // read orderInfo.orderProductSnapshotList.get(0).unit
                orderInfoOrderProductSnapshotListGet0Unit = orderInfoOrderProductSnapshotListGet0.getUnit();
            }


                // read @string/app_money_unit_mark(orderInfo.orderProductSnapshotList.get(0).unit)
                unitMoneyString = mboundView8.getResources().getString(R.string.app_money_unit_mark, orderInfoOrderProductSnapshotListGet0Unit);
        }
        // An order that passes isNotEmpty gets the unit and price texts built above; any other
        // order gets app_null_string for both views, and the unit and price blocks never ran.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ObjectUtils.isNotEmpty(orderInfo) ? unit text : @string/app_null_string
                mboundView8Text = ((objectUtilsIsNotEmptyOrderInfo) ? (unitMoneyString) : (mboundView8.getResources().getString(R.string.app_null_string)));
                // read ObjectUtils.isNotEmpty(orderInfo) ? price text : @string/app_null_string
                tvSpecificationUnitPriceText = ((objectUtilsIsNotEmptyOrderInfo) ? (specificationUnitPriceMoneyString) : (tvSpecificationUnitPrice.getResources().getString(R.string.app_null_string)));
        }

        // Applies the refund visibility for a pass that touched hours, helper, order or
        // invalidation.
        if ((dirtyFlags & 0x17L) != 0) {

            this.itemOrderRefund.setVisibility(orderManageUtilsIsRefundDeliveryOrderViewVISIBLEViewGONE);
        }
        // Applies every helper-driven visibility together, the same set the 0x16 compute block
        // filled.
        if ((dirtyFlags & 0x16L) != 0) {

            this.itemHelpDeliver.setVisibility(orderManageUtilsIsShowHelpSelfPickupToDeliveryOrderInfoViewVISIBLEViewGONE);
            this.itemOrderCancle.setVisibility(orderManageUtilsIsCancelDeliveryOrderOrderInfoViewVISIBLEViewGONE);
            this.itemOrderImg.setVisibility(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan0ViewVISIBLEViewGONE);
            this.itemOrderImg2.setVisibility(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan1ViewVISIBLEViewGONE);
            this.itemOrderImg3.setVisibility(orderManageUtilsGetMultipleOrderProductOrderInfoGreaterThan2ViewVISIBLEViewGONE);
            this.itemOrderToevaluation.setVisibility(orderManageUtilsIsDeliverOrderEvaluationOrderInfoViewVISIBLEViewGONE);
            this.itemStockUpType.setVisibility(orderManageUtilsIsShowStockUpOrderInfoViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(orderManageUtilsIsShowGoodsRelatedImgOrderInfoViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(orderManageUtilsIsShowDocumentRelatedImgOrderInfoViewVISIBLEViewGONE);
            this.tvAgainOrder.setVisibility(orderManageUtilsIsShowAgainOrderOrderInfoViewVISIBLEViewGONE);
        }
        // Applies the delivery-info container visibility only when its Boolean or a full
        // invalidation was dirty.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDeliveryInfoViewVISIBLEViewGONE);
        }
        // Writes the order texts and visibilities; mask 0x14 guarantees every local used here was
        // computed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.itemSelfPickupGuideImageLink.setVisibility(objectUtilsIsNotEmptyOrderInfoSelfPickupGuideImageLinkViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderInfoDeliveryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deliverymanNameString);
            this.mboundView10.setVisibility(objectUtilsIsNotEmptyOrderInfoDeliverymanNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deliverymanTelephoneString);
            this.mboundView11.setVisibility(objectUtilsIsNotEmptyOrderInfoDeliverymanTelephoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInfoOrderProductSnapshotListGet0ProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoOrderProductSnapshotListGet0SpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationUnitPrice, tvSpecificationUnitPriceText);
        }
    }
}
