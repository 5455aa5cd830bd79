/*
 * Concrete binding for the personal bill layout. It tracks the event handler and the bill info in
 * dirty bits, turns the bill's payable and refund sums into formatted text, and routes clicks on
 * three views to one handler. Setters set a bit and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, updates both price texts when the bill info changes or a full
 * rebind is pending, and attaches the click proxies only on a full rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityPersonBillBindingImpl extends ActivityPersonBillBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 16 are found by view id. Slots 0 to 5 are the root plus llLeft, llChooseDate,
        // tvSumPayablePrice, tvSumRefundPrice and tvProcurementDetails, which are found by layout
        // tag, as the constructor's indices show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ll_right, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.tv_choose_date, 11);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 12);
        sViewsWithIds.put(R.id.View1, 13);
        sViewsWithIds.put(R.id.View2, 14);
        sViewsWithIds.put(R.id.lineChart, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback259;
    /**
     * The constructor gives mCallback258 id 1 for llLeft, mCallback259 id 2 for llChooseDate and
     * mCallback260 id 3 for tvProcurementDetails.
     */
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback260;

    public ActivityPersonBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPersonBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example, bindings[13]
        // becomes View1 and bindings[3] becomes tvSumPayablePrice.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            );
        // These views were located by their layout tags, which are cleared now that the fields
        // hold them.
        this.llChooseDate.setTag(null);
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProcurementDetails.setTag(null);
        this.tvSumPayablePrice.setTag(null);
        this.tvSumRefundPrice.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback259 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback258 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // Sets only the full-rebind bit, so the first pass attaches listeners and fills both price
        // texts even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enters both the listener branch and the price branch, so overwriting
                // the pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 5 go to the two setters; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (13 == variableId) {
            setEventHandler((com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler) variable);
        }
        else if (5 == variableId) {
            setBillInfo((com.brilalio.merchant.bean.person.MerchantBillInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, because the click proxies read
            // mEventHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBillInfo(@Nullable com.brilalio.merchant.bean.person.MerchantBillInfoBean BillInfo) {
        this.mBillInfo = BillInfo;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask that controls the price texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so bits set by another thread after the
        // snapshot stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler eventHandler = mEventHandler;
        java.lang.String billInfoGetSumPayablePriceGetSumRefundPriceTvSumPayablePriceAndroidStringGenericRmbJavaLangStringTvSumRefundPriceAndroidStringGenericRmbJavaLangString = null;
        java.lang.String dataHelperSubZeroAndDotBillInfoGetSumPayablePrice2 = null;
        com.brilalio.merchant.bean.person.MerchantBillInfoBean billInfo = mBillInfo;
        java.lang.String dataHelperSubZeroAndDotBillInfoGetSumRefundPrice2 = null;
        java.lang.String tvSumRefundPriceAndroidStringGenericRmbJavaLangString = null;
        double billInfoGetSumPayablePrice = 0.0;
        double billInfoGetSumRefundPrice = 0.0;

        // 0x6 means the bill info changed or a full rebind is pending. Both sums start at 0.0, so
        // a null billInfo still produces formatted text built from 0.0 rather than blank views.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each sum goes through DataHelper.subZeroAndDot with 2 as the second argument.
                // The result is then placed into R.string.generic_rmb, looked up through each
                // TextView's own resources; for a payable sum of 12.5, the text is generic_rmb
                // formatted with subZeroAndDot(12.5, 2).
                if (billInfo != null) {
                    // read billInfo.getSumPayablePrice()
                    billInfoGetSumPayablePrice = billInfo.getSumPayablePrice();
                    // read billInfo.getSumRefundPrice()
                    billInfoGetSumRefundPrice = billInfo.getSumRefundPrice();
                }


                // read DataHelper.subZeroAndDot(billInfo.getSumPayablePrice(),2)
                dataHelperSubZeroAndDotBillInfoGetSumPayablePrice2 = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(billInfoGetSumPayablePrice, 2);
                // read DataHelper.subZeroAndDot(billInfo.getSumRefundPrice(),2)
                dataHelperSubZeroAndDotBillInfoGetSumRefundPrice2 = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(billInfoGetSumRefundPrice, 2);


                // read @string/generic_rmb(DataHelper.subZeroAndDot(billInfo.getSumPayablePrice(),2))
                billInfoGetSumPayablePriceGetSumRefundPriceTvSumPayablePriceAndroidStringGenericRmbJavaLangStringTvSumRefundPriceAndroidStringGenericRmbJavaLangString = tvSumPayablePrice.getResources().getString(R.string.generic_rmb, dataHelperSubZeroAndDotBillInfoGetSumPayablePrice2);
                // read @string/generic_rmb(DataHelper.subZeroAndDot(billInfo.getSumRefundPrice(),2))
                tvSumRefundPriceAndroidStringGenericRmbJavaLangString = tvSumRefundPrice.getResources().getString(R.string.generic_rmb, dataHelperSubZeroAndDotBillInfoGetSumRefundPrice2);
        }
        // Attached once, on the full rebind; each proxy looks up mEventHandler per click, so the
        // listeners never need to be attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llChooseDate.setOnClickListener(mCallback259);
            this.llLeft.setOnClickListener(mCallback258);
            this.tvProcurementDetails.setOnClickListener(mCallback260);
        }
        // Both texts are set together under the same mask they were computed under, so neither is
        // applied with stale values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumPayablePrice, billInfoGetSumPayablePriceGetSumRefundPriceTvSumPayablePriceAndroidStringGenericRmbJavaLangStringTvSumRefundPriceAndroidStringGenericRmbJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSumRefundPrice, tvSumRefundPriceAndroidStringGenericRmbJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id forwards the clicked view to the current handler if it is not null, and
        // the handler tells llLeft, llChooseDate and tvProcurementDetails apart by that view.
        // Copying the field to a local keeps the check and the call on one object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler
                com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler
                com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventHandler
                com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity.OnEventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
