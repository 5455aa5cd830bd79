/*
 * Pushes three independent strings into the score-change row. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind; executeBindings later updates only the text views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 stand for condition, name and number, and 0x8 stands
 * for a full invalidation. The constructor raises 0x8, so the first pass writes all three views.
 * The two images sit at array slots 4 and 5, and the binding logic never touches them.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemScoreChangeBindingImpl extends ItemScoreChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_score_default_img, 4);
        sViewsWithIds.put(R.id.item_score_change_img, 5);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemScoreChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    /**
     * Array slots are 0 root, 1 name, 2 condition, 3 number, 4 default image and 5 change image.
     */
    private ItemScoreChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding marker tags from the three bound text views.
        this.itemScoreCondition.setTag(null);
        this.itemScoreName.setTag(null);
        this.itemScoreNumber.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so one full invalidation rewrites
                // all three texts.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id; an unknown id returns false without changing any state.
        if (7 == variableId) {
            setConditionText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setNumberText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConditionText(@Nullable java.lang.String ConditionText) {
        this.mConditionText = ConditionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setNameText(@Nullable java.lang.String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setNumberText(@Nullable java.lang.String NumberText) {
        this.mNumberText = NumberText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so bits that a setter sets
        // during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conditionText = mConditionText;
        java.lang.String nameText = mNameText;
        java.lang.String numberText = mNumberText;

        // Each mask pairs one field bit with the 0x8 full bit. For example, after only setNameText
        // the flags are 0x2: 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, but 0x2 & 0xa = 0x2, so only the
        // name view is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null string leaves the view showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreCondition, conditionText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreName, nameText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemScoreNumber, numberText);
        }
    }
}
