/*
 * Exposes the views of the include_key_box_empty layout as final fields for an empty state panel:
 * title, description, image and a clickable card with its label. It declares no bindable
 * variables, so callers set text and listeners on the fields directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind wraps a root view that was
 * already inflated from it. The subclass fills the fields from slots that are mapped once at
 * construction.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class IncludeKeyBoxEmptyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClick;

  @NonNull
  public final ImageView ivEmptyList;

  /**
   * The layout's root, held in binding slot 0; hiding it hides the whole empty panel.
   */
  @NonNull
  public final RelativeLayout rlEmptyList;

  @NonNull
  public final FontTextView tvClick;

  @NonNull
  public final FontTextView tvKeyBoxDescription;

  @NonNull
  public final FontTextView tvKeyBoxTitle;

  /**
   * Fields are assigned once from the subclass's mapped slots; _localFieldCount is 0 because
   * nothing here is observed.
   */
  protected IncludeKeyBoxEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClick, ImageView ivEmptyList, RelativeLayout rlEmptyList, FontTextView tvClick,
      FontTextView tvKeyBoxDescription, FontTextView tvKeyBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClick = cardClick;
    this.ivEmptyList = ivEmptyList;
    this.rlEmptyList = rlEmptyList;
    this.tvClick = tvClick;
    this.tvKeyBoxDescription = tvKeyBoxDescription;
    this.tvKeyBoxTitle = tvKeyBoxTitle;
  }

  /**
   * Uses the default binding component; the root is added to root only if attachToRoot is true.
   */
  @NonNull
  public static IncludeKeyBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKeyBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKeyBoxEmptyBinding>inflateInternal(inflater, R.layout.include_key_box_empty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static IncludeKeyBoxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKeyBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeKeyBoxEmptyBinding>inflateInternal(inflater, R.layout.include_key_box_empty, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view is the root of include_key_box_empty.
   */
  public static IncludeKeyBoxEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKeyBoxEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeKeyBoxEmptyBinding)bind(component, view, R.layout.include_key_box_empty);
  }
}
