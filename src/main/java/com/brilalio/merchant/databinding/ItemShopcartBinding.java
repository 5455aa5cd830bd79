/*
 * Provides typed references to the views of the item_shopcart layout, plus two bindable variables
 * (a click listener and a cart item) and static factories that create or attach the binding. Every
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart. That counterpart hands R.layout.item_shopcart to ViewDataBinding.inflateInternal or
 * bind, so every path uses the same layout id. The setters are abstract, so the concrete binding
 * returned by those factories supplies them; the getters here only return the protected fields
 * mMyClick and mInfo. The view fields are final and fixed at construction, and only the two
 * variables change afterwards.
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
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Declared abstract because the setters for the two variables have no body here, so an instance
 * always comes from a concrete subclass, normally obtained through inflate or bind below.
 */
public abstract class ItemShopcartBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMinRecommendPurchasingQuantity;
    @NonNull
    public final FontTextView etRecommendSpecificationNum;
    @NonNull
    public final ImageView itemActivityProduct;
    @NonNull
    public final ImageView itemPopCancle;
    @NonNull
    public final ImageView itemShopcartDelete;
    @NonNull
    public final FontTextView itemShopcartEdit;
    @NonNull
    public final ImageView itemShopcartImg;
    @NonNull
    public final ImageView itemShopcartJia;
    @NonNull
    public final ImageView itemShopcartJian;
    @NonNull
    public final FontTextView itemShopcartPrice;
    @NonNull
    public final ImageView itemShopcartSelect;
    @NonNull
    public final RelativeLayout itemShopcartSelectRl;
    @NonNull
    public final FontTextView itemShopcartSpecname;
    @NonNull
    public final ImageView ivProductPreviewImageURL;
    @NonNull
    public final ImageView ivProductRecommendPreviewImageURL;
    @NonNull
    public final ImageView ivSubRecommendSpecificationNum;
    @NonNull
    public final LinearLayout llAddSub;
    @NonNull
    public final LinearLayout llExchangePurchase;
    @NonNull
    public final LinearLayout llGiftProductVO;
    @NonNull
    public final LinearLayout llItemShoppingCart;
    @NonNull
    public final LinearLayout llPriceUpdate;
    @NonNull
    public final LinearLayout llProductRecommendClick;
    @NonNull
    public final LinearLayout llShoppingCartSlaveNum;
    @NonNull
    public final LinearLayout llStockIng;
    @NonNull
    public final LinearLayout mLinearLayout;
    @NonNull
    public final RelativeLayout mRelativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlExchangePurchase;
    @NonNull
    public final RelativeLayout rlProductPreviewImageURL;
    @NonNull
    public final RelativeLayout rlProductRecommendSpecificationRelationInfo;
    @NonNull
    public final RelativeLayout rlRecommendAdd;
    @NonNull
    public final RelativeLayout rlRecommendSpecificationInfo;
    @NonNull
    public final LinearLayout rlShopcartContent;
    @NonNull
    public final FontTextView tvArrivalReminder;
    @NonNull
    public final FontTextView tvConditioningProductTips;
    @NonNull
    public final FontTextView tvExchangePurchaseLabel;
    @NonNull
    public final FontTextView tvFindSimilar;
    @NonNull
    public final FontTextView tvGiftNum;
    @NonNull
    public final FontTextView tvItemProductCollectOldPrice;
    @NonNull
    public final FontTextView tvMinRecommendPurchasingQuantity;
    @NonNull
    public final FontTextView tvMoney;
    @NonNull
    public final FontTextView tvOldPrice;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final FontTextView tvPriceMoney;
    @NonNull
    public final FontTextView tvProductFullGiftEvent;
    @NonNull
    public final FontTextView tvProductName;
    @NonNull
    public final FontTextView tvProductRecommendName;
    @NonNull
    public final FontTextView tvProductRecommendSpecificationLabel;
    @NonNull
    public final FontTextView tvProviderVacation;
    @NonNull
    public final FontTextView tvRecommendSpecificationName;
    @NonNull
    public final FontTextView tvRecommendSpecificationPrice;
    @NonNull
    public final FontTextView tvRecommendSpecificationPriceMoney;
    @NonNull
    public final FontTextView tvShoppingCartSlaveNum;
    @NonNull
    public final FontTextView tvSlaveNumNote;
    @NonNull
    public final FontTextView tvSpecificationName;
    @NonNull
    public final FontTextView tvStockIng;
    @Bindable
    protected View.OnClickListener mMyClick;
    /**
     * Cart item variable of type ShopCartRes.ShopCartInfo, returned unchanged by getInfo and null
     * until set.
     */
    @Bindable
    protected ShopCartRes.ShopCartInfo mInfo;

    /**
     * Takes the binding component, root view and local field count for ViewDataBinding, then one
     * argument per view field in the order the fields are assigned. Several neighbouring
     * parameters share a type, such as the runs of ImageView and FontTextView, so passing two of
     * them in swapped order would still compile and wire each field to the other view.
     */
    protected ItemShopcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardMinRecommendPurchasingQuantity, FontTextView etRecommendSpecificationNum,
        ImageView itemActivityProduct, ImageView itemPopCancle, ImageView itemShopcartDelete,
        FontTextView itemShopcartEdit, ImageView itemShopcartImg, ImageView itemShopcartJia,
        ImageView itemShopcartJian, FontTextView itemShopcartPrice, ImageView itemShopcartSelect,
        RelativeLayout itemShopcartSelectRl, FontTextView itemShopcartSpecname,
        ImageView ivProductPreviewImageURL, ImageView ivProductRecommendPreviewImageURL,
        ImageView ivSubRecommendSpecificationNum, LinearLayout llAddSub,
        LinearLayout llExchangePurchase, LinearLayout llGiftProductVO,
        LinearLayout llItemShoppingCart, LinearLayout llPriceUpdate,
        LinearLayout llProductRecommendClick, LinearLayout llShoppingCartSlaveNum,
        LinearLayout llStockIng, LinearLayout mLinearLayout, RelativeLayout mRelativeLayout,
        RecyclerView recyclerView, RelativeLayout rlExchangePurchase,
        RelativeLayout rlProductPreviewImageURL,
        RelativeLayout rlProductRecommendSpecificationRelationInfo, RelativeLayout rlRecommendAdd,
        RelativeLayout rlRecommendSpecificationInfo, LinearLayout rlShopcartContent,
        FontTextView tvArrivalReminder, FontTextView tvConditioningProductTips,
        FontTextView tvExchangePurchaseLabel, FontTextView tvFindSimilar,
        FontTextView tvGiftNum, FontTextView tvItemProductCollectOldPrice,
        FontTextView tvMinRecommendPurchasingQuantity, FontTextView tvMoney,
        FontTextView tvOldPrice, FontTextView tvPrice, FontTextView tvPriceMoney,
        FontTextView tvProductFullGiftEvent, FontTextView tvProductName,
        FontTextView tvProductRecommendName, FontTextView tvProductRecommendSpecificationLabel,
        FontTextView tvProviderVacation, FontTextView tvRecommendSpecificationName,
        FontTextView tvRecommendSpecificationPrice,
        FontTextView tvRecommendSpecificationPriceMoney, FontTextView tvShoppingCartSlaveNum,
        FontTextView tvSlaveNumNote, FontTextView tvSpecificationName,
        FontTextView tvStockIng) {
        // The base class has to be initialised first, since Java requires the super call before
        // the field assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMinRecommendPurchasingQuantity = cardMinRecommendPurchasingQuantity;
        this.etRecommendSpecificationNum = etRecommendSpecificationNum;
        this.itemActivityProduct = itemActivityProduct;
        this.itemPopCancle = itemPopCancle;
        this.itemShopcartDelete = itemShopcartDelete;
        this.itemShopcartEdit = itemShopcartEdit;
        this.itemShopcartImg = itemShopcartImg;
        this.itemShopcartJia = itemShopcartJia;
        this.itemShopcartJian = itemShopcartJian;
        this.itemShopcartPrice = itemShopcartPrice;
        this.itemShopcartSelect = itemShopcartSelect;
        this.itemShopcartSelectRl = itemShopcartSelectRl;
        this.itemShopcartSpecname = itemShopcartSpecname;
        this.ivProductPreviewImageURL = ivProductPreviewImageURL;
        this.ivProductRecommendPreviewImageURL = ivProductRecommendPreviewImageURL;
        this.ivSubRecommendSpecificationNum = ivSubRecommendSpecificationNum;
        this.llAddSub = llAddSub;
        this.llExchangePurchase = llExchangePurchase;
        this.llGiftProductVO = llGiftProductVO;
        this.llItemShoppingCart = llItemShoppingCart;
        this.llPriceUpdate = llPriceUpdate;
        this.llProductRecommendClick = llProductRecommendClick;
        this.llShoppingCartSlaveNum = llShoppingCartSlaveNum;
        this.llStockIng = llStockIng;
        this.mLinearLayout = mLinearLayout;
        this.mRelativeLayout = mRelativeLayout;
        this.recyclerView = recyclerView;
        this.rlExchangePurchase = rlExchangePurchase;
        this.rlProductPreviewImageURL = rlProductPreviewImageURL;
        this.rlProductRecommendSpecificationRelationInfo = rlProductRecommendSpecificationRelationInfo;
        this.rlRecommendAdd = rlRecommendAdd;
        this.rlRecommendSpecificationInfo = rlRecommendSpecificationInfo;
        this.rlShopcartContent = rlShopcartContent;
        this.tvArrivalReminder = tvArrivalReminder;
        this.tvConditioningProductTips = tvConditioningProductTips;
        this.tvExchangePurchaseLabel = tvExchangePurchaseLabel;
        this.tvFindSimilar = tvFindSimilar;
        this.tvGiftNum = tvGiftNum;
        this.tvItemProductCollectOldPrice = tvItemProductCollectOldPrice;
        this.tvMinRecommendPurchasingQuantity = tvMinRecommendPurchasingQuantity;
        this.tvMoney = tvMoney;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvPriceMoney = tvPriceMoney;
        this.tvProductFullGiftEvent = tvProductFullGiftEvent;
        this.tvProductName = tvProductName;
        this.tvProductRecommendName = tvProductRecommendName;
        this.tvProductRecommendSpecificationLabel = tvProductRecommendSpecificationLabel;
        this.tvProviderVacation = tvProviderVacation;
        this.tvRecommendSpecificationName = tvRecommendSpecificationName;
        this.tvRecommendSpecificationPrice = tvRecommendSpecificationPrice;
        this.tvRecommendSpecificationPriceMoney = tvRecommendSpecificationPriceMoney;
        this.tvShoppingCartSlaveNum = tvShoppingCartSlaveNum;
        this.tvSlaveNumNote = tvSlaveNumNote;
        this.tvSpecificationName = tvSpecificationName;
        this.tvStockIng = tvStockIng;
    }

    /**
     * Abstract; getMyClick reads mMyClick, so setter and getter agree only when the implementation
     * stores the listener in that field.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener MyClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        return mMyClick;
    }

    /**
     * Abstract; getInfo reads mInfo, so the two agree only when the implementation stores the item
     * in that field.
     */
    public abstract void setInfo(@Nullable ShopCartRes.ShopCartInfo Info);

    @Nullable
    public ShopCartRes.ShopCartInfo getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * later; with true, the inflated tree is added to root at once.
     */
    @NonNull
    public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopcartBinding>inflateInternal(inflater, R.layout.item_shopcart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false to inflateInternal, the same as the root-taking
     * overload called with those two values.
     */
    @NonNull
    @Deprecated
    public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemShopcartBinding>inflateInternal(inflater, R.layout.item_shopcart, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_shopcart rather than inflating a new one.
     */
    public static ItemShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopcartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the base ViewDataBinding type.
        return (ItemShopcartBinding)bind(component, view, R.layout.item_shopcart);
    }
}
