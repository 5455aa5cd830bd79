/*
 * Binds the fragment_goods layout. It exposes the layout's views as public final fields and
 * declares four bindable variables: three nullable Booleans and a click listener. Each variable
 * has an abstract setter that a concrete subclass implements and a getter that returns the stored
 * field. inflate and bind pass R.layout.fragment_goods to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, so the object returned is the subclass registered for that layout. How
 * each variable changes the views is decided in that subclass's binding pass.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.PinnedHeaderExpandableListView;
import com.brilalio.merchant.views.overscroll.OverScrollLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentGoodsMessage;

  @NonNull
  public final ImageView fragmentGoodsMessageIv;

  /**
   * Declared as a plain View, so calls specific to the real widget type need a cast.
   */
  @NonNull
  public final View fragmentGoodsMessageNumTv;

  @NonNull
  public final RelativeLayout fragmentGoodsService;

  @NonNull
  public final ImageView fragmentGoodsServiceIv;

  @NonNull
  public final FontTextView itemCategoriedName;

  @NonNull
  public final FontTextView itemCategoriedName1;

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
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView mGoodsHeadersRecyclerView;

  /**
   * Public final fields whose names start with m, like this one, are views, unlike the protected
   * bindable fields further down.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final CardView mLinearLayoutRight;

  /**
   * OverScrollLayout comes from this app's views.overscroll package, so its scrolling behaviour is
   * defined there and not by the framework.
   */
  @NonNull
  public final OverScrollLayout mOverScrollLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final View mViewLine;

  @NonNull
  public final RecyclerView tab2MainLv;

  @NonNull
  public final LinearLayout tab3ProductListLl;

  @NonNull
  public final PinnedHeaderExpandableListView tab3ProductListSlv;

  @NonNull
  public final FontTextView tvFoodView;

  @NonNull
  public final FontTextView tvHeadView;

  /**
   * Written by the subclass's setIsMsgPointShow; getIsMsgPointShow returns it unchanged, null
   * included.
   */
  @Bindable
  protected Boolean mIsMsgPointShow;

  @Bindable
  protected Boolean mIsShowDropDownMore;

  @Bindable
  protected Boolean mIsShowRVLabel;

  @Bindable
  protected View.OnClickListener mMyOnclick;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments are stored in the same order as the fields.
   */
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentGoodsMessage, ImageView fragmentGoodsMessageIv,
      View fragmentGoodsMessageNumTv, RelativeLayout fragmentGoodsService,
      ImageView fragmentGoodsServiceIv, FontTextView itemCategoriedName,
      FontTextView itemCategoriedName1, ImageView ivShowMore, RecyclerView leftRecyclerView,
      LinearLayout llLeftRecyclerView, RelativeLayout llName, RelativeLayout llName1,
      LinearLayout llSearch, RecyclerView mGoodsHeadersRecyclerView, LinearLayout mLinearLayout,
      CardView mLinearLayoutRight, OverScrollLayout mOverScrollLayout,
      RelativeLayout mRelativeLayout, View mViewLine, RecyclerView tab2MainLv,
      LinearLayout tab3ProductListLl, PinnedHeaderExpandableListView tab3ProductListSlv,
      FontTextView tvFoodView, FontTextView tvHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGoodsMessage = fragmentGoodsMessage;
    this.fragmentGoodsMessageIv = fragmentGoodsMessageIv;
    this.fragmentGoodsMessageNumTv = fragmentGoodsMessageNumTv;
    this.fragmentGoodsService = fragmentGoodsService;
    this.fragmentGoodsServiceIv = fragmentGoodsServiceIv;
    this.itemCategoriedName = itemCategoriedName;
    this.itemCategoriedName1 = itemCategoriedName1;
    this.ivShowMore = ivShowMore;
    this.leftRecyclerView = leftRecyclerView;
    this.llLeftRecyclerView = llLeftRecyclerView;
    this.llName = llName;
    this.llName1 = llName1;
    this.llSearch = llSearch;
    this.mGoodsHeadersRecyclerView = mGoodsHeadersRecyclerView;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayoutRight = mLinearLayoutRight;
    this.mOverScrollLayout = mOverScrollLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.mViewLine = mViewLine;
    this.tab2MainLv = tab2MainLv;
    this.tab3ProductListLl = tab3ProductListLl;
    this.tab3ProductListSlv = tab3ProductListSlv;
    this.tvFoodView = tvFoodView;
    this.tvHeadView = tvHeadView;
  }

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

  public abstract void setIsShowRVLabel(@Nullable Boolean isShowRVLabel);

  @Nullable
  public Boolean getIsShowRVLabel() {
    return mIsShowRVLabel;
  }

  public abstract void setMyOnclick(@Nullable View.OnClickListener myOnclick);

  @Nullable
  public View.OnClickListener getMyOnclick() {
    return mMyOnclick;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated layout is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view using this layout id, and the result is
    // cast to this type.
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
