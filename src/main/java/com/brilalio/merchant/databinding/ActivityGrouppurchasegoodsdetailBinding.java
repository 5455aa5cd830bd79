/*
 * Declares typed, non-null references to the views of the group purchase goods detail layout, plus
 * the included title binding and one bindable click listener. Callers get an instance through
 * inflate or bind. Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_grouppurchasegoodsdetail, using the default binding component unless one is
 * passed. The concrete subclass assigns the fields through the protected constructor and
 * implements setMyClick. getMyClick returns whatever mMyClick holds.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.MyViewPager;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract so that the concrete binding decides how views are located. The fields are final and
 * assigned once in the constructor, so each keeps pointing at the same view object for the
 * binding's whole life.
 */
public abstract class ActivityGrouppurchasegoodsdetailBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView autoModleGroupPurchaseTimeH1;

  @NonNull
  public final FontTextView autoModleGroupPurchaseTimeM1;

  @NonNull
  public final FontTextView autoModleGroupPurchaseTimeS1;

  @NonNull
  public final ProgressBar detailGroupPurchaseProgressBar;

  @NonNull
  public final ImageView fragmentAutoModleGroupPurchaseBg1;

  /**
   * Root of the layout; the concrete binding fills it from slot 0 of the mapped views rather than
   * through a view id.
   */
  @NonNull
  public final RelativeLayout groupPurchaseGoodsDetailAll;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailAreaName;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailBrandTv;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailFactoryTv;

  @NonNull
  public final MyViewPager groupPurchaseGoodsDetailImagesContainer;

  @NonNull
  public final LinearLayout groupPurchaseGoodsDetailImagesIndicator;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailName;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailQualityTv;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailRemarkTv;

  @NonNull
  public final FontTextView groupPurchaseGoodsDetailSavemethodTv;

  /**
   * Binding of the included title layout rather than a plain view, so its own views are reached
   * through it; the concrete binding observes it as local field 0.
   */
  @NonNull
  public final IncludeTitleDatabingBinding groupPurchaseGoodsDetailTop;

  @NonNull
  public final VpSwipeRefreshLayout srvGroupPurchaseGoodsDetailInfo;

  @NonNull
  public final FontTextView tvDetailGroupPurchaseNumExplain;

  @NonNull
  public final FontTextView tvDetailGroupPurchasedNum;

  @NonNull
  public final FontTextView tvGroupPurchaseBottom;

  @NonNull
  public final FontTextView tvGroupPurchaseProductDescription;

  @NonNull
  public final FontTextView tvGroupPurchaseSpecificationMarkectPrice;

  @NonNull
  public final FontTextView tvGroupPurchaseSpecificationName;

  @NonNull
  public final FontTextView tvGroupPurchaseSpecificationPrice;

  @NonNull
  public final FontTextView tvOpenGroupPurchaseCanBuyNum;

  /**
   * Listener for the title's click handlers. It stays null until setMyClick is called, and the
   * concrete binding reads it again on every click instead of copying it when binding.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount tells the base class how many observable values this binding watches. The
   * located views follow it in the same order as the field declarations.
   */
  protected ActivityGrouppurchasegoodsdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView autoModleGroupPurchaseTimeH1,
      FontTextView autoModleGroupPurchaseTimeM1, FontTextView autoModleGroupPurchaseTimeS1,
      ProgressBar detailGroupPurchaseProgressBar, ImageView fragmentAutoModleGroupPurchaseBg1,
      RelativeLayout groupPurchaseGoodsDetailAll, FontTextView groupPurchaseGoodsDetailAreaName,
      FontTextView groupPurchaseGoodsDetailBrandTv, FontTextView groupPurchaseGoodsDetailFactoryTv,
      MyViewPager groupPurchaseGoodsDetailImagesContainer,
      LinearLayout groupPurchaseGoodsDetailImagesIndicator, FontTextView groupPurchaseGoodsDetailName,
      FontTextView groupPurchaseGoodsDetailQualityTv, FontTextView groupPurchaseGoodsDetailRemarkTv,
      FontTextView groupPurchaseGoodsDetailSavemethodTv,
      IncludeTitleDatabingBinding groupPurchaseGoodsDetailTop,
      VpSwipeRefreshLayout srvGroupPurchaseGoodsDetailInfo,
      FontTextView tvDetailGroupPurchaseNumExplain, FontTextView tvDetailGroupPurchasedNum,
      FontTextView tvGroupPurchaseBottom, FontTextView tvGroupPurchaseProductDescription,
      FontTextView tvGroupPurchaseSpecificationMarkectPrice,
      FontTextView tvGroupPurchaseSpecificationName,
      FontTextView tvGroupPurchaseSpecificationPrice,
      FontTextView tvOpenGroupPurchaseCanBuyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoModleGroupPurchaseTimeH1 = autoModleGroupPurchaseTimeH1;
    this.autoModleGroupPurchaseTimeM1 = autoModleGroupPurchaseTimeM1;
    this.autoModleGroupPurchaseTimeS1 = autoModleGroupPurchaseTimeS1;
    this.detailGroupPurchaseProgressBar = detailGroupPurchaseProgressBar;
    this.fragmentAutoModleGroupPurchaseBg1 = fragmentAutoModleGroupPurchaseBg1;
    this.groupPurchaseGoodsDetailAll = groupPurchaseGoodsDetailAll;
    this.groupPurchaseGoodsDetailAreaName = groupPurchaseGoodsDetailAreaName;
    this.groupPurchaseGoodsDetailBrandTv = groupPurchaseGoodsDetailBrandTv;
    this.groupPurchaseGoodsDetailFactoryTv = groupPurchaseGoodsDetailFactoryTv;
    this.groupPurchaseGoodsDetailImagesContainer = groupPurchaseGoodsDetailImagesContainer;
    this.groupPurchaseGoodsDetailImagesIndicator = groupPurchaseGoodsDetailImagesIndicator;
    this.groupPurchaseGoodsDetailName = groupPurchaseGoodsDetailName;
    this.groupPurchaseGoodsDetailQualityTv = groupPurchaseGoodsDetailQualityTv;
    this.groupPurchaseGoodsDetailRemarkTv = groupPurchaseGoodsDetailRemarkTv;
    this.groupPurchaseGoodsDetailSavemethodTv = groupPurchaseGoodsDetailSavemethodTv;
    this.groupPurchaseGoodsDetailTop = groupPurchaseGoodsDetailTop;
    this.srvGroupPurchaseGoodsDetailInfo = srvGroupPurchaseGoodsDetailInfo;
    this.tvDetailGroupPurchaseNumExplain = tvDetailGroupPurchaseNumExplain;
    this.tvDetailGroupPurchasedNum = tvDetailGroupPurchasedNum;
    this.tvGroupPurchaseBottom = tvGroupPurchaseBottom;
    this.tvGroupPurchaseProductDescription = tvGroupPurchaseProductDescription;
    this.tvGroupPurchaseSpecificationMarkectPrice = tvGroupPurchaseSpecificationMarkectPrice;
    this.tvGroupPurchaseSpecificationName = tvGroupPurchaseSpecificationName;
    this.tvGroupPurchaseSpecificationPrice = tvGroupPurchaseSpecificationPrice;
    this.tvOpenGroupPurchaseCanBuyNum = tvOpenGroupPurchaseCanBuyNum;
  }

  /**
   * The concrete binding stores the listener and schedules a rebind; a null listener leaves clicks
   * on the title's images ignored.
   */
  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityGrouppurchasegoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityGrouppurchasegoodsdetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource is fixed here, so the returned object always wraps
    // activity_grouppurchasegoodsdetail, whichever overload was called.
    return ViewDataBinding.<ActivityGrouppurchasegoodsdetailBinding>inflateInternal(inflater, R.layout.activity_grouppurchasegoodsdetail, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ActivityGrouppurchasegoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityGrouppurchasegoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGrouppurchasegoodsdetailBinding>inflateInternal(inflater, R.layout.activity_grouppurchasegoodsdetail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityGrouppurchasegoodsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #bind(View)} instead.
   *
   * */
  @Deprecated
  public static ActivityGrouppurchasegoodsdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_grouppurchasegoodsdetail, the
    // layout id handed to the base bind call.
    return (ActivityGrouppurchasegoodsdetailBinding)bind(component, view, R.layout.activity_grouppurchasegoodsdetail);
  }
}
