/*
 * Connects the credit screen's inflated views to a click handler. The constructor turns the tagged
 * view tree into an indexed array, hands the typed views to the base class and builds two click
 * listeners numbered 1 and 2; invalidateAll then schedules the first binding pass. executeBindings
 * reads and clears the dirty bits under the object lock and attaches the listeners to the back row
 * and the submit text when the full-rebind bit is set. A click arrives in
 * _internalCallbackOnClick, which forwards it to the event handler held at that moment, so the
 * handler can be set before or after binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityCreditBindingImpl extends ActivityCreditBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression get slots 3 to 7 of the bindings array;
     * slots 0 to 2 hold the root, the back row and the submit text, which are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    /**
     * Bit 0x1 marks a new event handler and 0x2 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.mAppCompatEditTextPhone, 5);
        sViewsWithIds.put(R.id.mAppCompatEditTextName, 6);
        sViewsWithIds.put(R.id.mAppCompatEditTextIDcar, 7);
    }

    public ActivityCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false; each cast relies on the slot numbers given above.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.llLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, and 0x2 is the one bit executeBindings tests before attaching
            // the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id this layout ties to the event handler; any other id returns false
        // so the caller knows nothing was set.
        if (13 == variableId) {
            setEventHandler((com.brilalio.merchant.viewmodel.activity.person.CreditActivity.OnEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.brilalio.merchant.viewmodel.activity.person.CreditActivity.OnEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized (this) {
            // The new handler needs no listener change, because the existing listeners read
            // mEventHandler each time they are clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass marks bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilalio.merchant.viewmodel.activity.person.CreditActivity.OnEventHandler eventHandler = mEventHandler;
        // The listener objects never change after construction, so they are attached only on a
        // full rebind such as the one the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llLeft.setOnClickListener(mCallback241);
            this.tvSubmit.setOnClickListener(mCallback242);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler
        com.brilalio.merchant.viewmodel.activity.person.CreditActivity.OnEventHandler eventHandler = mEventHandler;



        // Both source ids call the same handler; it can tell the back row from the submit text by
        // the view it receives.
        switch(sourceId) {
            case 1: {
                // eventHandler
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // eventHandler
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.onClick(callbackArg_0);
                }
                break;
            }
        }

    }
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
