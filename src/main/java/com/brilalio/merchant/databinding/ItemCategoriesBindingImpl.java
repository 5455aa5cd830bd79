/*
 * Provides the binding for the item_categories layout. It holds no variables and sets no values.
 * The constructor maps nine view slots, passes them to the base class with the root used as
 * llName, and schedules an initial pass. That pass only clears the dirty flag.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 hold the id-bearing views, and slot 0 is the root, which reaches the base
        // class as llName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRelativeLayout, 1);
        sViewsWithIds.put(R.id.mCardView, 2);
        sViewsWithIds.put(R.id.mImageView, 3);
        sViewsWithIds.put(R.id.cv_circleImage, 4);
        sViewsWithIds.put(R.id.circleImage, 5);
        sViewsWithIds.put(R.id.shapeBuleImg, 6);
        sViewsWithIds.put(R.id.item_categoried_name, 7);
        sViewsWithIds.put(R.id.item_categoried_view, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (FontTextView) bindings[7]
            , (View) bindings[8]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (View) bindings[6]
            );
        // llName is the root view, so clearing its tag here removes the binding tag from the root.
        this.llName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing to bind except "everything is
                // stale".
                mDirtyFlags = 0x1L;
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
        // There are no variables to store, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, and it makes hasPendingBindings return false
            // afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever triggers a rebind.
        return false;
    }
}
