/*
 * Concrete binding for item_goods_question_list that shows a QuestionListBean's name in a
 * TextView. setBean stores the bean, raises dirty bit 0x1, notifies property listeners and
 * requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads the name and writes it to the TextView. The
 * RecyclerView is found by id, and the root layout and name view fill the remaining slots.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.QuestionListBean;

public class ItemGoodsQuestionListBindingImpl extends ItemGoodsQuestionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is looked up by id, into slot 2; slots 0 and 1 hold the root layout
    // and the name text view.
    sViewsWithIds.put(R.id.mRecyclerView, 2);
  }
  @NonNull
  private final LinearLayout boundLinearLayout;
  @NonNull
  private final TextView boundNameView;

  public ItemGoodsQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the name view and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGoodsQuestionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.boundLinearLayout.setTag(null);
    this.boundNameView = (android.widget.TextView) bindings[1];
    this.boundNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, separate from the bean bit 0x1, so either bit passes the
        // 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Variable id 4 is the only one this binding accepts. Any other id returns false, so the
    // caller knows the value was not taken.
    if (4 == variableId) {
      setBean((QuestionListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable QuestionListBean Bean) {
    this.mBean = Bean;
    // The OR keeps an invalidate bit that is already pending: flags of 0x2 become 0x3, and a
    // single pass handles both.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // Copying and then zeroing under the lock means a setBean that arrives during the pass sets
      // a fresh bit and requests another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    com.brilalio.merchant.bean.product.QuestionListBean bean = mBean;

      if ((dirtyFlags & 0x3L) != 0) {
          // A null bean leaves beanName null, so the TextView is cleared instead of keeping the
          // previous name.
          if (bean != null) {
            beanName = bean.getName();
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // The second check repeats the same mask. The text is therefore written on any bean
          // change or full invalidate, even when the name itself is unchanged.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundNameView, beanName);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
    flag mapping end*/
}
