/*
 * Declares the typed binding for the item_recommended_pairing layout. It holds fourteen final view
 * references and two bindable variables, a StockSubscribeBean info and a
 * RecommendedPairingManageUtils helper, whose setters the generated implementation provides. In
 * the implementation only info feeds the views, filling the product name, specification name, unit
 * and original price text. The static inflate overloads build the binding from
 * R.layout.item_recommended_pairing, and bind wraps an inflated view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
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
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.helper.RecommendedPairingManageUtils;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemRecommendedPairingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMinPurchasingQuantity;

  @NonNull
  public final FontTextView etSpecificationNum;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivProductUrl;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final FontTextView tvMinPurchasingQuantity;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMoneyUnit;

  /**
   * The implementation sets this view's text from info's original price. It is one of the views
   * found without an id entry, in slot 4.
   */
  @NonNull
  public final FontTextView tvSpecificationOldPrice;

  @NonNull
  public final FontTextView tvSpecificationVipPrice;

  /**
   * Last value given to setInfo. executeBindings reads every text it writes from this field, and a
   * null info leaves the names and unit null and the price 0.
   */
  @Bindable
  protected StockSubscribeBean mInfo;

  /**
   * Stored by its setter but read by no binding expression, so changing it does not refresh the
   * views.
   */
  @Bindable
  protected RecommendedPairingManageUtils mRecommendedPairingManageUtils;

  /**
   * Only stores the views that the implementation casts out of its bindings array.
   */
  protected ItemRecommendedPairingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMinPurchasingQuantity, FontTextView etSpecificationNum,
      ImageView ivAddSpecificationNum, ImageView ivProductUrl, ImageView ivSubSpecificationNum,
      LinearLayout ll, RelativeLayout mRelativeLayout, RecyclerView recyclerView,
      RelativeLayout rlAdd, FontTextView tvMinPurchasingQuantity, FontTextView tvMoney,
      FontTextView tvMoneyUnit, FontTextView tvSpecificationOldPrice,
      FontTextView tvSpecificationVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinPurchasingQuantity = cardMinPurchasingQuantity;
    this.etSpecificationNum = etSpecificationNum;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivProductUrl = ivProductUrl;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.ll = ll;
    this.mRelativeLayout = mRelativeLayout;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.tvMinPurchasingQuantity = tvMinPurchasingQuantity;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSpecificationOldPrice = tvSpecificationOldPrice;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
  }

  /**
   * Abstract so that the implementation can flag info dirty and schedule a rebind.
   */
  public abstract void setInfo(@Nullable StockSubscribeBean Info);

  @Nullable
  public StockSubscribeBean getInfo() {
    return mInfo;
  }

  /**
   * Abstract, and the implementation only stores the helper without scheduling a rebind.
   */
  public abstract void setRecommendedPairingManageUtils(
      @Nullable RecommendedPairingManageUtils RecommendedPairingManageUtils);

  @Nullable
  public RecommendedPairingManageUtils getRecommendedPairingManageUtils() {
    return mRecommendedPairingManageUtils;
  }

  @NonNull
  public static ItemRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemRecommendedPairingBinding>inflateInternal(inflater, R.layout.item_recommended_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemRecommendedPairingBinding>inflateInternal(inflater, R.layout.item_recommended_pairing, null, false, component);
  }

  public static ItemRecommendedPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout id, and the cast depends on that id
    // matching this class.
    return (ItemRecommendedPairingBinding)bind(component, view, R.layout.item_recommended_pairing);
  }
}
