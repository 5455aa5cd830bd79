/*
 * Base type for the order-list screen binding. It holds final references to the layout's views,
 * two bindable values (a purchase-product flag and a click listener) and static factories that
 * inflate or bind the orderslist_activity layout. Subclasses implement the two setters, which must
 * store into the protected fields the getters return. Each view field is assigned once in the
 * constructor.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class OrderslistActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    /**
     * Row that the subclass both wires to the shared click listener and shows or hides from the
     * purchase-product flag.
     */
    @NonNull
    public final android.widget.LinearLayout llFrequentPurchaseList;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout orderlistTab;
    /**
     * Tab text views come paired with plain views; the numbering skips 3, giving five pairs
     * numbered 1, 2, 4, 5 and 6.
     */
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView orderlistTab1Tv;
    @NonNull
    public final android.view.View orderlistTab1View;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView orderlistTab2Tv;
    @NonNull
    public final android.view.View orderlistTab2View;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView orderlistTab4Tv;
    @NonNull
    public final android.view.View orderlistTab4View;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView orderlistTab5Tv;
    @NonNull
    public final android.view.View orderlistTab5View;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView orderlistTab6Tv;
    @NonNull
    public final android.view.View orderlistTab6View;
    @NonNull
    public final android.widget.RelativeLayout orderlistTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFrequentPurchaseListCount;
    @NonNull
    public final com.brilalio.zdkworklib.widget.FontTextView title;
    /**
     * Protected so the subclass setter can write it; null is allowed, and the subclass treats null
     * as false when choosing visibility.
     */
    @Bindable
    protected java.lang.Boolean mIsPurchaseProduct;
    /**
     * While null, clicks on the wired views do nothing.
     */
    @Bindable
    protected android.view.View.OnClickListener mMyClick;

    /**
     * Several arguments share a type, so a swapped pair would still compile; callers must pass
     * views in exactly this order.
     */
    protected OrderslistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivLeft
        , android.widget.ImageView ivRight
        , android.widget.LinearLayout llFrequentPurchaseList
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , android.widget.LinearLayout orderlistTab
        , com.brilalio.zdkworklib.widget.FontTextView orderlistTab1Tv
        , android.view.View orderlistTab1View
        , com.brilalio.zdkworklib.widget.FontTextView orderlistTab2Tv
        , android.view.View orderlistTab2View
        , com.brilalio.zdkworklib.widget.FontTextView orderlistTab4Tv
        , android.view.View orderlistTab4View
        , com.brilalio.zdkworklib.widget.FontTextView orderlistTab5Tv
        , android.view.View orderlistTab5View
        , com.brilalio.zdkworklib.widget.FontTextView orderlistTab6Tv
        , android.view.View orderlistTab6View
        , android.widget.RelativeLayout orderlistTop
        , androidx.recyclerview.widget.RecyclerView rvFrequentPurchaseListCount
        , com.brilalio.zdkworklib.widget.FontTextView title
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.flContent = flContent;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llFrequentPurchaseList = llFrequentPurchaseList;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.orderlistTab = orderlistTab;
        this.orderlistTab1Tv = orderlistTab1Tv;
        this.orderlistTab1View = orderlistTab1View;
        this.orderlistTab2Tv = orderlistTab2Tv;
        this.orderlistTab2View = orderlistTab2View;
        this.orderlistTab4Tv = orderlistTab4Tv;
        this.orderlistTab4View = orderlistTab4View;
        this.orderlistTab5Tv = orderlistTab5Tv;
        this.orderlistTab5View = orderlistTab5View;
        this.orderlistTab6Tv = orderlistTab6Tv;
        this.orderlistTab6View = orderlistTab6View;
        this.orderlistTop = orderlistTop;
        this.rvFrequentPurchaseListCount = rvFrequentPurchaseListCount;
        this.title = title;
    }
    /**
     * Implementations must write mIsPurchaseProduct so getIsPurchaseProduct returns the new value.
     */
    public abstract void setIsPurchaseProduct(@Nullable java.lang.Boolean IsPurchaseProduct);
    @Nullable
    public java.lang.Boolean getIsPurchaseProduct() {
        return mIsPurchaseProduct;
    }
    public abstract void setMyClick(@Nullable android.view.View.OnClickListener MyClick);
    @Nullable
    public android.view.View.OnClickListener getMyClick() {
        return mMyClick;
    }
    @NonNull
    public static OrderslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.orderslist_activity into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated root.
        return ViewDataBinding.<OrderslistActivityBinding>inflateInternal(inflater, R.layout.orderslist_activity, root, attachToRoot, component);
    }
    @NonNull
    public static OrderslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderslistActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the layout is inflated detached, without layout
        // parameters from a parent.
        return ViewDataBinding.<OrderslistActivityBinding>inflateInternal(inflater, R.layout.orderslist_activity, null, false, component);
    }
    @NonNull
    public static OrderslistActivityBinding bind(@NonNull android.view.View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderslistActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of orderslist_activity; the cast narrows the base return type
        // to this class.
        return (OrderslistActivityBinding) bind(component, view, R.layout.orderslist_activity);
    }
}
