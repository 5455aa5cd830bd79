/*
 * Gives typed access to four views of the dialog_drop_down_more layout: a LinearLayout, a
 * RelativeLayout, a RecyclerView and a FontTextView. Instances are made only through the static
 * methods. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_drop_down_more, and each bind overload ends in the library's bind with that id,
 * taking the default component when none is passed. The public fields are final and are filled
 * once by the protected constructor from views a subclass has already located.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class DialogDropDownMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final FontTextView tvAlpha;

  /**
   * The four views follow the component, the root and the local field count in this order. Each
   * has a different type, so a swapped argument fails to compile rather than wiring the wrong
   * view.
   */
  protected DialogDropDownMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearLayout, RelativeLayout mRelativeLayout, RecyclerView recyclerView1,
      FontTextView tvAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView1 = recyclerView1;
    this.tvAlpha = tvAlpha;
  }

  @NonNull
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload inflate. attachToRoot decides
    // whether the new view is added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_drop_down_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this binding goes through this call or the parent-less one below, both
    // fixed to R.layout.dialog_drop_down_more.
    return ViewDataBinding.<DialogDropDownMoreBinding>inflateInternal(inflater, R.layout.dialog_drop_down_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are applied until the view is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_drop_down_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDropDownMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDropDownMoreBinding>inflateInternal(inflater, R.layout.dialog_drop_down_more, null, false, component);
  }

  public static DialogDropDownMoreBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_drop_down_more; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDropDownMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the library's bind to this type.
    return (DialogDropDownMoreBinding)bind(component, view, R.layout.dialog_drop_down_more);
  }
}
