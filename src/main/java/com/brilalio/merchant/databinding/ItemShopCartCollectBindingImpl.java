/*
 * Concrete binding for the cart-collect item. It resolves thirty view slots from the layout,
 * passes twenty-eight to the base class, and keeps the root and one inner text view privately.
 * setInfo stores the product, sets bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings then takes and clears the flags under the lock. If either bit was
 * set, it reads the product's purchase tag, name and multi-specification flag, and writes text and
 * visibility to four views.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemShopCartCollectBindingImpl extends ItemShopCartCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings. Views found by id fill slots 5 to 29, leaving slot 0
        // for the root and slots 1 to 4 for the four views executeBindings writes.
        sViewsWithIds.put(R.id.rl_img, 5);
        sViewsWithIds.put(R.id.item_collect_img, 6);
        sViewsWithIds.put(R.id.ll_stock_ing, 7);
        sViewsWithIds.put(R.id.tvHasSubscribe, 8);
        sViewsWithIds.put(R.id.tvDeleteSubscribe, 9);
        sViewsWithIds.put(R.id.item_collect_delete, 10);
        sViewsWithIds.put(R.id.tv_specificationName, 11);
        sViewsWithIds.put(R.id.rl, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tvSpecificationVipPrice, 14);
        sViewsWithIds.put(R.id.tv_moneyUnit, 15);
        sViewsWithIds.put(R.id.mLinearLayoutPrice, 16);
        sViewsWithIds.put(R.id.tv_item_product_collect_old_price, 17);
        sViewsWithIds.put(R.id.rl_addPurchase, 18);
        sViewsWithIds.put(R.id.et_specification_num, 19);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 20);
        sViewsWithIds.put(R.id.rl_add_image, 21);
        sViewsWithIds.put(R.id.iv_add_specification_num, 22);
        sViewsWithIds.put(R.id.card_minPurchasingQuantity, 23);
        sViewsWithIds.put(R.id.tv_minPurchasingQuantity, 24);
        sViewsWithIds.put(R.id.tv_selected, 25);
        sViewsWithIds.put(R.id.card_unLogin, 26);
        sViewsWithIds.put(R.id.tv_unLogin, 27);
        sViewsWithIds.put(R.id.tv_providerVacation, 28);
        sViewsWithIds.put(R.id.rl_productLabel, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner text view in slot 2 that shows the raw purchase tag; with no public field, only
     * executeBindings writes it.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    /**
     * Every bit is set at start, so hasPendingBindings is true until the first executeBindings
     * clears the word.
     */
    private long mDirtyFlags = -1L;

    public ItemShopCartCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 slots because the highest index in the id table is 29, with slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemShopCartCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (com.brilalio.merchant.widget.SelectableRoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            );
        // Clears the layout tags on the root and on the four bound views once they are resolved
        // into fields.
        this.llPurchaseTagOnImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.tvProductName.setTag(null);
        // Records this binding on the root, then marks everything dirty so the first pass draws
        // from the current info, which is still null here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Both bits fall
                // under the 0x3 mask in executeBindings, so a full rebind still happens.
                mDirtyFlags = 0x2L;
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
        // Only variable id 18 is accepted and routed to setInfo, which passes the same id to
        // notifyPropertyChanged. The cast throws ClassCastException if the value is not a Product.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brilalio.merchant.bean.Product Info) {
        // The product is stored before the flag is set under the lock, so the rebind that
        // requestRebind asks for sees the new value. notifyPropertyChanged informs any observers
        // registered on this binding.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setInfo that arrives while the views
        // are being written sets a fresh bit and causes another pass, so its update is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringInfoGetPurchaseTag = null;
        java.lang.String infoName = null;
        boolean infoIsMultiSpecification = false;
        boolean javaLangStringInfoPurchaseTagIsEmpty = false;
        int infoIsMultiSpecificationViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLlPurchaseTagOnImageAndroidxDatabindingViewDataBindingSafeUnboxRecyclerViewGONEVISIBLE = 0;
        // Reads mInfo once into a local, so every view in this pass reflects the same product even
        // if setInfo runs meanwhile.
        com.brilalio.merchant.bean.Product info = mInfo;

        // Bit 0x1 from setInfo or 0x2 from invalidateAll means the product must be re-read; with
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves the tag and name null and the multi-specification flag
                // false.
                if (info != null) {
                    // read info.purchaseTag
                    javaLangStringInfoGetPurchaseTag = info.getPurchaseTag();
                    // read info.isMultiSpecification()
                    infoIsMultiSpecification = info.isMultiSpecification();
                    // read info.name
                    infoName = info.getName();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsMultiSpecification) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read BaseUtil.isEmpty(info.purchaseTag)
                javaLangStringInfoPurchaseTagIsEmpty = com.brilalio.merchant.utils.BaseUtil.isEmpty(javaLangStringInfoGetPurchaseTag);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(info.isMultiSpecification()) ? View.GONE : View.VISIBLE)
                infoIsMultiSpecificationViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(infoIsMultiSpecification)) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringInfoPurchaseTagIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(BaseUtil.isEmpty(info.purchaseTag)) ? View.GONE : View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxLlPurchaseTagOnImageAndroidxDatabindingViewDataBindingSafeUnboxRecyclerViewGONEVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(javaLangStringInfoPurchaseTagIsEmpty)) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: when isMultiSpecification() is true, recyclerView becomes GONE; when it is
        // false or info is null, recyclerView is VISIBLE. If BaseUtil.isEmpty reports the tag
        // empty, llPurchaseTagOnImage is GONE; otherwise it is VISIBLE and mboundView2 shows the
        // tag.
        if ((dirtyFlags & 0x3L) != 0) {

            // The tag strip's visibility and its text come from the same tag value read in this
            // pass, so they stay consistent with each other.
            this.llPurchaseTagOnImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLlPurchaseTagOnImageAndroidxDatabindingViewDataBindingSafeUnboxRecyclerViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringInfoGetPurchaseTag);
            this.recyclerView.setVisibility(infoIsMultiSpecificationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, infoName);
        }
    }
}
