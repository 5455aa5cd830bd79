/*
 * Binds the content_goods_question_list layout, whose only referenced view is a RecyclerView. It
 * has no bindable variables, so the binding simply exposes that view. The inflate and bind
 * overloads all go through ViewDataBinding with this layout id, and those without a component
 * argument use DataBindingUtil's default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

/**
 * 商品问题列表界面
 */
public abstract class ContentGoodsQuestionListBinding extends ViewDataBinding {
  /**
   * The only view reference; it is set once in the constructor and is final, so it cannot be
   * replaced later.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * No child layouts or variables are declared here, so the subclass decides what the local field
   * count is.
   */
  protected ContentGoodsQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ContentGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ContentGoodsQuestionListBinding>inflateInternal(inflater, R.layout.content_goods_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGoodsQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached tree with no parent layout params.
    return ViewDataBinding.<ContentGoodsQuestionListBinding>inflateInternal(inflater, R.layout.content_goods_question_list, null, false, component);
  }

  public static ContentGoodsQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGoodsQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ContentGoodsQuestionListBinding)bind(component, view, R.layout.content_goods_question_list);
  }
}
