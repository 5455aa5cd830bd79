/*
 * Implements the home fragment binding by locating views through mapBindings, registering the two
 * included bindings as children, and tracking pending work in the bit mask mDirtyFlags. Setters
 * and child change callbacks set bits under the object lock, and requestRebind then schedules
 * executeBindings. That method snapshots and clears the mask and pushes the click listener to the
 * toolbar only when the listener or invalidate bit is set. Invalidation, pending-binding checks
 * and lifecycle owners are forwarded to both children so the whole tree refreshes together.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentRedefineHomeBindingImpl extends FragmentRedefineHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 and 3 the toolbar and
        // ad-popup includes, and 4 to 6 the views found by id. The first argument of setIncludes
        // names the parent slot, so the ad popup sits directly in the root and the toolbar sits
        // inside the LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_ad_popup"},
            new int[] {3},
            new int[] {com.brilalio.merchant.R.layout.layout_home_ad_popup});
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_toolbar_pinned"},
            new int[] {2},
            new int[] {com.brilalio.merchant.R.layout.layout_home_toolbar_pinned});
        // Maps plain view ids to binding slots for views that are not otherwise marked for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_scroll_container, 4);
        sViewsWithIds.put(R.id.fragment_home_refresh, 5);
        sViewsWithIds.put(R.id.rv_home_unified, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedefineHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRedefineHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange: 0 for llAd and 1 for
        // homeToolbar.
        super(bindingComponent, root, 2
            , (com.brilalio.merchant.views.HomeSwipeRefreshLayout) bindings[5]
            , (com.brilalio.merchant.views.HomeTouchStopFrameLayout) bindings[4]
            , (com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding) bindings[2]
            , (com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[6]
            );
        // Registers each include as a child so its changes reach onFieldChange and its bindings
        // run together with this one's.
        setContainedBinding(this.homeToolbar);
        setContainedBinding(this.llAd);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rlHomeFragment.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; together with the listener bit 0x4 it forms the
                // 0xc mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        homeToolbar.invalidateAll();
        llAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn; a single pending child makes
            // the whole binding report pending.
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
        // 68 is the same id that setMyClick reports to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable is not declared here.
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
            // Bit 0x4 marks the listener as changed. For example, after the initial pass clears
            // mask 0x8, a later setMyClick leaves mask 0x4, and 0x4 & 0xc is nonzero, so the
            // toolbar receives the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children observe the same lifecycle owner as this binding.
        homeToolbar.setLifecycleOwner(lifecycleOwner);
        llAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlAd((com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAd(com.brilalio.merchant.databinding.LayoutHomeAdPopupBinding LlAd, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so that a rebind is requested; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.brilalio.merchant.databinding.LayoutHomeToolbarPinnedBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter called during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        // 0xc covers bit 0x4 and bit 0x8, so the child-change bits 0x1 and 0x2 on their own do not
        // re-send the listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.homeToolbar.setMyClick(myClick);
        }
        // The children bind after the listener is pushed, so the toolbar applies the new value in
        // the same pass.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(llAd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
