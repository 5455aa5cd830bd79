/*
 * Declares the binding type for the activity_authority_manage layout. It gives public references
 * to the recycler, the root container, the manage text and the included title binding, plus two
 * bindable variables whose setters a subclass implements. The static inflate and bind methods pass
 * the layout id to the data binding library, which returns the concrete binding for it.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;

public abstract class ActivityAuthorityManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @Nullable
  public final IncludeTitleDatabingBinding managerAddTop;

  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final TextView tvManageAuthority;

  /**
   * Only the subclass setter writes this field, and getMyClick returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Whether setting the helper updates any view depends entirely on the subclass setter.
   */
  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  protected ActivityAuthorityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, IncludeTitleDatabingBinding managerAddTop, LinearLayout settingAll,
      TextView tvManageAuthority) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.managerAddTop = managerAddTop;
    this.settingAll = settingAll;
    this.tvManageAuthority = tvManageAuthority;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil sharePreferenceUtil);

  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its layout id. This
    // deprecated form lets a caller pass a specific component.
    return ViewDataBinding.<ActivityAuthorityManageBinding>inflateInternal(inflater, R.layout.activity_authority_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityAuthorityManageBinding>inflateInternal(inflater, R.layout.activity_authority_manage, null, false, component);
  }

  public static ActivityAuthorityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the layout id selects this
    // binding type.
    return (ActivityAuthorityManageBinding)bind(component, view, R.layout.activity_authority_manage);
  }
}
