/*
 * Gives typed access to the views of a product item layout and holds one bindable Product, info,
 * that drives part of that layout. The constructor stores the views that the concrete binding
 * found in the inflated tree. Callers then pass a product to setInfo, and the concrete binding
 * copies its name, hint and purchase tag into views on its next pass. It also toggles which view
 * groups are visible. The static inflate and bind overloads resolve R.layout.item_home_collect
 * through ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemHomeCollectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMinPurchasingQuantity;

  @NonNull
  public final CardView cardUnLogin;

  @NonNull
  public final FontTextView etSpecificationNum;

  /**
   * The concrete binding shows this slot only when info is not an often-buy shortcut and its
   * product hint is non-empty. Otherwise the slot is GONE.
   */
  @NonNull
  public final FrameLayout flProductHintSlot;

  @NonNull
  public final ImageView itemCollectDelete;

  @NonNull
  public final SelectableRoundedImageView itemCollectImg;

  @NonNull
  public final ImageView ivAddSpecificationNum;

  @NonNull
  public final ImageView ivSubSpecificationNum;

  /**
   * This view is one of the regular views the concrete binding sets GONE for often-buy shortcuts
   * and VISIBLE otherwise. The others are llOftenBuyProductNameLine, llProductPreJin, rlImg and
   * tvSpecificationName.
   */
  @NonNull
  public final LinearLayout llOftenBuyProductActionArea;

  @NonNull
  public final LinearLayout llOftenBuyProductNameLine;

  /**
   * This container always has the opposite visibility to the regular views: it is VISIBLE only
   * when info.isOftenBuyShortcut() is true.
   */
  @NonNull
  public final LinearLayout llOftenBuyShortcutContainer;

  @NonNull
  public final LinearLayout llOftenBuyViewMore;

  @NonNull
  public final LinearLayout llPriceArea;

  @NonNull
  public final LinearLayout llProductPreJin;

  /**
   * The concrete binding sets this VISIBLE only when info's purchase tag is non-empty. The tag
   * text goes to a child view with no id, which only that binding holds.
   */
  @NonNull
  public final LinearLayout llPurchaseTagOnImage;

  @NonNull
  public final LinearLayout llStockIng;

  @NonNull
  public final LinearLayout llStockNum;

  @NonNull
  public final FontTextView mLinearLayoutPrice;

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
  public final RecyclerView rvOftenBuyBlock;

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

  @NonNull
  public final FontTextView tvOftenBuyBlockTitle;

  @NonNull
  public final FontTextView tvOftenBuyViewMore;

  /**
   * The concrete binding sets this view's text from info's product hint and hides it when the hint
   * is empty. Its own visibility does not depend on the shortcut flag, unlike the slot that holds
   * it.
   */
  @NonNull
  public final FontTextView tvProductHint;

  /**
   * The text is rewritten from info.getName() on each binding pass that follows a change to info.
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
  public final FontTextView tvSpecificationPricePreJin;

  @NonNull
  public final FontTextView tvSpecificationSlaveNum;

  @NonNull
  public final FontTextView tvSpecificationVipPrice;

  @NonNull
  public final FontTextView tvStockNum;

  @NonNull
  public final FontTextView tvUnLogin;

  @Bindable
  protected Product mInfo;

  /**
   * The concrete binding calls this with views taken from its bindings array, and each one is
   * stored unchanged. The order of the parameters must match the order in which that binding
   * passes them, because several share a type and a swap would still compile.
   */
  protected ItemHomeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMinPurchasingQuantity, CardView cardUnLogin, FontTextView etSpecificationNum,
      FrameLayout flProductHintSlot, ImageView itemCollectDelete,
      SelectableRoundedImageView itemCollectImg, ImageView ivAddSpecificationNum,
      ImageView ivSubSpecificationNum, LinearLayout llOftenBuyProductActionArea,
      LinearLayout llOftenBuyProductNameLine, LinearLayout llOftenBuyShortcutContainer,
      LinearLayout llOftenBuyViewMore, LinearLayout llPriceArea, LinearLayout llProductPreJin,
      LinearLayout llPurchaseTagOnImage, LinearLayout llStockIng, LinearLayout llStockNum,
      FontTextView mLinearLayoutPrice, RecyclerView recyclerView, RelativeLayout rl,
      RelativeLayout rlAddImage, RelativeLayout rlAddPurchase, LinearLayout rlImg,
      RecyclerView rvOftenBuyBlock, FontTextView tvDeleteSubscribe, FontTextView tvHasSubscribe,
      FontTextView tvItemProductCollectOldPrice, FontTextView tvMinPurchasingQuantity,
      FontTextView tvMoney, FontTextView tvMoneyUnit, FontTextView tvOftenBuyBlockTitle,
      FontTextView tvOftenBuyViewMore, FontTextView tvProductHint, FontTextView tvProductName,
      FontTextView tvProviderVacation, FontTextView tvSelected, FontTextView tvSpecificationName,
      FontTextView tvSpecificationPricePreJin, FontTextView tvSpecificationSlaveNum,
      FontTextView tvSpecificationVipPrice, FontTextView tvStockNum, FontTextView tvUnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMinPurchasingQuantity = cardMinPurchasingQuantity;
    this.cardUnLogin = cardUnLogin;
    this.etSpecificationNum = etSpecificationNum;
    this.flProductHintSlot = flProductHintSlot;
    this.itemCollectDelete = itemCollectDelete;
    this.itemCollectImg = itemCollectImg;
    this.ivAddSpecificationNum = ivAddSpecificationNum;
    this.ivSubSpecificationNum = ivSubSpecificationNum;
    this.llOftenBuyProductActionArea = llOftenBuyProductActionArea;
    this.llOftenBuyProductNameLine = llOftenBuyProductNameLine;
    this.llOftenBuyShortcutContainer = llOftenBuyShortcutContainer;
    this.llOftenBuyViewMore = llOftenBuyViewMore;
    this.llPriceArea = llPriceArea;
    this.llProductPreJin = llProductPreJin;
    this.llPurchaseTagOnImage = llPurchaseTagOnImage;
    this.llStockIng = llStockIng;
    this.llStockNum = llStockNum;
    this.mLinearLayoutPrice = mLinearLayoutPrice;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.rlAddImage = rlAddImage;
    this.rlAddPurchase = rlAddPurchase;
    this.rlImg = rlImg;
    this.rvOftenBuyBlock = rvOftenBuyBlock;
    this.tvDeleteSubscribe = tvDeleteSubscribe;
    this.tvHasSubscribe = tvHasSubscribe;
    this.tvItemProductCollectOldPrice = tvItemProductCollectOldPrice;
    this.tvMinPurchasingQuantity = tvMinPurchasingQuantity;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOftenBuyBlockTitle = tvOftenBuyBlockTitle;
    this.tvOftenBuyViewMore = tvOftenBuyViewMore;
    this.tvProductHint = tvProductHint;
    this.tvProductName = tvProductName;
    this.tvProviderVacation = tvProviderVacation;
    this.tvSelected = tvSelected;
    this.tvSpecificationName = tvSpecificationName;
    this.tvSpecificationPricePreJin = tvSpecificationPricePreJin;
    this.tvSpecificationSlaveNum = tvSpecificationSlaveNum;
    this.tvSpecificationVipPrice = tvSpecificationVipPrice;
    this.tvStockNum = tvStockNum;
    this.tvUnLogin = tvUnLogin;
  }

  /**
   * The concrete binding stores the product, marks it dirty and schedules a rebind. The views
   * therefore change on a later frame, not inside this call.
   */
  public abstract void setInfo(@Nullable Product info);

  @Nullable
  public Product getInfo() {
    // This returns the stored reference without copying it, so changes made to the Product are not
    // seen by the views until setInfo is called again.
    return mInfo;
  }

  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params for the new view, and when
    // attachToRoot is true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_collect and returns the binding that the data binding
    // library has registered for that layout, using the given component.
    return ViewDataBinding.<ItemHomeCollectBinding>inflateInternal(inflater, R.layout.item_home_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is inflated without parent layout params and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemHomeCollectBinding>inflateInternal(inflater, R.layout.item_home_collect, null, false, component);
  }

  public static ItemHomeCollectBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, such as one inflated by a list adapter, when
    // no binding object has been made for it yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_collect layout. The cast assumes that the binding
    // the library finds for that layout is of this type.
    return (ItemHomeCollectBinding)bind(component, view, R.layout.item_home_collect);
  }
}
