/*
 * Declares the binding for the message-subscribe-setting item layout: a subscribe icon, a title
 * text, a subscription bean and a toggle listener. The setters are abstract, so a subclass marks
 * the changes and rewrites the views, while the getters only return the stored fields. Static
 * inflate and bind overloads create or attach an instance for the item_message_subscribe_setting
 * layout, and the short forms supply the default binding component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.MessageSubscribeSettingRvAdapter;
import com.brilalio.merchant.bean.message.UserSubscribeBean;

public abstract class ItemMessageSubscribeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsSubscribe;

  @NonNull
  public final TextView tvSubscribeTitle;

  /**
   * The bean and listener setters are abstract, so whatever marks a change and schedules a rebind
   * lives in the subclass; these fields only hold the last values passed in.
   */
  @Bindable
  protected UserSubscribeBean mBean;

  @Bindable
  protected MessageSubscribeSettingRvAdapter.Listener mListener;

  protected ItemMessageSubscribeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIsSubscribe, TextView tvSubscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsSubscribe = ivIsSubscribe;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  public abstract void setBean(@Nullable UserSubscribeBean bean);

  @Nullable
  public UserSubscribeBean getBean() {
    return mBean;
  }

  public abstract void setListener(@Nullable MessageSubscribeSettingRvAdapter.Listener listener);

  @Nullable
  public MessageSubscribeSettingRvAdapter.Listener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or only takes its layout parameters from it.
   */
  @NonNull
  public static ItemMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing this item's layout id to inflateInternal.
    return ViewDataBinding.<ItemMessageSubscribeSettingBinding>inflateInternal(inflater, R.layout.item_message_subscribe_setting, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageSubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageSubscribeSettingBinding>inflateInternal(inflater, R.layout.item_message_subscribe_setting, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, such as a recycled item, instead of inflating a new
   * one.
   */
  public static ItemMessageSubscribeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageSubscribeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the
    // item_message_subscribe_setting layout.
    return (ItemMessageSubscribeSettingBinding)bind(component, view, R.layout.item_message_subscribe_setting);
  }
}
