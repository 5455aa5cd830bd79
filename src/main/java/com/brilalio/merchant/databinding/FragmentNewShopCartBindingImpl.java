/*
 * Binds two nullable Boolean variables, one for whether the cart is empty and one for whether a
 * red packet is available, to the visibility of the bottom bar and the red-packet row. It also
 * passes the empty flag into an included empty-cart layout. Each setter stores its value, sets a
 * dirty bit under the object lock and asks for a rebind. executeBindings takes a snapshot of the
 * bits, clears them, recomputes only the visibility groups whose bits are set, applies the
 * results, and then runs the pending bindings of both included layouts. The bit 0x10 marks a full
 * invalidation, so both groups are recomputed.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNewShopCartBindingImpl extends FragmentNewShopCartBinding {

    /**
     * Has 25 binding slots; slot 3, the LinearLayout, hosts two included layouts whose bindings go
     * into slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"shopping_cart_empty_layout", "shopping_cart_unavailable_layout"},
            new int[] {4, 5},
            new int[] {com.brilalio.merchant.R.layout.shopping_cart_empty_layout,
                com.brilalio.merchant.R.layout.shopping_cart_unavailable_layout});
        // Maps view ids to slots 6 to 24; slots 0 to 3 are not listed here because those views are
        // found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_redpacket, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_topay, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_select_all_rl, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_select_all, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_select, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_total_price_note, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_shipping, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_total_price, 13);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_top_rl, 14);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_left, 15);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_left, 16);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_delete_all_product, 17);
        sViewsWithIds.put(com.brilalio.merchant.R.id.view, 18);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_delete, 19);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_delete_selected_product, 20);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_refresh, 21);
        sViewsWithIds.put(com.brilalio.merchant.R.id.shopcart_lv, 22);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_recommend_title, 23);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rv_shopping_cart_recommend, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Walks the view tree once into a 25-element array and hands it to the private constructor.
     */
    public FragmentNewShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentNewShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which are the two included bindings
        // (local ids 0 and 1 in onFieldChange); the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding) bindings[4]
            , (com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            );
        // Registers the included bindings as children of this binding.
        setContainedBinding(this.includeCartEmpty);
        setContainedBinding(this.includeCartUnavailable);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // The tags were only needed to locate these views while mapping, so they are cleared.
        this.mboundView3.setTag(null);
        this.rlMerchantRedPacket.setTag(null);
        this.shopcartAll.setTag(null);
        this.shopcartBottomRl.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that both visibility groups are computed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards earlier bits; 0x10 lies inside both the
                // 0x14 and 0x18 masks, so both groups are recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so they rebind in the same pass.
        includeCartEmpty.invalidateAll();
        includeCartUnavailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCartEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeCartUnavailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15 and 10 are handled; any other id returns false. A value that is not a
        // Boolean throws ClassCastException at the cast.
        if (15 == variableId) {
            setIsShopCartEmpty((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIsHasAvaRedPacket((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShopCartEmpty(@Nullable java.lang.Boolean IsShopCartEmpty) {
        this.mIsShopCartEmpty = IsShopCartEmpty;
        synchronized(this) {
            // Bit 0x4 selects the empty-cart group, which covers the include flag and the
            // bottom-bar visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 15, then schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIsHasAvaRedPacket(@Nullable java.lang.Boolean IsHasAvaRedPacket) {
        this.mIsHasAvaRedPacket = IsHasAvaRedPacket;
        synchronized(this) {
            // Bit 0x8 selects the red-packet visibility group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to both includes, so they observe under the same lifecycle.
        includeCartEmpty.setLifecycleOwner(lifecycleOwner);
        includeCartUnavailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change to an include should trigger a rebind; unknown local ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCartEmpty((com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCartUnavailable((com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCartEmpty(com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding IncludeCartEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Neither visibility mask contains 0x1, so this bit only
        // makes a pass run, and that pass reaches the includes' executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCartUnavailable(com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding IncludeCartUnavailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so setter calls made during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShopCartEmpty = mIsShopCartEmpty;
        java.lang.Boolean isHasAvaRedPacket = mIsHasAvaRedPacket;
        boolean isShopCartEmptyInverse = false;

        int isShopCartEmptyViewVISIBLEViewGONE = 0;
        int isHasAvaRedPacketViewVISIBLEViewGONE = 0;

        // The mask 0x14 matches an isShopCartEmpty change (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // read ! isShopCartEmpty
                isShopCartEmptyInverse = !ViewDataBinding.safeUnbox(isShopCartEmpty);
            // Records the chosen branch in bit 0x40 or 0x20, as the flag table below describes.
            if((dirtyFlags & 0x14L) != 0) {
                if(isShopCartEmptyInverse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isShopCartEmpty ? View.GONE : View.VISIBLE
                isShopCartEmptyViewVISIBLEViewGONE = ((isShopCartEmptyInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x18 matches a red-packet change (0x8) or a full invalidation; a null value
        // gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isHasAvaRedPacket ? View.VISIBLE : View.GONE
                isHasAvaRedPacketViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isHasAvaRedPacket)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The include receives the raw Boolean, null included, rather than the unboxed value.
            this.includeCartEmpty.setIsShopCartEmpty(isShopCartEmpty);
            this.shopcartBottomRl.setVisibility(isShopCartEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.rlMerchantRedPacket.setVisibility(isHasAvaRedPacketViewVISIBLEViewGONE);
        }
        // Both includes run their own pending bindings on every pass, whatever the local flags
        // are.
        executeBindingsOn(includeCartEmpty);
        executeBindingsOn(includeCartUnavailable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCartEmpty
        flag 1 (0x2L): includeCartUnavailable
        flag 2 (0x4L): isShopCartEmpty
        flag 3 (0x8L): isHasAvaRedPacket
        flag 4 (0x10L): null
        flag 5 (0x20L): !isShopCartEmpty is false
        flag 6 (0x40L): !isShopCartEmpty is true
    flag mapping end*/
}
