/*
 * Declares the binding for a transfer-remittance screen: an included title bar, an image, a
 * LinearLayout and eight FontTextViews, plus two bindable values, a click listener and a
 * RechargeTransactionsAccountBean. The constructor only stores the views it receives. Subclasses
 * implement the two setters that store a value and ask for a rebind. Every static inflate and bind
 * method uses the activity_transfer_remittance layout, and those without a component pass
 * DataBindingUtil's default one.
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityTransferRemittanceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivTransferUrl;

  @NonNull
  public final LinearLayout llCmb;

  @NonNull
  public final FontTextView tvAccount;

  @NonNull
  public final FontTextView tvCmbOpeningBank;

  @NonNull
  public final FontTextView tvCmbOpeningName;

  @NonNull
  public final FontTextView tvCmdTip;

  @NonNull
  public final FontTextView tvCmdTipTitle;

  @NonNull
  public final FontTextView tvMerchantPhoneNum;

  @NonNull
  public final FontTextView tvQueryUrl;

  /**
   * Set by the subclass's setMyClick; getMyClick returns it unchanged and may return null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * Holds the account data the layout binds into its views; null until setAccountBean is called.
   */
  @Bindable
  protected RechargeTransactionsAccountBean mAccountBean;

  protected ActivityTransferRemittanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTitleDatabingBinding includeTitle, ImageView ivTransferUrl,
      LinearLayout llCmb, FontTextView tvAccount, FontTextView tvCmbOpeningBank,
      FontTextView tvCmbOpeningName, FontTextView tvCmdTip, FontTextView tvCmdTipTitle,
      FontTextView tvMerchantPhoneNum, FontTextView tvQueryUrl) {
    // The base class gets the count of observed fields; the views are kept in public final fields
    // for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivTransferUrl = ivTransferUrl;
    this.llCmb = llCmb;
    this.tvAccount = tvAccount;
    this.tvCmbOpeningBank = tvCmbOpeningBank;
    this.tvCmbOpeningName = tvCmbOpeningName;
    this.tvCmdTip = tvCmdTip;
    this.tvCmdTipTitle = tvCmdTipTitle;
    this.tvMerchantPhoneNum = tvMerchantPhoneNum;
    this.tvQueryUrl = tvQueryUrl;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Implemented by the subclass, which stores the bean in mAccountBean and requests a rebind.
   */
  public abstract void setAccountBean(@Nullable RechargeTransactionsAccountBean accountBean);

  @Nullable
  public RechargeTransactionsAccountBean getAccountBean() {
    return mAccountBean;
  }

  @NonNull
  public static ActivityTransferRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferRemittanceBinding>inflateInternal(inflater, R.layout.activity_transfer_remittance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityTransferRemittanceBinding>inflateInternal(inflater, R.layout.activity_transfer_remittance, null, false, component);
  }

  public static ActivityTransferRemittanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferRemittanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_transfer_remittance layout, because the result is
    // cast to this type.
    return (ActivityTransferRemittanceBinding)bind(component, view, R.layout.activity_transfer_remittance);
  }
}
