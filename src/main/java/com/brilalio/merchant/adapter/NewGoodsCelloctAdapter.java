/*
 * Binds each Product in the collection list to an item_collect row, showing its first
 * specification's name, unit, prices, promotion labels and cart state. convert hands every row to
 * getView. getView reads the saved cart list from SharePreferenceUtil on each bind, sums cart
 * quantities for the product, and sets button, badge and colour states from stock and
 * specification count. getView then calls onClickListener, which reads the integerList field that
 * getView filled for the same row, so the two must run in that order. Taps on the delete, plus and
 * minus views go out through BaseQuickAdapter's item-child click callbacks.
 */
package com.brilalio.merchant.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class NewGoodsCelloctAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    /**
     * Cart entries loaded again on every getView call. The loops cast each element to
     * ShopCartRes.ShopCartInfo, so the stored list must hold only that type.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Per-row stock marker. getView recreates it and adds the first specification's quantity only
     * when that quantity is at least 1, and onClickListener treats a non-empty list as in stock.
     */
    private List<String> integerList;
    private SharePreferenceUtil sharePreferenceUtil;

    /**
     * The preference helper is kept so each bind can read the current cart; every row uses the
     * item_collect layout.
     */
    public NewGoodsCelloctAdapter(List<Product> data, SharePreferenceUtil sharePreferenceUtil) {
        super(R.layout.item_collect, data);
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        getView(helper, item);
    }

    /**
     * 绑定条目数据
     */
    public void getView(BaseViewHolder helper, Product item) {
        // Registering these child views sends taps on delete, plus and minus to the adapter's
        // item-child click callback with this row's position, rather than handling them here.
        helper.addOnClickListener(R.id.item_collect_delete);
        helper.addOnClickListener(R.id.iv_add_specification_num);
        helper.addOnClickListener(R.id.iv_sub_specification_num);
        TextView mTvWareName = helper.getView(R.id.item_collect_name);
        ImageView mTvWarIco = helper.getView(R.id.item_collect_img);
        LinearLayout llStockIng = helper.getView(R.id.ll_stock_ing);
        // A new list per bind keeps a recycled row from inheriting the previous product's stock
        // mark.
        integerList = new ArrayList<>();
        integerList.clear();

        ImageManager.loadUrlImage(mContext, item.getProductPreviewImageURL(), mTvWarIco);
        // The description is set to an empty string on the bean itself, so later readers of this
        // Product never see null there.
        if (item.getDescription() == null) {
            item.setDescription("");
        }
        mTvWareName.setText(item.getName());
        item.setShowSpecification(true);
        // Reading the cart on every bind means counts and badges follow the latest saved cart
        // whenever the list is refreshed.
        shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");

        // The product must have at least one specification, since only index 0 supplies the name,
        // prices, stock and labels.
        ArrayList<ProductInfo> info = item.getProductSpecificationList();
        //取规格第一个显示
        ProductInfo specification = info.get(0);
        //规格名称
        TextView mTvSpecificationName = helper.getView(R.id.tv_specification_name);
        //斤价格
        TextView mTvPricePreJinPrice = helper.getView(R.id.tv_specification_price_pre_jin);
        mTvSpecificationName.setText(specification.getName());

        //价格
        TextView mTvPrice = helper.getView(R.id.tv_specification_vip_price);
        TextView mTvMoney = helper.getView(R.id.tv_money);
        //显示选中的规格数
        TextView mTvSelected = helper.getView(R.id.tv_selected);

        //规格单位
        TextView mTvSpecificationUnit = helper.getView(R.id.tv_specification_unit);
        //热卖货描述
        TextView mTvHotSaleLabel = helper.getView(R.id.tv_hot_sale_label);
        //新品描述
        TextView mTvNewProductLabel = helper.getView(R.id.tv_new_product_label);
        //特价描述
        TextView mTvPriceOffLabel = helper.getView(R.id.tv_price_off_label);
        // All three labels are hidden first, so a recycled row shows only the labels named by the
        // current promotion keys; unknown keys are ignored.
        mTvPriceOffLabel.setVisibility(View.GONE);
        mTvHotSaleLabel.setVisibility(View.GONE);
        mTvNewProductLabel.setVisibility(View.GONE);
        //老价格
        TextView mTvSpecificationOldPrice = helper.getView(R.id.tv_specification_old_price);
        //加1
        ImageView mIvAddNum = helper.getView(R.id.iv_add_specification_num);
        //减1
        ImageView mIvSubNum = helper.getView(R.id.iv_sub_specification_num);
        //选中的规格数
        TextView etSpecificationNum = helper.getView(R.id.et_specification_num);
        //加到预定库存
        ImageView mIvAddToSubscribeStock = helper.getView(R.id.iv_add_to_subscribe_stock);
        //item条目
        RelativeLayout llItemSpecificationRoot = helper.getView(R.id.rl_item_specification_root);
        //活动商品图片
        ImageView itemActivityProduct = helper.getView(R.id.item_activity_product);

        mTvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The original price is rounded to one decimal, half up; for example "12.35" is shown as
        // "¥12.4".
        mTvSpecificationOldPrice.setText("¥" + new BigDecimal(specification.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
        //根据促销专区显示描述标签
        ArrayList<String> promotionZoneList = specification.getPromotionZoneList();
        if (promotionZoneList != null && promotionZoneList.size() > 0) {
            for (String key : promotionZoneList) {
                switch (key) {
                    //特价
                    case "price_cut":
                        mTvPriceOffLabel.setVisibility(View.VISIBLE);
                        break;
                    //新品
                    case "new_product":
                        mTvNewProductLabel.setVisibility(View.VISIBLE);
                        break;
                    //热销
                    case "hot_sale":
                        mTvHotSaleLabel.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        //原价和特价的比较，如果原价和特价相等，则不显示原价
        if ("0".equals(specification.getOriPrice())) {
            mTvSpecificationOldPrice.setVisibility(View.GONE);
        } else {
            if (new BigDecimal(specification.getPrice()).equals(new BigDecimal(specification.getOriPrice()))) {
                mTvSpecificationOldPrice.setVisibility(View.GONE);
            } else {
                mTvSpecificationOldPrice.setVisibility(View.VISIBLE);
            }
        }
        mTvSpecificationUnit.setText("/" + specification.getUnit());
        // Default state before the cart is checked: only the plus icon shows, and the minus icon,
        // count field and subscribe icon appear only if later steps turn them on.
        mIvAddNum.setVisibility(View.VISIBLE);
        mIvSubNum.setVisibility(View.GONE);
        etSpecificationNum.setVisibility(View.GONE);
        mIvAddToSubscribeStock.setVisibility(View.GONE);
        // Sums the quantities of every cart entry with the same product id across all
        // specifications. For example, entries of 2 and 3 give 5, which feeds the
        // multi-specification badge.
        BigDecimal quantity = new BigDecimal(0);
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (ShopCartRes.ShopCartInfo cartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                if (cartInfo.getProductId().equals(specification.getProductId())) {
                    quantity = quantity.add(new BigDecimal(cartInfo.getQuantity()));
                }
            }
        }
        // Stock is parsed as a float, so a quantity such as "0.5" counts as out of stock. A
        // non-numeric string throws here.
        if (Float.parseFloat(specification.getQuantity()) >= 1) {
            integerList.add(specification.getQuantity());
            // Rows are recycled, so the colours of a greyed row are set back here.
            mTvSpecificationUnit.setTextColor(Color.parseColor("#333333"));
            mTvSpecificationName.setTextColor(Color.parseColor("#333333"));
            mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
            mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
            mTvSpecificationOldPrice.setTextColor(Color.parseColor("#333333"));
            mTvPricePreJinPrice.setTextColor(Color.parseColor("#333333"));
            //显示选中规格数量，移除，减号，购物车图标
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                for (Serializable serializable : shoppingCardProductList) {
                    ShopCartRes.ShopCartInfo shopCartInfo = (ShopCartRes.ShopCartInfo) serializable;
                    // Only cart entries for this exact specification with no activity code show
                    // the minus icon and count. Such an entry with a positive quantity also hides
                    // the old price.
                    if (specification.getId().equals(shopCartInfo.getSpecificationId())) {
                        if (BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                            mIvSubNum.setVisibility(View.VISIBLE);
                            etSpecificationNum.setVisibility(View.VISIBLE);
                            etSpecificationNum.setText(shopCartInfo.getQuantity());
                            if (!BaseUtil.isEmpty(shopCartInfo.getQuantity()) && Double.valueOf(shopCartInfo.getQuantity()) > 0) {
                                mTvSpecificationOldPrice.setVisibility(View.GONE);
                            } else {
                                mTvSpecificationOldPrice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        } else {
            //库存不足，置灰显示
            mTvSpecificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
            mTvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
            mTvPrice.setTextColor(Color.parseColor("#b2b2b2"));
            mTvMoney.setTextColor(Color.parseColor("#b2b2b2"));
            mTvSpecificationOldPrice.setTextColor(Color.parseColor("#b2b2b2"));
            mTvPricePreJinPrice.setTextColor(Color.parseColor("#b2b2b2"));
        }

        itemActivityProduct.setVisibility(View.GONE);
        //如果商品规格大于1
        if (info.size() > 1) {
            mTvPrice.setText(BaseUtil.getPrice(item.getProductSpecificationList()));
            mIvAddNum.setImageResource(R.drawable.shopping_cart);
            mIvSubNum.setVisibility(View.GONE);
            etSpecificationNum.setVisibility(View.GONE);
            mTvSelected.setVisibility(View.VISIBLE);
            // Totals above 99 show "99+", so 120 gives "99+" while 99 shows "99"; a total of 0
            // hides the badge.
            if (quantity.compareTo(new BigDecimal(99)) > 0) {
                mTvSelected.setText("99+");
            } else {
                mTvSelected.setText(quantity.toString());
            }
            if (mTvSelected.getText().toString().equals("0") || BaseUtil.isEmpty(mTvSelected.getText().toString())) {
                mTvSelected.setVisibility(View.GONE);
            }
            mTvSpecificationOldPrice.setVisibility(View.GONE);
        } else { //只有一个规格时显示该规格价格
            // A single specification shows its own price with one decimal, for example "8.25" as
            // "8.3". The plus icon shows whether its stock reaches 1.
            mTvPrice.setText("" + new BigDecimal(specification.getPrice()).setScale(1, RoundingMode.HALF_UP));
            if (Float.parseFloat(specification.getQuantity()) >= 1) {
                mIvAddNum.setImageResource(R.drawable.shopping_cart_add_num);
            } else {
                mIvAddNum.setImageResource(R.drawable.shopping_cart_none);
            }
            mTvSelected.setVisibility(View.GONE);
        }
        //当单个商品的小单位
        if (!BaseUtil.isEmpty(specification.getSubUnitPriceDescription())) {
            mTvPricePreJinPrice.setText(specification.getSubUnitPriceDescription());
        } else {
            mTvPricePreJinPrice.setText("");
        }

        onClickListener(mTvWareName, llStockIng, info, llItemSpecificationRoot);
    }

    /**
     * Must run after the stock check in getView, since it reads the integerList filled there for
     * this row.
     */
    private void onClickListener(TextView mTvWareName, LinearLayout llStockIng, ArrayList<ProductInfo> info, RelativeLayout llItemSpecificationRoot) {
        //条目自身消费点击，不做处理
        llItemSpecificationRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        // The stock bar and name colour follow the stock of single-specification products;
        // multi-specification rows always hide the bar and use the normal name colour.
        if (info.size() == 1) {
            if (integerList.size() > 0) {
                llStockIng.setVisibility(View.GONE);
                mTvWareName.setTextColor(Color.parseColor("#333333"));
            } else {
                llStockIng.setVisibility(View.VISIBLE);
                mTvWareName.setTextColor(Color.parseColor("#b2b2b2"));
            }
        } else {
            llStockIng.setVisibility(View.GONE);
            mTvWareName.setTextColor(Color.parseColor("#333333"));
        }
    }
}
