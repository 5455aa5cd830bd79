/*
 * Binds the fragment_full_gift_event_details layout, exposing its views as public final fields and
 * holding one nullable click listener as a bindable variable. Every inflate or bind factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * Callers then pass a listener through setEventHandler, and the concrete subclass applies it on
 * the next binding pass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants are needed only to pass a
 * specific component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFullGiftEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsEmtpyGolook;

  @NonNull
  public final LinearLayout goodslistBykeyAll;

  @NonNull
  public final RecyclerView goodslistBykeyLv;

  @NonNull
  public final SmartRefreshLayout goodslistBykeyRefresh;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RelativeLayout rlSearchGoodsContent;

  @NonNull
  public final RecyclerView rvGiftProduct;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvPurchaseCondition;

  @Bindable
  protected View.OnClickListener mEventHandler;

  /**
   * The superclass receives the root and the count of observed local fields. Each view argument is
   * stored unchanged, so the fields point at the same views the binding slots hold.
   */
  protected FragmentFullGiftEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsEmtpyGolook, LinearLayout goodslistBykeyAll,
      RecyclerView goodslistBykeyLv, SmartRefreshLayout goodslistBykeyRefresh,
      ImageView ivEmptyLogo, LinearLayout llEmptyState, RelativeLayout rlSearchGoodsContent,
      RecyclerView rvGiftProduct, TextView tvBottomTip, TextView tvEmptyDesc, TextView tvEmptyTitle,
      TextView tvPurchaseCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsEmtpyGolook = goodsEmtpyGolook;
    this.goodslistBykeyAll = goodslistBykeyAll;
    this.goodslistBykeyLv = goodslistBykeyLv;
    this.goodslistBykeyRefresh = goodslistBykeyRefresh;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llEmptyState = llEmptyState;
    this.rlSearchGoodsContent = rlSearchGoodsContent;
    this.rvGiftProduct = rvGiftProduct;
    this.tvBottomTip = tvBottomTip;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvPurchaseCondition = tvPurchaseCondition;
  }

  public abstract void setEventHandler(@Nullable View.OnClickListener eventHandler);

  @Nullable
  public View.OnClickListener getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullGiftEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_full_gift_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout parameters from one; add it to a container before it is shown.
    return ViewDataBinding.<FragmentFullGiftEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_full_gift_event_details, null, false, component);
  }

  public static FragmentFullGiftEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullGiftEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the lookup is made with this
    // layout's id.
    return (FragmentFullGiftEventDetailsBinding)bind(component, view, R.layout.fragment_full_gift_event_details);
  }
}
