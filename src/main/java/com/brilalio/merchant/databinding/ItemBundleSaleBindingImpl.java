/*
 * Fills one bundle-sale row from a shop cart info object. The constructor maps 18 view slots,
 * passes the views the base class exposes, keeps three text views privately, and invalidates.
 * setInfo sets dirty bit 0x1 and requests a rebind. executeBindings then reads the product name,
 * original price, specification name and unit. It formats the price with DataHelper.subZeroAndDot
 * and two string resources, and writes four texts. The pairing helper is only stored.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.RecommendedPairingManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

public class ItemBundleSaleBindingImpl extends ItemBundleSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 17 hold views that have an id but no expression. Slot 0 is the root, and
        // slots 1 to 4 hold the four bound texts: product name, specification name, unit and old
        // price.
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

    /**
     * -1 sets every bit, so the row counts as having pending bindings from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontTextView tvProductName;
    @NonNull
    private final FontTextView tvSpecificationName;
    @NonNull
    private final FontTextView tvSpecificationUnit;

    public ItemBundleSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBundleSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter order. For example,
        // slot 4 goes to tvSpecificationOldPrice and slot 9 goes to tvSpecificationVipPrice.
        super(bindingComponent, root, 0
            , (CardView) bindings[16]
            , (FontTextView) bindings[12]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[14]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName = (FontTextView) bindings[1];
        this.tvProductName.setTag(null);
        this.tvSpecificationName = (FontTextView) bindings[2];
        this.tvSpecificationName.setTag(null);
        this.tvSpecificationUnit = (FontTextView) bindings[3];
        this.tvSpecificationUnit.setTag(null);
        // The old price view is a base-class field, so its tag can only be cleared here, after
        // super has assigned it.
        this.tvSpecificationOldPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The mask 0x5 in executeBindings is this bit plus
                // the info bit 0x1, so both lead to all four texts being rewritten.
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
        // 18 routes to setInfo and 79 to setRecommendedPairingManageUtils. Any other id returns
        // false.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.ShopCartRes.ShopCartInfo) variable);
        }
        else if (79 == variableId) {
            setRecommendedPairingManageUtils((RecommendedPairingManageUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.ShopCartRes.ShopCartInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setRecommendedPairingManageUtils(@Nullable RecommendedPairingManageUtils RecommendedPairingManageUtils) {
        // Only stores the helper. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads it, so setting it does not change the row.
        this.mRecommendedPairingManageUtils = RecommendedPairingManageUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a setInfo call made during the pass sets bit 0x1
            // again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.bean.ShopCartRes.ShopCartInfo Info = mInfo;
        java.lang.String infoProductName = null;
        java.lang.String stringValueOfInfoGetOriPriceC = null;
        java.lang.String infoSpecificationName = null;
        double numInfoGetOriPrice = 0.0;
        java.lang.String stringFormatTvSpecificationUnitGetResources = null;
        java.lang.String infoSpecificationUnit = null;
        java.lang.String stringFormatTvSpecificationOldPriceGetResources = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When info is null, the strings stay null and the price stays 0.0, yet the
                // formatting below still runs on those defaults.
                if (Info != null) {
                    // read info.productName
                    infoProductName = Info.getProductName();
                    // read info.oriPrice
                    numInfoGetOriPrice = Info.getOriPrice();
                    // read info.specificationName
                    infoSpecificationName = Info.getSpecificationName();
                    // read info.specificationUnit
                    infoSpecificationUnit = Info.getSpecificationUnit();
                }


                // read DataHelper.subZeroAndDot(info.oriPrice, 2)
                stringValueOfInfoGetOriPriceC = DataHelper.subZeroAndDot(numInfoGetOriPrice, 2);


                // read @{@string/app_money_unit_mark(info.specificationUnit)}
                stringFormatTvSpecificationUnitGetResources = tvSpecificationUnit.getResources().getString(R.string.app_money_unit_mark, infoSpecificationUnit);
                // read @{@string/app_money_mark(stringValueOfInfoGetOriPriceC)}
                stringFormatTvSpecificationOldPriceGetResources = tvSpecificationOldPrice.getResources().getString(R.string.app_money_mark, stringValueOfInfoGetOriPriceC);
        }
        // All four texts are written together whenever info changed or everything was invalidated,
        // even if only one value actually differs.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationName, infoSpecificationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationUnit, stringFormatTvSpecificationUnitGetResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationOldPrice, stringFormatTvSpecificationOldPriceGetResources);
        }
    }
}
