/*
 * Abstract binding for item_goods_question_list that holds its RecyclerView and a bindable
 * QuestionListBean. Callers create it with inflate or bind, both resolved through ViewDataBinding,
 * and then hand it a bean through setBean. The concrete subclass implements setBean so the bound
 * views refresh. getBean returns whatever was last set, which may be null. The overloads without a
 * component pass DataBindingUtil's default component on.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.QuestionListBean;

public abstract class ItemGoodsQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @Bindable
  protected QuestionListBean mBean;

  protected ItemGoodsQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind. Null is accepted and
   * clears the bound name text.
   */
  public abstract void setBean(@Nullable QuestionListBean bean);

  @Nullable
  public QuestionListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the no-parent variant, with the layout id fixed to
    // item_goods_question_list.
    return ViewDataBinding.<ItemGoodsQuestionListBinding>inflateInternal(inflater, R.layout.item_goods_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemGoodsQuestionListBinding>inflateInternal(inflater, R.layout.item_goods_question_list, null, false, component);
  }

  public static ItemGoodsQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_goods_question_list; the result is cast to this
    // type.
    return (ItemGoodsQuestionListBinding)bind(component, view, R.layout.item_goods_question_list);
  }
}
