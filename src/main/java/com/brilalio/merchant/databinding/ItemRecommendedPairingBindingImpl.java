/*
 * Implements the recommended pairing item binding. The constructor maps eighteen view slots, keeps
 * the root and the three untagged text views as mboundView0 to mboundView3, passes the rest to the
 * base class, and marks itself dirty. setInfo records flag 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the unit, specification name,
 * product name and original price from info, formats the unit and price through string resources,
 * and writes four text views. The pairing helper is only stored, and onFieldChange always returns
 * false.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemRecommendedPairingBindingImpl extends ItemRecommendedPairingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the ids for slots 5 to 17. Slots 0 to 4 hold the root, three text views and
        // the old price view, and mapBindings fills them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_url, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_specification_vip_price, 9);
        sViewsWithIds.put(R.id.tv_moneyUnit, 10);
        sViewsWithIds.put(R.id.mRelativeLayout, 11);
        sViewsWithIds.put(R.id.et_specification_num, 12);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 13);
        sViewsWithIds.put(R.id.rl_add, 14);
        sViewsWithIds.put(R.id.iv_add_specification_num, 15);
        sViewsWithIds.put(R.id.card_minPurchasingQuantity, 16);
        sViewsWithIds.put(R.id.tv_minPurchasingQuantity, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;

    public ItemRecommendedPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            );
        // Keeps typed references to the views in slots 0 to 3, which have no public field, and
        // clears the tags that mapBindings used to find slots 0 to 4.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSpecificationOldPrice.setTag(null);
        // Attaches this binding to the root view so that a later lookup by view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 mask in executeBindings, so the first pass fills the texts
                // even if info was never set.
                mDirtyFlags = 0x4L;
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
        // Id 18 goes to setInfo and id 79 goes to setRecommendedPairingManageUtils. Any other id
        // returns false.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.StockSubscribeBean) variable);
        }
        else if (79 == variableId) {
            setRecommendedPairingManageUtils((com.brilalio.merchant.helper.RecommendedPairingManageUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.brilalio.merchant.bean.StockSubscribeBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is the bit for info. OR keeps pending bits, so after invalidateAll the value 0x4
            // | 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 18 that setVariable maps to info, so property listeners hear about the
        // change before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setRecommendedPairingManageUtils(@Nullable com.brilalio.merchant.helper.RecommendedPairingManageUtils RecommendedPairingManageUtils) {
        // Sets no flag and requests no rebind, because executeBindings never reads this helper.
        this.mRecommendedPairingManageUtils = RecommendedPairingManageUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setInfo that arrives during the
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoUnit = null;
        // Stays 0 when info is null, and that 0 is then passed to DataHelper.subZeroAndDot as the
        // price.
        double infoOriPrice = 0;
        java.lang.String androidStringStringExtensionInfoUnit = null;
        java.lang.String infoSpecificationName = null;
        java.lang.String doublePriceTextParamOne = null;
        com.brilalio.merchant.bean.StockSubscribeBean info = mInfo;
        java.lang.String androidStringStringExtensionDoublePriceTextParam = null;
        java.lang.String infoProductName = null;

        // 0x5 covers the info bit 0x1 and the invalidate bit 0x4. Neither setter in this class
        // ever sets bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {



                // All four fields are read together. With a null info the three strings stay null
                // and the price stays 0.
                if (info != null) {
                    // read info.unit
                    infoUnit = info.getUnit();
                    // read info.specificationName
                    infoSpecificationName = info.getSpecificationName();
                    // read info.productName
                    infoProductName = info.getProductName();
                    // read info.oriPrice
                    infoOriPrice = info.getOriPrice();
                }


            // read getString(R.string.app_money_unit_mark, info.unit)
            androidStringStringExtensionInfoUnit = mboundView3.getResources().getString(R.string.app_money_unit_mark, infoUnit);


            // read DataHelper.subZeroAndDot(info.oriPrice, 2)
            doublePriceTextParamOne = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(infoOriPrice, 2);


            // read getString(R.string.app_money_mark, DataHelper.subZeroAndDot(info.oriPrice, 2))
            androidStringStringExtensionDoublePriceTextParam = tvSpecificationOldPrice.getResources().getString(R.string.app_money_mark, doublePriceTextParamOne);
        }
        // The unit and price strings come from formatted resources on every pass, even with a null
        // info, while the two names are passed to setText as they were read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringStringExtensionInfoUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationOldPrice, androidStringStringExtensionDoublePriceTextParam);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
