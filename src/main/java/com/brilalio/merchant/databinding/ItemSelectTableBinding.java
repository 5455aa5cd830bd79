/*
 * Gives typed access to the views of the item_select_table layout and holds one click-listener
 * variable. Its static factories either inflate that layout or wrap a view already inflated from
 * it, and each passes R.layout.item_select_table to the data binding library. Callers get back a
 * concrete subclass such as ItemSelectTableBindingImpl, which implements setMyClick, and then work
 * with mLinearLayout, tvName and viewLine directly.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemSelectTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Holds the listener that the subclass's setMyClick stores and that getMyClick returns; it is
   * null until one is set.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ItemSelectTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayout, FontTextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayout = mLinearLayout;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates under the given parent with the default binding component; when attachToRoot is
   * false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemSelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTableBinding>inflateInternal(inflater, R.layout.item_select_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemSelectTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTableBinding>inflateInternal(inflater, R.layout.item_select_table, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_select_table instead of inflating a new one.
   */
  public static ItemSelectTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectTableBinding)bind(component, view, R.layout.item_select_table);
  }
}
