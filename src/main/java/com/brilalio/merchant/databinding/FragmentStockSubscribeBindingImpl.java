/*
 * Fills the stock-subscribe binding from an inflated view using a four-slot map: the root
 * FrameLayout goes in slot 0, the empty-list include in slot 1, and the refresh container and list
 * in slots 2 and 3 by resource id. The dirty flags track only a full refresh and changes in the
 * include. Each binding pass just clears them and runs the include's pending bindings.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brilalio.merchant.R;

public class FragmentStockSubscribeBindingImpl extends FragmentStockSubscribeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The include entry at index 0 means the root FrameLayout holds include_list_empty_databing,
    // whose binding goes into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_list_empty_databing"},
        new int[] {1},
        new int[] {R.layout.include_list_empty_databing});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srv_stock_subscribe_root, 2);
    sViewsWithIds.put(R.id.lv_stock_subscribe, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentStockSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStockSubscribeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, index 0, which is the included binding handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[1]
        , (com.brilalio.merchant.views.SwipeListView) bindings[3]
        , (com.brilalio.merchant.views.SwipeRefreshView) bindings[2]
        );
    setContainedBinding(this.includeGoodsEmpty);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2 set, so hasPendingBindings reports work until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (includeGoodsEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id, known or not, is reported as set, and the value is discarded.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeGoodsEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGoodsEmpty((com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeGoodsEmpty(IncludeListEmptyDatabingBinding IncludeGoodsEmpty,
      int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 of the include sets bit 0x1 and requests a rebind; other field ids return
      // false.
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
    synchronized(this) {
        // No view here depends on a flag, so the pass clears them all without reading them and
        // only forwards to the include.
        mDirtyFlags = 0;
    }

    executeBindingsOn(includeGoodsEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeGoodsEmpty
      flag 1 (0x2L): null
  flag mapping end*/
}
