/*
 * Binds each recommended Product into a row of the shopping-cart page, filling image, name, price
 * and weight, then marking how much of it is already in the cart. On every bind it reads the saved
 * cart list from SharePreferenceUtil and picks one of two layouts. Products with several
 * specifications show a summed quantity badge. Products with a single specification show promotion
 * labels, a per-unit price and, when that specification sits in the cart, a quantity editor. Taps
 * on the add, subtract, quantity and delete views are registered so the adapter's child-click
 * listener receives them, and ViewHolder caches every view convert touches.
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

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面--猜你喜欢Adapter
 */
public class ShoppingCartRecommendAdapter extends BaseQuickAdapter<Product, ShoppingCartRecommendAdapter.ViewHolder> {
    /**
     * 购物车列表
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Source of the saved cart list. convert calls it on every bind, so it must not be null.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    /**
     * Every row inflates the same item layout, and the given preference helper is kept for reading
     * the cart during binding.
     */
    public ShoppingCartRecommendAdapter(SharePreferenceUtil sharePreferenceUtil) {
        super(R.layout.item_shopping_cart_recommend_layout);
        this.sharePreferenceUtil = sharePreferenceUtil;

    }

    /**
     * Rows are recycled, so each visibility or text set here must be set on every path, or the
     * state of an earlier product would stay on screen.
     */
    @Override
    protected void convert(ViewHolder holder, Product item) {
        // These ids feed BaseQuickAdapter's item-child click callback, which the owner of the
        // adapter handles.
        holder.addOnClickListener(R.id.iv_item_add_shopping_cart);
        holder.addOnClickListener(R.id.iv_item_sub_shopping_cart);
        holder.addOnClickListener(R.id.tv_item_edit_shopping_cart);
        holder.addOnClickListener(R.id.item_collect_delete);
        //加载图片
        ImageManager.loadUrlImage(mContext, item.getProductPreviewImageURL(), holder.ivItemProductImg);
        //商品名称
        holder.tvItemProductName.setText(item.getName());
        // Both strings are derived from the whole specification list by BaseUtil rather than from
        // a single specification.
        String priceStr=BaseUtil.getPrice(item.getProductSpecificationList());
        String weightStr=BaseUtil.getWeight(item.getProductSpecificationList());
        //商品价格
        holder.tvItemSpecificationPrice.setText(priceStr);
        //商品重量
        holder.tvItemSpecificationName.setText(weightStr);
        //一般商品
        holder.tvHotSaleLabel.setVisibility(View.GONE);
        // All three promotion labels start hidden, and only the single-specification branch may
        // reveal them again.
        holder.tvNewProductLabel.setVisibility(View.GONE);
        holder.tvPriceOffLabel.setVisibility(View.GONE);
        // The list is re-read on each bind so badges follow the latest saved cart. Its elements
        // are cast to ShopCartRes.ShopCartInfo, so any other element type would throw
        // ClassCastException.
        shoppingCardProductList = (List<Serializable>) sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        // More than one specification selects the multi-spec layout. Otherwise get(0) is used, so
        // the list needs at least one element.
        if (item.getProductSpecificationList().size() > 1) {//多规格商品
            holder.ivItemAddShoppingCart.setImageResource(R.drawable.more_product_ico);
            holder.tvSpecificationPricePreJin.setText("");
            holder.ivItemSubShoppingCart.setVisibility(View.GONE);
            holder.tvItemEditNum.setVisibility(View.GONE);
            holder.tvSelected.setVisibility(View.VISIBLE);
            // Sums the quantities of every cart entry with this product id, across all its
            // specifications. For example, entries with "3" and "2" give 5. Each quantity must be
            // a numeric string for the BigDecimal constructor.
            BigDecimal num = new BigDecimal(0);
            if(shoppingCardProductList!=null&&shoppingCardProductList.size()>0) {
                for (Serializable shopCartInfo:shoppingCardProductList) {
                    if(item.getId().equals(((ShopCartRes.ShopCartInfo)shopCartInfo).getProductId())){
                        num=num.add(new BigDecimal(((ShopCartRes.ShopCartInfo)shopCartInfo).getQuantity()));
                    }
                }
            }
            // A total of 100 or more shows "99+", while 99 shows "99".
            if (num.compareTo(new BigDecimal(99)) > 0) {
                holder.tvSelected.setText("99+");
            } else {
                holder.tvSelected.setText(num.toString());
            }
            // A total of zero means no matching cart entry, so the badge is hidden.
            if (holder.tvSelected.getText().toString().equals("0") || BaseUtil.isEmpty(holder.tvSelected.getText().toString())) {
                holder.tvSelected.setVisibility(View.GONE);
            }
        } else {
            holder.tvSelected.setVisibility(View.GONE);
            holder.ivItemAddShoppingCart.setImageResource(R.drawable.shopping_cart_add_num);
            //获取商品规格
            ProductInfo productInfo = item.getProductSpecificationList().get(0);
            // Cleared when absent so a recycled row does not keep the previous product's text.
            if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                holder.tvSpecificationPricePreJin.setText(productInfo.getSubUnitPriceDescription());
            } else {
                holder.tvSpecificationPricePreJin.setText("");
            }
            // Each known code reveals its own label, several codes can show several labels at
            // once, and unknown codes are ignored.
            ArrayList<String> promotionZoneList = productInfo.getPromotionZoneList();
            if (promotionZoneList != null && promotionZoneList.size() > 0) {
                for (String promotion : promotionZoneList) {
                    switch (promotion) {
                        case "hot_sale"://热销
                            holder.tvHotSaleLabel.setVisibility(View.VISIBLE);
                            break;
                        case "new_product"://新品
                            holder.tvNewProductLabel.setVisibility(View.VISIBLE);
                            break;
                        case "price_cut"://降价
                            holder.tvPriceOffLabel.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;

                    }
                }
            }
            // The editor stays hidden unless a matching cart entry is found below.
            holder.tvItemEditNum.setText("");
            holder.ivItemSubShoppingCart.setVisibility(View.GONE);
            holder.tvItemEditNum.setVisibility(View.GONE);
            // The specification's quantity must parse as a float, and the editor is only
            // considered when it is at least 1. This branch also marks the bean as not gone.
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                productInfo.setHasGone(false);
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    // Entries are matched by specification id. Entries carrying an activity code
                    // never reveal the editor, and if several plain entries match, the last one's
                    // quantity is shown.
                    for (ShopCartRes.ShopCartInfo shoppingCardProduct : (List<ShopCartRes.ShopCartInfo>) (Object) shoppingCardProductList) {
                        if (productInfo.getId().equals(shoppingCardProduct.getSpecificationId())) {
                            if (BaseUtil.isEmpty(shoppingCardProduct.getActivityCode())) {
                                holder.ivItemSubShoppingCart.setVisibility(View.VISIBLE);
                                holder.tvItemEditNum.setVisibility(View.VISIBLE);
                                holder.tvItemEditNum.setText(shoppingCardProduct.getQuantity());
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Looks up every view once when the holder is created, so convert only sets values.
     */
    public class ViewHolder extends BaseViewHolder {
        /**
         * 商品图片
         */
        private ImageView ivItemProductImg;
        /**
         * 商品名称
         */
        private TextView tvItemProductName;
        /**
         * 商品规格
         */
        private TextView tvItemSpecificationName;
        /**
         * 商品编辑数量
         */
        private TextView tvItemEditNum;
        /**
         * 商品规格信息价格
         */
        private TextView tvItemSpecificationPrice;
        /**
         * 添加商品按钮
         */
        private ImageView ivItemAddShoppingCart;
        /**
         * 减少商品按钮
         */
        private ImageView ivItemSubShoppingCart;
        /**
         * 规格价格2斤
         */
        private TextView tvSpecificationPricePreJin;
        /**
         * 热销
         */
        private TextView tvHotSaleLabel;
        /**
         * 新品
         */
        private TextView tvNewProductLabel;
        /**
         * 降价
         */
        private TextView tvPriceOffLabel;
        /**
         * 多规格 已选
         */
        private TextView tvSelected;

        public ViewHolder(View view) {
            super(view);
            ivItemProductImg = view.findViewById(R.id.iv_item_product_img);
            tvItemProductName = view.findViewById(R.id.tv_item_product_name);
            tvItemSpecificationName = view.findViewById(R.id.tv_item_specification_name);
            // This view uses the same id that convert registers for clicks, so the quantity text
            // is itself clickable.
            tvItemEditNum = view.findViewById(R.id.tv_item_edit_shopping_cart);
            tvItemSpecificationPrice = view.findViewById(R.id.tv_item_specification_price);
            ivItemAddShoppingCart = view.findViewById(R.id.iv_item_add_shopping_cart);
            ivItemSubShoppingCart = view.findViewById(R.id.iv_item_sub_shopping_cart);
            tvSpecificationPricePreJin = view.findViewById(R.id.tv_specification_price_pre_jin);
            tvHotSaleLabel = view.findViewById(R.id.tv_hot_sale_label);
            tvNewProductLabel = view.findViewById(R.id.tv_new_product_label);
            tvPriceOffLabel = view.findViewById(R.id.tv_price_off_label);
            tvSelected = view.findViewById(R.id.tv_selected);
        }
    }

    /**
     * 列表商品item点击事件
     */
    public interface OnItemClickListener {
        /**
         * Callback shape that carries the tapped view, the row position and a child view.
         */
        void onItemClick(View view, int position, View child);
    }

}
