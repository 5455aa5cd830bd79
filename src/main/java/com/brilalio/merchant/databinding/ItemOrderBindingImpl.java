/*
 * Keeps the item_order row's texts and visibilities in step with three variables: an
 * OrderManageUtils helper, an OrderInfo and a nullable COD flag. Each setter stores its value,
 * sets one dirty bit under the object's lock and requests a rebind. executeBindings then snapshots
 * and clears the bits, recomputes only the values whose inputs changed, and writes them to the
 * views. The helper decides the price-tip wording, the slot-7 label's visibility and the slot-5
 * card's visibility. The order supplies the order number, prices and status, and setVariable
 * routes generic variable ids to the same setters.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image and the recycler view take slots 8 and 9. Slots 0 to 7 are found through
        // their binding tags, so the slot count below must be 10.
        sViewsWithIds.put(R.id.item_order_arr, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
    }
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView7;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 7 for tagged views and 8 to 9 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Tags are cleared once mapBindings has found each view, freeing them for other code.
        this.itemOrderTopay.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass computes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It overwrites any pending bits, since a full
                // pass covers them.
                mDirtyFlags = 0x8L;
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. An unknown id
        // leaves state untouched and returns false, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (75 == variableId) {
            setOrderManageUtils((com.brilalio.merchant.helper.OrderManageUtils) variable);
        }
        else if (74 == variableId) {
            setOrderInfo((com.brilalio.merchant.bean.OrderInfo) variable);
        }
        else if (6 == variableId) {
            setCodOrderNeedPay((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderManageUtils(@Nullable com.brilalio.merchant.helper.OrderManageUtils OrderManageUtils) {
        this.mOrderManageUtils = OrderManageUtils;
        synchronized(this) {
            // Bit 0x1 feeds the price-tip text, the slot-7 label's visibility and the slot-5
            // card's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.brilalio.merchant.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Bit 0x2 feeds every output.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCodOrderNeedPay(@Nullable java.lang.Boolean CodOrderNeedPay) {
        this.mCodOrderNeedPay = CodOrderNeedPay;
        synchronized(this) {
            // Bit 0x4 feeds only the slot-5 card's visibility, so changing the COD flag alone
            // leaves every text as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        com.brilalio.merchant.helper.OrderManageUtils orderManageUtils = mOrderManageUtils;
        com.brilalio.merchant.bean.OrderInfo orderInfo = mOrderInfo;
        java.lang.Boolean codOrderNeedPay = mCodOrderNeedPay;
        int mboundView5Visibility = 0;
        int mboundView7Visibility = 0;
        java.lang.String mboundView1OrderNoText = null;
        java.lang.String mboundView2OrderPriceText = null;
        java.lang.String mboundView3PriceTipText = null;
        java.lang.String orderInfoPayablePriceSubZeroAndDot = null;
        java.lang.String itemOrderTopayText = null;

        // Masks: 0xb is helper, order or full invalidate; 0xa is order or full invalidate; 0xf is
        // any change. After only setOrderInfo (0x2), all three blocks run. After only
        // setCodOrderNeedPay (0x4), only the card's visibility is recomputed and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                boolean orderManageUtilsIsPayablePriceTipOrderInfo = false;
                boolean orderManageUtilsIsMultipleDeliverOrderOrderInfo = false;
                // With no helper both checks stay false, giving the actual-payment tip text and a
                // GONE slot-7 label.
                if (orderManageUtils != null) {
                    orderManageUtilsIsPayablePriceTipOrderInfo = orderManageUtils.isPayablePriceTip(orderInfo);
                    orderManageUtilsIsMultipleDeliverOrderOrderInfo = orderManageUtils.isMultipleDeliverOrder(orderInfo);
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (orderManageUtilsIsPayablePriceTipOrderInfo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (orderManageUtilsIsMultipleDeliverOrderOrderInfo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // True selects app_payable_price and false selects app_actual_payment_price.
                mboundView3PriceTipText = mboundView3.getResources().getString(orderManageUtilsIsPayablePriceTipOrderInfo ? R.string.app_payable_price : R.string.app_actual_payment_price);
                mboundView7Visibility = orderManageUtilsIsMultipleDeliverOrderOrderInfo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String orderInfoProductPrice = null;
                java.lang.String orderInfoPayablePrice = null;
                java.lang.String orderInfoOrderNo = null;
                // A null order leaves all three strings null, and they are passed on to the
                // formatting calls as they are.
                if (orderInfo != null) {
                    orderInfoProductPrice = orderInfo.getProductPrice();
                    orderInfoPayablePrice = orderInfo.getPayablePrice();
                    orderInfoOrderNo = orderInfo.getOrderNo();
                }
                // Both prices go through the same helper with 2 as its second argument. Only the
                // product price is then put into a string template; the payable price is shown as
                // returned.
                java.lang.String orderInfoProductPriceSubZeroAndDot = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(orderInfoProductPrice, 2);
                orderInfoPayablePriceSubZeroAndDot = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(orderInfoPayablePrice, 2);
                mboundView1OrderNoText = mboundView1.getResources().getString(R.string.app_order_no, orderInfoOrderNo);
                mboundView2OrderPriceText = mboundView2.getResources().getString(R.string.app_order_price, orderInfoProductPriceSubZeroAndDot);
            }
            // Read outside the 0xa block because the card's visibility below also needs the status
            // when only the helper or the COD flag changed.
            java.lang.String orderInfoOrderStatus = (orderInfo != null) ? orderInfo.getOrderStatus() : null;
            // A null flag unboxes to false instead of throwing.
            boolean codOrderNeedPayBoolean = androidx.databinding.ViewDataBinding.safeUnbox(codOrderNeedPay);
            if ((dirtyFlags & 0xaL) != 0) {
                // order status "1" uses the alternate payment label
                boolean orderInfoOrderStatusIsOne = (orderInfoOrderStatus != null) ? orderInfoOrderStatus.equals("1") : false;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderInfoOrderStatusIsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                android.content.res.Resources itemOrderTopayResources = this.itemOrderTopay.getResources();
                // Status "1" picks app_immediate_payment2; any other status, including null, picks
                // app_immediate_payment.
                itemOrderTopayText = orderInfoOrderStatusIsOne ? itemOrderTopayResources.getString(R.string.app_immediate_payment2) : itemOrderTopayResources.getString(R.string.app_immediate_payment);
            }
            boolean orderManageUtilsIsPayVisibility = false;
            if (orderManageUtils != null) {
                // Recomputed on every pass with any bit set, since it depends on all three
                // variables. Without a helper the card is GONE.
                orderManageUtilsIsPayVisibility = orderManageUtils.isPayVisibility(codOrderNeedPayBoolean, orderInfoOrderStatus);
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (orderManageUtilsIsPayVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            mboundView5Visibility = orderManageUtilsIsPayVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
        }
            // Each group of views is written only when a bit its values depend on was set, so
            // unchanged views keep their text. The locals left null in other cases are never
            // written.
            if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderTopay, itemOrderTopayText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1OrderNoText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2OrderPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInfoPayablePriceSubZeroAndDot);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3PriceTipText);
                this.mboundView7.setVisibility(mboundView7Visibility);
            }
            // Mask 0xf means the card's visibility is written on every pass that has any bit set.
            if ((dirtyFlags & 0xfL) != 0) {
                this.mboundView5.setVisibility(mboundView5Visibility);
            }
    }
    /**
     * Starts as all ones so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x8. Guarded by this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
