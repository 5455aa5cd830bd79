/*
 * Gives typed access to the dialog_permission_before_apply layout: its LinearLayout root and two
 * FontTextView fields. The static inflate and bind overloads hand the layout resource to
 * ViewDataBinding and return the concrete DialogPermissionBeforeApplyBindingImpl, whose
 * constructor supplies the three views. This class declares no bindable variables, so callers only
 * read the views and set their content themselves.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class DialogPermissionBeforeApplyBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, taken from slot 0 of the Impl's bindings array rather
   * than looked up by a child id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The argument order must match the Impl's super call. tvContent and tvTitle share a type, so
   * passing them swapped would still compile.
   */
  protected DialogPermissionBeforeApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, FontTextView tvContent, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component. When attachToRoot is
   * false, root only provides layout parameters.
   */
  @NonNull
  public static DialogPermissionBeforeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBeforeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBeforeApplyBinding>inflateInternal(inflater, R.layout.dialog_permission_before_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is attached to nothing until the caller adds it.
   */
  @NonNull
  public static DialogPermissionBeforeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBeforeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBeforeApplyBinding>inflateInternal(inflater, R.layout.dialog_permission_before_apply, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static DialogPermissionBeforeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBeforeApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPermissionBeforeApplyBinding)bind(component, view, R.layout.dialog_permission_before_apply);
  }
}
