/*
 * Binds recommended product rows in a BaseQuickAdapter, showing image, name, price and weight
 * text, and cart controls that depend on the specification list. With two or more specifications
 * the row gets a "more" icon and no quantity controls. With one, it reads the saved cart list from
 * SharePreferenceUtil and shows the minus button and cart quantity when stock is at least 1 and
 * the cart holds that specification. The nested ViewHolder looks up the row views once and sends
 * every click to an optional listener and to SensorsDataAutoTrackHelper.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class GoodsCellocQuicktAdapter extends BaseQuickAdapter<Product, GoodsCellocQuicktAdapter.ViewHolder> {

    private SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
    /**
     * Reloaded from shared preferences on each single-specification bind, so a row shows the cart
     * as saved when it is drawn.
     */
    private List<Serializable> shoppingCardProductList;

    public GoodsCellocQuicktAdapter(List<Product> data) {
        super(R.layout.item_shopping_cart_recommend_layout, data);
    }

    @Override
    protected void convert(GoodsCellocQuicktAdapter.ViewHolder helper, Product item) {

        // The row's views are bound only when the product has a preview image URL; otherwise
        // convert leaves the holder as it is.
        if (!BaseUtil.isEmpty(item.getProductPreviewImageURL())) {
            ImageManager.loadUrlImage(mContext, item.getProductPreviewImageURL(), helper.ivItemProductImg);
            helper.tvItemProductName.setText(item.getName());

            String price = BaseUtil.getPrice(item.getProductSpecificationList());
            String weight = BaseUtil.getWeight(item.getProductSpecificationList());
            helper.tvItemSpecificationPrice.setText(price);
            helper.tvItemSpecificationName.setText(weight);

            // With two or more specifications the plus icon becomes the more icon and the minus
            // button and count are hidden; otherwise the first specification is used below.
            if (item.getProductSpecificationList().size() > 1) {
                helper.ivItemAddShoppingCart.setImageResource(R.drawable.more_product_ico);
                helper.ivItemSubShoppingCart.setVisibility(View.GONE);
                helper.tvItemEditNum.setVisibility(View.GONE);

            } else {

                shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                helper.ivItemAddShoppingCart.setImageResource(R.drawable.shopping_cart_add_num);
                ProductInfo productInfo = item.getProductSpecificationList().get(0);

                // Rows are recycled, so the count is cleared and both controls hidden first; they
                // reappear only when the cart lookup below finds a match.
                helper.tvItemEditNum.setText("");
                helper.ivItemSubShoppingCart.setVisibility(View.GONE);
                helper.tvItemEditNum.setVisibility(View.GONE);

                // The quantity string is parsed as a float: "0.5" keeps the controls hidden, while
                // "3" goes on to the cart lookup.
                if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                    
                    productInfo.setHasGone(false);

                    // show the cart quantity for a matching non-activity cart entry
                    if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                        // The raw cast lets the stored Serializable list be walked as cart
                        // entries. Each match sets the count, so with several matching entries the
                        // last one's quantity is shown.
                        for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                            if (productInfo.getId().equals(shopCartInfo.getSpecificationId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                                helper.ivItemSubShoppingCart.setVisibility(View.VISIBLE);
                                helper.tvItemEditNum.setVisibility(View.VISIBLE);
                                helper.tvItemEditNum.setText(shopCartInfo.getQuantity());
                            }
                        }
                    }

                }

            }

        }
    }


    public static class ViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView ivItemProductImg;
        private TextView tvItemProductName;
        private TextView tvItemSpecificationPrice;
        private TextView tvItemSpecificationName;
        private TextView tvItemEditNum;
        private ImageView ivItemAddShoppingCart;
        private ImageView ivItemSubShoppingCart;

        private ShoppingCartRecommendAdapter.OnItemClickListener onItemClickListener;
        private View rootView;

        public ViewHolder(View itemView) {
            this(itemView, null);
        }

        /**
         * Built through the one-argument constructor the listener is null, so clicks are only
         * tracked.
         */
        public ViewHolder(View itemView, ShoppingCartRecommendAdapter.OnItemClickListener onItemClickListener) {
            super(itemView);


            this.onItemClickListener = onItemClickListener;
            this.rootView = itemView;
            itemView.setOnClickListener(this);
            ivItemProductImg = itemView.findViewById(R.id.iv_item_product_img);
            tvItemProductName = itemView.findViewById(R.id.tv_item_product_name);
            tvItemSpecificationName = itemView.findViewById(R.id.tv_item_specification_name);
            tvItemEditNum = itemView.findViewById(R.id.tv_item_edit_shopping_cart);
            tvItemSpecificationPrice = itemView.findViewById(R.id.tv_item_specification_price);
            ivItemAddShoppingCart = itemView.findViewById(R.id.iv_item_add_shopping_cart);
            ivItemSubShoppingCart = itemView.findViewById(R.id.iv_item_sub_shopping_cart);

            ivItemAddShoppingCart.setOnClickListener(this);
            ivItemSubShoppingCart.setOnClickListener(this);
            tvItemEditNum.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The clicked view and its row's root view are both passed, together with the
                // current adapter position.
                onItemClickListener.onItemClick(v, getAdapterPosition(), rootView);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
