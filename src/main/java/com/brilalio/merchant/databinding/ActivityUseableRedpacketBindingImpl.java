/*
 * Binds the usable-red-packet screen: a title include, an empty-state include, a list, a bottom
 * bar and two click targets. Three setters store their values and raise their own bits in
 * mDirtyFlags. The two includes raise bits through onFieldChange. executeBindings takes the bits
 * under a lock, works out visibility and text only for the groups that changed, applies them, and
 * then runs both includes. Clicks on the title's left image and on the confirm text go through one
 * callback listener to mMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUseableRedpacketBindingImpl extends ActivityUseableRedpacketBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds the title include at index 6, and slot 1 (the inner
        // RelativeLayout) holds the empty layout include at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {6},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"empty_map_layout"},
            new int[] {7},
            new int[] {com.brilalio.merchant.R.layout.empty_map_layout});
        // No view is looked up by id, so every other slot is filled from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Source ids 1 and 2 pick the title's left image and the confirm text in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityUseableRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUseableRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the title include is field 0 and the empty layout include is field
        // 1.
        super(bindingComponent, root, 2
            , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            );
        // Both includes are registered so their changes reach onFieldChange.
        setContainedBinding(this.includeLayoutEmpty);
        setContainedBinding(this.includeTitle);
        this.llUsableRedpacketBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvDiscountAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the full-refresh pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit; 0x1 to 0x10 stand for the two includes and the
                // three variables.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        includeLayoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68, 16 and 11 pick the three setters; an unknown id returns false, and a value of
        // the wrong type fails its cast.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setHasUsableRedPacket((Boolean) variable);
        }
        else if (11 == variableId) {
            setDiscountAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 does not rebind anything; the callbacks read mMyClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setHasUsableRedPacket(@Nullable Boolean HasUsableRedPacket) {
        this.mHasUsableRedPacket = HasUsableRedPacket;
        synchronized(this) {
            // Bit 0x8 makes executeBindings recompute both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDiscountAmount(@Nullable String DiscountAmount) {
        this.mDiscountAmount = DiscountAmount;
        synchronized(this) {
            // Bit 0x10 makes executeBindings rebuild the amount text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner.
        includeLayoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0 raises 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeLayoutEmpty, int fieldId) {
        // Only field id 0 raises 0x2 and returns true.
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
        // A setter that runs while binding is in progress keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean hasUsableRedPacket = mHasUsableRedPacket;
        java.lang.String discountAmount = mDiscountAmount;
        java.lang.String discountAmountText = null;
        int emptyLayoutVisibility = 0;
        int listVisibility = 0;
        boolean hasUsableRedPacket_ = false;
        boolean noUsableRedPacket = false;

        // Mask 0x28 is the availability bit (0x8) or the full-refresh bit (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            // A null value unboxes to false, so an unset flag shows the empty state.
            hasUsableRedPacket_ = androidx.databinding.ViewDataBinding.safeUnbox(hasUsableRedPacket);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= (hasUsableRedPacket_) ? 0x200L : 0x100L;
            }
            noUsableRedPacket = !hasUsableRedPacket_;
            // the list and the bottom bar show only when a red packet can be used
            listVisibility = (hasUsableRedPacket_) ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= (noUsableRedPacket) ? 0x80L : 0x40L;
            }
            // The two visibilities are opposites: with true, the list and bar are VISIBLE and the
            // empty layout is GONE, and with false or null the reverse.
            emptyLayoutVisibility = (noUsableRedPacket) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x30 is the amount bit (0x10) or the full-refresh bit; an amount of "5" becomes the
        // prefix character followed by "5", and a null amount is concatenated as the text null.
        if ((dirtyFlags & 0x30L) != 0) {
            discountAmountText = "\uffe5" + discountAmount;
        }
        // With only 0x10 set, for example after setDiscountAmount, this block is skipped and only
        // the text below changes.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeLayoutEmpty.getRoot().setVisibility(emptyLayoutVisibility);
            this.llUsableRedpacketBar.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // The fixed callbacks are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback122);
            this.tvConfirm.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, discountAmountText);
        }
        // Both includes run their own bindings on every pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeLayoutEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean myClickJavaLangObjectNull = false;
        // Tapping the confirm text arrives as id 2 and passes that view to mMyClick.
        switch(sourceId) {
            case 1: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                // With no handler set, the click is dropped.
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
