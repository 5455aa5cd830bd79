/*
 * Concrete binding for the address location setting layout. It finds three slots, installs three
 * click wrappers and forwards every click they receive to the current mMyClick. mDirtyFlags tracks
 * changes: 0x1 when the title binding reports a change to all properties, 0x2 when setMyClick
 * runs, 0x8 for a full invalidation. Setters and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, installs the wrappers on a full
 * invalidation, and runs the title's pending bindings.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.BR;
import com.brilalio.merchant.R;

/**
 * The Listener interface is how the three wrappers call back into _internalCallbackOnClick with
 * their source ids.
 */
public class ActivityAddressLocationSettingBindingImpl extends ActivityAddressLocationSettingBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root settingAll, 1 is tvLocationApply, 2 is the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title is included under slot 0, with its binding stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {R.layout.include_title_databing});
        // No view is looked up by id; the apply text is found by its binding tag, which is why the
        // constructor clears its tag too.
        sViewsWithIds = null;
    }
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each wrapper is created once with its own source id: 1 for the title's left image, 2 for its
     * right image, 3 for the apply text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public ActivityAddressLocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddressLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 1 covers the title binding; each cast must match the slot numbers
        // given above.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            );
        // Makes the title a child binding, reported to onFieldChange as local field 0.
        setContainedBinding(this.managerAddTop);
        // Clears the layout tags on the two views; setRootTag then stores this binding on the
        // root.
        this.settingAll.setTag(null);
        this.tvLocationApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback146 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit and invalidates the title as well, so both
                // rebind in the next pass.
                mDirtyFlags = 0x8L;
        }
        managerAddTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the title still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 selects the click listener and id 85 the SharePreferenceUtil; any other id returns
        // false.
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
        // Sets bit 0x2 and raises change 68; no rewiring is needed, because the wrappers read
        // mMyClick when clicked.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit, property change or rebind request; executeBindings
     * does not read it.
     */
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the title binding so it follows the same lifecycle.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        // Only BR._all sets 0x1 and returns true; a single named property change returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        // Copies and clears the flags under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // The three wrappers are installed only on a full invalidation (0x8); a later setMyClick
        // (0x2) does not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.managerAddTop.setOnImgLeftClick(mCallback146);
            this.managerAddTop.setOnImgRightClick(mCallback147);
            this.tvLocationApply.setOnClickListener(mCallback148);
        }
        // Runs the title's pending bindings after its click listeners are set.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case forwards to the same listener with the clicked view, so that listener must
        // tell the left image, right image and apply text apart by the view it gets; an unknown
        // source id does nothing.
        switch(sourceId) {
            case 3: {
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // The local copy keeps the checked reference and the called one the same; with no
                // listener the click is ignored.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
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
}
