/*
 * Concrete binding for the refund order detail layout. It locates every view once, then turns the
 * RefundOrderApplicationVO into two formatted lines of text: the refund order number and the
 * delivery number. Setting the VO, or calling invalidateAll, records bits in mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits. When bit
 * 0x1 or 0x4 is present, it reads orderNo and deliveryNo and substitutes an empty string wherever
 * ObjectUtils.isNotEmpty returns false. It then formats each value into its string resource and
 * sets the text. The click listener is stored but plays no part in that pass.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public class ActivityRefundOrderInfoBindingImpl extends ActivityRefundOrderInfoBinding  {

    /**
     * No included layouts are declared, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 2 (the root and the two
        // number texts) have no entry here and are found by mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderdetail_top, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_left, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.ll_color, 10);
        sViewsWithIds.put(R.id.tv_refund_order_status, 11);
        sViewsWithIds.put(R.id.mAbScrollView, 12);
        sViewsWithIds.put(R.id.rv_refund_order_info, 13);
        sViewsWithIds.put(R.id.mTextView, 14);
        sViewsWithIds.put(R.id.tv_refund_order_paymethod, 15);
        sViewsWithIds.put(R.id.mTextView1, 16);
        sViewsWithIds.put(R.id.tv_refund_order_timestamp, 17);
        sViewsWithIds.put(R.id.mTextView2, 18);
        sViewsWithIds.put(R.id.tv_refund_order_num, 19);
        sViewsWithIds.put(R.id.rl_refund_order_auth_time, 20);
        sViewsWithIds.put(R.id.mTextView3, 21);
        sViewsWithIds.put(R.id.tv_refund_order_auth_time, 22);
        sViewsWithIds.put(R.id.rl_refund_order_price, 23);
        sViewsWithIds.put(R.id.mTextView4, 24);
        sViewsWithIds.put(R.id.tv_refund_order_price, 25);
        sViewsWithIds.put(R.id.rl_refund_order_red_packet, 26);
        sViewsWithIds.put(R.id.mTextView5, 27);
        sViewsWithIds.put(R.id.tv_refund_order_red_packet, 28);
        sViewsWithIds.put(R.id.rl_refund_order_points, 29);
        sViewsWithIds.put(R.id.mTextView6, 30);
        sViewsWithIds.put(R.id.tv_refund_order_points, 31);
        sViewsWithIds.put(R.id.rl_refund_order_poundage_amount, 32);
        sViewsWithIds.put(R.id.mTextView7, 33);
        sViewsWithIds.put(R.id.tv_refund_order_poundage_amount, 34);
        sViewsWithIds.put(R.id.rl_refund_order_shipping_price, 35);
        sViewsWithIds.put(R.id.mTextView8, 36);
        sViewsWithIds.put(R.id.tv_refund_order_shipping_price, 37);
        sViewsWithIds.put(R.id.tv_refund_reject_str, 38);
        sViewsWithIds.put(R.id.tv_reject_reason, 39);
    }
    /**
     * Slot 0, the root RelativeLayout, which has no field in the base class.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, which receives the formatted refund order number.
     */
    @NonNull
    private final FontTextView mboundView1;
    /**
     * Slot 2, which receives the formatted delivery number.
     */
    @NonNull
    private final FontTextView mboundView2;

    public ActivityRefundOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 40-element array. The size must exceed the highest
        // slot used, 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityRefundOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects. The order follows the base
        // parameter list, not the slot numbers: for example, ivLeft is slot 6 and ivRight is slot
        // 9. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalio.merchant.views.AbScrollView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[30]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[33]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[31]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[34]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[38]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[39]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, so both texts are filled even before any VO
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x4 alone still passes the 0x5 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set by another thread is seen.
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
        // Variable ID 81 goes to the VO setter and 68 to the listener setter. Any other ID returns
        // false and sets nothing. A value of the wrong type with a matching ID throws
        // ClassCastException at the cast.
        if (81 == variableId) {
            setRefundOrderApplication((com.brilalio.merchant.bean.order.RefundOrderApplicationVO) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundOrderApplication(@Nullable com.brilalio.merchant.bean.order.RefundOrderApplicationVO RefundOrderApplication) {
        // The field is written before the dirty bit, so the next pass reads the new value.
        this.mRefundOrderApplication = RefundOrderApplication;
        synchronized(this) {
            // OR keeps any other pending bits, such as 0x4 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of property 81 to registered callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads mMyClick.
        this.mMyClick = MyClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the pending bits and clears them under the lock. A setter called
        // during this pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundOrderApplicationDeliveryNo = null;
        // Reads the field once, so the whole pass uses one VO even if it is replaced meanwhile.
        com.brilalio.merchant.bean.order.RefundOrderApplicationVO refundOrderApplication = mRefundOrderApplication;
        java.lang.String refundOrderApplicationOrderNo = null;
        java.lang.CharSequence mboundView2MboundView2AndroidStringAppDeliveryNoRefundOrderApplicationDeliveryNo2 = null;
        java.lang.CharSequence mboundView1MboundView1AndroidStringAppRefundOrderNoRefundOrderApplicationOrderNo2 = null;
        boolean isNotEmptyApplicationDeliveryNoRefundOrderApplicationDeliveryNo = false;
        java.lang.String refundOrderApplicationDeliveryNoMboundView2AndroidStringAppDeliveryNo = null;
        java.lang.String refundOrderApplicationOrderNoMboundView1AndroidStringAppRefundOrderNo = null;
        boolean isNotEmptyApplicationOrderNoRefundOrderApplicationOrderNo = false;

        // Bit 0x1 (VO set) and bit 0x4 (invalidateAll) both require the two texts to be
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null VO, both numbers stay null and reach the isNotEmpty checks as
                    // null.
                    if (refundOrderApplication != null) {
                        // read refundOrderApplication.deliveryNo
                        refundOrderApplicationDeliveryNo = refundOrderApplication.getDeliveryNo();
                        // read refundOrderApplication.orderNo
                        refundOrderApplicationOrderNo = refundOrderApplication.getOrderNo();
                    }


                    // read isNotEmpty(refundOrderApplication.deliveryNo)
                    isNotEmptyApplicationDeliveryNoRefundOrderApplicationDeliveryNo = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(refundOrderApplicationDeliveryNo);
                    // read isNotEmpty(refundOrderApplication.orderNo)
                    isNotEmptyApplicationOrderNoRefundOrderApplicationOrderNo = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(refundOrderApplicationOrderNo);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNotEmptyApplicationDeliveryNoRefundOrderApplicationDeliveryNo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isNotEmptyApplicationOrderNoRefundOrderApplicationOrderNo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read isNotEmpty(refundOrderApplication.deliveryNo) ? refundOrderApplication.deliveryNo : ""
                    refundOrderApplicationDeliveryNoMboundView2AndroidStringAppDeliveryNo = ((isNotEmptyApplicationDeliveryNoRefundOrderApplicationDeliveryNo) ? (refundOrderApplicationDeliveryNo) : (""));
                    // read isNotEmpty(refundOrderApplication.orderNo) ? refundOrderApplication.orderNo : ""
                    refundOrderApplicationOrderNoMboundView1AndroidStringAppRefundOrderNo = ((isNotEmptyApplicationOrderNoRefundOrderApplicationOrderNo) ? (refundOrderApplicationOrderNo) : (""));


                    // read @string/app_delivery_no
                    mboundView2MboundView2AndroidStringAppDeliveryNoRefundOrderApplicationDeliveryNo2 = mboundView2.getResources().getString(R.string.app_delivery_no, refundOrderApplicationDeliveryNoMboundView2AndroidStringAppDeliveryNo);
                    // read @string/app_refund_order_no
                    mboundView1MboundView1AndroidStringAppRefundOrderNoRefundOrderApplicationOrderNo2 = mboundView1.getResources().getString(R.string.app_refund_order_no, refundOrderApplicationOrderNoMboundView1AndroidStringAppRefundOrderNo);
        }
        // Example: with orderNo "R100" accepted by isNotEmpty and a deliveryNo it rejects,
        // mboundView1 gets getString(app_refund_order_no, "R100") and mboundView2 gets
        // getString(app_delivery_no, "").
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1MboundView1AndroidStringAppRefundOrderNoRefundOrderApplicationOrderNo2);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2MboundView2AndroidStringAppDeliveryNoRefundOrderApplicationDeliveryNo2);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x4.
     * Only bits 0x1 and 0x4 are tested in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundOrderApplication
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
        flag 3 (0x8L): isNotEmpty(refundOrderApplication.deliveryNo) ? refundOrderApplication.deliveryNo : ""
        flag 4 (0x10L): isNotEmpty(refundOrderApplication.deliveryNo) ? refundOrderApplication.deliveryNo : ""
        flag 5 (0x20L): isNotEmpty(refundOrderApplication.orderNo) ? refundOrderApplication.orderNo : ""
        flag 6 (0x40L): isNotEmpty(refundOrderApplication.orderNo) ? refundOrderApplication.orderNo : ""
    flag mapping end*/
}
