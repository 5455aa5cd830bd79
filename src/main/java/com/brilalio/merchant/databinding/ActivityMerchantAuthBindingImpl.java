/*
 * Fills the merchant auth binding from an 11-slot array: slot 0 is the root LinearLayout, slot 1
 * is the included title binding, and slots 2 to 10 are the views listed in sViewsWithIds. Setters
 * and child changes set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits on the next pass. The bits are 0x1 for a title change, 0x2 for the listener
 * and 0x4 for a full invalidation. The title's left-image click goes to one callback created once.
 * That callback forwards to whatever mMyClick holds at the moment of the click, so swapping the
 * listener needs no change to the title binding.
 */
package com.brilalio.merchant.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityMerchantAuthBindingImpl extends ActivityMerchantAuthBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must equal the count passed to mapBindings. include_title_databing sits
        // under root slot 0 and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {1},
            new int[] {R.layout.include_title_databing});
        // Maps each view id to its slot in the bindings array. A view that is neither listed here
        // nor included is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchant_audit, 2);
        sViewsWithIds.put(R.id.et_merchant_name, 3);
        sViewsWithIds.put(R.id.et_merchant_region, 4);
        sViewsWithIds.put(R.id.et_merchant_address, 5);
        sViewsWithIds.put(R.id.iv_license, 6);
        sViewsWithIds.put(R.id.iv_lincense_background_image, 7);
        sViewsWithIds.put(R.id.iv_shop, 8);
        sViewsWithIds.put(R.id.iv_shop_background_image, 9);
        sViewsWithIds.put(R.id.bt_auth_submit, 10);
    }
    @Nullable
    private final View.OnClickListener mCallback212;

    public ActivityMerchantAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields, and only includeTitle (local field 0) is
        // watched, which matches onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (IncludeTitleDatabingBinding) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            );
        this.merchantAll.setTag(null);
        // Registers the title binding as a child so it runs together with this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first pass, flagged 0x4, hands
        // it to the title binding.
        mCallback212 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because a full pass subsumes any pending bits. The
                // title binding is invalidated too, so it also rebinds in full.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title also counts, since executeBindings runs the title's
        // bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is handled. Any other id returns false so the caller knows it was
        // not consumed.
        if (54 == variableId) {
            setMyClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies id 54. No view is written from this bit, because the listener is
     * read only when a click happens.
     */
    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both observe one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed. It sets bit 0x1 and returns true to ask
     * for a rebind, and other field ids are ignored.
     */
    private boolean onChangeIncludeTitle(IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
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
            // Copies and clears under the lock, so a change made during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener myClick = mMyClick;
        // Only a full invalidation reassigns the title's click callback. For example, after
        // setMyClick alone dirtyFlags is 0x2, this test fails, and only the title binding is
        // executed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback212);
        }
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listener at click time, and if none is set the click does nothing. sourceId is
        // not checked because there is just one callback.
        View.OnClickListener myClick = mMyClick;
        if (myClick != null) {
            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
    flag mapping end*/
}
