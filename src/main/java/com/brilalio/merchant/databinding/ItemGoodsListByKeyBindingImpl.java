/*
 * Concrete binding for item_goods_list_by_key that finds the layout's views and keeps the
 * dirty-flag state the library uses to schedule rebinding. The constructor maps the view tree into
 * a twelve-slot array and passes the slots to the abstract parent in that parent's field order. It
 * then tags the root and requests a first pass. No expressions are bound, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears mDirtyFlags.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemGoodsListByKeyBindingImpl extends ItemGoodsListByKeyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array; slot 0 holds the root. For example,
    // R.id.recycler_view goes to slot 10, which the constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_root, 1);
    sViewsWithIds.put(R.id.iv_product_list_img, 2);
    sViewsWithIds.put(R.id.ll_stock_ing, 3);
    sViewsWithIds.put(R.id.tv_stock_ing, 4);
    sViewsWithIds.put(R.id.rl_item_product_name, 5);
    sViewsWithIds.put(R.id.tv_product_list_name, 6);
    sViewsWithIds.put(R.id.iv_product_list_collect, 7);
    sViewsWithIds.put(R.id.tv_product_hint, 8);
    sViewsWithIds.put(R.id.item_product_description, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.tv_product_list_price, 11);
  }

  public ItemGoodsListByKeyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 is one slot for the root plus one for each of the eleven id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemGoodsListByKeyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the parent expects itemProductDescription first, and
    // it sits in slot 9. Each cast must match the id map, or a ClassCastException or a wrongly
    // filled field results.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
        );
    // Clears the root's view tag before setRootTag stores this binding on it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Schedules the first pass; until executeBindings runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag here and means rebind everything. The field starts at all ones, so
        // any query before this line also counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the flags and hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
