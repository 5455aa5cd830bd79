/*
 * Declares typed view handles and two bindable variables for the activity_full_gift_event_details
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * concrete subclass finds the views in the inflated tree and fills the final fields through the
 * protected constructor. The variables change only through the abstract setters, so the subclass
 * can record the change and schedule a rebind, while the getters here just return the stored
 * references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.views.NoScrollViewPager;

public abstract class ActivityFullGiftEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoodKeyGoToShoppingCart;

  @NonNull
  public final ImageView goodsDetailCart;

  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final NoScrollViewPager mainViewpager;

  @NonNull
  public final RelativeLayout rlGoodsListKeyBottom;

  @NonNull
  public final RelativeLayout rlSelectGiftTab;

  @NonNull
  public final RecyclerView rvSelectGiftTab;

  /**
   * Root of the layout: the subclass passes binding slot 0, the root view, into this parameter.
   */
  @NonNull
  public final LinearLayout settingAll;

  @NonNull
  public final TextView tvGoodKeyShoppingCartTotalPrice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Current click listener, null until setMyClick runs; the subclass reads it afresh on each
   * click.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  @Bindable
  protected SharePreferenceUtil mSharePreferenceUtil;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityFullGiftEventDetailsBindingImpl passes 1, for the included title binding.
   */
  protected ActivityFullGiftEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoodKeyGoToShoppingCart, ImageView goodsDetailCart,
      IncludeTitleDatabingBinding includeTitle, NoScrollViewPager mainViewpager,
      RelativeLayout rlGoodsListKeyBottom, RelativeLayout rlSelectGiftTab,
      RecyclerView rvSelectGiftTab, LinearLayout settingAll,
      TextView tvGoodKeyShoppingCartTotalPrice, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoodKeyGoToShoppingCart = btGoodKeyGoToShoppingCart;
    this.goodsDetailCart = goodsDetailCart;
    this.includeTitle = includeTitle;
    this.mainViewpager = mainViewpager;
    this.rlGoodsListKeyBottom = rlGoodsListKeyBottom;
    this.rlSelectGiftTab = rlSelectGiftTab;
    this.rvSelectGiftTab = rvSelectGiftTab;
    this.settingAll = settingAll;
    this.tvGoodKeyShoppingCartTotalPrice = tvGoodKeyShoppingCartTotalPrice;
    this.tvSelected = tvSelected;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  public abstract void setSharePreferenceUtil(@Nullable SharePreferenceUtil SharePreferenceUtil);

  @Nullable
  public SharePreferenceUtil getSharePreferenceUtil() {
    return mSharePreferenceUtil;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullGiftEventDetailsBinding>inflateInternal(inflater, R.layout.activity_full_gift_event_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullGiftEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullGiftEventDetailsBinding>inflateInternal(inflater, R.layout.activity_full_gift_event_details, null, false, component);
  }

  /**
   * The view must come from activity_full_gift_event_details, whose layout id the overload below
   * passes to bind.
   */
  @NonNull
  public static ActivityFullGiftEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullGiftEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFullGiftEventDetailsBinding)bind(component, view, R.layout.activity_full_gift_event_details);
  }
}
