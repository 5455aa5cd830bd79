/*
 * Typed handle to the activity_add_product_need_part1 layout. Its final fields expose the next
 * button, the name field, the title include, the category row and its parts. Its one bindable
 * variable is a shared click listener. The static inflate and bind methods create instances
 * through androidx data binding, and each non-deprecated overload delegates to a deprecated one
 * using DataBindingUtil's default component. A subclass implements setMyClick, while getMyClick
 * only returns the stored listener, which may be null.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityAddProductNeedPart1Binding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  /**
   * Nothing is bound to this field's text, so callers read it directly.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivCategorySelectRight;

  @NonNull
  public final LinearLayout llProductNeedPart1;

  @NonNull
  public final RelativeLayout rlCategorySelect;

  @NonNull
  public final RelativeLayout rlProductNeedPart1;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Written by the subclass's setMyClick. The wired views read it when clicked, so replacing it
   * changes their behaviour without a rebind.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass supplies each one
   * cast from its mapped slot.
   */
  protected ActivityAddProductNeedPart1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, EditText etName,
      IncludeTitleDatabingBinding includeTitle, ImageView ivCategorySelectRight,
      LinearLayout llProductNeedPart1, RelativeLayout rlCategorySelect,
      RelativeLayout rlProductNeedPart1, TextView tvCategoryName, TextView tvCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etName = etName;
    this.includeTitle = includeTitle;
    this.ivCategorySelectRight = ivCategorySelectRight;
    this.llProductNeedPart1 = llProductNeedPart1;
    this.rlCategorySelect = rlCategorySelect;
    this.rlProductNeedPart1 = rlProductNeedPart1;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityAddProductNeedPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductNeedPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductNeedPart1Binding>inflateInternal(inflater, R.layout.activity_add_product_need_part1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductNeedPart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductNeedPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller places getRoot() into its own container.
    return ViewDataBinding.<ActivityAddProductNeedPart1Binding>inflateInternal(inflater, R.layout.activity_add_product_need_part1, null, false, component);
  }

  public static ActivityAddProductNeedPart1Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView. It wraps the
    // view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductNeedPart1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddProductNeedPart1Binding)bind(component, view, R.layout.activity_add_product_need_part1);
  }
}
