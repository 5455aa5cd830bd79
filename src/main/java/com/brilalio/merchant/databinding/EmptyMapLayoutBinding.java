/*
 * Binds the empty-map layout to four typed view references with no variables: a button, an image,
 * a text view and the RelativeLayout they share. The inflate overloads create the view tree and
 * the binding in one step, while bind wraps a tree that is already inflated. Overloads without a
 * component parameter use DataBindingUtil's default binding component. The view fields are final
 * and are filled only by the constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class EmptyMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btEmptyToExchange;

  @NonNull
  public final RelativeLayout emptyMapAll;

  /**
   * FontTextView comes from the zdkworklib widget package.
   */
  @NonNull
  public final FontTextView emptyMapContent;

  @NonNull
  public final ImageView ivEmptyToExchange;

  /**
   * A subclass passes the views in this order, and the int is the number of observed fields it
   * tracks.
   */
  protected EmptyMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEmptyToExchange, RelativeLayout emptyMapAll, FontTextView emptyMapContent,
      ImageView ivEmptyToExchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEmptyToExchange = btEmptyToExchange;
    this.emptyMapAll = emptyMapAll;
    this.emptyMapContent = emptyMapContent;
    this.ivEmptyToExchange = ivEmptyToExchange;
  }

  /**
   * Passing a parent lets the inflater resolve the root's layout parameters against it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static EmptyMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyMapLayoutBinding>inflateInternal(inflater, R.layout.empty_map_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static EmptyMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyMapLayoutBinding>inflateInternal(inflater, R.layout.empty_map_layout, null, false, component);
  }

  /**
   * Expects the root view of the empty-map layout and returns its binding cast to this type.
   */
  public static EmptyMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyMapLayoutBinding)bind(component, view, R.layout.empty_map_layout);
  }
}
