/*
 * Declares the typed handle for the fragment_goods_old layout: public final fields expose the
 * layout's views, and three bindable values (a Boolean for the message dot, a Boolean for the
 * show-more arrow, and one click listener) feed the layout's expressions. Callers get an instance
 * either through inflate, which builds the view tree from R.layout.fragment_goods_old, or through
 * bind, which wraps a tree that is already inflated; both go through ViewDataBinding, which hands
 * back the layout's concrete binding. The setters are abstract, so storing a value and scheduling
 * the view update fall to FragmentGoodsOldBindingImpl, while the getters here only read the
 * protected fields.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.overscroll.OverScrollLayout;
import com.brilalio.zdkworklib.stickyrecycleview.widget.StickyHeaderLayout;

public abstract class FragmentGoodsOldBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding instance stays tied to
   * the single view tree it was built from, and holding the binding keeps all these views
   * reachable.
   */
  @NonNull
  public final RelativeLayout fragmentGoodsMessage;
  @NonNull
  public final ImageView fragmentGoodsMessageIv;
  /**
   * Typed as a plain View rather than a TextView; the Impl drives only its visibility, from the
   * isMsgPointShow value.
   */
  @NonNull
  public final View fragmentGoodsMessageNumTv;
  @NonNull
  public final RelativeLayout fragmentGoodsService;
  @NonNull
  public final ImageView fragmentGoodsServiceIv;
  @NonNull
  public final TextView fragmentSearcheEt;
  @NonNull
  public final TextView itemCategoriedName;
  @NonNull
  public final TextView itemCategoriedName1;
  @NonNull
  public final View itemCategoriedView;
  @NonNull
  public final View itemCategoriedView1;
  @NonNull
  public final ImageView ivQrcodeImg;
  @NonNull
  public final ImageView ivShowMore;
  @NonNull
  public final RecyclerView leftRecyclerView;
  @NonNull
  public final LinearLayout llLeftRecyclerView;
  @NonNull
  public final RelativeLayout llName;
  @NonNull
  public final RelativeLayout llName1;
  @NonNull
  public final RecyclerView mGoodsHeadersRecyclerView;
  @NonNull
  public final LinearLayout mLinearLayout;
  @NonNull
  public final CardView mLinearLayoutRight;
  @NonNull
  public final OverScrollLayout mOverScrollLayout;
  @NonNull
  public final RelativeLayout mRelativeLayout;
  @NonNull
  public final View mViewLine;
  @NonNull
  public final StickyHeaderLayout stickyLayout;
  @NonNull
  public final LinearLayout tab2All;
  @NonNull
  public final RecyclerView tab2MainLv;
  @NonNull
  public final ImageView tab2SearchLogo;
  @NonNull
  public final ImageView tab2SearchLogo1;
  @NonNull
  public final RelativeLayout tab2SearchLr;
  @NonNull
  public final LinearLayout tab3ProductListLl;
  @NonNull
  public final RecyclerView tab3ProductListSlv;
  @NonNull
  public final TextView tvFoodView;
  @NonNull
  public final TextView tvHeadView;
  @NonNull
  public final TextView tvStatusBarBg;
  /**
   * Backing value for the message dot; null is allowed and is treated as false when the views are
   * bound, which leaves the dot INVISIBLE.
   */
  @Bindable
  protected Boolean mIsMsgPointShow;
  /**
   * Backing value for the show-more arrow; null is treated as false, which makes ivShowMore GONE.
   */
  @Bindable
  protected Boolean mIsShowDropDownMore;
  /**
   * A single listener shared by every clickable view in the layout; the Impl reads it at click
   * time, so it can be set or replaced after the views already have their click handlers.
   */
  @Bindable
  protected OnClickListener mMyOnclick;

  /**
   * Receives the already-located views in the fixed order the subclass passes them and stores each
   * in its field; _localFieldCount goes to ViewDataBinding for observable fields, and the Impl
   * passes 0.
   */
  protected FragmentGoodsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentGoodsMessage, ImageView fragmentGoodsMessageIv,
      View fragmentGoodsMessageNumTv, RelativeLayout fragmentGoodsService,
      ImageView fragmentGoodsServiceIv, TextView fragmentSearcheEt, TextView itemCategoriedName,
      TextView itemCategoriedName1, View itemCategoriedView, View itemCategoriedView1,
      ImageView ivQrcodeImg, ImageView ivShowMore, RecyclerView leftRecyclerView,
      LinearLayout llLeftRecyclerView, RelativeLayout llName, RelativeLayout llName1,
      RecyclerView mGoodsHeadersRecyclerView, LinearLayout mLinearLayout,
      CardView mLinearLayoutRight, OverScrollLayout mOverScrollLayout,
      RelativeLayout mRelativeLayout, View mViewLine, StickyHeaderLayout stickyLayout,
      LinearLayout tab2All, RecyclerView tab2MainLv, ImageView tab2SearchLogo,
      ImageView tab2SearchLogo1, RelativeLayout tab2SearchLr, LinearLayout tab3ProductListLl,
      RecyclerView tab3ProductListSlv, TextView tvFoodView, TextView tvHeadView,
      TextView tvStatusBarBg) {
    // The superclass call must come first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGoodsMessage = fragmentGoodsMessage;
    this.fragmentGoodsMessageIv = fragmentGoodsMessageIv;
    this.fragmentGoodsMessageNumTv = fragmentGoodsMessageNumTv;
    this.fragmentGoodsService = fragmentGoodsService;
    this.fragmentGoodsServiceIv = fragmentGoodsServiceIv;
    this.fragmentSearcheEt = fragmentSearcheEt;
    this.itemCategoriedName = itemCategoriedName;
    this.itemCategoriedName1 = itemCategoriedName1;
    this.itemCategoriedView = itemCategoriedView;
    this.itemCategoriedView1 = itemCategoriedView1;
    this.ivQrcodeImg = ivQrcodeImg;
    this.ivShowMore = ivShowMore;
    this.leftRecyclerView = leftRecyclerView;
    this.llLeftRecyclerView = llLeftRecyclerView;
    this.llName = llName;
    this.llName1 = llName1;
    this.mGoodsHeadersRecyclerView = mGoodsHeadersRecyclerView;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayoutRight = mLinearLayoutRight;
    this.mOverScrollLayout = mOverScrollLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.mViewLine = mViewLine;
    this.stickyLayout = stickyLayout;
    this.tab2All = tab2All;
    this.tab2MainLv = tab2MainLv;
    this.tab2SearchLogo = tab2SearchLogo;
    this.tab2SearchLogo1 = tab2SearchLogo1;
    this.tab2SearchLr = tab2SearchLr;
    this.tab3ProductListLl = tab3ProductListLl;
    this.tab3ProductListSlv = tab3ProductListSlv;
    this.tvFoodView = tvFoodView;
    this.tvHeadView = tvHeadView;
    this.tvStatusBarBg = tvStatusBarBg;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view changes only
   * when pending bindings run; the getter below returns the stored value, not what is on screen
   * yet.
   */
  public abstract void setIsMsgPointShow(@Nullable Boolean isMsgPointShow);

  @Nullable
  public Boolean getIsMsgPointShow() {
    return mIsMsgPointShow;
  }

  public abstract void setIsShowDropDownMore(@Nullable Boolean isShowDropDownMore);

  @Nullable
  public Boolean getIsShowDropDownMore() {
    return mIsShowDropDownMore;
  }

  public abstract void setMyOnclick(@Nullable OnClickListener myOnclick);

  @Nullable
  public OnClickListener getMyOnclick() {
    return mMyOnclick;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false the root
   * argument only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_goods_old and returns the binding that ViewDataBinding creates
    // for that layout; the component is passed on as an untyped Object.
    return ViewDataBinding.<FragmentGoodsOldBinding>inflateInternal(inflater, R.layout.fragment_goods_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentGoodsOldBinding>inflateInternal(inflater, R.layout.fragment_goods_old, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static FragmentGoodsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_goods_old; a view from another layout
    // does not yield this binding type.
    return (FragmentGoodsOldBinding)bind(component, view, R.layout.fragment_goods_old);
  }
}
