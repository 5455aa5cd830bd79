/*
 * Implements the binding by tracking which inputs changed in a bitmask and updating only the
 * affected views. Each setter stores its value, ORs in one bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock, then refreshes three groups: the
 * recommendation texts from ProductInfo, the product hint text and visibility from Product, and
 * the four click listeners after invalidateAll. Clicks on those four views go through callback
 * objects numbered 1 to 4, which call back into _internalCallbackOnClick. That method reads the
 * current myClick listener at click time, so swapping myClick takes effect without rebinding any
 * view.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;
import com.brilalio.zdkworklib.widget.FontTextView;

/**
 * Implementing Listener lets the four numbered callbacks route clicks back into this binding.
 */
public class ItemProductListByKeyBindingImpl extends ItemProductListByKeyBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for slots 9 to 41. Slots 0 to 8 are not
     * listed here; those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.rl_product_list_img, 10);
        sViewsWithIds.put(R.id.mCardView, 11);
        sViewsWithIds.put(R.id.iv_product_list_img, 12);
        sViewsWithIds.put(R.id.shapeBuleImg, 13);
        sViewsWithIds.put(R.id.ll_multiSpecification2, 14);
        sViewsWithIds.put(R.id.tv_product_name_multi, 15);
        sViewsWithIds.put(R.id.ll_price, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_multiSpecificationPrice, 18);
        sViewsWithIds.put(R.id.tv_minUnit, 19);
        sViewsWithIds.put(R.id.ll_multiSpecificationPrice, 20);
        sViewsWithIds.put(R.id.tv_item_product_collect_vip_price1, 21);
        sViewsWithIds.put(R.id.tv_maxUnit, 22);
        sViewsWithIds.put(R.id.tv_unLoginTip, 23);
        sViewsWithIds.put(R.id.rl_multiSpecification, 24);
        sViewsWithIds.put(R.id.tv_away, 25);
        sViewsWithIds.put(R.id.tv_selected, 26);
        sViewsWithIds.put(R.id.ll_singleSpecification, 27);
        sViewsWithIds.put(R.id.tv_product_name_single, 28);
        sViewsWithIds.put(R.id.iv_product_list_collect, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.ll_stock_ing, 31);
        sViewsWithIds.put(R.id.tv_stock_ing, 32);
        sViewsWithIds.put(R.id.rl_multiSpecificationRecyclerView, 33);
        sViewsWithIds.put(R.id.multi_specification_recycler_view, 34);
        sViewsWithIds.put(R.id.rl_productRecommend, 35);
        sViewsWithIds.put(R.id.iv_productRecommendPreviewImageURL, 36);
        sViewsWithIds.put(R.id.tv_productRecommend_price_outer, 37);
        sViewsWithIds.put(R.id.card_minRecommendPurchasingQuantity, 38);
        sViewsWithIds.put(R.id.tv_minRecommendPurchasingQuantity, 39);
        sViewsWithIds.put(R.id.view_margin, 40);
        sViewsWithIds.put(R.id.view_line, 41);
    }
    /**
     * This view has no id, so it has no public field. It always gets the same text and visibility
     * as tvProductHint.
     */
    @NonNull
    private final FontTextView boundView2;
    /**
     * Each callback is created once and never reset. 1 goes to llProductRecommendClick, 2 to
     * ivSubRecommendSpecificationNum, 3 to etRecommendSpecificationNum and 4 to rlRecommendAdd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemProductListByKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the slot count: indices run from 0 for llRoot up to 41 for viewLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemProductListByKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false. Each cast reads one slot, in the super constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[22]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[39]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[32]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            );
        // These views were found through their tags during mapBindings; clearing the tags leaves
        // getTag returning null for them afterwards.
        this.etRecommendSpecificationNum.setTag(null);
        this.ivSubRecommendSpecificationNum.setTag(null);
        this.llProductRecommendClick.setTag(null);
        this.llRoot.setTag(null);
        this.boundView2 = (FontTextView) bindings[2];
        this.boundView2.setTag(null);
        this.rlRecommendAdd.setTag(null);
        this.tvProductHint.setTag(null);
        this.tvProductRecommendName.setTag(null);
        this.tvProductRecommendSpecificationName.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Ensures the first binding pass sets the listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask becomes just the 0x8 bit.
                // That single bit is enough because the 0x9, 0xc and 0x8 masks all include it: 0x8
                // & 0x9, 0x8 & 0xc and 0x8 & 0x8 are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setProductInfo((com.brilalio.merchant.bean.ProductInfo) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBean((com.brilalio.merchant.bean.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * requestRebind defers the view work, so several setters called in a row end up in one
     * executeBindings pass that sees all their bits.
     */
    public void setProductInfo(@Nullable com.brilalio.merchant.bean.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no branch of executeBindings; the new listener takes effect only
     * because the callbacks read mMyClick when a click happens.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so only the product hint views are refreshed.
     */
    public void setBean(@Nullable com.brilalio.merchant.bean.Product Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the update sets its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a pass uses one consistent set of values even
        // if a setter runs meanwhile.
        com.brilalio.merchant.bean.ProductInfo productInfo = mProductInfo;
        android.view.View.OnClickListener mYClick = mMyClick;
        com.brilalio.merchant.bean.Product bean = mBean;
        java.lang.String productRecommendApiShoppingCartQuantity = null;
        java.lang.String recommendUnit = null;
        java.lang.String beanProductHint = null;
        java.lang.String productRecommendApiProductName = null;
        java.lang.String recommendSpecificationName = null;
        int flagProductHint = 0;
        com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = null;
        java.lang.String stringFormatProductRecommendSpecificationNameRecommendSpecificationNameRecommendUni = null;
        boolean boolProductHint = false;

        // 0x9 combines the productInfo bit and the invalidate bit. For example, setProductInfo
        // alone gives 0x1 & 0x9 = 1, so this branch runs; setBean alone gives 0x4 & 0x9 = 0, so it
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // If productInfo or its relation info is null, all four strings stay null and the
                // three recommendation text views get null text.
                if (productInfo != null) {
                    // read productInfo.productRecommendSpecificationRelationInfo
                    productRecommendSpecificationRelationInfo = productInfo.getProductRecommendSpecificationRelationInfo();
                }


                // The specification-and-unit string is formatted even when both parts are null, so
                // that view is always rewritten in this branch.
                if (productRecommendSpecificationRelationInfo != null) {
                    // read productInfo.productRecommendSpecificationRelationInfo.shoppingCartQuantity
                    productRecommendApiShoppingCartQuantity = productRecommendSpecificationRelationInfo.getShoppingCartQuantity();
                    // read productInfo.productRecommendSpecificationRelationInfo.unit
                    recommendUnit = productRecommendSpecificationRelationInfo.getUnit();
                    // read productInfo.productRecommendSpecificationRelationInfo.specificationName
                    recommendSpecificationName = productRecommendSpecificationRelationInfo.getSpecificationName();
                    // read productInfo.productRecommendSpecificationRelationInfo.productName
                    productRecommendApiProductName = productRecommendSpecificationRelationInfo.getProductName();
                }


                // read @string/app_specification_unit_mark with specificationName and unit
                stringFormatProductRecommendSpecificationNameRecommendSpecificationNameRecommendUni = tvProductRecommendSpecificationName.getResources().getString(R.string.app_specification_unit_mark, recommendSpecificationName, recommendUnit);
        }
        // 0xc combines the bean bit and the invalidate bit, so only setBean or invalidateAll
        // refreshes the hint views.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the hint stays null, and that null is what BaseUtil.isEmpty
                // checks.
                if (bean != null) {
                    // read bean.productHint
                    beanProductHint = bean.getProductHint();
                }


                // read BaseUtil.isEmpty(bean.productHint)
                boolProductHint = com.brilalio.merchant.utils.BaseUtil.isEmpty(beanProductHint);
            if((dirtyFlags & 0xcL) != 0) {
                if(boolProductHint) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read BaseUtil.isEmpty(bean.productHint) ? View.GONE : View.VISIBLE
                flagProductHint = ((boolProductHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on an invalidate pass; the callbacks are final and read
        // mMyClick themselves, so later passes have no need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.etRecommendSpecificationNum.setOnClickListener(mCallback3);
            this.ivSubRecommendSpecificationNum.setOnClickListener(mCallback2);
            this.llProductRecommendClick.setOnClickListener(mCallback1);
            this.rlRecommendAdd.setOnClickListener(mCallback4);
        }
        // All three recommendation texts are written together, because they all come from the same
        // relation info.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecommendSpecificationNum, productRecommendApiShoppingCartQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRecommendName, productRecommendApiProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRecommendSpecificationName, stringFormatProductRecommendSpecificationNameRecommendSpecificationNameRecommendUni);
        }
        // Both hint views get identical text and visibility: GONE when BaseUtil.isEmpty reports
        // the hint empty, VISIBLE otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, beanProductHint);
            this.boundView2.setVisibility(flagProductHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductHint, beanProductHint);
            this.tvProductHint.setVisibility(flagProductHint);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick != null
        boolean myClickJavaLangObjectNull = false;
        // myClick
        android.view.View.OnClickListener mYClick = mMyClick;



        // Every case does the same thing: it reads mMyClick into a local, then calls it with the
        // clicked view if it is not null. A null listener makes the click a no-op, and an id
        // outside 1 to 4 is ignored. The receiver must tell the four sources apart by the view it
        // is handed.
        switch(sourceId) {
            case 1: {
                myClickJavaLangObjectNull = (mYClick) != (null);
                if (myClickJavaLangObjectNull) {




                    mYClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myClick
                mYClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (mYClick) != (null);



                if (myClickJavaLangObjectNull) {




                    mYClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myClick
                mYClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (mYClick) != (null);



                if (myClickJavaLangObjectNull) {




                    mYClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // myClick
                mYClick = mMyClick;
                // myClick != null
                myClickJavaLangObjectNull = (mYClick) != (null);



                if (myClickJavaLangObjectNull) {




                    mYClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): myClick
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
        flag 4 (0x10L): BaseUtil.isEmpty(bean.productHint) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): BaseUtil.isEmpty(bean.productHint) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
