/*
 * Concrete binding for item_goods_question_sub_list that writes a QuestionListSubBean's question
 * and answer into two FontTextViews. setBean stores the bean, raises dirty bit 0x1, notifies
 * listeners and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it reads both strings from the bean and
 * sets both texts together. No view has an id entry, so all three slots are filled without an id
 * map.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.zdkworklib.widget.FontTextView;

public class ItemGoodsQuestionSubListBindingImpl extends ItemGoodsQuestionSubListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is looked up by id: the casts below take the root from slot 0, the
    // question from slot 1 and the answer from slot 2.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout boundLinearLayout;
  @NonNull
  private final FontTextView boundAnswerView;

  public ItemGoodsQuestionSubListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the question view and the answer view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGoodsQuestionSubListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
        );
    this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.boundLinearLayout.setTag(null);
    this.boundAnswerView = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
    this.boundAnswerView.setTag(null);
    // tvQuestion is assigned by the parent constructor, so its tag can only be cleared after super
    // returns.
    this.tvQuestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidate, separate from the bean bit 0x1, so either bit passes the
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
    // Variable id 4 is the only one accepted; any other id returns false and leaves the bean
    // unchanged.
    if (4 == variableId) {
      setBean((QuestionListBean.QuestionListSubBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable QuestionListBean.QuestionListSubBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The OR preserves a pending invalidate bit: flags of 0x2 become 0x3, and one pass covers
      // both.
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
      // Copying and then zeroing under the lock means a setBean arriving mid-pass raises a fresh
      // bit for another rebind instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanQuestion = null;
    com.brilalio.merchant.bean.product.QuestionListBean.QuestionListSubBean bean = mBean;
    java.lang.String beanAnswer = null;

      if ((dirtyFlags & 0x3L) != 0) {
          // Both getters run only for a non-null bean; with null, both strings stay null and both
          // text views are cleared.
          if (bean != null) {
            beanQuestion = bean.getQuestion();
            beanAnswer = bean.getAnswer();
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // Answer and question are set in the same pass from the same bean snapshot, so they
          // never show values from two different beans.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundAnswerView, beanAnswer);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, beanQuestion);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
    flag mapping end*/
}
