/*
 * Holds typed references to the 22 views of the item_goods_list_by_key_sub_item row, among them a
 * nested RecyclerView, and one bindable ProductInfo. A concrete subclass implements setProductInfo
 * and uses the product to set the text, color and background of tvArrivalReminder. Every other
 * view is left for caller code to fill. Instances come only from the static inflate and bind
 * overloads. Each of these passes this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with or without an explicit binding component.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;

public abstract class ItemGoodsListByKeySubItemBinding extends ViewDataBinding {

  /**
   * The field is typed TextView, not EditText, so code that reads or edits it can only use the
   * TextView API.
   */
  @NonNull
  public final TextView etSpecificationNum;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  /**
   * The binding never sets this list's adapter or layout manager, so the code that owns the row
   * must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * This is the layout's root, slot 0 in the subclass, so getRoot() returns this same view.
   */
  @NonNull
  public final RelativeLayout rlItemSpecificationRoot;

  @NonNull
  public final RelativeLayout rlRv;

  /**
   * This is the only view the binding changes from productInfo: its text, text color and
   * background all follow hasSubscribe.
   */
  @NonNull
  public final TextView tvArrivalReminder;

  @NonNull
  public final TextView tvFindSimilar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSpecialPriceProduct;

  @NonNull
  public final TextView tvSpecificationName;

  @NonNull
  public final TextView tvSpecificationOldPrice;

  @NonNull
  public final TextView tvSpecificationPricePreJin;

  @NonNull
  public final TextView tvSpecificationSlaveNum;

  @NonNull
  public final TextView tvSpecificationUnit;

  @NonNull
  public final TextView tvSpecificationVipPrice;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final View viewLine;

  /**
   * This is the product shown in the row, and it stays null until setProductInfo. A null product
   * is bound with the not-subscribed look.
   */
  @Bindable
  protected ProductInfo mProductInfo;

  /**
   * _localFieldCount is 0 in the subclass, because no observable fields are watched. The 22 view
   * arguments are stored in the fields of the same name.
   */
  protected ItemGoodsListByKeySubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etSpecificationNum, ImageView ivAddSpecificationNum,
      ImageView ivSubSpecificationNum, LinearLayout ll, LinearLayout mLinearLayout,
      RelativeLayout mRelativeLayout, RecyclerView recyclerView, RelativeLayout rlAdd,
      RelativeLayout rlItemSpecificationRoot, RelativeLayout rlRv, TextView tvArrivalReminder,
      TextView tvFindSimilar, TextView tvMoney, TextView tvSpecialPriceProduct,
      TextView tvSpecificationName, TextView tvSpecificationOldPrice,
      TextView tvSpecificationPricePreJin, TextView tvSpecificationSlaveNum,
      TextView tvSpecificationUnit, TextView tvSpecificationVipPrice, TextView tvStockNum,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSpecificationNum = etSpecificationNum;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.ll = ll;
    this.mLinearLayout = mLinearLayout;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlItemSpecificationRoot = rlItemSpecificationRoot;
    this.rlRv = rlRv;
    this.tvArrivalReminder = tvArrivalReminder;
    this.tvFindSimilar = tvFindSimilar;
    this.tvMoney = tvMoney;
    this.tvSpecialPriceProduct = tvSpecialPriceProduct;
    this.tvSpecificationName = tvSpecificationName;
    this.tvSpecificationOldPrice = tvSpecificationOldPrice;
    this.tvSpecificationPricePreJin = tvSpecificationPricePreJin;
    this.tvSpecificationSlaveNum = tvSpecificationSlaveNum;
    this.tvSpecificationUnit = tvSpecificationUnit;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
    this.tvStockNum = tvStockNum;
    this.viewLine = viewLine;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, or
   * tvArrivalReminder keeps showing the old product's state.
   */
  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  @Nullable
  public ProductInfo getProductInfo() {
    return mProductInfo;
  }

  /**
   * These overloads use DataBindingUtil's default component. root and attachToRoot act as in
   * LayoutInflater.inflate, which fits creating a row for a RecyclerView holder with attachToRoot
   * false.
   */
  public static ItemGoodsListByKeySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListByKeySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListByKeySubItemBinding>inflateInternal(inflater, R.layout.item_goods_list_by_key_sub_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy itself.
   */
  public static ItemGoodsListByKeySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListByKeySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsListByKeySubItemBinding>inflateInternal(inflater, R.layout.item_goods_list_by_key_sub_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the view came from
   * item_goods_list_by_key_sub_item.
   */
  public static ItemGoodsListByKeySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListByKeySubItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodsListByKeySubItemBinding)bind(component, view, R.layout.item_goods_list_by_key_sub_item);
  }
}
