/*
 * Binds the red-packet dialog layout to typed view references and to one click-listener variable.
 * The static inflate methods create the view tree and the binding together, while bind attaches to
 * a tree that is already inflated. Each overload without a component parameter falls back to
 * DataBindingUtil's default binding component. A concrete subclass fills the three view fields
 * through the constructor and decides when the stored listener reaches the views.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;

public abstract class DialogRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismissDialog;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Written only through setMyClick, which a subclass implements so that a change also schedules a
   * rebind; getMyClick reads it back.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The view arguments come from fixed slots of the subclass's mapped bindings array, so their
   * order must match that super call.
   */
  protected DialogRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismissDialog, LinearLayout mLinearLayout, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismissDialog = ivDismissDialog;
    this.mLinearLayout = mLinearLayout;
    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Passing a parent lets the inflater resolve the root's layout parameters against it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedpacketBinding>inflateInternal(inflater, R.layout.dialog_redpacket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRedpacketBinding>inflateInternal(inflater, R.layout.dialog_redpacket, null, false, component);
  }

  /**
   * Expects the root view of this layout and returns its binding cast to this type.
   */
  public static DialogRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedpacketBinding)bind(component, view, R.layout.dialog_redpacket);
  }
}
