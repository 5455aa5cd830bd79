/*
 * Typed holder for the item_person_bill layout. It exposes the progress button and the title text
 * taken from the inflated tree and provides static inflate and bind entry points for that layout;
 * it declares no bindable variables.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ItemPersonBillBinding extends ViewDataBinding {

  @NonNull
  public final com.brilalio.merchant.widget.progressbar.ProgressButton progress1;
  @NonNull
  public final TextView tvTitle;

  protected ItemPersonBillBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalio.merchant.widget.progressbar.ProgressButton _progress1, TextView _tvTitle) {
    // Passes the component, root and field count to ViewDataBinding and keeps the two views for
    // callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress1 = _progress1;
    this.tvTitle = _tvTitle;
}

  // inflate
  @NonNull
  public static ItemPersonBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPersonBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout under root, and attachToRoot decides whether the
    // view is added to it.
    return (ItemPersonBillBinding)inflateInternal(inflater, R.layout.item_person_bill, root, attachToRoot, component);
  }
  @NonNull
  public static ItemPersonBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPersonBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the view itself.
    return (ItemPersonBillBinding)inflateInternal(inflater, R.layout.item_person_bill, null, false, component);
  }

  // bind
  @NonNull
  public static ItemPersonBillBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPersonBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemPersonBillBinding)bind(component, view, R.layout.item_person_bill);
  }
}
