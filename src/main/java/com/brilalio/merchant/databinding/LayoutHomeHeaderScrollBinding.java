/*
 * Gives typed access to the views of the layout_home_header_scroll layout and to one click
 * listener variable, myClick. The static inflate overloads inflate that layout and the bind
 * overloads attach to a view that is already inflated, all through ViewDataBinding, and each
 * returns a concrete subclass that supplies setMyClick. Every view field is final and set once in
 * the constructor, so callers can read the fields directly after inflate or bind returns. The
 * subclass wires clicks on some of these views to whatever listener getMyClick would return.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.text.TextBannerView;

/**
 * Callers depend only on this abstract type, while the concrete subclass implements setMyClick and
 * decides which views forward their clicks.
 */
public abstract class LayoutHomeHeaderScrollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autoModleAdLImg1;

  @NonNull
  public final ImageView autoModleAdLImg2;

  @NonNull
  public final TextBannerView bulletinView;

  @NonNull
  public final LinearLayout fragmentHomeAutoBanner;

  @NonNull
  public final LinearLayout fragmentHomeAutoContent;

  @NonNull
  public final LinearLayout llHomeDeliveryProgressDots;

  @NonNull
  public final FrameLayout llHomeDeliveryProgressWrap;

  @NonNull
  public final CardView llHomePromotionMessage;

  @NonNull
  public final LinearLayout llHomeStockArrivedTitle;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final View mView1;

  @NonNull
  public final LinearLayout rlGridview;

  @NonNull
  public final RelativeLayout rlHomeStockArrivedWrap;

  @NonNull
  public final RecyclerView rvHomeStockArrivedPreview;

  @NonNull
  public final RecyclerView tab2MainLv;

  @NonNull
  public final TextView tvHomeStockArrivedMore;

  @NonNull
  public final ViewPager2 vpHomeDeliveryProgress;

  /**
   * Read by getMyClick on this type; the subclass setter writes it and schedules a rebind, and
   * click forwarders read it when each click happens.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * Receives each view already cast to its widget type; _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass passes 0 because it observes no fields.
   */
  protected LayoutHomeHeaderScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autoModleAdLImg1, ImageView autoModleAdLImg2, TextBannerView bulletinView,
      LinearLayout fragmentHomeAutoBanner, LinearLayout fragmentHomeAutoContent,
      LinearLayout llHomeDeliveryProgressDots, FrameLayout llHomeDeliveryProgressWrap,
      CardView llHomePromotionMessage, LinearLayout llHomeStockArrivedTitle,
      LinearLayout mLinearLayout, RelativeLayout mRelativeLayout, View mView1,
      LinearLayout rlGridview, RelativeLayout rlHomeStockArrivedWrap,
      RecyclerView rvHomeStockArrivedPreview, RecyclerView tab2MainLv,
      TextView tvHomeStockArrivedMore, ViewPager2 vpHomeDeliveryProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoModleAdLImg1 = autoModleAdLImg1;
    this.autoModleAdLImg2 = autoModleAdLImg2;
    this.bulletinView = bulletinView;
    this.fragmentHomeAutoBanner = fragmentHomeAutoBanner;
    this.fragmentHomeAutoContent = fragmentHomeAutoContent;
    this.llHomeDeliveryProgressDots = llHomeDeliveryProgressDots;
    this.llHomeDeliveryProgressWrap = llHomeDeliveryProgressWrap;
    this.llHomePromotionMessage = llHomePromotionMessage;
    this.llHomeStockArrivedTitle = llHomeStockArrivedTitle;
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.mView1 = mView1;
    this.rlGridview = rlGridview;
    this.rlHomeStockArrivedWrap = rlHomeStockArrivedWrap;
    this.rvHomeStockArrivedPreview = rvHomeStockArrivedPreview;
    this.tab2MainLv = tab2MainLv;
    this.tvHomeStockArrivedMore = tvHomeStockArrivedMore;
    this.vpHomeDeliveryProgress = vpHomeDeliveryProgress;
  }

  /**
   * Implementations store the listener and mark it changed; null is allowed and leaves the
   * forwarders on the views but makes their clicks do nothing.
   */
  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    // Null until setMyClick has been called with a listener.
    return mMyClick;
  }

  @NonNull
  public static LayoutHomeHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated
    // layout is added to root or only laid out against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_home_header_scroll and returns the binding made for
    // its root, passing component on as given.
    return ViewDataBinding.<LayoutHomeHeaderScrollBinding>inflateInternal(inflater, R.layout.layout_home_header_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHeaderScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutHomeHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHeaderScrollBinding>inflateInternal(inflater, R.layout.layout_home_header_scroll, null, false, component);
  }

  public static LayoutHomeHeaderScrollBinding bind(@NonNull View view) {
    // Use only on a view inflated from layout_home_header_scroll, because the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutHomeHeaderScrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeHeaderScrollBinding)bind(component, view, R.layout.layout_home_header_scroll);
  }
}
