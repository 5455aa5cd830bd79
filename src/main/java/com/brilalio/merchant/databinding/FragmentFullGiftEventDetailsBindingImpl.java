/*
 * Its only binding work is putting the event handler on goodsEmtpyGolook. setEventHandler sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings applies the listener when either bit was
 * pending, so a pass also runs after construction even if no handler is ever set.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class FragmentFullGiftEventDetailsBindingImpl extends FragmentFullGiftEventDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The ten ids below map views to slots 2 through 11, while slot
    // 0 (the root LinearLayout) and slot 1 (goodsEmtpyGolook) are reached through tags that the
    // constructor later clears.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_purchase_condition, 2);
    sViewsWithIds.put(R.id.rv_giftProduct, 3);
    sViewsWithIds.put(R.id.rl_search_goods_content, 4);
    sViewsWithIds.put(R.id.goodslist_bykey_refresh, 5);
    sViewsWithIds.put(R.id.goodslist_bykey_lv, 6);
    sViewsWithIds.put(R.id.ll_empty_state, 7);
    sViewsWithIds.put(R.id.iv_empty_logo, 8);
    sViewsWithIds.put(R.id.tv_empty_title, 9);
    sViewsWithIds.put(R.id.tv_empty_desc, 10);
    sViewsWithIds.put(R.id.tv_bottom_tip, 11);
  }

  public FragmentFullGiftEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count, one more than the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFullGiftEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0 nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      );
    this.goodsEmtpyGolook.setTag(null);
    this.goodslistBykeyAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 is the one setEventHandler also notifies; other ids are rejected with false.
    if (13 == variableId) {
      setEventHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventHandler(@Nullable android.view.View.OnClickListener EventHandler) {
    this.mEventHandler = EventHandler;
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener eventHandler = mEventHandler;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null handler is applied too, which removes any earlier listener. For example,
        // setEventHandler(x) then setEventHandler(null) before a pass leaves bit 0x1 set, and
        // goodsEmtpyGolook ends with no listener.
        this.goodsEmtpyGolook.setOnClickListener(eventHandler);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
