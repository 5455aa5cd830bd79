/*
 * Declares the binding for the mine tool item layout, which exposes three views: a tool icon, its
 * container and a name text. It has no bindable variables, so callers fill the views directly.
 * Static inflate and bind overloads create or attach an instance for the item_mine_tool layout,
 * and the short forms use the default binding component.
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

public abstract class ItemMineToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores the views that the subclass found for this layout; the local field count is passed
   * on to the base binding.
   */
  protected ItemMineToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTool, LinearLayout llTool, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTool = ivTool;
    this.llTool = llTool;
    this.tvName = tvName;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or only
   * takes its layout parameters from it.
   */
  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing this layout's id to inflateInternal.
    return ViewDataBinding.<ItemMineToolBinding>inflateInternal(inflater, R.layout.item_mine_tool, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineToolBinding>inflateInternal(inflater, R.layout.item_mine_tool, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated from item_mine_tool instead of inflating a new
   * one.
   */
  public static ItemMineToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the item_mine_tool layout.
    return (ItemMineToolBinding)bind(component, view, R.layout.item_mine_tool);
  }
}
