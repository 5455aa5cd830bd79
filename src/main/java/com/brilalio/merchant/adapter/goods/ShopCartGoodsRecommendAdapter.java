/*
 * Displays recommended products in a list, one row per Product, using BaseQuickAdapter with the
 * ButterKnife-bound ViewHolder below. For each row, convert registers which child views report
 * clicks, then getView fills the row. It reads the product's first specification, the login flag,
 * the stored favourites list and the stored shopping-cart list through SharePreferenceUtil.
 * getView decides the text and visibility of prices, stock warnings, cart controls and the
 * favourite icon. Several views are set more than once, so the last assignment in code order wins.
 */
package com.brilalio.merchant.adapter.goods;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartGoodsRecommendAdapter extends BaseQuickAdapter<Product, ShopCartGoodsRecommendAdapter.ViewHolder> {
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Read by getView: when empty, rows show the favourite state; any other value shows a delete
     * icon instead.
     */
    private String fragmentType;
    /**
     * Cart entries loaded from preferences. The field is overwritten on every getView call, so it
     * reflects only the row being bound.
     */
    private List<Serializable> shoppingCardProductList;
    public String getFragmentType() {
        return fragmentType;
    }
    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }
    /**
     * data may be null, as the annotation allows. sharePreferenceUtil is needed because every bind
     * reads from it.
     */
    public ShopCartGoodsRecommendAdapter(@Nullable List<Product> data, SharePreferenceUtil sharePreferenceUtil) {
        super(data);
        this.sharePreferenceUtil = sharePreferenceUtil;
    }
    @Override
    public ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // root's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_collect, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Fills one row and returns early for a null product. Without specifications it sets only the
     * image, description and name. Otherwise the decisions use the first specification, except the
     * multi-spec paths, which use the whole list for the weight text, the price range and the
     * total stock.
     */
    public void getView(ViewHolder mViewHolder, Product mItemEntity) {
        final Product mProduct = mItemEntity;
        if (mProduct == null) {
            return;
        }
        ImageManager.loadUrlImage(mContext, mProduct.getProductPreviewImageURL(), mViewHolder.itemCollectImg);
        // Replacing a null description writes back into the product, so later reads see the empty
        // string.
        if (mProduct.getDescription() == null) {
            mProduct.setDescription("");
        }
        if (BaseUtil.isEmpty(mProduct.getDescription())) {
            mViewHolder.itemProductDescription.setVisibility(View.GONE);
        } else {
            mViewHolder.itemProductDescription.setText(mProduct.getDescription());
            mViewHolder.itemProductDescription.setVisibility(View.GONE);
        }
        mViewHolder.itemCollectName.setText(mProduct.getName());
        // Reread on every bind, so cart changes saved elsewhere show up once the row is bound
        // again.
        shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        final ArrayList<ProductInfo> productSpecificationList = mProduct.getProductSpecificationList();
        if (!BaseUtil.isEmptyList(productSpecificationList)) {
            final ProductInfo productInfo = productSpecificationList.get(0);
            // The subscribe label shows the subscribed text or the arrival-reminder text,
            // according to the first specification's flag.
            if (productInfo.isHasSubscribe()) {
                mViewHolder.tvDeleteSubscribe.setText("已订阅");
            } else {
                mViewHolder.tvDeleteSubscribe.setText("到货提醒");
            }
            boolean isCollection = false;
            // Favourites are stored as product id strings. Each entry is cast to String and
            // compared with the first specification's product id.
            List<Serializable> goods = sharePreferenceUtil.getList(mContext, "collectProductList");
            if (goods != null) {
                for (Serializable id : goods) {
                    if (((String) id).equals(productInfo.getProductId())) {
                        isCollection = true;
                        break;
                    }
                }
            }
            if (BaseUtil.isEmpty(getFragmentType())) {
                if (isCollection) {
                    mViewHolder.itemCollectDelete.setImageResource(R.drawable.product_collect);
                } else {
                    mViewHolder.itemCollectDelete.setImageResource(R.drawable.collect_ico);
                }
            } else {
                mViewHolder.itemCollectDelete.setImageResource(R.drawable.ic_delect_colletion);
            }
            // With more than one specification the label comes from BaseUtil.getWeight over all of
            // them. Otherwise it is the single spec's name and unit, joined by a slash.
            if (mProduct.getProductSpecificationList().size() > 1) {
                String strSpecificationName = BaseUtil.getWeight(mProduct.getProductSpecificationList());
                mViewHolder.tvSpecificationName.setText(strSpecificationName);
            } else {
                mViewHolder.tvSpecificationName.setText(productInfo.getSpecificationName() + "/" + productInfo.getUnit());
            }
            // A new label adapter and layout manager are created on every bind, so a recycled row
            // never keeps the labels of the product it showed before.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(mContext);
            mViewHolder.recyclerView.setHasFixedSize(true);
            mViewHolder.recyclerView.setNestedScrollingEnabled(false);
            mViewHolder.recyclerView.setFocusable(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            mViewHolder.recyclerView.setAdapter(commodityLabelAdapter);
            // Resets the row to a default state before the rules below, since the holder may be
            // reused from another row. Only the add button is shown; the quantity controls, old
            // price and backup-warehouse text are hidden.
            mViewHolder.tvVipPrice.setVisibility(View.VISIBLE);
            mViewHolder.priceOffLabel.setVisibility(View.GONE);
            mViewHolder.hotSaleLabel.setVisibility(View.GONE);
            mViewHolder.newProductLabel.setVisibility(View.GONE);
            mViewHolder.tvSpecialOffer.setVisibility(View.GONE);
            commodityLabelAdapter.setData(productInfo.getPromotionZoneList());
            mViewHolder.addNum.setVisibility(View.VISIBLE);
            mViewHolder.subNum.setVisibility(View.GONE);
            mViewHolder.editNum.setVisibility(View.GONE);
            mViewHolder.tvOldpPrice.setVisibility(View.GONE);
            mViewHolder.tvSlaveNum.setText("");
            // 库存不足
            StringBuilder mStringBuilderStockNum = new StringBuilder();
            // The low-stock text is built only when the quantity is below the threshold from
            // preferences and at least one whole unit remains. Example: quantity 3.7 with
            // threshold 5 gives 3.7 < 5 and floor 3 > 0, so the text uses 3; quantity 0.4 floors
            // to 0 and adds nothing. Both values must be numeric strings, or parsing throws.
            if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum()) && Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
                mStringBuilderStockNum.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(productInfo.getQuantity()))).setScale(0) + "件");
            }
            //加入购物车产品数量
            BigDecimal shoppingNum = new BigDecimal(0);
            // Sums the cart quantity of every entry for this product id that has no activity code,
            // across all its specifications. This total is what the multi-spec badge shows.
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                // The double cast only gets past the generic type check. Each stored element must
                // really be a ShopCartInfo, or the loop throws ClassCastException.
                for (ShopCartRes.ShopCartInfo info : ((List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList)) {
                    if (info.getProductId().equals(productInfo.getProductId()) && BaseUtil.isEmpty(info.getActivityCode())) {
                        shoppingNum = shoppingNum.add(new BigDecimal(info.getQuantity()));
                    }
                }
            }
            // Empty special and original prices fall back to zero so the BigDecimal constructors
            // below get a number. The member price has no such fallback.
            String specialPrice = productInfo.getSpecialPrice();
            if (BaseUtil.isEmpty(specialPrice)) {
                specialPrice = "0";
            }
            //原价
            String oriPrices = String.valueOf(productInfo.getOriPrice());
            if (BaseUtil.isEmpty(oriPrices)) {
                oriPrices = "0";
            }
            BigDecimal oriPrice = new BigDecimal(oriPrices);
            //特供价
            BigDecimal sPrice = new BigDecimal(specialPrice);
            //会员价
            BigDecimal mDbPrice = new BigDecimal(productInfo.getPrice());
            // The old-price visibility chosen just below can be overridden later by the cart loop,
            // the multi-spec branch and the logged-out branch.
            mViewHolder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Rounded to one decimal, half up; for example 12.35 becomes 12.4.
            mViewHolder.tvOldpPrice.setText("¥" + oriPrice.setScale(1, BigDecimal.ROUND_HALF_UP));

            //有特供展示特供价，没有特供，展示会员价
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && sPrice.compareTo(BigDecimal.ZERO) > 0) {
                //特供价格>=原价，不展示原价
                if (sPrice.compareTo(oriPrice) >= 0) {
                    mViewHolder.tvOldpPrice.setVisibility(View.GONE);
                } else {
                    mViewHolder.tvOldpPrice.setVisibility(View.VISIBLE);
                }

            } else {
                //会员价格>=原价，不展示原价
                if (mDbPrice.compareTo(oriPrice) >= 0) {
                    mViewHolder.tvOldpPrice.setVisibility(View.GONE);
                } else {
                    mViewHolder.tvOldpPrice.setVisibility(View.VISIBLE);
                }
            }

            // Size in pixels of the add button. For logged-in users it is applied below as both
            // width and height.
            float sizeAddCar = mContext.getResources().getDimension(R.dimen.add_car);
            // 所有规格的商品数量
            BigDecimal AllSpecificationCount = new BigDecimal(0);
            // Total stock across every specification. A total of zero greys out a multi-spec row.
            for (int i = 0; i < productSpecificationList.size(); i++) {
                AllSpecificationCount = AllSpecificationCount.add(new BigDecimal(productSpecificationList.get(i).getQuantity()));
            }
            // 加减号显示
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                // In stock means at least one unit of the first specification. hasGone is set true
                // only for an out-of-stock single-spec product.
                productInfo.setHasGone(false);
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    for (ShopCartRes.ShopCartInfo info : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                        // Matches cart entries by specification id, unlike the product-id total
                        // above. Only entries without an activity code drive the minus button and
                        // the count.
                        if (productInfo.getId().equals(info.getSpecificationId())) {
                            if (BaseUtil.isEmpty(info.getActivityCode())) {
                                mViewHolder.subNum.setVisibility(View.VISIBLE);
                                mViewHolder.editNum.setVisibility(View.VISIBLE);
                                mViewHolder.editNum.setText(info.getQuantity());
                                // A positive cart quantity hides the old price, even if the price
                                // rules above showed it.
                                if (!BaseUtil.isEmpty(info.getQuantity()) && Double.valueOf(info.getQuantity()) > 0) {
                                    mViewHolder.tvOldpPrice.setVisibility(View.GONE);
                                } else {
                                    mViewHolder.tvOldpPrice.setVisibility(View.VISIBLE);
                                }
                                // Units available outside the backup warehouse: total minus backup
                                // quantity, cut to a whole number and floored at zero. Example: 10
                                // and 4 give 6; 3 and 5 give -2, which becomes 0.
                                BigDecimal quantity = new BigDecimal(productInfo.getQuantity()).subtract(new BigDecimal(productInfo.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);
                                if (quantity.compareTo(new BigDecimal(0)) < 0) {
                                    quantity = new BigDecimal(0);
                                }
                                // When the cart holds more than those units and the backup stock
                                // is not "0", the excess ships from backup: a cart of 8 against 6
                                // gives 2. The text gets a leading comma only when a low-stock
                                // text was built.
                                if (new BigDecimal(info.getQuantity()).compareTo(quantity) > 0 && !"0".equals(productInfo.getSlaveCityQuantity())) {
                                    mViewHolder.tvSlaveNum.setVisibility(View.VISIBLE);
                                    if (mStringBuilderStockNum.toString().length() > 0) {
                                        mViewHolder.tvSlaveNum.setText("," + new BigDecimal(info.getQuantity()).subtract(quantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    } else {
                                        mViewHolder.tvSlaveNum.setText(new BigDecimal(info.getQuantity()).subtract(quantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    }
                                    // This preference decides whether the backup-warehouse text is
                                    // visible at all, overriding the VISIBLE set just above.
                                    if (sharePreferenceUtil.getReserveShipNum()) {
                                        mViewHolder.tvSlaveNum.setVisibility(View.VISIBLE);
                                    } else {
                                        mViewHolder.tvSlaveNum.setVisibility(View.GONE);
                                    }
                                } else {
                                    mViewHolder.tvSlaveNum.setText("");
                                    mViewHolder.tvSlaveNum.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    mViewHolder.tvSlaveNum.setVisibility(View.GONE);
                }
                // Applies normal colours and the add-to-cart icon for an in-stock item; passing
                // GONE hides the out-of-stock layout.
                showView(mViewHolder, View.GONE, R.drawable.shopping_cart_add_num, "#333333", "#FF0000", "#8F8F8F");
            } else {
                // Only a single-spec product is marked out of stock and greyed here. A multi-spec
                // product whose first spec is empty keeps its colours until the total-stock check
                // below.
                if (productSpecificationList.size() <= 1) {
                    productInfo.setHasGone(true);
                    showView(mViewHolder, View.VISIBLE, R.drawable.shopping_cart_none, "#b2b2b2", "#b2b2b2", "#b2b2b2");
                }
            }
            // Set before the login check so a holder that showed the logged-out size of 16 gets
            // the normal size back.
            mViewHolder.tvVipPrice.setTextSize(22);
            if (UserIsLoginForApp()) {
                mViewHolder.tvMoney.setVisibility(View.VISIBLE);
                //展示库存不足
                if (mStringBuilderStockNum.toString().length() > 0) {
                    mViewHolder.tvStockNum.setText(mStringBuilderStockNum.toString());
                    mViewHolder.tvStockNum.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.tvStockNum.setText("");
                    mViewHolder.tvStockNum.setVisibility(View.GONE);
                    // Without a low-stock text the price-range layout is hidden; the multi-spec
                    // branch shows it again.
                    mViewHolder.mLinearLayoutPrice.setVisibility(View.GONE);
                }
                // New params on every bind; width and height both use the add_car dimension.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) sizeAddCar, (int) sizeAddCar);
                mViewHolder.addNum.setLayoutParams(params);
                if (productSpecificationList.size() > 1) {
                    mViewHolder.mLinearLayoutPrice.setVisibility(View.VISIBLE);
                    // The price text is split on "-". The first part goes to the main price; a
                    // second part, if present, goes to the upper price and shows its currency
                    // sign. A text such as 10.0-15.0 fills both, and text without a hyphen fills
                    // only the first.
                    String price = BaseUtil.getPrice(mProduct.getProductSpecificationList());
                    String[] split = price.split("-");
                    if (split != null && split.length > 0 && split[0] != null) {
                        mViewHolder.tvVipPrice.setText(split[0]);
                    }
                    if (split != null && split.length > 1) {
                        mViewHolder.tvMoney1.setVisibility(View.VISIBLE);
                        if (split != null && split.length > 1 && split[1] != null) {
                            mViewHolder.tvItemProductCollectVipPrice1.setText(split[1]);
                        }
                    } else {
                        mViewHolder.tvMoney1.setVisibility(View.GONE);
                        mViewHolder.tvItemProductCollectVipPrice1.setText("");
                    }

                    // Multi-spec rows are greyed only when the stock of all specifications sums to
                    // zero; the price keeps its colour either way.
                    if (AllSpecificationCount.compareTo(BigDecimal.ZERO) > 0) {
                        showView(mViewHolder, View.GONE, R.drawable.shopping_cart, "#333333", "#fa4f35", "#8F8F8F");
                    } else {
                        showView(mViewHolder, View.GONE, R.drawable.shopping_cart, "#b2b2b2", "#fa4f35", "#b2b2b2");
                    }
                    // Multi-spec rows hide the minus button and count, even if the cart loop above
                    // showed them.
                    mViewHolder.subNum.setVisibility(View.GONE);
                    mViewHolder.editNum.setVisibility(View.GONE);
                    mViewHolder.tv_selected.setVisibility(View.VISIBLE);

                    // The badge caps at "99+": 120 shows 99+, 37 shows 37, and 0 hides the badge
                    // below.
                    if (shoppingNum.compareTo(new BigDecimal(99)) > 0) {
                        mViewHolder.tv_selected.setText("99+");
                    } else {
                        mViewHolder.tv_selected.setText(shoppingNum.toString());
                    }
                    if (mViewHolder.tv_selected.getText().toString().equals("0") || BaseUtil.isEmpty(mViewHolder.tv_selected.getText().toString())) {
                        mViewHolder.tv_selected.setVisibility(View.GONE);
                    }
                    // Multi-spec rows hide the single-price layout and the old price, whatever the
                    // earlier rules chose.
                    mViewHolder.llLinearLayout.setVisibility(View.GONE);
                    mViewHolder.tvOldpPrice.setVisibility(View.GONE);
                } else {
                    mViewHolder.mLinearLayoutPrice.setVisibility(View.GONE);
                    if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                        mViewHolder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                    } else {
                        mViewHolder.addNum.setImageResource(R.drawable.shopping_cart_none);
                    }
                    mViewHolder.tv_selected.setVisibility(View.GONE);
                    //有特供展示特供价，没有特供，展示会员价
                    if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && sPrice.compareTo(BigDecimal.ZERO) > 0) {
                        // This branch runs only when sPrice is above zero, so the special price
                        // text was not empty.
                        mViewHolder.tvVipPrice.setText("" + new BigDecimal(productInfo.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        if (!BaseUtil.isEmpty(productInfo.getSubUnitSpecialPriceDescription())) {
                            mViewHolder.tvPreJin.setText(productInfo.getSubUnitSpecialPriceDescription());
                        } else {
                            mViewHolder.tvPreJin.setText("");
                        }
                    } else {
                        if (!BaseUtil.isEmpty(String.valueOf(productInfo.getPrice()))) {
                            mViewHolder.tvVipPrice.setText("" + new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        }
                        // The sub-unit description follows the price shown: special when the
                        // special price applies, normal otherwise; an empty description clears any
                        // old text.
                        if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                            mViewHolder.tvPreJin.setText(productInfo.getSubUnitPriceDescription());
                        } else {
                            mViewHolder.tvPreJin.setText("");
                        }
                    }
                    mViewHolder.llLinearLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Logged-out users who tap add are sent to the login screen. Prices are replaced
                // with placeholder text, and the currency sign and old price are hidden.
                mViewHolder.addNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDispose.starLoginActivity(mContext);
                    }
                });
                // 库存不足
                mViewHolder.tvStockNum.setVisibility(View.GONE);
                mViewHolder.tvPreJin.setTextColor(Color.parseColor("#333333"));
                mViewHolder.tvPreJin.setText("¥--,--");
                mViewHolder.tvVipPrice.setTextColor(Color.parseColor("#FF0000"));
                mViewHolder.tvVipPrice.setText("价格登录可见");
                mViewHolder.tvVipPrice.setTextSize(16);
                mViewHolder.tvMoney.setVisibility(View.GONE);
                mViewHolder.tvOldpPrice.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Applies one colour scheme: the out-of-stock layout's visibility, the add icon, and three
     * colours by position. The first colours the spec, name and sub-unit text, the second the
     * price and currency sign, and the third the old price. Each colour must be a valid colour
     * string, or Color.parseColor throws.
     */
    private void showView(ViewHolder mViewHolder, int gone, int shopping_cart_none, String textColor, String tvVipPrice, String tvOldpPrice) {
        mViewHolder.ll_stock_ing.setVisibility(gone);
        mViewHolder.addNum.setImageResource(shopping_cart_none);
        mViewHolder.tvSpecificationName.setTextColor(Color.parseColor(textColor));
        mViewHolder.tvVipPrice.setTextColor(Color.parseColor(tvVipPrice));
        mViewHolder.tvMoney.setTextColor(Color.parseColor(tvVipPrice));
        mViewHolder.tvOldpPrice.setTextColor(Color.parseColor(tvOldpPrice));
        mViewHolder.tvPreJin.setTextColor(Color.parseColor(textColor));
        mViewHolder.itemCollectName.setTextColor(Color.parseColor(textColor));

    }
    /**
     * True exactly when the stored login flag is set.
     */
    private boolean UserIsLoginForApp() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            return true;
        }
        return false;
    }
    @Override
    protected void convert(ViewHolder holder, Product item) {
        // Registers these child ids with BaseQuickAdapter so their taps are reported as item-child
        // clicks, then binds the row.
        holder.addOnClickListener(R.id.item_collect_delete);
        holder.addOnClickListener(R.id.iv_add_specification_num);
        holder.addOnClickListener(R.id.iv_sub_specification_num);
        holder.addOnClickListener(R.id.tvHasSubscribe);
        holder.addOnClickListener(R.id.tvDeleteSubscribe);
        holder.addOnClickListener(R.id.et_specification_num);
        getView(holder, item);
    }

    /**
     * Holder whose fields are filled by ButterKnife.bind in its constructor. The fields are
     * package-private so the binding class can assign them.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_collect_img)
        ImageView itemCollectImg;
        @BindView(R.id.tv_item_product_collect_specification)
        TextView tvSpecificationName;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.tv_item_product_collect_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_item_product_collect_old_price)
        TextView tvOldpPrice;
        @BindView(R.id.tv_item_product_collect_pre_jin)
        TextView tvPreJin;

        @BindView(R.id.tv_hot_sale_label)
        TextView hotSaleLabel;
        @BindView(R.id.tv_new_product_label)
        TextView newProductLabel;
        @BindView(R.id.tv_price_off_label)
        TextView priceOffLabel;
        @BindView(R.id.tv_special_offer)
        TextView tvSpecialOffer;
        @BindView(R.id.et_specification_num)
        TextView editNum;
        @BindView(R.id.item_collect_delete)
        ImageView itemCollectDelete;
        @BindView(R.id.iv_sub_specification_num)
        ImageView subNum;
        @BindView(R.id.iv_add_specification_num)
        ImageView addNum;

        @BindView(R.id.tv_item_product_collect_description)
        TextView itemProductDescription;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSlaveNum;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;

        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
        @BindView(R.id.tvDeleteSubscribe)
        TextView tvDeleteSubscribe;

        @BindView(R.id.tv_money1)
        TextView tvMoney1;
        @BindView(R.id.tv_item_product_collect_vip_price1)
        TextView tvItemProductCollectVipPrice1;

        @BindView(R.id.mLinearLayoutPrice)
        LinearLayout mLinearLayoutPrice;
        @BindView(R.id.ll)
        LinearLayout llLinearLayout;

        @BindView(R.id.tv_selected)
        TextView tv_selected;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
