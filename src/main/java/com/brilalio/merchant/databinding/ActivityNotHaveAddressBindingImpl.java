/*
 * Connects three click targets on the screen, and the title bar's two image buttons, to one shared
 * View.OnClickListener. The constructor maps the inflated views by index, creates four callbacks
 * with source ids 1 to 4, and calls invalidateAll, which sets bit 0x8 so that the next
 * executeBindings attaches them. Each tap reaches _internalCallbackOnClick, which reads the
 * current mMyClick, so a new listener needs no view rewiring. The included title binding is kept
 * in step for invalidation, pending checks, the lifecycle owner and execution.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNotHaveAddressBindingImpl extends ActivityNotHaveAddressBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the title include sits under slot 0, the root layout, and puts its
        // own binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;

    /**
     * mapBindings walks the inflated tree and returns the slots 0 settingAll, 1 tvStrollingAround,
     * 2 chooseAvailableAdd and 3 managerAddTop.
     */
    public ActivityNotHaveAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotHaveAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used for mapping, while the root gets the tag that lets bind() find this
        // binding again.
        this.chooseAvailableAdd.setTag(null);
        // Registers the include as a child, so its changes and rebinds run together with this
        // binding.
        setContainedBinding(this.managerAddTop);
        this.settingAll.setTag(null);
        this.tvStrollingAround.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback124 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so anything waiting on this binding waits on
        // the include too.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setSharePreferenceUtil((com.brilalio.merchant.utils.SharePreferenceUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Records bit 0x2, but executeBindings only tests 0x8; the new listener works because
            // the callbacks read mMyClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil sharePreferenceUtil) {
        // Stores the value only; no dirty bit, notification or rebind follows.
        this.mSharePreferenceUtil = sharePreferenceUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        // Only a change reported with field id 0 marks the include dirty; any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the title bar's bindings observe the same lifecycle.
        this.managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together under the lock, so bits set by a setter during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Bit 0x8 comes from invalidateAll; a later setMyClick sets only 0x2, so the four
        // listeners are attached on the first pass and left alone afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chooseAvailableAdd.setOnClickListener(mCallback127);
            this.managerAddTop.setOnImgLeftClick(mCallback124);
            this.managerAddTop.setOnImgRightClick(mCallback125);
            this.tvStrollingAround.setOnClickListener(mCallback126);
        }
        // Runs the title bar's pending bindings in the same pass, after its click callbacks have
        // been set.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Example: after setMyClick(l), tapping chooseAvailableAdd fires the id-4 callback and
        // calls l.onClick with that view. Every case forwards to the same listener, which tells
        // taps apart by the view it receives; with no listener set, the tap does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // myClick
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
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // myClick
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
                // myClick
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
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
