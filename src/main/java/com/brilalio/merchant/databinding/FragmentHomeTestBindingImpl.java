/*
 * Connects a twelve-view layout to one click listener and to two included layout bindings. The
 * constructor fills a 12-slot array from the view tree, with the ad popup binding in slot 4 and
 * the toolbar binding in slot 3. It passes the typed views to the superclass and starts a first
 * full pass. Setters and included-binding callbacks OR bits into mDirtyFlags under this object's
 * lock. executeBindings takes and clears those bits, hands the listener to the toolbar binding
 * when bit 0x4 or 0x8 is set, and then runs both included bindings.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentHomeTestBindingImpl extends FragmentHomeTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, slot 1 the scroll container, and slots 2 to 11 are
        // filled by the tables below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The ad popup layout is included directly under the root (index 0), and its binding goes
        // to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_ad_popup"},
            new int[] {4},
            new int[] {R.layout.layout_home_ad_popup});
        // The toolbar layout is included inside the view at index 1, and its binding goes to slot
        // 3, which the constructor casts to LayoutHomeToolbarPinnedBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_toolbar_pinned"},
            new int[] {3},
            new int[] {R.layout.layout_home_toolbar_pinned});
        // Each id maps to the slot the constructor reads, so for example app_bar_layout goes to
        // slot 11, the first view argument to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tab_sticky, 2);
        sViewsWithIds.put(R.id.rl_home_fragment, 5);
        sViewsWithIds.put(R.id.fragment_home_refresh, 6);
        sViewsWithIds.put(R.id.rv_home_unified, 7);
        sViewsWithIds.put(R.id.home_hidden_fragment_host, 8);
        sViewsWithIds.put(R.id.clView, 9);
        sViewsWithIds.put(R.id.vp_home_content, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the private constructor only casts entries, so these
        // slot numbers must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.brilalio.merchant.views.CustomRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.brilalio.merchant.views.HomeTouchStopFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding) bindings[3]
            , (com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[7]
            , (com.brilalio.zdkworklib.views.NoScrollViewPager) bindings[10]
            );
        this.homeScrollContainer.setTag(null);
        setContainedBinding(this.homeToolbar);
        setContainedBinding(this.llAd);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this replaces it with 0x8. That value still
        // passes the 0xc test, so the first pass sends mMyClick, null at this point, to the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so they also rebind fully.
        homeToolbar.invalidateAll();
        llAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the included bindings
            // are asked only when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (llAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setMyClick reports. Any other id returns false, and the value is
        // cast without a type check.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next pass forwards this listener to
            // homeToolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
        llAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ad popup binding and 1 is the toolbar binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlAd((com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAd(com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding LlAd, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeHomeToolbar(com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding HomeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 lies outside the 0xc mask, so a toolbar change alone does not resend the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter called during the
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // 0xc is 0x4 (MyClick) or 0x8 (full refresh). For example, after only an ad popup change
        // the flags are 0x1, 0x1 & 0xc is 0, and the toolbar call is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.homeToolbar.setMyClick(myClick);
        }
        // The included bindings run after the hand-off, so the toolbar's own pass sees the new
        // listener.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(llAd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llAd
        flag 1 (0x2L): homeToolbar
        flag 2 (0x4L): MyClick
        flag 3 (0x8L): null
    flag mapping end*/
}
