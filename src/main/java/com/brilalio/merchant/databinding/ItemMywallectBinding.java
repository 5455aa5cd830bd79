/*
 * Typed handle for the R.layout.item_mywallect row. It exposes the amount TextView and the
 * ImageView as final fields and holds one nullable TradingRecord variable, bean. inflate and bind
 * create or attach an instance through the data binding runtime, which supplies the concrete
 * subclass that implements setBean.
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
import com.brilalio.merchant.bean.TradingRecord;

public abstract class ItemMywallectBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMywallectAmountTv;

  @NonNull
  public final ImageView itemMywallectImg;

  /**
   * Written by the subclass's setBean and returned by getBean; it is null until a record is set.
   */
  @Bindable
  protected TradingRecord mBean;

  protected ItemMywallectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMywallectAmountTv, ImageView itemMywallectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMywallectAmountTv = itemMywallectAmountTv;
    this.itemMywallectImg = itemMywallectImg;
  }

  /**
   * Abstract, so the subclass can pair storing the record with a refresh of the bound views; null
   * is allowed.
   */
  public abstract void setBean(@Nullable TradingRecord Bean);

  @Nullable
  public TradingRecord getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMywallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMywallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mywallect; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMywallectBinding>inflateInternal(inflater, R.layout.item_mywallect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMywallectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMywallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag, so the returned row has no parent.
    return ViewDataBinding.<ItemMywallectBinding>inflateInternal(inflater, R.layout.item_mywallect, null, false, component);
  }

  public static ItemMywallectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMywallectBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated item_mywallect view instead of inflating a new one.
    return (ItemMywallectBinding)bind(component, view, R.layout.item_mywallect);
  }
}
