/*
 * Fills the row binding from a 22-slot array: slot 0 is the root and slot 1 is tvArrivalReminder,
 * the two views missing from sViewsWithIds, and slots 2 to 21 are found by id. Bit 0x1 means
 * productInfo changed and 0x2 means a full invalidation. On a pass with either bit,
 * executeBindings reads hasSubscribe and picks a string, a text color and a drawable from two
 * fixed resource sets. No observable fields are watched. So a change inside the same ProductInfo
 * object shows only after setProductInfo is called again or the binding is invalidated.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;

public class ItemGoodsListByKeySubItemBindingImpl extends ItemGoodsListByKeySubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_specification_name, 3);
        sViewsWithIds.put(R.id.tv_specification_unit, 4);
        sViewsWithIds.put(R.id.tv_specification_price_pre_jin, 5);
        sViewsWithIds.put(R.id.rl_rv, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.tv_specification_vip_price, 10);
        sViewsWithIds.put(R.id.tv_specification_old_price, 11);
        sViewsWithIds.put(R.id.mRelativeLayout, 12);
        sViewsWithIds.put(R.id.et_specification_num, 13);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 14);
        sViewsWithIds.put(R.id.rl_add, 15);
        sViewsWithIds.put(R.id.iv_add_specification_num, 16);
        sViewsWithIds.put(R.id.mLinearLayout, 17);
        sViewsWithIds.put(R.id.tv_find_similar, 18);
        sViewsWithIds.put(R.id.tv_stock_num, 19);
        sViewsWithIds.put(R.id.tv_specification_slave_num, 20);
        sViewsWithIds.put(R.id.tvSpecialPriceProduct, 21);
    }

    public ItemGoodsListByKeySubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one. A new id view would need both a new slot here and
        // a new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemGoodsListByKeySubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 watched fields match onFieldChange, which returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (View) bindings[2]
            );
        // Clears the tags on the root and on tvArrivalReminder, the two views not taken from
        // sViewsWithIds.
        this.rlItemSpecificationRoot.setTag(null);
        this.tvArrivalReminder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, because a full pass already covers a pending
                // productInfo bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 61 is handled. Other ids return false so the caller can try elsewhere.
        if (61 == variableId) {
            setProductInfo((ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is allowed and sets bit 0x1 like any other value. The next pass then shows the
     * not-subscribed state.
     */
    public void setProductInfo(@Nullable ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one product even if setProductInfo runs
        // in the meantime.
        ProductInfo productInfo = mProductInfo;
        boolean productInfoHasSubscribe = false;
        String tvArrivalReminderAndroidStringTvArrivalReminderInSubscribedJavaLangStringArrivalRemindern = null;
        Drawable tvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderProductInfoHasSubscribeJavaLangObjectAndroidGraphicsDrawableTvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderInt0XF7GetTvArrivalReminderContextAndroidDrawableShapeF7f7f710TvArrivalReminderGetTvArrivalReminderContextAndroidDrawableShapeE9f0ff10 = null;
        int tvArrivalReminderProductInfoHasSubscribeI3572ffI505050 = 0;

        // Mask 0x3 matches either a product change or a full invalidation. For example,
        // setProductInfo sets 0x1, and 0x1 & 0x3 is nonzero, so all three values are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves productInfoHasSubscribe false. True selects
                // R.string.subscribed, tv_black_505050 and shape_f7f7f7_10. False selects
                // R.string.arrival_remindern, tv_black_3572ff and shape_e9f0ff_10.
                if (productInfo != null) {
                    // read productInfo.hasSubscribe
                    productInfoHasSubscribe = productInfo.isHasSubscribe();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoHasSubscribe) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read productInfo.hasSubscribe ? R.string.subscribed : R.string.arrival_remindern
                tvArrivalReminderAndroidStringTvArrivalReminderInSubscribedJavaLangStringArrivalRemindern = ((productInfoHasSubscribe) ? (tvArrivalReminder.getResources().getString(R.string.subscribed)) : (tvArrivalReminder.getResources().getString(R.string.arrival_remindern)));
                // read getColorFromResource(tvArrivalReminder, productInfo.hasSubscribe ? R.color.tv_black_505050 : R.color.tv_black_3572ff)
                tvArrivalReminderProductInfoHasSubscribeI3572ffI505050 = getColorFromResource(tvArrivalReminder, productInfoHasSubscribe ? R.color.tv_black_505050 : R.color.tv_black_3572ff);
                // read AppCompatResources.getDrawable(tvArrivalReminder.getContext(), productInfo.hasSubscribe ? R.drawable.shape_f7f7f7_10 : R.drawable.shape_e9f0ff_10)
                tvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderProductInfoHasSubscribeJavaLangObjectAndroidGraphicsDrawableTvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderInt0XF7GetTvArrivalReminderContextAndroidDrawableShapeF7f7f710TvArrivalReminderGetTvArrivalReminderContextAndroidDrawableShapeE9f0ff10 = AppCompatResources.getDrawable(tvArrivalReminder.getContext(), productInfoHasSubscribe ? R.drawable.shape_f7f7f7_10 : R.drawable.shape_e9f0ff_10);
        }
        // The same mask as the compute block means the views are written only on passes that
        // computed values. Otherwise the locals still hold null, null and 0, which must not be
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvArrivalReminder, tvArrivalReminderAndroidStringTvArrivalReminderInSubscribedJavaLangStringArrivalRemindern);
            // The drawable comes from AppCompatResources with the view's own context, so theme
            // attributes in the shape resolve against that context.
            ViewBindingAdapter.setBackground(this.tvArrivalReminder, tvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderProductInfoHasSubscribeJavaLangObjectAndroidGraphicsDrawableTvArrivalReminderAndroidGraphicsDrawableTvArrivalReminderInt0XF7GetTvArrivalReminderContextAndroidDrawableShapeF7f7f710TvArrivalReminderGetTvArrivalReminderContextAndroidDrawableShapeE9f0ff10);
            // The color was already resolved to an int by getColorFromResource, so it is set
            // directly rather than through an adapter.
            this.tvArrivalReminder.setTextColor(tvArrivalReminderProductInfoHasSubscribeI3572ffI505050);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
        flags 2-7 (0x4L-0x80L): branches of productInfo.hasSubscribe
    flag mapping end*/
}
