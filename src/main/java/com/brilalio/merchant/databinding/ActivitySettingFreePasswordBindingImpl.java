/*
 * Binds the free-password settings screen: a root linear layout, an included title bar and an
 * image view, plus one click listener held in mMyClick. The constructor maps the inflated views
 * into three slots, hands them to the base class, creates a click callback and calls invalidateAll
 * to mark a full rebind. On each full rebind, executeBindings gives the title bar that callback. A
 * tap on the title's left image then reaches _internalCallbackOnClick, which forwards to whatever
 * listener setMyClick stored last. Dirty bits, read and cleared under synchronized(this), track
 * what still needs binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;

/**
 * 设置--免密设置
 *
 */
public class ActivitySettingFreePasswordBindingImpl extends ActivitySettingFreePasswordBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root layout, 1 the included title bar and 2 the image
        // view; slot 0 declares the title include so mapBindings builds its binding into
        // bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title_databing"}, new int[]{1}, new int[]{R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 must match the bindings[2] cast to ImageView in the private constructor, or the
        // wrong view lands in the field.
        sViewsWithIds.put(R.id.iv_is_free_password, 2);
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x4; the bit meanings are listed
     * at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingFreePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySettingFreePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Registers the title bar as a contained binding, local field 0, so its changes arrive
        // through onFieldChange.
        setContainedBinding(this.includeTitle);
        this.llSettingFreePasswordContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only one executeBindings acts on, so this is what makes the title
            // click get wired.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so callers waiting on bindings wait
        // for both.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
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
            // Bit 0x2 triggers a rebind, but executeBindings does not read it; a new listener
            // takes effect because the callback reads mMyClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty (0x1); other field ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback213);
        }
        // Pushes the title bar's own pending bindings through now, in the same pass, rather than
        // waiting for its own frame.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;
        // myClick != null



        myClickJavaLangObjectNull = (myClick) != (null);
        // mMyClick is copied to a local first, so the null check and the call use the same
        // reference even if setMyClick runs meanwhile; with no listener the tap does nothing.
        if (myClickJavaLangObjectNull) {




            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
