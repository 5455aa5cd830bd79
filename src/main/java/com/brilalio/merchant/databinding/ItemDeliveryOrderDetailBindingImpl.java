/*
 * Turns the four bindable inputs into text and visibility changes on a delivery order row. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the outputs whose inputs
 * changed. Bit 0x1 is the refund hours, 0x2 the OrderManageUtils, 0x4 the order, 0x8 the
 * courier-info flag and 0x10 a full refresh, so the masks 0x17, 0x16, 0x14 and 0x18 name which
 * inputs feed each group of views. The yes-or-no rules come from OrderManageUtils; this class maps
 * its booleans to VISIBLE or GONE.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ItemDeliveryOrderDetailBindingImpl extends ItemDeliveryOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_progress_entry, 14);
        sViewsWithIds.put(R.id.item_order_status, 15);
        sViewsWithIds.put(R.id.ll_deliveryNo, 16);
        sViewsWithIds.put(R.id.tv_delivery_no_tip, 17);
        sViewsWithIds.put(R.id.item_order_time, 18);
        sViewsWithIds.put(R.id.mRecyclerView, 19);
        sViewsWithIds.put(R.id.tv_seek_goods_related, 20);
        sViewsWithIds.put(R.id.tv_seek_document_related, 21);
        sViewsWithIds.put(R.id.item_order_action_rl, 22);
        sViewsWithIds.put(R.id.ll_bottomFunction, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutDeliveryHeader;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView tvDeliveryNo;
    @NonNull
    private final android.widget.LinearLayout llDeliveryManInfo;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView tvDeliveryManName;
    @NonNull
    private final android.widget.LinearLayout llSeekGoodsRelated;
    @NonNull
    private final android.widget.LinearLayout llSeekDocumentRelated;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDeliveryOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, one for each index 0 to 23 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no input is an observable object, which is also why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (View) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[20]
            );
        // The binding tags were only needed to find these views during mapping; clearing them
        // leaves getTag free for other uses.
        this.itemHelpDeliver.setTag(null);
        this.itemOrderCancle.setTag(null);
        this.itemOrderRefund.setTag(null);
        this.itemOrderToevaluation.setTag(null);
        this.itemSelfPickupGuideImageLink.setTag(null);
        this.itemStockUpType.setTag(null);
        this.layoutDeliveryHeader = (android.widget.LinearLayout) bindings[0];
        this.layoutDeliveryHeader.setTag(null);
        this.tvDeliveryNo = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.tvDeliveryNo.setTag(null);
        this.llDeliveryManInfo = (android.widget.LinearLayout) bindings[2];
        this.llDeliveryManInfo.setTag(null);
        this.tvDeliveryManName = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.tvDeliveryManName.setTag(null);
        this.llSeekGoodsRelated = (android.widget.LinearLayout) bindings[5];
        this.llSeekGoodsRelated.setTag(null);
        this.llSeekDocumentRelated = (android.widget.LinearLayout) bindings[6];
        this.llSeekDocumentRelated.setTag(null);
        this.tvAgainOrder.setTag(null);
        this.tvDeliveryManTelephone.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds this
        // instance instead of mapping again.
        setRootTag(root);
        // No setter has run yet, so the first executeBindings must compute every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setRefundAvailableHours((Integer) variable);
        }
        else if (75 == variableId) {
            setOrderManageUtils((com.brilalio.merchant.helper.OrderManageUtils) variable);
        }
        else if (74 == variableId) {
            setOrderInfo((com.brilalio.merchant.bean.order.DeliveryOrderBean) variable);
        }
        else if (44 == variableId) {
            setIsShowDeliveryInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundAvailableHours(@Nullable Integer RefundAvailableHours) {
        this.mRefundAvailableHours = RefundAvailableHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOrderManageUtils(@Nullable OrderManageUtils OrderManageUtils) {
        this.mOrderManageUtils = OrderManageUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable DeliveryOrderBean OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsShowDeliveryInfo(@Nullable Boolean IsShowDeliveryInfo) {
        this.mIsShowDeliveryInfo = IsShowDeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs on another thread
        // during this pass sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once, so every decision in this pass sees the same values even if a
        // setter runs meanwhile.
        java.lang.Integer refundAvailableHours = mRefundAvailableHours;
        com.brilalio.merchant.helper.OrderManageUtils orderManageUtils = mOrderManageUtils;
        com.brilalio.merchant.bean.order.DeliveryOrderBean orderInfo = mOrderInfo;
        java.lang.Boolean isShowDeliveryInfo = mIsShowDeliveryInfo;
        java.lang.String deliveryManTelephone = null;
        java.lang.String deliveryManName = null;
        java.lang.String deliveryNo = null;
        java.lang.String selfPickupGuideImageLink = null;
        java.lang.String deliveryManTelephoneText = null;
        java.lang.String deliveryManNameText = null;
        boolean isRefundDeliveryOrder = false;
        boolean isShowDocumentRelatedImg = false;
        boolean isDeliverOrderEvaluation = false;
        boolean isShowStockUp = false;
        boolean isShowGoodsRelatedImg = false;
        boolean isShowHelpSelfPickupToDelivery = false;
        boolean isShowAgainOrder = false;
        boolean isCancelDeliveryOrder = false;
        // These default to 0, which equals View.VISIBLE. Each one is applied only when its mask
        // matches, and every path that matches assigns it first.
        int isRefundDeliveryOrderViewVISIBLEViewGONE = 0;
        int isShowDocumentRelatedImgViewVISIBLEViewGONE = 0;
        int isDeliverOrderEvaluationViewVISIBLEViewGONE = 0;
        int isShowStockUpViewVISIBLEViewGONE = 0;
        int isShowGoodsRelatedImgViewVISIBLEViewGONE = 0;
        int isShowHelpSelfPickupToDeliveryViewVISIBLEViewGONE = 0;
        int isShowAgainOrderViewVISIBLEViewGONE = 0;
        int isCancelDeliveryOrderViewVISIBLEViewGONE = 0;
        int deliveryManNameViewVISIBLEViewGONE = 0;
        int selfPickupGuideImageLinkViewVISIBLEViewGONE = 0;
        int deliveryManTelephoneViewVISIBLEViewGONE = 0;
        int isShowDeliveryInfoViewVISIBLEViewGONE = 0;

        // Entered when the refund hours, helper, order or a full refresh is pending. The nested
        // 0x16 and 0x14 blocks need no separate outer test because both masks are subsets of 0x17.
        if ((dirtyFlags & 0x17L) != 0) {
            // A null hours value unboxes to 0, so the helper is asked about a zero-hour window
            // rather than given null.
            int safeUnboxRefundAvailableHours = ViewDataBinding.safeUnbox(refundAvailableHours);
            // Without a helper the result stays false and the refund button goes GONE; the seven
            // checks below behave the same way.
            if(orderManageUtils != null) {
                isRefundDeliveryOrder = orderManageUtils.isRefundDeliveryOrder(orderInfo, safeUnboxRefundAvailableHours);
            }
            if((dirtyFlags & 0x17L) != 0) {
                if(isRefundDeliveryOrder) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            isRefundDeliveryOrderViewVISIBLEViewGONE = ((isRefundDeliveryOrder) ? (View.VISIBLE) : (View.GONE));

            // Only the helper, the order and a full refresh feed these seven views; refund hours
            // play no part.
            if ((dirtyFlags & 0x16L) != 0) {
                if(orderManageUtils != null) {
                    isShowDocumentRelatedImg = orderManageUtils.isShowDocumentRelatedImg(orderInfo);
                    isDeliverOrderEvaluation = orderManageUtils.isDeliverOrderEvaluation(orderInfo);
                    isShowStockUp = orderManageUtils.isShowStockUp(orderInfo);
                    isShowGoodsRelatedImg = orderManageUtils.isShowGoodsRelatedImg(orderInfo);
                    isShowHelpSelfPickupToDelivery = orderManageUtils.isShowHelpSelfPickupToDelivery(orderInfo);
                    isShowAgainOrder = orderManageUtils.isShowAgainOrder(orderInfo);
                    isCancelDeliveryOrder = orderManageUtils.isCancelDeliveryOrder(orderInfo);
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isShowDocumentRelatedImg) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isDeliverOrderEvaluation) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isShowStockUp) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isShowGoodsRelatedImg) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isShowHelpSelfPickupToDelivery) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isShowAgainOrder) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isCancelDeliveryOrder) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                isShowDocumentRelatedImgViewVISIBLEViewGONE = ((isShowDocumentRelatedImg) ? (View.VISIBLE) : (View.GONE));
                isDeliverOrderEvaluationViewVISIBLEViewGONE = ((isDeliverOrderEvaluation) ? (View.VISIBLE) : (View.GONE));
                isShowStockUpViewVISIBLEViewGONE = ((isShowStockUp) ? (View.VISIBLE) : (View.GONE));
                isShowGoodsRelatedImgViewVISIBLEViewGONE = ((isShowGoodsRelatedImg) ? (View.VISIBLE) : (View.GONE));
                isShowHelpSelfPickupToDeliveryViewVISIBLEViewGONE = ((isShowHelpSelfPickupToDelivery) ? (View.VISIBLE) : (View.GONE));
                isShowAgainOrderViewVISIBLEViewGONE = ((isShowAgainOrder) ? (View.VISIBLE) : (View.GONE));
                isCancelDeliveryOrderViewVISIBLEViewGONE = ((isCancelDeliveryOrder) ? (View.VISIBLE) : (View.GONE));
            }

            // Depends only on the order; a null order leaves all four strings null.
            if ((dirtyFlags & 0x14L) != 0) {
                if(orderInfo != null) {
                    deliveryManTelephone = orderInfo.getDeliverymanTelephone();
                    deliveryManName = orderInfo.getDeliverymanName();
                    deliveryNo = orderInfo.getDeliveryNo();
                    selfPickupGuideImageLink = orderInfo.getSelfPickupGuideImageLink();
                }
                // The label is formatted even when the number is null or empty. Visibility below
                // is decided from the raw number, not from this label.
                deliveryManTelephoneText = tvDeliveryManTelephone.getResources().getString(R.string.app_delivery_man_telephone, deliveryManTelephone);
                boolean deliveryManTelephoneNotEmpty = ObjectUtils.isNotEmpty(deliveryManTelephone);
                boolean deliveryManNameNotEmpty = ObjectUtils.isNotEmpty(deliveryManName);
                deliveryManNameText = tvDeliveryManName.getResources().getString(R.string.app_delivery_man, deliveryManName);
                boolean selfPickupGuideImageLinkNotEmpty = ObjectUtils.isNotEmpty(selfPickupGuideImageLink);
                if((dirtyFlags & 0x14L) != 0) {
                    if(deliveryManTelephoneNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(deliveryManNameNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(selfPickupGuideImageLinkNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Each courier view's visibility follows ObjectUtils.isNotEmpty on its own raw
                // value, apart from isShowDeliveryInfo. For example, a name with an empty phone
                // shows the name view and hides the phone view.
                deliveryManNameViewVISIBLEViewGONE = ((deliveryManNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
                selfPickupGuideImageLinkViewVISIBLEViewGONE = ((selfPickupGuideImageLinkNotEmpty) ? (View.VISIBLE) : (View.GONE));
                deliveryManTelephoneViewVISIBLEViewGONE = ((deliveryManTelephoneNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Kept apart from the 0x17 block because this flag is its only input. A null flag unboxes
        // to false and hides llDeliveryManInfo.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean safeUnboxIsShowDeliveryInfo = ViewDataBinding.safeUnbox(isShowDeliveryInfo);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxIsShowDeliveryInfo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            isShowDeliveryInfoViewVISIBLEViewGONE = ((safeUnboxIsShowDeliveryInfo) ? (View.VISIBLE) : (View.GONE));
        }

        // Results are applied in the same mask groups used to compute them, so a pass never writes
        // a visibility it did not recompute.
        if ((dirtyFlags & 0x16L) != 0) {
            this.itemHelpDeliver.setVisibility(isShowHelpSelfPickupToDeliveryViewVISIBLEViewGONE);
            this.itemOrderCancle.setVisibility(isCancelDeliveryOrderViewVISIBLEViewGONE);
            this.itemOrderToevaluation.setVisibility(isDeliverOrderEvaluationViewVISIBLEViewGONE);
            this.itemStockUpType.setVisibility(isShowStockUpViewVISIBLEViewGONE);
            this.llSeekGoodsRelated.setVisibility(isShowGoodsRelatedImgViewVISIBLEViewGONE);
            this.llSeekDocumentRelated.setVisibility(isShowDocumentRelatedImgViewVISIBLEViewGONE);
            this.tvAgainOrder.setVisibility(isShowAgainOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.itemOrderRefund.setVisibility(isRefundDeliveryOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only visibility is set for the guide link view; its text is not set anywhere in this
            // binding.
            this.itemSelfPickupGuideImageLink.setVisibility(selfPickupGuideImageLinkViewVISIBLEViewGONE);
            // The delivery number is set as plain text with no label, and tvDeliveryNo's
            // visibility is never changed here.
            TextViewBindingAdapter.setText(this.tvDeliveryNo, deliveryNo);
            TextViewBindingAdapter.setText(this.tvDeliveryManName, deliveryManNameText);
            this.tvDeliveryManName.setVisibility(deliveryManNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDeliveryManTelephone, deliveryManTelephoneText);
            this.tvDeliveryManTelephone.setVisibility(deliveryManTelephoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only this view depends on isShowDeliveryInfo; the name and phone views keep the
            // visibility computed from the order.
            this.llDeliveryManInfo.setVisibility(isShowDeliveryInfoViewVISIBLEViewGONE);
        }
    }

}
