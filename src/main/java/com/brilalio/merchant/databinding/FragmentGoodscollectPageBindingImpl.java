/*
 * Implements the goodscollect page binding by turning four bindable values into view visibilities
 * and routing the title bar's two image clicks to one listener. Each setter stores its value, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs are marked. Bit 0x40 stands for a
 * full refresh, so the constructor and invalidateAll make the next pass touch every view. The
 * three child bindings share invalidation, pending checks and the lifecycle owner, and they run at
 * the end of each pass.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentGoodscollectPageBindingImpl extends FragmentGoodscollectPageBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the 11 passed to mapBindings. Included layouts take slots 4 to 6,
        // views found by id take 7 to 10, and 0 to 3 are left for the tagged views cast in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {4},
            new int[] {R.layout.include_title_databing});
        sIncludes.setIncludes(1, 
            new String[] {"include_list_empty_databing"},
            new int[] {6},
            new int[] {R.layout.include_list_empty_databing});
        // The same empty-state layout is included twice, under two different parents. Slot 5
        // becomes the private mboundView21, while slot 6 becomes the public includeListEmpty.
        sIncludes.setIncludes(2, 
            new String[] {"include_list_empty_databing"},
            new int[] {5},
            new int[] {R.layout.include_list_empty_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalRecyclerView1, 7);
        sViewsWithIds.put(R.id.classicsHeader, 8);
        sViewsWithIds.put(R.id.rv_product_list, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Second instance of the empty-state layout, shown when isHasListData is false. It has no
     * public field, so only this class sets its visibility.
     */
    @Nullable
    private final com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * The two click wrappers carry source ids 2 (mCallback233) and 1 (mCallback232), which
     * _internalCallbackOnClick switches on; both end up calling mMyClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback232;

    public FragmentGoodscollectPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-entry array from the include and
        // id tables. The private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoodscollectPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the observed children includeTitle (id 0) and
        // includeListEmpty (id 1), which onFieldChange tells apart.
        super(bindingComponent, root, 2
            , (com.brilalio.merchant.views.mycustom.CustomerClassicsFooter) bindings[10]
            , (com.brilalio.merchant.views.mycustom.CustomerClassicsHeader) bindings[8]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[7]
            , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[6]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[9]
            );
        // Registering the included bindings as contained links them to this binding, so their
        // rebinds pass through it; mboundView21 is registered the same way below.
        setContainedBinding(this.includeListEmpty);
        setContainedBinding(this.includeTitle);
        // Clearing the tags on bound views removes the markers mapBindings used to find them.
        // setRootTag then stores this binding on the root so it can be looked up from that view
        // later.
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback233 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback232 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Schedules a full first pass, so the title listeners and initial visibilities are applied
        // even if no setter is called. With all values null, the title and refresh layout are GONE
        // and mboundView21 and mboundView2 are VISIBLE.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, because every check in executeBindings includes 0x40.
     * The three children are invalidated too, so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        mboundView21.invalidateAll();
        includeListEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has unapplied bits or when any of the three child bindings
     * still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (includeListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the numeric variable ids to the typed setters and returns false for ids this layout
     * does not declare. A value of the wrong type for a known id fails with ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else if (28 == variableId) {
            setIsHasListData((Boolean) variable);
        }
        else if (41 == variableId) {
            setIsShowAllEmpty((Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, mark its bit under the lock, notify
     * observers of the property id, then request a rebind. This puts the new value in place before
     * any pass reads it.
     */
    @Override
    public void setIsShowTitle(@Nullable Boolean IsShowTitle) {
        this.mIsShowTitle = IsShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the 0x48 check, which toggles the refresh layout against the second empty
     * view.
     */
    @Override
    public void setIsHasListData(@Nullable Boolean IsHasListData) {
        this.mIsHasListData = IsHasListData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the 0x50 check, which toggles includeListEmpty against mboundView2.
     */
    @Override
    public void setIsShowAllEmpty(@Nullable Boolean IsShowAllEmpty) {
        this.mIsShowAllEmpty = IsShowAllEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x20 gates no view update. The click wrappers read mMyClick at click time, so a new
     * listener takes effect without re-attaching them.
     */
    @Override
    public void setMyClick(@Nullable View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all three included bindings so their own observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        includeListEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two observed included bindings; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
            case 1 :
                return onChangeIncludeListEmpty((com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0 from the child, setting bit 0x1 and returning true to report that
     * this binding is affected. Other field changes report false.
     */
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListEmpty(com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding IncludeListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and the four fields, then derives each visibility once
     * from safeUnbox, which counts a null Boolean as false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags inside the lock means a setter that runs during this
        // pass sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowTitle = mIsShowTitle;
        java.lang.Boolean isHasListData = mIsHasListData;
        java.lang.Boolean isShowAllEmpty = mIsShowAllEmpty;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean safeUnboxIsShowTitle = false;
        int isShowTitleVisibility = 0;
        boolean safeUnboxIsHasListData = false;
        boolean isHasListDataNot = false;
        int isHasListDataVisibility = 0;
        int isHasListDataNotVisibility = 0;
        boolean safeUnboxIsShowAllEmpty = false;
        boolean isShowAllEmptyNot = false;
        int isShowAllEmptyVisibility = 0;
        int isShowAllEmptyNotVisibility = 0;

        // Mask 0x44 means isShowTitle changed or a full refresh is pending. For example,
        // setIsShowTitle(null) unboxes to false, so isShowTitleVisibility becomes View.GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read safeUnbox(isShowTitle)
            safeUnboxIsShowTitle = ViewDataBinding.safeUnbox(isShowTitle);

            if (((dirtyFlags & 0x44L) != 0)) {
                if(safeUnboxIsShowTitle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read isShowTitle ? View.VISIBLE : View.GONE
            isShowTitleVisibility = ((safeUnboxIsShowTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x48 computes a visibility pair from isHasListData. True gives VISIBLE for the
        // refresh layout and GONE for the second empty view; false or null gives the reverse, so
        // one of the two shows.
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(isHasListData)
            safeUnboxIsHasListData = ViewDataBinding.safeUnbox(isHasListData);

            if (((dirtyFlags & 0x48L) != 0)) {
                if(safeUnboxIsHasListData) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read isHasListData ? View.VISIBLE : View.GONE
            isHasListDataVisibility = ((safeUnboxIsHasListData) ? (View.VISIBLE) : (View.GONE));
            // read !isHasListData
            isHasListDataNot = !safeUnboxIsHasListData;

            if (((dirtyFlags & 0x48L) != 0)) {
                if(isHasListDataNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !isHasListData ? View.VISIBLE : View.GONE
            isHasListDataNotVisibility = ((isHasListDataNot) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x50 does the same for isShowAllEmpty, producing opposite visibilities for
        // includeListEmpty and mboundView2.
        if ((dirtyFlags & 0x50L) != 0) {
            // read safeUnbox(isShowAllEmpty)
            safeUnboxIsShowAllEmpty = ViewDataBinding.safeUnbox(isShowAllEmpty);

            if (((dirtyFlags & 0x50L) != 0)) {
                if(safeUnboxIsShowAllEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read !isShowAllEmpty
            isShowAllEmptyNot = !safeUnboxIsShowAllEmpty;
            // read isShowAllEmpty ? View.VISIBLE : View.GONE
            isShowAllEmptyVisibility = ((safeUnboxIsShowAllEmpty) ? (View.VISIBLE) : (View.GONE));

            if (((dirtyFlags & 0x50L) != 0)) {
                if(isShowAllEmptyNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !isShowAllEmpty ? View.VISIBLE : View.GONE
            isShowAllEmptyNotVisibility = ((isShowAllEmptyNot) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Applies the isShowAllEmpty pair: the included empty layout's root and the slot-2
            // container receive opposite visibilities.
            this.includeListEmpty.getRoot().setVisibility(isShowAllEmptyVisibility);
            this.mboundView2.setVisibility(isShowAllEmptyNotVisibility);
        }
        // The title click wrappers are attached only on a full refresh, since they are fixed
        // objects that depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeTitle.setOnImgLeftClick(mCallback232);
            this.includeTitle.setOnImgRightClick(mCallback233);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.includeTitle.getRoot().setVisibility(isShowTitleVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mSmartRefreshLayout.setVisibility(isHasListDataVisibility);
            this.mboundView21.getRoot().setVisibility(isHasListDataNotVisibility);
        }
        // The children run their own pending bindings last, after this pass has set their root
        // visibilities and the title listeners.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView21);
        executeBindingsOn(includeListEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the right-image wrapper and 1 from the left-image wrapper; both
        // pass the clicked view to mMyClick unchanged.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // A null listener turns the click into a no-op rather than an exception.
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
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): includeListEmpty
        flag 2 (0x4L): isShowTitle
        flag 3 (0x8L): isHasListData
        flag 4 (0x10L): isShowAllEmpty
        flag 5 (0x20L): myClick
        flag 6 (0x40L): null
        flag 7 (0x80L): !isShowAllEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !isShowAllEmpty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !isHasListData ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !isHasListData ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isHasListData ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): isHasListData ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): isShowAllEmpty ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isShowAllEmpty ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isShowTitle ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isShowTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
