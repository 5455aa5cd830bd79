/*
 * Concrete binding for the city-list row. setDisplayName and setSelected each store a value, mark
 * a dirty bit and request a rebind. executeBindings then writes the name into the text view and
 * shows or hides the selection icon. Bit 0x1 tracks the name, 0x2 the selected flag and 0x4 a full
 * refresh from invalidateAll. Each view's mask includes 0x4, so a refresh rewrites both views.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// @formatter:off
public class ItemCityListBindingImpl extends ItemCityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone, so every slot is filled from the layout's binding
        // markers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the name text view and 2 is the selection
        // icon, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            );
        this.ivSelectAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCityListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in, because a full refresh covers
                // whatever was already pending.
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
        if (12 == variableId) {
            setDisplayName((String) variable);
        }
        else if (83 == variableId) {
            // A null value here fails when the Boolean is unboxed for setSelected(boolean).
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // The flag update is locked so it cannot interleave with executeBindings reading and
            // clearing the flag word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps the bit of a setter that runs mid-pass; that bit
            // then triggers the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        boolean selected = mSelected;
        int selectedViewVISIBLEViewGONE = 0;

        // For example, setSelected(false) alone leaves 0x2. Since 0x2 & 0x6 is non-zero, the icon
        // becomes GONE; since 0x2 & 0x5 is zero, the name text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivSelectAddress.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // displayName is handed to TextViewBindingAdapter.setText unchanged, including when it
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityListName, displayName);
        }
    }
}
// @formatter:on
