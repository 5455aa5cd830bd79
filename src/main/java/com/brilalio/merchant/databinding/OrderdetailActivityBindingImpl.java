/*
 * Builds the order-detail binding from an inflated layout and copies three OrderInfo values into
 * text views. The constructor maps the layout's views into a 47-slot array, using the static
 * id-to-slot table, and hands each slot to the parent constructor. It then clears tags, registers
 * itself on the root and marks everything dirty. setInfo stores the order, sets flag bit 0,
 * notifies and schedules a pass. executeBindings later takes and clears the flags under the same
 * lock, then reads the telephone, the payable price and the order time (formatted by DateUtil) and
 * sets them as text.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.utils.DateUtil;

public class OrderdetailActivityBindingImpl extends OrderdetailActivityBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3
        // are absent: 0 is the root, and 1 to 3 are the text views that receive data, which are
        // found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderdetail_top, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.ll_color, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_order_detail_order_no, 14);
        sViewsWithIds.put(R.id.orderconfirm_addempty_img, 15);
        sViewsWithIds.put(R.id.orderdetail_add_add, 16);
        sViewsWithIds.put(R.id.orderdetail_name_rl, 17);
        sViewsWithIds.put(R.id.orderdetail_add_name, 18);
        sViewsWithIds.put(R.id.mRecyclerView, 19);
        sViewsWithIds.put(R.id.rl_orderdetail_weight, 20);
        sViewsWithIds.put(R.id.ll_orderdetail_weight_note, 21);
        sViewsWithIds.put(R.id.orderdetail_weight_content, 22);
        sViewsWithIds.put(R.id.orderdetail_weight_price, 23);
        sViewsWithIds.put(R.id.orderdetail_redpacket_rl, 24);
        sViewsWithIds.put(R.id.ll_orderdetail_redpacket_note, 25);
        sViewsWithIds.put(R.id.orderdetail_redpacket_content, 26);
        sViewsWithIds.put(R.id.orderdetail_redpacket_reduce, 27);
        sViewsWithIds.put(R.id.orderdetail_points_rl, 28);
        sViewsWithIds.put(R.id.orderdetail_score_content, 29);
        sViewsWithIds.put(R.id.orderdetail_refund_price_rl, 30);
        sViewsWithIds.put(R.id.iv_refund, 31);
        sViewsWithIds.put(R.id.orderdetail_refund_price, 32);
        sViewsWithIds.put(R.id.tv_discount, 33);
        sViewsWithIds.put(R.id.orderdetail_payable_price_note, 34);
        sViewsWithIds.put(R.id.ll, 35);
        sViewsWithIds.put(R.id.tv_money, 36);
        sViewsWithIds.put(R.id.rl_order_detail_remark, 37);
        sViewsWithIds.put(R.id.orderdetail_order_remark_node, 38);
        sViewsWithIds.put(R.id.orderdetail_order_remark_tv, 39);
        sViewsWithIds.put(R.id.orderdetail_pay_time_rl, 40);
        sViewsWithIds.put(R.id.orderdetail_pay_create_time, 41);
        sViewsWithIds.put(R.id.orderdetail_paymethod_rl, 42);
        sViewsWithIds.put(R.id.orderdetail_paymethod_method, 43);
        sViewsWithIds.put(R.id.orderdetail_order_price, 44);
        sViewsWithIds.put(R.id.ll_button, 45);
        sViewsWithIds.put(R.id.tv_pay_order, 46);
    }

    public OrderdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 47 is one more than the highest slot, 46, so every view has a place; the size
        // and the table must change together with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private OrderdetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the field's type in the parent's parameter order; for example, slot 7
        // becomes ivLeft and slot 1 becomes orderdetailAddPhone. A wrong index fails the cast or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[44]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[38]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[39]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[34]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[33]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[36]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[46]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            );
        // Clears the tags on the root and on the three data-bound text views, now that mapping has
        // located them.
        this.orderdetailAddPhone.setTag(null);
        this.orderdetailAll.setTag(null);
        this.orderdetailOrderCreateTime.setTag(null);
        this.orderdetailPayablePrice.setTag(null);
        // Stores this binding on the root view so the bind factories and
        // DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // Schedules the first pass so the texts are set even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending bit 0; nothing is lost, because
                // executeBindings handles bits 0 and 1 under one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setInfo call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18, the same id setInfo notifies, is accepted; a value of another type throws
        // ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable OrderInfo Info) {
        // Stored before the flag is set, so a pass triggered by that flag reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules a pass; several setInfo calls made before it runs collapse into one,
        // since the flags accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags under the lock, so a setInfo arriving during this pass
        // sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPayablePrice = null;
        // Reads mInfo once, so all three values come from the same object even if setInfo runs
        // meanwhile.
        com.brilalio.merchant.bean.OrderInfo info = mInfo;
        java.lang.String infoOrderTime = null;
        java.lang.String infoConsigneeTelephone = null;
        java.lang.String dateInfoOrderTime = null;

        // Example: after setInfo alone, the flags are 0x1 and 0x1 & 0x3 = 0x1, so the values are
        // read; after invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, all three strings stay null, and DateUtil.getDateByString
                // receives null.
                if (info != null) {
                    // read info.orderTime
                    infoOrderTime = info.getOrderTime();
                    // read info.payablePrice
                    infoPayablePrice = info.getPayablePrice();
                    // read info.consigneeTelephone
                    infoConsigneeTelephone = info.getConsigneeTelephone();
                }


                // read DateUtil.getDateByString(infoOrderTime)
                dateInfoOrderTime = DateUtil.getDateByString(infoOrderTime);
        }
        // Uses the same mask as above, so the views are written exactly when the values were read;
        // TextViewBindingAdapter.setText skips any view whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderdetailAddPhone, infoConsigneeTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderdetailOrderCreateTime, dateInfoOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderdetailPayablePrice, infoPayablePrice);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * the first pass; after construction, every read or write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
