/*
 * Concrete binding for the product item. It finds the layout's views, tracks changes to info in
 * one dirty-flag word, and on each binding pass turns the current Product into view text and
 * visibility. setInfo and invalidateAll only set flags and schedule a rebind. executeBindings
 * later takes a snapshot of the flags, reads the name, purchase tag, product hint and shortcut
 * flag from info, and derives five visibility values. It writes all of them to the views in one
 * block.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.utils.BaseUtil;

public class ItemHomeCollectBindingImpl extends ItemHomeCollectBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 11 are not listed here. Those are the views with binding expressions,
        // which are found by their tags, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_often_buy_block_title, 12);
        sViewsWithIds.put(R.id.ll_often_buy_view_more, 13);
        sViewsWithIds.put(R.id.tv_often_buy_view_more, 14);
        sViewsWithIds.put(R.id.rv_often_buy_block, 15);
        sViewsWithIds.put(R.id.item_collect_img, 16);
        sViewsWithIds.put(R.id.ll_stock_ing, 17);
        sViewsWithIds.put(R.id.tvHasSubscribe, 18);
        sViewsWithIds.put(R.id.tvDeleteSubscribe, 19);
        sViewsWithIds.put(R.id.item_collect_delete, 20);
        sViewsWithIds.put(R.id.tvSpecificationPricePreJin, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.rl, 23);
        sViewsWithIds.put(R.id.ll_price_area, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tvSpecificationVipPrice, 26);
        sViewsWithIds.put(R.id.tv_moneyUnit, 27);
        sViewsWithIds.put(R.id.mLinearLayoutPrice, 28);
        sViewsWithIds.put(R.id.tv_item_product_collect_old_price, 29);
        sViewsWithIds.put(R.id.rl_addPurchase, 30);
        sViewsWithIds.put(R.id.et_specification_num, 31);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 32);
        sViewsWithIds.put(R.id.rl_add_image, 33);
        sViewsWithIds.put(R.id.iv_add_specification_num, 34);
        sViewsWithIds.put(R.id.card_minPurchasingQuantity, 35);
        sViewsWithIds.put(R.id.tv_minPurchasingQuantity, 36);
        sViewsWithIds.put(R.id.tv_selected, 37);
        sViewsWithIds.put(R.id.card_unLogin, 38);
        sViewsWithIds.put(R.id.tv_unLogin, 39);
        sViewsWithIds.put(R.id.tv_providerVacation, 40);
        sViewsWithIds.put(R.id.ll_stock_num, 41);
        sViewsWithIds.put(R.id.tv_stock_num, 42);
        sViewsWithIds.put(R.id.tv_specification_slave_num, 43);
    }
    /**
     * This is the root layout. The parent class has no field for it, so it is held here so that
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view shows the purchase tag text. It has no id, so only this binding can reach it.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView4;

    public ItemHomeCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 44 slots, so the highest id slot, 43, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ItemHomeCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (com.brilalio.merchant.widget.SelectableRoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[29]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[36]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[40]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[43]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[42]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[39]
            );
        // Clears the lookup tags on every view in slots 0 through 11 that mapBindings found by
        // tag.
        this.flProductHintSlot.setTag(null);
        this.llOftenBuyProductActionArea.setTag(null);
        this.llOftenBuyProductNameLine.setTag(null);
        this.llOftenBuyShortcutContainer.setTag(null);
        this.llProductPreJin.setTag(null);
        this.llPurchaseTagOnImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlImg.setTag(null);
        this.tvProductHint.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSpecificationName.setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this replaces the all-ones start value with the
        // single invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation and bit 0x1 means info changed.
                // executeBindings treats either bit, tested with the mask 0x3, as a reason to
                // rewrite every view that depends on info.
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
        // 18 is the id of the "info" variable
        if (18 == variableId) {
            // A null value is stored as is, but any other type that is not a Product makes this
            // cast throw ClassCastException.
            setInfo((com.brilalio.merchant.bean.Product) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Product Info) {
        // The field is written outside the lock, and only the flag is set inside it.
        // executeBindings reads mInfo after taking its snapshot of the flags, so it sees this
        // value on the next pass.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified right away, but the views only update when the scheduled
        // rebind runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setInfo call made during the pass
            // therefore sets the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPurchaseTag = null;
        java.lang.String infoProductHint = null;
        com.brilalio.merchant.bean.Product info = mInfo;
        java.lang.String infoName = null;
        boolean infoIsOftenBuyShortcut = false;
        boolean productHintEmpty = false;
        int shortcutVisibility = 0;
        int regularVisibility = 0;
        int purchaseTagVisibility = 0;
        int productHintVisibility = 0;
        int productHintSlotVisibility = 0;

        // If info is null, the four values keep their defaults of null strings and false, so the
        // shortcut block is hidden and the regular views are shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    infoName = info.getName();
                    infoPurchaseTag = info.getPurchaseTag();
                    infoIsOftenBuyShortcut = info.isOftenBuyShortcut();
                    infoProductHint = info.getProductHint();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsOftenBuyShortcut) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            boolean purchaseTagEmpty = BaseUtil.isEmpty(infoPurchaseTag);
            // shortcut block is shown only for often-bought shortcuts, the regular parts only otherwise
            shortcutVisibility = infoIsOftenBuyShortcut ? android.view.View.VISIBLE : android.view.View.GONE;
            // For example, if isOftenBuyShortcut() is true, shortcutVisibility is VISIBLE and
            // regularVisibility is GONE. If it is false, the two values are swapped.
            regularVisibility = infoIsOftenBuyShortcut ? android.view.View.GONE : android.view.View.VISIBLE;
            productHintEmpty = BaseUtil.isEmpty(infoProductHint);
            if((dirtyFlags & 0x3L) != 0) {
                if(purchaseTagEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHintEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            purchaseTagVisibility = purchaseTagEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // Both visibilities come from emptiness checks alone. A product with the hint "Sale"
            // and no purchase tag gets productHintVisibility VISIBLE and purchaseTagVisibility
            // GONE.
            productHintVisibility = productHintEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the hint slot is hidden for shortcuts and when there is no hint
            boolean hideProductHintSlot = infoIsOftenBuyShortcut || productHintEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideProductHintSlot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, a shortcut with the hint "Sale" gets GONE here because the OR is
            // already true, even though tvProductHint itself is set to VISIBLE. A non-shortcut
            // product with that hint gets VISIBLE.
            productHintSlotVisibility = hideProductHintSlot ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every derived value is applied in this one block, so a pass never leaves some views
            // updated and others not.
            this.flProductHintSlot.setVisibility(productHintSlotVisibility);
            this.llOftenBuyProductActionArea.setVisibility(regularVisibility);
            this.llOftenBuyProductNameLine.setVisibility(regularVisibility);
            this.llOftenBuyShortcutContainer.setVisibility(shortcutVisibility);
            this.llProductPreJin.setVisibility(regularVisibility);
            this.llPurchaseTagOnImage.setVisibility(purchaseTagVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current text, which avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoPurchaseTag);
            this.rlImg.setVisibility(regularVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductHint, infoProductHint);
            this.tvProductHint.setVisibility(productHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, infoName);
            this.tvSpecificationName.setVisibility(regularVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding holds no observable fields, so field-change callbacks never request a
        // rebind. Only setInfo and invalidateAll do.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
