/*
 * Implements the problem-feedback binding. It maps the inflated views into a six-slot array and
 * wraps the title's left image and tvManageAuthority in click relays. Both relays forward to
 * whatever mMyClick holds when the click happens. Changes are recorded as bits in mDirtyFlags,
 * always under synchronized(this), and executeBindings takes and clears them before wiring views
 * and running the included title binding. The constructor must end with invalidateAll so the first
 * pass attaches the relays.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityProblemFeedbackBindingImpl extends ActivityProblemFeedbackBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 tvManageAuthority, slot 2 the included title,
        // and slots 3 to 5 the views found by id below; 6 matches the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_question_content, 3);
        sViewsWithIds.put(R.id.tv_limit, 4);
        sViewsWithIds.put(R.id.precleView, 5);
    }
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback204;

    /**
     * Bit 0x1 marks a change in the included title, 0x2 a new mMyClick and 0x8 a full
     * invalidation; the constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProblemFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProblemFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.widget.ScrollEditText) bindings[3]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.managerAddTop);
        this.settingAll.setTag(null);
        this.tvManageAuthority.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Source id 1 goes on the title's left image and id 2 on tvManageAuthority;
        // _internalCallbackOnClick switches on these ids.
        mCallback204 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x8 drops any other bits, because executeBindings tests only
                // 0x8 and a full rebind covers them.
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
        if (managerAddTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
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

    /**
     * This sets only 0x2, which executeBindings does not test. The relays read mMyClick at click
     * time, so a listener swapped in after the first bind works on the next click without
     * rewiring.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Only stores the reference; unlike setMyClick, it marks no dirty bit and requests no rebind.
     */
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets 0x1; any other fieldId returns false, so no rebind is scheduled.
        switch (fieldId) {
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
        // Copying and zeroing in one locked step keeps bits that setters add during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;

        // Example: after construction the copy is 0x8, and 0x8 & 0x8 is nonzero, so both relays
        // are attached. If only 0x2 is set, the AND gives 0 and nothing is reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.managerAddTop.setOnImgLeftClick(mCallback204);
            this.tvManageAuthority.setOnClickListener(mCallback205);
        }
        // Runs the title's own pending bindings after its click listener has been set above.
        executeBindingsOn(managerAddTop);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // If mMyClick is null, the click is dropped; a sourceId other than 1 or 2 matches
                // no case and also does nothing.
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
