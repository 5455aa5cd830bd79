/*
 * Carries click listeners from the two bindable properties onto the left and right container views
 * of the title bar. A setter stores the listener, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears all bits under the object lock, then calls
 * setOnClickListener only on containers whose own bit or the full-refresh bit was set. Bit 0x1
 * belongs to the left listener, 0x2 to the right one and 0x4 to invalidateAll.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class IncludeTitleDatabingBindingImpl extends IncludeTitleDatabingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 and the containers llLeft and
        // llRight (slots 1 and 2) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTitleDatabingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, 0 through 6, which the private constructor reads back by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeTitleDatabingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Tags of the two bound containers and of the slot-0 view are cleared once they are held
        // in fields.
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first executeBindings applies both
        // listeners, even null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit already covers every
                // binding; it also replaces the initial all-ones value.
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
        // Any id other than 72 or 73 returns false and changes nothing; these are the same ids the
        // setters pass to notifyPropertyChanged.
        if (72 == variableId) {
            setOnImgLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setOnImgRightClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnImgLeftClick(@Nullable android.view.View.OnClickListener OnImgLeftClick) {
        this.mOnImgLeftClick = OnImgLeftClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property listeners are told first; requestRebind then asks for
        // executeBindings to run later rather than now.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setOnImgRightClick(@Nullable android.view.View.OnClickListener OnImgRightClick) {
        this.mOnImgRightClick = OnImgRightClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
            // Copying and zeroing in one locked step means a setter running during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onImgLeftClick = mOnImgLeftClick;
        android.view.View.OnClickListener onImgRightClick = mOnImgRightClick;
        // 0x5 is the left bit plus the full-refresh bit. After only setOnImgLeftClick the flags
        // are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only llLeft is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llLeft.setOnClickListener(onImgLeftClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llRight.setOnClickListener(onImgRightClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
