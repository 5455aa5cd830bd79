/*
 * Declares the binding for the fragment_goods_classify layout: public final fields hold its views,
 * four protected fields hold its bindable variables, and static methods inflate or bind the
 * layout. The getters return the stored variable directly. The setters are abstract, so a concrete
 * binding decides how a change marks views for rebinding. The constructor only stores the views it
 * is handed; finding them in the layout is left to its caller.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.ClassifyProductRecyclerView;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.merchant.views.mycustom.CustomerClassicsFooter;
import com.brilalio.merchant.views.mycustom.CustomerClassicsHeader;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Abstract, so instances come from the static inflate and bind methods, which return the concrete
 * binding for this layout cast to this type.
 */
public abstract class FragmentGoodsClassifyBinding extends androidx.databinding.ViewDataBinding {

    /** Variables */
        @Bindable
    protected Boolean mIsMsgPointShow;
        /**
         * The Boolean variables are boxed and hold null until a setter runs; how null is shown is
         * up to the concrete binding.
         */
        @Bindable
    protected Boolean mIsShowDropDownMore;
        @Bindable
    protected Boolean mIsShowRVLabel;
        @Bindable
    protected android.view.View.OnClickListener mMyOnclick;
    /** End Variables */
    /** Views */
    public final CustomerClassicsFooter classicsFooter;
    public final CustomerClassicsHeader classicsHeader;
    public final FrameLayout flClassifyProductLoading;
    public final RelativeLayout fragmentGoodsMessage;
    public final ImageView fragmentGoodsMessageIv;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View fragmentGoodsMessageNumTv;
    public final RelativeLayout fragmentGoodsService;
    public final ImageView fragmentGoodsServiceIv;
    public final FontTextView itemCategoriedName;
    public final FontTextView itemCategoriedName1;
    public final ImageView ivLeft;
    public final ImageView ivShowMore;
    public final InstantStopRecyclerView leftRecyclerView;
    public final LinearLayout llLeftRecyclerView;
    public final RelativeLayout llName;
    public final RelativeLayout llName1;
    public final LinearLayout llSearch;
    public final LinearLayout mLinearLayout;
    /**
     * Typed as a CardView despite its name, so callers get CardView methods on it directly.
     */
    public final androidx.cardview.widget.CardView mLinearLayoutRight;
    public final RelativeLayout mRelativeLayout;
    public final CustomRefreshLayout mSmartRefreshLayout;
    public final View mViewLine;
    public final RelativeLayout rlProductSearch;
    public final LinearLayout rlTitle;
    public final InstantStopRecyclerView rvFirstCategorise;
    public final InstantStopRecyclerView rvLeftGoodsGroup;
    public final ClassifyProductRecyclerView rvProductList;
    public final TextView tvProviderShortName;
    /** End Views */


    //initializer
    protected FragmentGoodsClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomerClassicsFooter classicsFooter, CustomerClassicsHeader classicsHeader, FrameLayout flClassifyProductLoading, RelativeLayout fragmentGoodsMessage, ImageView fragmentGoodsMessageIv, View fragmentGoodsMessageNumTv, RelativeLayout fragmentGoodsService, ImageView fragmentGoodsServiceIv, FontTextView itemCategoriedName, FontTextView itemCategoriedName1, ImageView ivLeft, ImageView ivShowMore, InstantStopRecyclerView leftRecyclerView, LinearLayout llLeftRecyclerView, RelativeLayout llName, RelativeLayout llName1, LinearLayout llSearch, LinearLayout mLinearLayout, androidx.cardview.widget.CardView mLinearLayoutRight, RelativeLayout mRelativeLayout, CustomRefreshLayout mSmartRefreshLayout, View mViewLine, RelativeLayout rlProductSearch, LinearLayout rlTitle, InstantStopRecyclerView rvFirstCategorise, InstantStopRecyclerView rvLeftGoodsGroup, ClassifyProductRecyclerView rvProductList, TextView tvProviderShortName
    ) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
            // Each view field is set exactly once from the matching constructor argument; a null
            // argument leaves that field null.
            this.classicsFooter = classicsFooter;
            this.classicsHeader = classicsHeader;
            this.flClassifyProductLoading = flClassifyProductLoading;
            this.fragmentGoodsMessage = fragmentGoodsMessage;
            this.fragmentGoodsMessageIv = fragmentGoodsMessageIv;
            this.fragmentGoodsMessageNumTv = fragmentGoodsMessageNumTv;
            this.fragmentGoodsService = fragmentGoodsService;
            this.fragmentGoodsServiceIv = fragmentGoodsServiceIv;
            this.itemCategoriedName = itemCategoriedName;
            this.itemCategoriedName1 = itemCategoriedName1;
            this.ivLeft = ivLeft;
            this.ivShowMore = ivShowMore;
            this.leftRecyclerView = leftRecyclerView;
            this.llLeftRecyclerView = llLeftRecyclerView;
            this.llName = llName;
            this.llName1 = llName1;
            this.llSearch = llSearch;
            this.mLinearLayout = mLinearLayout;
            this.mLinearLayoutRight = mLinearLayoutRight;
            this.mRelativeLayout = mRelativeLayout;
            this.mSmartRefreshLayout = mSmartRefreshLayout;
            this.mViewLine = mViewLine;
            this.rlProductSearch = rlProductSearch;
            this.rlTitle = rlTitle;
            this.rvFirstCategorise = rvFirstCategorise;
            this.rvLeftGoodsGroup = rvLeftGoodsGroup;
            this.rvProductList = rvProductList;
            this.tvProviderShortName = tvProviderShortName;
    }
    //getters and abstract setters
        public @Nullable Boolean getIsMsgPointShow() {
            // Returns the boxed value without unboxing, so an unset variable comes back as null.
            return mIsMsgPointShow;
        }
        public abstract void setIsMsgPointShow(@Nullable Boolean IsMsgPointShow);
        public @Nullable Boolean getIsShowDropDownMore() {
            return mIsShowDropDownMore;
        }
        public abstract void setIsShowDropDownMore(@Nullable Boolean IsShowDropDownMore);
        public @Nullable Boolean getIsShowRVLabel() {
            return mIsShowRVLabel;
        }
        public abstract void setIsShowRVLabel(@Nullable Boolean IsShowRVLabel);
        public @Nullable android.view.View.OnClickListener getMyOnclick() {
            return mMyOnclick;
        }
        public abstract void setMyOnclick(@Nullable android.view.View.OnClickListener MyOnclick);



    /** STATIC METHODS */
    @NonNull
    public static FragmentGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil. With attachToRoot true, the
        // inflated view is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_goods_classify and returns its binding; the
        // type argument only fixes the return type.
        return ViewDataBinding.<FragmentGoodsClassifyBinding>inflateInternal(inflater, R.layout.fragment_goods_classify, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so inflation runs with a null root and attachToRoot false, and the
        // layout's root parameters are not resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGoodsClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGoodsClassifyBinding>inflateInternal(inflater, R.layout.fragment_goods_classify, null, false, component);
    }
    @NonNull
    public static FragmentGoodsClassifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGoodsClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_goods_classify layout; the cast assumes the binding
        // created for that layout is of this type.
        return (FragmentGoodsClassifyBinding)bind(component, view, R.layout.fragment_goods_classify);
    }

    /** END STATIC METHODS */

}
