/*
 * Binds the screen for entering a new telephone number. Three views get click callbacks, and all
 * of them forward to one settable listener, while the included title binding is rebound as a
 * child. setMyClick sets a dirty bit and requests a rebind. executeBindings consumes the bits, but
 * attaches listeners only on a full invalidation. The wrappers read the current listener when a
 * click happens, so changing it never needs re-attaching.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityUpdateUserNewTelephoneBindingImpl extends ActivityUpdateUserNewTelephoneBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 0's layout includes include_title_databing, and that its binding goes
     * into slot 3 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        // Views placed by resource ID go into slots 4 to 8. They are used only as plain view
        // references, with no expressions bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_telephone, 4);
        sViewsWithIds.put(R.id.tv_usse_telephone, 5);
        sViewsWithIds.put(R.id.ev_new_user_moblie, 6);
        sViewsWithIds.put(R.id.tv_verification_code, 7);
        sViewsWithIds.put(R.id.ev_new_verification_code, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    /**
     * mapBindings fills 9 entries: the root at 0, the two buttons at 1 and 2, the include at 3 and
     * the ID-mapped views at 4 to 8.
     */
    public ActivityUpdateUserNewTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserNewTelephoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, which is managerAddTop at localFieldId 0. The slot casts must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            );
        this.btSubmit.setTag(null);
        // Registers the include as a child, so that its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.managerAddTop);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetTvVerificationCode.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 2);
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        // This replaces the all-ones initial mDirtyFlags with 0x4, so the first pass attaches all
        // three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone enables the only block
                // executeBindings has.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title include also counts as pending here.
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 68, the id setMyClick notifies, is accepted. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no block in executeBindings tests. The listener still takes effect,
     * because the click wrappers read mMyClick at click time.
     */
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerAddTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerAddTop((IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerAddTop(IncludeTitleDatabingBinding ManagerAddTop, int fieldId) {
        // Field id 0 sets bit 0x1, which leads to a pass whose only visible effect is rebinding
        // the child.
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
        // Taking and clearing the flags under the lock means a setMyClick during the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // For example, with flags 0x4 from invalidateAll the three listeners are attached. With
        // flags 0x2 from setMyClick alone, 0x2 & 0x4 is zero and nothing is re-attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btSubmit.setOnClickListener(mCallback37);
            this.managerAddTop.setOnImgLeftClick(mCallback35);
            this.tvGetTvVerificationCode.setOnClickListener(mCallback36);
        }
        // Runs the included title's pending bindings after its left-image callback has been set.
        executeBindingsOn(managerAddTop);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids forward to the same myClick with the clicked view, so the handler
        // tells them apart by the view. With no listener set the click is ignored.
        switch(sourceId) {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerAddTop
        flag 1 (0x2L): MyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
