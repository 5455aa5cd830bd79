/*
 * Implements ActivityAuthorityManageBinding by wiring two click proxies to a single click
 * listener: one for the included title's left image and one for the manage text. The dirty bits
 * are 0x1 for the title include, 0x2 for the listener and 0x8 for a full refresh. executeBindings
 * acts only on 0x8, where it attaches the proxies, and then lets the include bind itself. The
 * preference helper is stored without marking anything dirty.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityAuthorityManageBindingImpl extends ActivityAuthorityManageBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root container, 1 the manage text, 2 the included title
        // binding and 3 the recycler, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback33;

    public ActivityAuthorityManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorityManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the title include, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Makes the include a child binding, so its rebind requests go through this one.
        setContainedBinding(this.managerAddTop);
        // The tags used to locate views are cleared once the views are captured, and the root gets
        // its own tag next.
        this.settingAll.setTag(null);
        this.tvManageAuthority.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        // Source id 1 serves the title's left image and 2 serves the manage text, matching the
        // cases in _internalCallbackOnClick.
        mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it. 0x8 is the only bit executeBindings tests, so
                // other pending bits add nothing.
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
        // The binding is also pending while the include has work of its own.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. Each handled id selects the setter
        // that owns that variable.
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
            // Bit 0x2 is recorded, but clicks read mMyClick when they happen, so a new listener
            // works without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        // Only stores the value. It sets no dirty bit and makes no notifyPropertyChanged call, so
        // setting it alone schedules no rebind and changes no view.
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes the same lifecycle.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Field 0 of the include records bit 0x1 and returns true, so the base class requests
            // a rebind; other field ids are ignored.
            case 0: {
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
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Proxies are attached once per full refresh. They stay valid because they look up
            // mMyClick at click time.
            this.managerAddTop.setOnImgLeftClick(mCallback33);
            this.tvManageAuthority.setOnClickListener(mCallback34);
        }
        // The include then runs its own pending bindings.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean myClickJavaLangObjectNull = false;
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null



        switch(sourceId) {
            // Both sources pass the clicked View to the same listener, so the listener tells them
            // apart by that View. A null listener drops the click.
            case 2: {

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {


                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
