/*
 * Shows exactly one of the included empty layout and the refresh layout, depending on a nullable
 * Boolean. Setters and child-binding changes set bits in mDirtyFlags under this object's lock and
 * request a rebind. executeBindings then takes and clears those bits, applies both visibilities
 * when the Boolean bit or the full-invalidation bit is set, and runs the included binding's
 * pending work. The private constructor needs the slot array from mapBindings, because the
 * superclass fields are taken from it.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentAfterSaleServiceBindingImpl extends FragmentAfterSaleServiceBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are four binding slots. Slot 0 is the root, and its include of empty_map_layout fills
    // slot 2. The RecyclerView is mapped by id to slot 3, and slot 1 holds the refresh layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"empty_map_layout"},
        new int[] {2},
        new int[] {R.layout.empty_map_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.redpacket_fragment_lv, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentAfterSaleServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 4 views or bindings, which the private
    // constructor unpacks by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAfterSaleServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is for the included binding, which reports its changes with
    // localFieldId 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.brilalio.merchant.databinding.EmptyMapLayoutBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
      );
    setContainedBinding(this.includeGoodsEmpty);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // mapBindings needed these tags to locate the views; they are cleared once the slots are
    // filled.
    this.mboundView0.setTag(null);
    this.redpacketFragmentRefresh.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so visibility is applied even if setIsShowEmptyLayout is
    // never called; with a null value the empty layout ends up GONE and the refresh layout
    // VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, setting only the full-invalidation bit, which
        // the 0x6 test in executeBindings accepts.
        mDirtyFlags = 0x4L;
    }
    includeGoodsEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, since executeBindings runs it too.
    if (includeGoodsEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 46 is accepted, the same id setIsShowEmptyLayout passes to notifyPropertyChanged;
    // any other id returns false.
    if (46 == variableId) {
      setIsShowEmptyLayout((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowEmptyLayout(@Nullable Boolean IsShowEmptyLayout) {
    this.mIsShowEmptyLayout = IsShowEmptyLayout;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.EmptyMapLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeGoodsEmpty(com.brilalio.merchant.databinding.EmptyMapLayoutBinding IncludeGoodsEmpty, int fieldId) {
    // Only fieldId 0 marks this binding dirty, with bit 0x1. That bit lies outside the 0x6 mask,
    // so it does not recompute visibility, but executeBindings still runs the included binding.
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
      // Flags are read and reset under the lock, so a setter racing with this pass re-marks its
      // work for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShowEmptyLayout = mIsShowEmptyLayout;
    int isShowEmptyLayoutViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
    boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = false;
    int androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutIncludeGoodsEmptyRootAndroidViewVISIBLEAndroidViewGONE = 0;

    // This block is entered when the Boolean changed (0x2) or after invalidateAll (0x4). safeUnbox
    // turns null into false. For example, true gives the empty layout VISIBLE and the refresh
    // layout GONE, while null or false gives GONE and VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout)
            androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout)
        notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout = !androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout;
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutIncludeGoodsEmptyRootAndroidViewVISIBLEAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if ((dirtyFlags & 0x6L) != 0) {
            if(notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read !androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
        isShowEmptyLayoutViewVISIBLEViewGONE = ((notAndroidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.includeGoodsEmpty.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyLayoutIncludeGoodsEmptyRootAndroidViewVISIBLEAndroidViewGONE);
        this.redpacketFragmentRefresh.setVisibility(isShowEmptyLayoutViewVISIBLEViewGONE);
    }
    // Runs outside the mask check, so the included layout's own changes are applied on every pass.
    executeBindingsOn(includeGoodsEmpty);
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeGoodsEmpty
      flag 1 (0x2L): isShowEmptyLayout
      flag 2 (0x4L): null
      flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyLayout) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
