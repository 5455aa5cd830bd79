/*
 * Declares the view handles of the flash goods list screen and the two variables it binds: a click
 * listener and a flag telling whether the list has data. Static inflate overloads run the
 * flashgoodslist_activity layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Either way, the concrete subclass fills the final fields once
 * through the protected constructor. Setters are abstract so the subclass decides what each change
 * marks for rebinding, while getters read the protected fields directly.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

/**
 * Callers hold this type, while the instance behind it is the concrete binding that maps views and
 * tracks dirty state.
 */
public abstract class FlashgoodslistActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityName;

  @NonNull
  public final Button btGoToShoppingCart;

  @NonNull
  public final LinearLayout flashgoodslistAll;

  @NonNull
  public final RelativeLayout flashgoodslistLeftTimeRl;

  @NonNull
  public final SwipeListView flashgoodslistLv;

  @NonNull
  public final SwipeRefreshView flashgoodslistRefresh;

  @NonNull
  public final TextView flashgoodslistTimeH1;

  @NonNull
  public final TextView flashgoodslistTimeH2;

  @NonNull
  public final LinearLayout flashgoodslistTimeLl;

  @NonNull
  public final TextView flashgoodslistTimeM1;

  @NonNull
  public final TextView flashgoodslistTimeM2;

  @NonNull
  public final TextView flashgoodslistTimeS1;

  @NonNull
  public final TextView flashgoodslistTimeS2;

  @NonNull
  public final ImageView goodsDetailCart;

  /**
   * Returned by getMyClick. The subclass forwards clicks on the title's left image to it, so a
   * null value there means those clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers of getIsHasListData must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsHasListData;

  /**
   * Included layouts come as their own binding objects rather than views, so their inner views are
   * reached through these.
   */
  @NonNull
  public final GoodsEmtpyLayoutBinding includeGoodsEmpty;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final ImageView ivHomeFragmentOtherBanner;

  @NonNull
  public final RelativeLayout rlFlashGoodsListBottom;

  @NonNull
  public final RelativeLayout rlRootContent;

  @NonNull
  public final TextView shoppingCartTotalPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the subclass passes
   * 2, one per included binding.
   */
  protected FlashgoodslistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, Button btGoToShoppingCart, LinearLayout flashgoodslistAll,
      RelativeLayout flashgoodslistLeftTimeRl, SwipeListView flashgoodslistLv,
      SwipeRefreshView flashgoodslistRefresh, TextView flashgoodslistTimeH1,
      TextView flashgoodslistTimeH2, LinearLayout flashgoodslistTimeLl,
      TextView flashgoodslistTimeM1, TextView flashgoodslistTimeM2,
      TextView flashgoodslistTimeS1, TextView flashgoodslistTimeS2,
      ImageView goodsDetailCart, GoodsEmtpyLayoutBinding includeGoodsEmpty,
      IncludeTitleDatabingBinding includeTitle, ImageView ivHomeFragmentOtherBanner,
      RelativeLayout rlFlashGoodsListBottom, RelativeLayout rlRootContent,
      TextView shoppingCartTotalPrice, TextView tvSelected, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.btGoToShoppingCart = btGoToShoppingCart;
    this.flashgoodslistAll = flashgoodslistAll;
    this.flashgoodslistLeftTimeRl = flashgoodslistLeftTimeRl;
    this.flashgoodslistLv = flashgoodslistLv;
    this.flashgoodslistRefresh = flashgoodslistRefresh;
    this.flashgoodslistTimeH1 = flashgoodslistTimeH1;
    this.flashgoodslistTimeH2 = flashgoodslistTimeH2;
    this.flashgoodslistTimeLl = flashgoodslistTimeLl;
    this.flashgoodslistTimeM1 = flashgoodslistTimeM1;
    this.flashgoodslistTimeM2 = flashgoodslistTimeM2;
    this.flashgoodslistTimeS1 = flashgoodslistTimeS1;
    this.flashgoodslistTimeS2 = flashgoodslistTimeS2;
    this.goodsDetailCart = goodsDetailCart;
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.includeTitle = includeTitle;
    this.ivHomeFragmentOtherBanner = ivHomeFragmentOtherBanner;
    this.rlFlashGoodsListBottom = rlFlashGoodsListBottom;
    this.rlRootContent = rlRootContent;
    this.shoppingCartTotalPrice = shoppingCartTotalPrice;
    this.tvSelected = tvSelected;
    this.tvTimeTitle = tvTimeTitle;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setIsHasListData(@Nullable Boolean IsHasListData);

  @Nullable
  public Boolean getIsHasListData() {
    return mIsHasListData;
  }

  @NonNull
  public static FlashgoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashgoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated views are also
    // added to it.
    return (FlashgoodslistActivityBinding)ViewDataBinding.<FlashgoodslistActivityBinding>inflateInternal(inflater, R.layout.flashgoodslist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FlashgoodslistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashgoodslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return (FlashgoodslistActivityBinding)ViewDataBinding.<FlashgoodslistActivityBinding>inflateInternal(inflater, R.layout.flashgoodslist_activity, null, false, component);
  }

  @NonNull
  public static FlashgoodslistActivityBinding bind(@NonNull View view) {
    // view must be the root of a flashgoodslist_activity inflation; the layout ID passed below
    // selects which binding type wraps it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlashgoodslistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlashgoodslistActivityBinding)bind(component, view, R.layout.flashgoodslist_activity);
  }
}
