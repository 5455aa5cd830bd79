/*
 * Concrete binding for activity_add_product_need_part1. The constructor maps nine layout slots,
 * registers the title include and creates four click callbacks with source ids 1 to 4. On a full
 * rebind, executeBindings attaches them to the outer layout, the title's left image, the category
 * row and the next button. Each callback reads mMyClick when clicked and passes it the clicked
 * view, so one listener serves all four sources and a null listener swallows the clicks.
 * mDirtyFlags, guarded by synchronized(this), uses 0x1 for title changes, 0x2 for a new listener
 * and 0x4 for a full rebind.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.BR;

public class ActivityAddProductNeedPart1BindingImpl extends ActivityAddProductNeedPart1Binding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The root RelativeLayout is slot 0, and the title include sits inside
        // llProductNeedPart1 at slot 1 and takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databing"},
            new int[] {4},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // These id-only views take slots 5 to 8: the name field, the category title, the arrow and
        // the category name. They get no bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.et_name, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_category_title, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_category_select_right, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_category_name, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddProductNeedPart1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductNeedPart1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are the tagged views, slot 4 is the include and slots 5 to 8 are the
        // id-only views. Each cast must match the view type in that slot, or it throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find the tagged views, so app code can use setTag on
        // them.
        this.btNext.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llProductNeedPart1.setTag(null);
        this.rlCategorySelect.setTag(null);
        this.rlProductNeedPart1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback162 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit pending.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own bindings rerun on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding pending even when its own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 is the only variable id handled, matching the id setMyClick notifies. Any other id
        // returns false, so the caller knows nothing was set.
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
            // Bit 0x2 is recorded, but executeBindings never tests it. The listeners stay attached
            // and use the new mMyClick on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is a separate binding, so it needs the owner passed on explicitly.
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
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Only the all-fields notification is handled here. Other field ids from the
                    // include return false and request no rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under the lock, so flags raised during this pass survive into the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Runs only after invalidateAll, so a fresh bind attaches all four listeners at once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btNext.setOnClickListener(mCallback162);
            this.includeTitle.setOnImgLeftClick(mCallback160);
            // The outer LinearLayout is itself clickable through source 1, so taps in it that no
            // clickable child consumes also reach myClick.
            this.llProductNeedPart1.setOnClickListener(mCallback159);
            this.rlCategorySelect.setOnClickListener(mCallback161);
        }
        // Runs the include's pending work on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases behave the same. Each copies mMyClick to a local, so a concurrent
        // setMyClick cannot null it between the check and the call, then forwards the clicked
        // view. The listener must tell the sources apart by that view, for example by its id.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): includeTitle
//   flag 1 (0x2L): myClick
//   flag 2 (0x4L): null
// flag mapping end
