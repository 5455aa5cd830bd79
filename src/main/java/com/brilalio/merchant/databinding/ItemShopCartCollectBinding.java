/*
 * Gives typed access to the twenty-eight views of the item_shop_cart_collect layout and holds a
 * Product variable named info. Its static factories inflate that layout or wrap an existing view
 * of it, and each passes R.layout.item_shop_cart_collect to the data binding library. The concrete
 * subclass, ItemShopCartCollectBindingImpl, implements setInfo. On each rebind it pushes product
 * fields into llPurchaseTagOnImage, recyclerView and tvProductName; the other public views are
 * left for callers to drive.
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
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.widget.SelectableRoundedImageView;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ItemShopCartCollectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMinPurchasingQuantity;

  @NonNull
  public final CardView cardUnLogin;

  @NonNull
  public final FontTextView etSpecificationNum;

  @NonNull
  public final ImageView itemCollectDelete;

  @NonNull
  public final SelectableRoundedImageView itemCollectImg;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  /**
   * Its visibility follows whether BaseUtil.isEmpty reports the product's purchaseTag empty; the
   * tag text itself goes to an inner view that has no field here.
   */
  @NonNull
  public final LinearLayout llPurchaseTagOnImage;

  @NonNull
  public final LinearLayout llStockIng;

  /**
   * This is a FontTextView, not a LinearLayout, as the constructor parameter type and the cast in
   * the subclass both show.
   */
  @NonNull
  public final FontTextView mLinearLayoutPrice;

  /**
   * Only its visibility is bound, from info.isMultiSpecification(): GONE when true, VISIBLE when
   * false or when info is null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlAddPurchase;

  @NonNull
  public final LinearLayout rlImg;

  @NonNull
  public final RelativeLayout rlProductLabel;

  @NonNull
  public final FontTextView tvDeleteSubscribe;

  @NonNull
  public final FontTextView tvHasSubscribe;

  @NonNull
  public final FontTextView tvItemProductCollectOldPrice;

  @NonNull
  public final FontTextView tvMinPurchasingQuantity;

  @NonNull
  public final FontTextView tvMoney;

  @NonNull
  public final FontTextView tvMoneyUnit;

  /**
   * Its text is bound to info.getName(); a null info sets null text.
   */
  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvProviderVacation;

  @NonNull
  public final FontTextView tvSelected;

  @NonNull
  public final FontTextView tvSpecificationName;

  @NonNull
  public final FontTextView tvSpecificationVipPrice;

  @NonNull
  public final FontTextView tvUnLogin;

  /**
   * The last product passed to setInfo, read on each rebind. While it is null, the bound text
   * views get null text and the multi-specification list stays visible.
   */
  @Bindable
  protected Product mInfo;

  /**
   * Receives views already resolved by the subclass, in the order declared here. Many parameters
   * share the FontTextView type, so a wrong order would still compile and attach fields to the
   * wrong views.
   */
  protected ItemShopCartCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMinPurchasingQuantity, CardView cardUnLogin, FontTextView etSpecificationNum,
      ImageView itemCollectDelete, SelectableRoundedImageView itemCollectImg,
      ImageView ivAddSpecificationNum, ImageView ivSubSpecificationNum,
      LinearLayout llPurchaseTagOnImage, LinearLayout llStockIng, FontTextView mLinearLayoutPrice,
      RecyclerView recyclerView, RelativeLayout rl, RelativeLayout rlAddImage,
      RelativeLayout rlAddPurchase, LinearLayout rlImg, RelativeLayout rlProductLabel,
      FontTextView tvDeleteSubscribe, FontTextView tvHasSubscribe,
      FontTextView tvItemProductCollectOldPrice, FontTextView tvMinPurchasingQuantity,
      FontTextView tvMoney, FontTextView tvMoneyUnit, FontTextView tvProductName,
      FontTextView tvProviderVacation, FontTextView tvSelected, FontTextView tvSpecificationName,
      FontTextView tvSpecificationVipPrice, FontTextView tvUnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinPurchasingQuantity = cardMinPurchasingQuantity;
    this.cardUnLogin = cardUnLogin;
    this.etSpecificationNum = etSpecificationNum;
    this.itemCollectDelete = itemCollectDelete;
    this.itemCollectImg = itemCollectImg;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.llPurchaseTagOnImage = llPurchaseTagOnImage;
    this.llStockIng = llStockIng;
    this.mLinearLayoutPrice = mLinearLayoutPrice;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlAddImage = rlAddImage;
    this.rlAddPurchase = rlAddPurchase;
    this.rlImg = rlImg;
    this.rlProductLabel = rlProductLabel;
    this.tvDeleteSubscribe = tvDeleteSubscribe;
    this.tvHasSubscribe = tvHasSubscribe;
    this.tvItemProductCollectOldPrice = tvItemProductCollectOldPrice;
    this.tvMinPurchasingQuantity = tvMinPurchasingQuantity;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvProductName = tvProductName;
    this.tvProviderVacation = tvProviderVacation;
    this.tvSelected = tvSelected;
    this.tvSpecificationName = tvSpecificationName;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
    this.tvUnLogin = tvUnLogin;
  }

  public abstract void setInfo(@Nullable Product info);

  @Nullable
  public Product getInfo() {
    return mInfo;
  }

  /**
   * Inflates under the given parent with the default component; when attachToRoot is false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemShopCartCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartCollectBinding>inflateInternal(inflater, R.layout.item_shop_cart_collect, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemShopCartCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartCollectBinding>inflateInternal(inflater, R.layout.item_shop_cart_collect, null, false, component);
  }

  /**
   * Binds a view already inflated from item_shop_cart_collect rather than inflating a new one.
   */
  public static ItemShopCartCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCartCollectBinding)bind(component, view, R.layout.item_shop_cart_collect);
  }
}
