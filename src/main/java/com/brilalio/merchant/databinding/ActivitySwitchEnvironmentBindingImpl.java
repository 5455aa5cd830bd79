/*
 * Binds the environment-switch screen. It routes clicks from two buttons, two text views and the
 * title's left and right images to the one listener set by setMyClick. It also shows or hides
 * tvCopyToken and tvShowTime from isShowCopy. Setters record changes as bits in mDirtyFlags under
 * synchronized(this) (0x2 for isShowCopy, 0x4 for myClick, 0x8 for full invalidation, 0x1 for the
 * title) and then request a rebind. executeBindings takes and clears the mask in one locked step.
 * It recomputes visibility when 0x2 or 0x8 is set, attaches listeners only on 0x8, and always
 * rebinds the included title last.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivitySwitchEnvironmentBindingImpl extends ActivitySwitchEnvironmentBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slots 1 to 5 are views with bound expressions, slot 6
        // holds the included title, and slots 7 to 9 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {6},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_ip, 7);
        sViewsWithIds.put(R.id.et_fullIp, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * Relays for source ids 1 to 6. Field numbers don't match ids (mCallback78 is id 1,
     * mCallback83 is id 6), so pair them through the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivitySwitchEnvironmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchEnvironmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: etFullIp is slot 8, etIp
        // is slot 7, and llOrderListRoot is the root in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the root and on the views with bound expressions; the views found
        // only by id are left as they are.
        this.btAdd.setTag(null);
        this.btFullAdd.setTag(null);
        setContainedBinding(this.includeTitle);
        this.llOrderListRoot.setTag(null);
        this.tvCopyToken.setTag(null);
        this.tvIsNeedJiGuang.setTag(null);
        this.tvShowTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Ids as wired in executeBindings: 1 and 2 go to the title images, 3 to btAdd, 4 to
        // btFullAdd, 5 to tvCopyToken and 6 to tvIsNeedJiGuang.
        mCallback82 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        // The dirty mask starts with every bit set and is replaced here by 0x8, so the first pass
        // attaches every listener and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xa test, so a full invalidation also recomputes
                // visibility, even if isShowCopy was never set.
                mDirtyFlags = 0x8L;
        }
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
        // A dirty title means pending work here as well, even when this binding's own mask is
        // zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42 and 68 map to the two variables; anything else returns false and stores nothing.
        if (42 == variableId) {
            setIsShowCopy((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowCopy(@Nullable java.lang.Boolean IsShowCopy) {
        // Bit 0x2 passes the 0xa test in executeBindings, so visibility is redone but listeners
        // are not rewired.
        this.mIsShowCopy = IsShowCopy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 drives no view update of its own; clicks read mMyClick on each click, so a
            // new listener is used at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty with bit 0x1; other ids leave the mask unchanged.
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
        // Snapshot and reset under the lock, so changes that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowCopy = mIsShowCopy;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean showCopy = false;
        int isShowCopyViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 | 0x8: visibility is recomputed when isShowCopy changed or when everything
        // was invalidated. With only 0x4 set, this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null isShowCopy into false, so an unset variable hides both texts.
            showCopy = androidx.databinding.ViewDataBinding.safeUnbox(isShowCopy);
            if ((dirtyFlags & 0xaL) != 0) {
                if(showCopy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read isShowCopy ? View.VISIBLE : View.GONE
            isShowCopyViewVISIBLEViewGONE = showCopy ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Listeners are attached only on full invalidation; the relays are final fields, so later
        // passes would attach the same objects again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btAdd.setOnClickListener(mCallback80);
            this.btFullAdd.setOnClickListener(mCallback81);
            this.includeTitle.setOnImgLeftClick(mCallback78);
            this.includeTitle.setOnImgRightClick(mCallback79);
            this.tvCopyToken.setOnClickListener(mCallback82);
            this.tvIsNeedJiGuang.setOnClickListener(mCallback83);
        }
        // Both texts take one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvCopyToken.setVisibility(isShowCopyViewVISIBLEViewGONE);
            this.tvShowTime.setVisibility(isShowCopyViewVISIBLEViewGONE);
        }
        // The title is rebound after this layout's own views on every pass, regardless of bit 0x1.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id does the same thing: it reads mMyClick once into a local and calls it only if
        // non-null, passing the clicked View. With no listener set, a click does nothing.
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
            case 5: {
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
            case 6: {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): isShowCopy
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowCopy ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowCopy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
