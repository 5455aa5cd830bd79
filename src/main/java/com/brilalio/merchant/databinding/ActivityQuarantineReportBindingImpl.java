/*
 * Binds the quarantine report layout to one click listener, myClick. The constructor maps the
 * inflated view tree into a ten-slot array, passes those slots to the parent's view fields,
 * registers the two included bindings as children and marks everything dirty. Setters and
 * child-change hooks set bits in mDirtyFlags under the object's lock. executeBindings takes and
 * clears those bits, wires the title's left image to mCallback206 and then rebinds both includes.
 * Clicks come back through _internalCallbackOnClick, which forwards them to whatever myClick holds
 * at that moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;

public class ActivityQuarantineReportBindingImpl extends ActivityQuarantineReportBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is rlCollectGoodsContent, 2 and 3 are the includes, and 4 to
        // 9 are the views looked up by id below. The title include found under slot 0 is stored in
        // slot 3, and the empty-list include found under slot 1 is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {3},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"include_list_empty_databing"},
            new int[] {2},
            new int[] {R.layout.include_list_empty_databing});
        // Views found by id land at these fixed indexes, and the private constructor casts
        // bindings[4] to bindings[9] by the same numbers, so the two places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodscelloct_refresh, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.rl_empty_list_icon, 6);
        sViewsWithIds.put(R.id.tv_no_goods_description, 7);
        sViewsWithIds.put(R.id.iv_empty_list, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public ActivityQuarantineReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuarantineReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, which onFieldChange
        // numbers 0 and 1.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[4]
            , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[2]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            );
        // Registering the includes as children lets their invalidation and pending state follow
        // this binding.
        setContainedBinding(this.includeGoodsEmpty);
        setContainedBinding(this.incudeId);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 and 1 were found through their tags during mapping, so the tags are cleared;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.rlCollectGoodsContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, so only 0x8 is set, and 0x8 is the bit
                // executeBindings checks before attaching mCallback206.
                mDirtyFlags = 0x8L;
        }
        includeGoodsEmpty.invalidateAll();
        incudeId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own bits are checked first, then each include, so any one of the three being dirty
        // reports true.
        if (includeGoodsEmpty.hasPendingBindings()) {
            return true;
        }
        if (incudeId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setMyClick passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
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
            // Bit 0x4 only schedules a pass. executeBindings attaches nothing for it, because
            // clicks read mMyClick when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
        incudeId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids report no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncudeId((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding IncludeGoodsEmpty, int fieldId) {
        // Only fieldId 0 marks the empty-list include dirty with bit 0x1. Any other field returns
        // false.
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
    private boolean onChangeIncudeId(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncudeId, int fieldId) {
        // Only fieldId 0 marks the title include dirty with bit 0x2. Any other field returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change made during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // Only a full invalidation attaches the wrapper. The wrapper is final and reads mMyClick
        // at click time, so attaching it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.incudeId.setOnImgLeftClick(mCallback206);
        }
        // The includes are bound after this binding's own step.
        executeBindingsOn(includeGoodsEmpty);
        executeBindingsOn(incudeId);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // Copying to a local first means the null check and the call use the same listener, even
        // if setMyClick runs between them. With myClick null the click is dropped. sourceId is not
        // read because only source id 1 exists here.
        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {


            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGoodsEmpty
        flag 1 (0x2L): incudeId
        flag 2 (0x4L): myClick
        flag 3 (0x8L): null
    flag mapping end*/
}
