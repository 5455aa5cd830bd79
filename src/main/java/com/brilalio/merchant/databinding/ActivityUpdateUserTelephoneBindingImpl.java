/*
 * Binds the telephone-update screen's views and sends all four of its click targets to one shared
 * listener. The public constructor maps the inflated view tree into an eight-slot array. The
 * private constructor takes views out of that array by index, builds four callback objects and
 * forces a full refresh. Setters and changes in the included title binding raise bits in
 * mDirtyFlags. executeBindings later takes those bits under a lock and, only on a full refresh,
 * attaches the callbacks. Each callback forwards its click to mMyClick, if one is set.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateUserTelephoneBindingImpl extends ActivityUpdateUserTelephoneBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 of the eight binding slots holds one included title layout, whose binding is stored
     * at index 4 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {4},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // These ids place three views at indexes 5 to 7 by id lookup, so they need no binding tag
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_user_telephone, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_verification_code, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ev_verification_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback wraps this binding together with a fixed source id, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the root and fills an array of 8 entries, which the private constructor
     * then casts by position.
     */
    public ActivityUpdateUserTelephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserTelephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observed field: the included title binding, tracked
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the views found by position are reset to null once mapping is done.
        this.btVerificationSubmit.setTag(null);
        // Registering the include lets its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.managerAddTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetTvVerificationCode.setTag(null);
        this.tvSendService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // This runs last, after every callback field is assigned, because the first
        // executeBindings attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-refresh bit alone makes executeBindings redo
                // everything it binds, so other pending bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the whole screen refreshes together.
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
        // Work pending inside the include also counts as pending here.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 is accepted; any other id returns false and stores nothing, and a
        // value of the wrong type fails the cast.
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
            // Bit 0x2 marks a new click handler, but executeBindings does not rebind on it alone;
            // the callbacks read mMyClick when a click happens, so the new handler is used right
            // away.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id falls through and
                // returns false.
                return onChangeManagerAddTop((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        // Only field id 0 of the include raises bit 0x1 and returns true; other field ids are
        // ignored.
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
        // Flags are copied and cleared under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are fixed objects, so they are attached once, on a full refresh (0x4);
            // they are not attached when only the handler changes.
            this.btVerificationSubmit.setOnClickListener(mCallback22);
            this.managerAddTop.setOnImgLeftClick(mCallback19);
            this.tvGetTvVerificationCode.setOnClickListener(mCallback20);
            this.tvSendService.setOnClickListener(mCallback21);
        }
        // The include's bindings run on every pass, whatever bits were set.
        executeBindingsOn(managerAddTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean myClickJavaLangObjectNull = false;
        // Tapping the submit button, for example, arrives with source id 4 and calls
        // mMyClick.onClick with that button, so the handler tells the targets apart by the view it
        // receives.
        switch(sourceId) {
            case 1: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // myClick != null
                myClickJavaLangObjectNull = (mMyClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mMyClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
