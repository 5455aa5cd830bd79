/*
 * Wraps the search-tag item layout with typed references to a text view, an image and a
 * LinearLayout. The class declares no bindable variables, so no data is pushed into the row
 * through the binding. Instances come from inflate, which builds item_search_tag, or from bind,
 * which attaches to a view already inflated from that layout.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGoodsTv;

  @NonNull
  public final ImageView ivTag;

  /**
   * Despite the m prefix, this is a public view reference set once in the constructor, not a
   * bindable variable.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  protected ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemGoodsTv, ImageView ivTag, LinearLayout mLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsTv = itemGoodsTv;
    this.ivTag = ivTag;
    this.mLinearLayout = mLinearLayout;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, null, false, component);
  }

  public static ItemSearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_search_tag, because the library chooses the
    // binding by that layout id.
    return (ItemSearchTagBinding)bind(component, view, R.layout.item_search_tag);
  }
}
