/*
 * Holds typed references to the views of the activity_merchant_auth layout, plus one bindable
 * click listener that a concrete subclass applies through setMyClick. Callers do not build
 * instances directly: every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass supplies the views to the protected
 * constructor and stores them as-is. After that, the view fields stay fixed for the life of the
 * binding.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilalio.merchant.R;

public abstract class ActivityMerchantAuthBinding extends ViewDataBinding {

  @NonNull
  public final Button btAuthSubmit;

  @NonNull
  public final EditText etMerchantAddress;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final EditText etMerchantRegion;

  /**
   * This is the binding of the nested title layout rather than a plain View, so the title's own
   * variables are set on this object.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLincenseBackgroundImage;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopBackgroundImage;

  @NonNull
  public final LinearLayout merchantAll;

  @NonNull
  public final LinearLayout merchantAudit;

  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is stored in the field of the same name.
   */
  protected ActivityMerchantAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAuthSubmit, EditText etMerchantAddress, EditText etMerchantName,
      EditText etMerchantRegion, IncludeTitleDatabingBinding includeTitle, ImageView ivLicense,
      ImageView ivLincenseBackgroundImage, ImageView ivShop, ImageView ivShopBackgroundImage,
      LinearLayout merchantAll, LinearLayout merchantAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAuthSubmit = btAuthSubmit;
    this.etMerchantAddress = etMerchantAddress;
    this.etMerchantName = etMerchantName;
    this.etMerchantRegion = etMerchantRegion;
    this.includeTitle = includeTitle;
    this.ivLicense = ivLicense;
    this.ivLincenseBackgroundImage = ivLincenseBackgroundImage;
    this.ivShop = ivShop;
    this.ivShopBackgroundImage = ivShopBackgroundImage;
    this.merchantAll = merchantAll;
    this.merchantAudit = merchantAudit;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * These overloads use DataBindingUtil's default component. root and attachToRoot act as in
   * LayoutInflater.inflate, so with attachToRoot false the caller adds the returned root to a
   * parent itself.
   */
  public static ActivityMerchantAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantAuthBinding>inflateInternal(inflater, R.layout.activity_merchant_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  public static ActivityMerchantAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantAuthBinding>inflateInternal(inflater, R.layout.activity_merchant_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_merchant_auth. The cast on the result assumes the
   * view really came from that layout.
   */
  public static ActivityMerchantAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchantAuthBinding)bind(component, view, R.layout.activity_merchant_auth);
  }
}
