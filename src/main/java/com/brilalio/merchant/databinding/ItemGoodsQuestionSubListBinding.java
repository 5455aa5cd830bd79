/*
 * Abstract binding for item_goods_question_sub_list that exposes the question FontTextView and a
 * bindable QuestionListSubBean. Callers create it through inflate or bind and then supply a bean
 * with setBean. The concrete subclass implements setBean to refresh both the question and the
 * answer text. getBean returns the last bean set, or null. Each overload without a component
 * passes DataBindingUtil's default component to the overload that takes one.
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemGoodsQuestionSubListBinding extends ViewDataBinding {
  /**
   * Only the question view is public; the answer view has no field here and is held privately by
   * the subclass.
   */
  @NonNull
  public final FontTextView tvQuestion;

  @Bindable
  protected QuestionListBean.QuestionListSubBean mBean;

  protected ItemGoodsQuestionSubListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  /**
   * The implementation writes both the question and the answer text from this bean; a null bean
   * clears both.
   */
  public abstract void setBean(@Nullable QuestionListBean.QuestionListSubBean bean);

  @Nullable
  public QuestionListBean.QuestionListSubBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGoodsQuestionSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsQuestionSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_goods_question_sub_list for every inflate path.
    return ViewDataBinding.<ItemGoodsQuestionSubListBinding>inflateInternal(inflater, R.layout.item_goods_question_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsQuestionSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsQuestionSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemGoodsQuestionSubListBinding>inflateInternal(inflater, R.layout.item_goods_question_sub_list, null, false, component);
  }

  public static ItemGoodsQuestionSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsQuestionSubListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_goods_question_sub_list; the result is cast to this type.
    return (ItemGoodsQuestionSubListBinding)bind(component, view, R.layout.item_goods_question_sub_list);
  }
}
