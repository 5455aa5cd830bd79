/*
 * Renders each Product as a card in a RecyclerView list of frequently bought items. Stock,
 * subscription, favourite, price and quantity state all come from the product's first
 * specification. convert registers child-click ids with the base adapter and then calls getView.
 * getView reloads the locally stored cart list, totals cart quantities for the product, and sets
 * prices, stock hints, backup-warehouse counts, add and subtract controls, and the views that
 * depend on login. setNewData clears the stored per-specification lowest-price info before passing
 * the list on. setUserSpecificationNum supplies a one-shot quantity that the next matching bind
 * shows and then drops.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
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
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.dialog.goods.ConditioningProductTipDialog;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TextViewUtils;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 常购
 */
public class CarFrequentPurchaseAdapter extends BaseQuickAdapter<Product, CarFrequentPurchaseAdapter.ViewHolder> {

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so every annotated id must exist
     * in item_home_collect, the layout inflated in onCreateDefViewHolder.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
        @BindView(R.id.ll)
        LinearLayout llLinearLayout;
        @BindView(R.id.tvDeleteSubscribe)
        TextView tvDeleteSubscribe;
        @BindView(R.id.item_collect_img)
        ImageView itemCollectImg;
        @BindView(R.id.tv_item_product_collect_specification)
        TextView tvSpecificationName;
        @BindView(R.id.tv_item_product_collect_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_item_product_collect_old_price)
        TextView tvOldpPrice;
        @BindView(R.id.tv_item_product_collect_pre_jin)
        TextView tvPreJin;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.rl_addPurchase)
        RelativeLayout rlAddPurchase;
        /**
         * Shows the cart quantity of the first specification. getView later checks its visibility
         * to decide whether the minimum-purchase badge replaces the add button.
         */
        @BindView(R.id.et_specification_num)
        TextView editNum;
        @BindView(R.id.item_collect_delete)
        ImageView itemCollectDelete;
        @BindView(R.id.iv_sub_specification_num)
        ImageView subNum;
        @BindView(R.id.iv_add_specification_num)
        ImageView addNum;
        @BindView(R.id.card_minPurchasingQuantity)
        CardView cardMinPurchasingQuantity;
        @BindView(R.id.tv_minPurchasingQuantity)
        TextView tvMinPurchasingQuantity;
        @BindView(R.id.tv_item_product_collect_description)
        TextView itemProductDescription;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSlaveNum;
        @BindView(R.id.ll_stock_num)
        LinearLayout llStockNum;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_selected)
        TextView tv_selected;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.tv_moneyUnit)
        TextView tvMoneyUnit;
        @BindView(R.id.tv_item_product_collect_vip_price1)
        TextView tvItemProductCollectVipPrice1;
        @BindView(R.id.mLinearLayoutPrice)
        LinearLayout mLinearLayoutPrice;
        @BindView(R.id.card_unLogin)
        CardView cardUnLogin;
        @BindView(R.id.cardView_conditioningProductTips)
        CardView cardViewConditioningProductTips;
        @BindView(R.id.tv_conditioningProductTips)
        TextView tvConditioningProductTips;
        @BindView(R.id.rl_conditioningProductTips)
        RelativeLayout rlConditioningProductTips;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Multi-spec rows use this to choose between GONE (true) and INVISIBLE (false) for
     * llLinearLayout. It is fixed in the constructor.
     */
    private boolean isGoneLayout;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Reloaded from preferences on every getView call. Its elements are cast to
     * ShopCartRes.ShopCartInfo when iterated.
     */
    private List<Serializable> shoppingCardProductList;
    private Activity activity;
    /**
     * One-shot flag. When it is true and the bound first specification's id equals
     * modifyCartNumBean's specification id, getView shows that number in editNum and resets the
     * flag to false.
     */
    private boolean isUserSpecificationNum;
    private ModifyCartNumBean modifyCartNumBean;

    /**
     * Stores the override and rebinds every visible row, so the row whose specification matches
     * picks up the number on its next bind.
     */
    public void setUserSpecificationNum(boolean isUserSpecificationNum, ModifyCartNumBean modifyCartNumBean){
        this.isUserSpecificationNum = isUserSpecificationNum;
        this.modifyCartNumBean = modifyCartNumBean;
        notifyDataSetChanged();
    }

    /**
     * Before the base class takes the list, writes null as the stored lowest-price info for every
     * specification of every product. This makes getView use each specification's own fields until
     * new info is stored. Both data and each specification list are iterated directly, so neither
     * may be null.
     */
    @Override
    public void setNewData(List<Product> data) {
        for (Product product : data) {
            List<ProductInfo> productSpecificationList = product.getProductSpecificationList();
            for (ProductInfo specificationList : productSpecificationList) {
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null,specificationList.getId());
            }
        }
        super.setNewData(data);
    }

    /**
     * Keeps the activity for building dialogs and caches the preferences singleton used for cart,
     * login and config reads.
     */
    public CarFrequentPurchaseAdapter(Activity activity, List<Product> data, boolean isGoneLayout) {
        super(data);
        this.activity = activity;
        this.isGoneLayout = isGoneLayout;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }


    /**
     * Inflates the item layout without attaching it to the parent, as RecyclerView requires; the
     * holder binds its fields immediately.
     */
    @Override
    public ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_collect, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so several views are reset at the top and again in each branch to
     * avoid carrying over the previous row's visibility or text. A null product leaves the holder
     * untouched.
     */
    public void getView(ViewHolder holder, Product data) {
        if (data == null) {
            return;
        }
        holder.llStockNum.setVisibility(View.VISIBLE);
        holder.cardViewConditioningProductTips.setVisibility(View.GONE);
        //商品图片
        ImageManager.loadUrlImage(mContext, data.getProductPreviewImageURL(), holder.itemCollectImg);
        //商品描述
        if (data.getDescription() == null) {
            // Normalizes a null description to empty on the product itself, so later reads see an
            // empty string.
            data.setDescription("");
        }
        if (BaseUtil.isEmpty(data.getDescription())) {
            holder.itemProductDescription.setVisibility(View.GONE);
        } else {
            holder.itemProductDescription.setText(data.getDescription());
            holder.itemProductDescription.setVisibility(View.GONE);
        }
        //商品 名称
        holder.itemCollectName.setText(data.getName());

        //加载本地购物车数据
        shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        List<ProductInfo> productSpecificationList = data.getProductSpecificationList();
        // With no specifications nothing below runs, so only the image, description and name are
        // updated for this row.
        if (!BaseUtil.isEmptyList(productSpecificationList)) {
            ProductInfo productInfo = productSpecificationList.get(0);
            // Stored lowest-price info for this specification id, when present, is applied to
            // productInfo before any price is read. setNewData clears these entries.
            LowestPriceBean otherProductInfo = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(productInfo.getId());
            if(ObjectUtils.isNotEmpty(otherProductInfo)){
                ShopCarDataUtils.getInstance().resettingCurrentProductInfo(productInfo,otherProductInfo);
            }
            if (productInfo.isHasSubscribe()) {
                holder.tvDeleteSubscribe.setText("已订阅");
            } else {
                holder.tvDeleteSubscribe.setText("到货提醒");
            }
            //收藏
            if (ShopCarDataUtils.getInstance().isAddCollect(productInfo.getProductId())) {
                holder.itemCollectDelete.setImageResource(R.drawable.product_collect);
            } else {
                holder.itemCollectDelete.setImageResource(R.drawable.collect_ico);
            }

            String specName = "";
            //规格重量
            if (data.getProductSpecificationList().size() > 1) {
                String weight = BaseUtil.getWeight(data.getProductSpecificationList());
                specName = weight;
                holder.tvSpecificationName.setText(specName);
            } else {
                specName = productInfo.getSpecificationName() + "/" + productInfo.getUnit();
                holder.tvSpecificationName.setText(specName);
                String text = String.format("/%s", productInfo.getUnit());
                holder.tvMoneyUnit.setText(text);
            }

            // A new label adapter and horizontal layout manager are attached on each bind, showing
            // the first specification's promotion zones.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(mContext);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(manager);
            holder.recyclerView.setAdapter(commodityLabelAdapter);
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            commodityLabelAdapter.setData(productInfo.getPromotionZoneList());
            // Baseline state before the stock and cart checks: the add button is shown, and the
            // badge, quantity controls, original price and backup-warehouse text are hidden or
            // emptied.
            holder.addNum.setVisibility(View.VISIBLE);
            holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
            holder.subNum.setVisibility(View.GONE);
            holder.editNum.setVisibility(View.GONE);
            holder.tvOldpPrice.setVisibility(View.GONE);
            holder.tvSlaveNum.setText("");
            StringBuilder sb = new StringBuilder();
            // Builds the low-stock hint only when stock is below the configured threshold and at
            // least one whole unit remains. For example, quantity "3.7" with threshold 5 floors to
            // 3 and gives 仅剩3件, while quantity "0.5" floors to 0 and adds nothing.
            if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum())) {
                if (Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
                    sb.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(productInfo.getQuantity()))).setScale(0));
                    sb.append("件");
                }
            }
            // Totals the quantities of cart entries for this product id that have no activity
            // code, across all its specifications. The total feeds only the multi-spec tv_selected
            // badge.
            BigDecimal shoppingCarSpecificationNum = new BigDecimal(0);
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                for (ShopCartRes.ShopCartInfo s : (List<ShopCartRes.ShopCartInfo>) (Object) shoppingCardProductList) {
                    //非组合商品
                    if (s.getProductId().equals(productInfo.getProductId())&&
                        BaseUtil.isEmpty(s.getActivityCode())) {
                        shoppingCarSpecificationNum = shoppingCarSpecificationNum.add(new BigDecimal(s.getQuantity()));
                    }
                }
            }
            // Both prices are rounded to one decimal, half up; for example, 12.35 becomes 12.4.
            // The struck-through original price is shown only when the rounded price is below the
            // rounded original.
            BigDecimal OriPrice = new BigDecimal(productInfo.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal price = new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);

            holder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOldpPrice.setText("¥"+ DataHelper.subZeroAndDot(OriPrice.doubleValue(), 1));
            if (DecimalUtil.compare(price.doubleValue(), OriPrice.doubleValue()) >= 0) {
                holder.tvOldpPrice.setVisibility(View.GONE);
            } else {
                holder.tvOldpPrice.setVisibility(View.VISIBLE);
            }

            // The add_car dimension becomes the square width and height of addNum in the logged-in
            // branch.
            float util = mContext.getResources().getDimension(R.dimen.add_car);
            BigDecimal pNum = new BigDecimal(0);
            // Total stock over all specifications. A positive total selects the active colours for
            // multi-spec rows.
            for (ProductInfo pro : productSpecificationList) {
                pNum = pNum.add(new BigDecimal(pro.getQuantity()));
            }
            // The in-stock path needs at least one whole unit of the first specification. Below
            // that, only single-spec products are greyed out.
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                //该规格还有库存
                productInfo.setHasGone(false);
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {//购物车存在该商品
                    for (ShopCartRes.ShopCartInfo s : (List<ShopCartRes.ShopCartInfo>) (Object) shoppingCardProductList) {
                        //非组合商品
                        if (productInfo.getId().equals(s.getSpecificationId())&&
                            BaseUtil.isEmpty(s.getActivityCode())) {
                            // A cart entry for this exact specification, without an activity code,
                            // reveals the subtract button and the quantity; a positive quantity
                            // hides the original price again.
                            holder.subNum.setVisibility(View.VISIBLE);
                            holder.editNum.setVisibility(View.VISIBLE);
                            holder.editNum.setText(s.getQuantity());
                            if (!BaseUtil.isEmpty(s.getQuantity()) && Double.valueOf(s.getQuantity()) > 0) {
                                holder.tvOldpPrice.setVisibility(View.GONE);
                            } else {
                                holder.tvOldpPrice.setVisibility(View.VISIBLE);
                            }
                            // Local stock is total stock minus the backup-city quantity, rounded
                            // down and clamped at 0. For example, quantity 10 with slave 4 gives
                            // 6, so a cart quantity of 8 yields "2件需从备仓发货".
                            BigDecimal bgStockQuantity = new BigDecimal(productInfo.getQuantity()).subtract(new BigDecimal(productInfo.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);
                            if (bgStockQuantity.compareTo(new BigDecimal(0)) < 0) {
                                bgStockQuantity = new BigDecimal(0);
                            }
                            int count = new BigDecimal(s.getQuantity()).compareTo(bgStockQuantity);
                            //常购图标提示加购不包含组合商品的 采购数量
                            if (count > 0 && !"0".equals(productInfo.getSlaveCityQuantity()) ) {
                                //添加购物车的时候如果备货数量小于全国库存，从备仓发货，数量 = s.getQuantity() -（productInfo.getQuantity()-productInfo.getSlaveCityQuantity()）
                                holder.tvSlaveNum.setVisibility(View.VISIBLE);
                                // When the low-stock hint is present, this text follows it on the
                                // same line, so it starts with a comma.
                                if (sb.toString().length() > 0) {
                                    holder.tvSlaveNum.setText("," + new BigDecimal(s.getQuantity()).subtract(bgStockQuantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                } else {
                                    holder.tvSlaveNum.setText(new BigDecimal(s.getQuantity()).subtract(bgStockQuantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                }
                                // The stored preference decides the final visibility, overriding
                                // the VISIBLE set just above.
                                if(sharePreferenceUtil.getReserveShipNum()){
                                    holder.tvSlaveNum.setVisibility(View.VISIBLE);
                                }else{
                                    holder.tvSlaveNum.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tvSlaveNum.setText("");
                                holder.tvSlaveNum.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    holder.tvSlaveNum.setVisibility(View.GONE);
                }

                // Applies the pending quantity from setUserSpecificationNum once, then clears the
                // flag so later binds show the cart value again.
                if(isUserSpecificationNum && productInfo.getId().equals(modifyCartNumBean.getSpecificationId())){
                    isUserSpecificationNum = false;
                    holder.editNum.setText(modifyCartNumBean.getNum());
                }
                // Active styling: stock-out label hidden, add icon, dark text and list-price
                // colour.
                showView(holder, View.GONE, R.drawable.shopping_cart_add_num, "#333333", mContext.getResources().getColor(R.color.color_list_price), "#8F8F8F");
            } else {
                //切换其他规格
                if (productSpecificationList.size() <= 1) {
                    //只有一个规格
                    productInfo.setHasGone(true);
                    // Greyed styling with the stock-out label shown, applied only when the sole
                    // specification is out of stock.
                    showView(holder, View.VISIBLE, R.drawable.shopping_cart_none, "#b2b2b2", mContext.getResources().getColor(R.color.color_b2), "#b2b2b2");
                }
            }
            holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.list_price_size));
            holder.tvMoney.setVisibility(View.GONE);
            holder.tvMoneyUnit.setVisibility(View.GONE);
            float slaveNum = Float.parseFloat(productInfo.getQuantity());
            holder.mLinearLayoutPrice.setVisibility(View.GONE);
            // The logged-in path shows real prices. The else branch replaces them with login
            // prompts and routes the add button to the login screen.
            if (UserIsLoginForApp()) {
                holder.tvMoney.setVisibility(View.VISIBLE);
                holder.tvMoneyUnit.setVisibility(View.VISIBLE);
                if (sb.toString().length() > 0) {
                    holder.tvStockNum.setText(sb.toString());
                    holder.tvStockNum.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStockNum.setText("");
                    holder.tvStockNum.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) util, (int) util);
                holder.addNum.setLayoutParams(layoutParams);

                if (productSpecificationList.size() > 1) {//多规格处理
                    holder.tvMoneyUnit.setVisibility(View.GONE);
                    String priceRange = BaseUtil.getPrice(data.getProductSpecificationList());
                    // BaseUtil.getPrice returns a range such as "12.5-30", which splits into a low
                    // and a high value. A single value gives one element, and the second price
                    // layout stays hidden.
                    String[] split = priceRange.split("-");
                    if(split.length>0) {
                        TextViewUtils.setPriceTextViewSize(mContext, holder.tvVipPrice, DataHelper.subZeroAndDot(split[0], 1));
                    }
                    if(split.length>1){
                        holder.mLinearLayoutPrice.setVisibility(View.VISIBLE);
                        TextViewUtils.setPriceTextViewSize(mContext, holder.tvItemProductCollectVipPrice1, DataHelper.subZeroAndDot(split[1], 1));
                    }
                    if (pNum.compareTo(BigDecimal.ZERO) > 0) {
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#333333", mContext.getResources().getColor(R.color.color_list_price), "#8F8F8F");
                    } else {
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#b2b2b2", mContext.getResources().getColor(R.color.color_list_price), "#b2b2b2");
                    }
                    holder.subNum.setVisibility(View.GONE);
                    holder.editNum.setVisibility(View.GONE);
                    holder.tv_selected.setVisibility(View.VISIBLE);
                    // Caps the badge text; for example, a cart total of 120 shows "99+".
                    if (shoppingCarSpecificationNum.compareTo(new BigDecimal(99)) > 0) {
                        holder.tv_selected.setText("99+");
                    } else {
                        holder.tv_selected.setText(shoppingCarSpecificationNum.toString());
                    }
                    // A zero or empty cart total hides the badge entirely.
                    if (holder.tv_selected.getText().toString().equals("0") || BaseUtil.isEmpty(holder.tv_selected.getText().toString())) {
                        holder.tv_selected.setVisibility(View.GONE);
                    }
                    holder.llLinearLayout.setVisibility(isGoneLayout ? View.GONE : View.INVISIBLE);
                    holder.tvOldpPrice.setVisibility(View.GONE);
                    // A price of 999999 or more marks the product as not sold in the region. For a
                    // range, both ends must reach it, and the add area is then shown again after
                    // regionalPriceNotSales hides it.
                    if (split.length == 1 && DecimalUtil.compare(Double.parseDouble(split[0]), 999999.0) >= 0 ) {//地区价格不销售的时候显示
                        regionalPriceNotSales(holder);
                    }else if(split.length > 1 && DecimalUtil.compare(Double.parseDouble(split[0]), 999999.0) >= 0 && DecimalUtil.compare(Double.parseDouble(split[1]), 999999.0) >= 0){
                        regionalPriceNotSales(holder);
                        holder.rlAddPurchase.setVisibility(View.VISIBLE);
                    }
                } else {//单规格
                    holder.tvMoneyUnit.setVisibility(View.VISIBLE);
                    // The add icon reflects the first specification's stock, even though showView
                    // may already have set it.
                    if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                        //该规格还有库存
                        holder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                    } else {
                        //切换其他规格
                        holder.addNum.setImageResource(R.drawable.shopping_cart_none);
                    }
                    holder.tv_selected.setVisibility(View.GONE);
                    TextViewUtils.setPriceTextViewSize(mContext, holder.tvVipPrice, DataHelper.subZeroAndDot(productInfo.getPrice(), 1));
                    if(!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())){
                        holder.tvPreJin.setText(productInfo.getSubUnitPriceDescription());
                    }else{
                        holder.tvPreJin.setText("");
                    }
                    holder.llLinearLayout.setVisibility(View.VISIBLE);
                    // Same not-sold rule for the single price. Here regionalPriceNotSales also
                    // hides the add area.
                    if (DecimalUtil.compare(productInfo.getPrice(), 999999.0) >= 0 ) {//地区价格不销售的时候显示
                        regionalPriceNotSales(holder);
                    }
                }
            } else {
                // Logged-out users tapping add go to the login screen; the click is also reported
                // to the analytics tracker.
                holder.addNum.setOnClickListener(v -> {
                    IntentDispose.starLoginActivity(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                holder.tvStockNum.setVisibility(View.GONE);
                holder.tvPreJin.setTextColor(Color.parseColor("#333333"));
                holder.tvPreJin.setText("¥--,--");
                holder.tvVipPrice.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
                holder.tvMoneyUnit.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
                holder.tvVipPrice.setText("价格登录可见");
                holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
                holder.tvOldpPrice.setVisibility(View.GONE);
            }
            // Shows the minimum-purchase badge only when no cart quantity is displayed, the
            // minimum is above 1 and the product has one specification. For example, a minimum of
            // 3 shows "+3份起购".
            int minPurchasingQuantity = productInfo.getMinPurchasingQuantity();
            if (holder.editNum.getVisibility() == View.GONE && minPurchasingQuantity > 1 && productSpecificationList.size() == 1) {
                holder.addNum.setVisibility(View.GONE);
                holder.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                holder.tvMinPurchasingQuantity.setText("+"+minPurchasingQuantity+"份起购");
            } else {
                holder.addNum.setVisibility(View.VISIBLE);
                holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
                holder.tvMinPurchasingQuantity.setText("");
            }
            holder.cardUnLogin.setVisibility(View.GONE);
            // Logged out, both add controls are hidden in favour of the login card, overriding the
            // choice made just above.
            if (!UserIsLoginForApp()) {
                holder.addNum.setVisibility(View.GONE);
                holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
                holder.cardUnLogin.setVisibility(View.VISIBLE);
            }
            // Tapping the minimum-purchase badge forwards a click to addNum, so the badge follows
            // the same add handling as the button.
            holder.cardMinPurchasingQuantity.setOnClickListener((View view) -> {
                holder.addNum.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            holder.cardUnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentDispose.starLoginTokenOutActivity(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The dialog reads the price currently shown in tvVipPrice at tap time, not the stored
            // specification price.
            holder.rlConditioningProductTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConditionProductTipDialog(productInfo.getCondimentSamePurchasePrice(),holder.tvVipPrice.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 显示地区价格不销售
     * @param holder
     */
    private void regionalPriceNotSales(ViewHolder holder) {
        // Hides the money symbol, unit, original price, add area and both stock lines, then shows
        // the not-for-sale string at sp_16 in place of the price.
        holder.tvMoney.setVisibility(View.GONE);
        holder.tvMoneyUnit.setVisibility(View.GONE);
        holder.tvOldpPrice.setVisibility(View.GONE);
        holder.rlAddPurchase.setVisibility(View.GONE);
        holder.llStockNum.setVisibility(View.GONE);
        holder.ll_stock_ing.setVisibility(View.GONE);
        holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
        holder.tvVipPrice.setText(mContext.getResources().getString(R.string.app_regional_price_not_sales));
        holder.mLinearLayoutPrice.setVisibility(View.GONE);
    }

    /**
     * 显示条件特价提示弹框
     */
    private void showConditionProductTipDialog(double price,String vipPrice) {
        // The configured minimal price fills two of the four format arguments. The prices are
        // formatted with up to two decimals.
        String configValue = Common.getConfigByKey(sharePreferenceUtil, MyApplication.getContext(), "CONDIMENT_SAME_PURCHASE_MINIMAL_PRICE").getValue();
        String content = activity.getResources().getString(R.string.app_condition_product_tip,
                                                           configValue,
                                                           DataHelper.subZeroAndDot(price, 2),
                                                           configValue,
                                                           DataHelper.subZeroAndDot(vipPrice, 2));
        ConditioningProductTipDialog dialog = new ConditioningProductTipDialog(activity);
        dialog.setCancelable(true)
            .builder()
            .setContent(content)
            .show();
    }

    /**
     * color sets the name, specification and per-unit text; color1 sets the price, unit and money
     * symbol; color2 sets the original price. visibility applies to the stock-out label.
     */
    private void showView(ViewHolder holder, int visibility, int resId, String color, int color1, String color2) {
        holder.ll_stock_ing.setVisibility(visibility);
        holder.addNum.setImageResource(resId);
        holder.tvSpecificationName.setTextColor(Color.parseColor(color));
        holder.tvVipPrice.setTextColor(color1);
        holder.tvMoneyUnit.setTextColor(color1);
        holder.tvMoney.setTextColor(color1);
        holder.tvOldpPrice.setTextColor(Color.parseColor(color2));
        holder.tvPreJin.setTextColor(Color.parseColor(color));
        holder.itemCollectName.setTextColor(Color.parseColor(color));
    }

    /**
     * Returns the login flag stored in preferences, read fresh on each call.
     */
    private boolean UserIsLoginForApp() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registers these child ids with the base adapter's child-click listener on every bind, then
     * renders the row through getView.
     */
    @Override
    protected void convert(ViewHolder helper, Product data) {
        helper.addOnClickListener(R.id.item_collect_delete);
        helper.addOnClickListener(R.id.iv_add_specification_num);
        helper.addOnClickListener(R.id.iv_sub_specification_num);
        helper.addOnClickListener(R.id.tvHasSubscribe);
        helper.addOnClickListener(R.id.tvDeleteSubscribe);
        helper.addOnClickListener(R.id.et_specification_num);
        getView(helper, data);
    }
}
