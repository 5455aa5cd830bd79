/*
 * Binds one product card per Product: favourite icon, image, name, specification, price or price
 * range, cart quantity, stock styling and the add or login controls. convert registers child click
 * ids and calls getView. getView reads the product's first specification, the cart list saved in
 * SharePreferenceUtil and the login flag, then sets visibility, text and colour step by step, with
 * later steps overriding earlier ones. regionalPriceNotSales and showView are restyling helpers
 * shared by several branches. setNewData clears each specification's stored lowest-price entry
 * before new data reaches the base adapter. fragmentType and isGoneLayout choose between variants
 * of the card.
 */
package com.brilalio.merchant.adapter;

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

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * desciption: 商品收藏
 */
public class GoodsHomeCelloctAdapter extends BaseQuickAdapter<Product, GoodsHomeCelloctAdapter.ViewHolder> {

    /**
     * Host activity. It is used only to load resources and to own the conditioning-product tip
     * dialog.
     */
    private Activity activity;
    /**
     * Cart entries reloaded from preferences on each bind; the field holds whatever the latest
     * bind read. Each element is cast to ShopCartRes.ShopCartInfo, so the saved list must hold
     * only that type.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Source of the login flag and the saved cart list. The first constructor takes it as an
     * argument; the second takes the shared instance.
     */
    private SharePreferenceUtil mSharePreferenceUtil;
    private boolean isGoneLayout;// 为true时多规格商品隐藏底部布局，否则设为不可见

    /**
     * Null or empty gives the card a collect toggle; any other value switches the icon to the
     * delete-from-collection image.
     */
    private String fragmentType;// 来自哪个页面

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Leaves isGoneLayout false, so multi-specification cards keep their bottom row as INVISIBLE
     * space.
     */
    public GoodsHomeCelloctAdapter(Activity context, List<Product> data, SharePreferenceUtil mSharePreferenceUtil) {
        super(data);
        activity = context;
        this.mSharePreferenceUtil = mSharePreferenceUtil;
    }

    /**
     * Uses the shared SharePreferenceUtil instance rather than one passed in.
     */
    public GoodsHomeCelloctAdapter(Activity context, List<Product> data, boolean isGoneLayout) {
        super(data);
        this.activity = context;
        this.isGoneLayout = isGoneLayout;
        this.mSharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    @Override
    public void setNewData(List<Product> data) {
        // data must be non-null, and each product must carry a non-null specification list,
        // because both are iterated directly.
        List<Product> datas = data;
        for (Product product : datas) {
            List<ProductInfo> productSpecificationList = product.getProductSpecificationList();
            for (ProductInfo productInfo : productSpecificationList) {
                // Stores null against every specification id of the incoming list before the base
                // adapter sees it. This means getView's lowest-price lookup starts without a saved
                // entry for these ids.
                SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, productInfo.getId());
            }
        }
        super.setNewData(data);
    }

    @Override
    public ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // ViewHolder constructor then binds all fields from this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_collect, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Binding runs in a fixed order: defaults and text, then the cart total, then price, then
     * stock, then the login branches, and last the minimum-quantity and logged-out overrides. Each
     * block may overwrite visibility set by an earlier one, so moving a block changes what is
     * shown. Stock, cart matching and single-specification price come from the first specification
     * only. An empty list leaves everything except image, name and description as the recycled row
     * last had it.
     */
    public void getView(ViewHolder holder, Product product) {
        // A null item leaves the recycled row showing whatever it displayed before.
        if (product == null) return;

        // Reset on every bind because regionalPriceNotSales hides it, and the row may be recycled
        // from such a card.
        holder.llStockNum.setVisibility(View.VISIBLE);
        holder.cardViewConditioningProductTips.setVisibility(View.GONE);// 默认隐藏打包即配商品限购提示的布局
        ImageManager.loadUrlImage(mContext, product.getProductPreviewImageURL(), holder.itemCollectImg);

        // A null description is replaced with an empty string, written back into the product,
        // before the emptiness check.
        if (product.getDescription() == null) {
            product.setDescription("");
        }
        if (BaseUtil.isEmpty(product.getDescription())) {
            holder.itemProductDescription.setVisibility(View.GONE);
        } else {
            holder.itemProductDescription.setText(product.getDescription());
            holder.itemProductDescription.setVisibility(View.GONE);
        }
        holder.itemCollectName.setText(product.getName());

        // Read again from preferences on each bind, so cart changes saved elsewhere appear when
        // the row is rebound.
        shoppingCardProductList = mSharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        ArrayList<ProductInfo> productInfoList = product.getProductSpecificationList();
        if (!BaseUtil.isEmptyList(productInfoList)) {
            ProductInfo productInfo = productInfoList.get(0);
            //*************************************** 计算最低购买基本数start  ***********************************************
            LowestPriceBean otherProductBeanInfo = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(productInfo.getId());
            if (ObjectUtils.isNotEmpty(otherProductBeanInfo)) {
                ShopCarDataUtils.getInstance().resettingCurrentProductInfo(productInfo, otherProductBeanInfo);
            }
            //*************************************** 计算最低购买基本数end  ***********************************************
            if (productInfo.isHasSubscribe()) {
                // The subscription label depends only on the first specification's flag.
                holder.tvDeleteSubscribe.setText("已订阅");
            } else {
                holder.tvDeleteSubscribe.setText("到货提醒");
            }


            // With no fragmentType the icon reflects isAddCollect, which is keyed by product id,
            // not by specification id.
            if (BaseUtil.isEmpty(getFragmentType())) {
                /*如果是从商品页面进来 判断是否加入收藏 */
                if (ShopCarDataUtils.getInstance().isAddCollect(productInfo.getProductId())) {
                    holder.itemCollectDelete.setImageResource(R.drawable.product_collect);
                } else {
                    holder.itemCollectDelete.setImageResource(R.drawable.collect_ico);
                }
            } else {
                holder.itemCollectDelete.setImageResource(R.drawable.ic_delect_colletion);
            }

            /*设置规格和单位*/
            if (product.getProductSpecificationList().size() > 1) {
                // With several specifications the line shows BaseUtil.getWeight's summary, and the
                // unit view keeps its earlier text. With one specification it shows "name/unit"
                // plus a "/unit" suffix, for example "500g/bag" and "/bag".
                String make = BaseUtil.getWeight(product.getProductSpecificationList());
                holder.tvSpecificationName.setText(make);
            } else {
                holder.tvSpecificationName.setText(productInfo.getSpecificationName() + "/" + productInfo.getUnit());// 规格
                holder.tvMoneyUnit.setText(String.format("/%s", productInfo.getUnit()));
            }
            // A new label adapter and layout manager are built on every bind. The labels come from
            // the first specification's promotion zones and scroll horizontally.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(mContext);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(commodityLabelAdapter);

            holder.tvVipPrice.setVisibility(View.VISIBLE);
            commodityLabelAdapter.setData(productInfo.getPromotionZoneList());// 商品标签
            holder.addNum.setVisibility(View.VISIBLE);

            // Cart controls and the original price start hidden; they are reopened below only when
            // the matching conditions hold.
            holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
            holder.subNum.setVisibility(View.GONE);
            holder.editNum.setVisibility(View.GONE);
            holder.tvOldpPrice.setVisibility(View.GONE);

            //*************************************** 购物车数据绑定start  ***********************************************
            BigDecimal bigDecimal = new BigDecimal(0);
            // Sums the quantities of every cart entry for this product id that has no activity
            // code, across all its specifications. For example, entries "2" and "3" on two
            // specifications give 5. The total feeds only the multi-specification badge.
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>)(List)shoppingCardProductList) {
                    /*将非活动的加入数量*/
                    if (shopCartInfo.getProductId().equals(productInfo.getProductId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                        bigDecimal = bigDecimal.add(new BigDecimal(shopCartInfo.getQuantity()));
                    }
                }
            }
            //*************************************** 购物车数据绑定end  ***********************************************

            /*VIP*/
            BigDecimal bigDecimalOri = new BigDecimal(productInfo.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            // Both prices are rounded half up to one decimal before comparing, so 9.96 becomes
            // 10.0. The struck-through original price is shown only when the rounded current price
            // is strictly lower.
            BigDecimal bigDecimal1 = new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            holder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvOldpPrice.setText("¥" + DataHelper.subZeroAndDot(bigDecimalOri.doubleValue(), 1));
            if (DecimalUtil.compare(bigDecimal1.doubleValue(), bigDecimalOri.doubleValue()) >= 0) {
                holder.tvOldpPrice.setVisibility(View.GONE);
            } else {
                holder.tvOldpPrice.setVisibility(View.VISIBLE);
            }

            // A getIsOutOfStock value of 0 counts as on sale; any other value means out of stock.
            boolean isOnSales = (productInfo.getIsOutOfStock() == 0);
            float paddingView = mContext.getResources().getDimension(R.dimen.add_car);

            // tvSlaveNum is hidden on every bind that reaches this point.
            holder.tvSlaveNum.setVisibility(View.GONE);
            if (isOnSales) {
                // The flag is stored on the ProductInfo itself. It is set false when the product
                // is on sale, true only for an out-of-stock product with at most one
                // specification, and left unchanged otherwise.
                productInfo.setHasGone(false);
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>)(List)shoppingCardProductList) {
                        // Matching here is by specification id, unlike the product-id total above,
                        // so the shown quantity is the first specification's own cart entry
                        // without an activity code. If several entries match, the last one wins.
                        // The quantity string is shown as it is, and a non-empty quantity hides
                        // the original price.
                        if (productInfo.getId().equals(shopCartInfo.getSpecificationId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                            holder.subNum.setVisibility(View.VISIBLE);
                            holder.editNum.setVisibility(View.VISIBLE);
                            holder.editNum.setText(shopCartInfo.getQuantity());
                            // 购物车中已有数量时隐藏原价
                            if (!BaseUtil.isEmpty(shopCartInfo.getQuantity()) && isOnSales) {
                                holder.tvOldpPrice.setVisibility(View.GONE);
                            } else {
                                holder.tvOldpPrice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // On-sale style: stock overlay hidden, add-with-count icon and dark text.
                showView(holder, View.GONE, R.drawable.shopping_cart_add_num, "#333333", mContext.getResources().getColor(R.color.color_list_price), "#8F8F8F");
            } else {
                // An out-of-stock product with several specifications gets no restyling here; the
                // logged-in branch below restyles it.
                if (product.getProductSpecificationList().size() <= 1) {
                    productInfo.setHasGone(true);
                    showView(holder, View.VISIBLE, R.drawable.shopping_cart_none, "#333333", mContext.getResources().getColor(R.color.color_list_price), "#8F8F8F");
                }
            }

            // Default price size. The logged-out and regional-price paths later replace it.
            holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimensionPixelSize(R.dimen.list_price_size));
            holder.tvMoney.setVisibility(View.GONE);
            holder.tvMoneyUnit.setVisibility(View.GONE);
            holder.mLinearLayoutPrice.setVisibility(View.GONE);

            // Login state chooses between real prices and a login prompt. In the logged-in case
            // the add button is sized square from the add_car dimension.
            if (UserIsLoginForApp()) {
                holder.tvMoney.setVisibility(View.VISIBLE);
                holder.tvMoneyUnit.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) paddingView, (int) paddingView);
                holder.addNum.setLayoutParams(layoutParams);

                // getPrice's text is split on "-". A value such as "12.5-30" puts 12.5 in
                // tvVipPrice and 30 in the second price view, which is made visible; a single
                // value fills only the first view.
                if (productInfoList.size() > 1) {// 如果规格大于1条 以规格区间显示价格
                    holder.tvMoneyUnit.setVisibility(View.GONE);
                    String price = BaseUtil.getPrice(product.getProductSpecificationList());
                    String[] split = price.split("-");
                    if (split.length > 0) {
                        TextViewUtils.setPriceTextViewSize(mContext, holder.tvVipPrice, DataHelper.subZeroAndDot(split[0], 1));
                    }
                    if (split.length > 1) {
                        holder.mLinearLayoutPrice.setVisibility(View.VISIBLE);
                        TextViewUtils.setPriceTextViewSize(mContext, holder.tvItemProductCollectVipPrice1, DataHelper.subZeroAndDot(split[1], 1));
                    }
                    // Multi-specification cards use the plain cart icon. Out of stock, the
                    // specification, name and original-price text turn grey.
                    if (isOnSales) {
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#333333", mContext.getResources().getColor(R.color.color_list_price), "#8F8F8F");
                    } else {
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#b2b2b2", mContext.getResources().getColor(R.color.color_list_price), "#b2b2b2");
                    }
                    holder.subNum.setVisibility(View.GONE);
                    holder.editNum.setVisibility(View.GONE);

                    holder.tv_selected.setVisibility(View.VISIBLE);

                    // Badge text: a total of 120 shows "99+", 5 shows "5", and 0 hides the badge.
                    if (bigDecimal.compareTo(new BigDecimal(99)) > 0) {
                        holder.tv_selected.setText("99+");
                    } else {
                        holder.tv_selected.setText(bigDecimal.toString());
                    }

                    if (holder.tv_selected.getText().toString().equals("0") || BaseUtil.isEmpty(holder.tv_selected.getText().toString())) {
                        holder.tv_selected.setVisibility(View.GONE);
                    }

                    // INVISIBLE keeps the bottom row's space so cards line up; GONE, chosen when
                    // isGoneLayout is true, removes it.
                    holder.llLinearLayout.setVisibility(isGoneLayout ? View.GONE : View.INVISIBLE);
                    holder.tvOldpPrice.setVisibility(View.GONE);

                    // When every part of the range is at or above 999999, the card switches to the
                    // regional-price layout; with a single part, only that part is checked. In the
                    // two-part case the add area is made visible again after regionalPriceNotSales
                    // hid it.
                    if (split.length == 1 && DecimalUtil.compare(Double.parseDouble(split[0]), 999999) >= 0) {
                        regionalPriceNotSales(holder);
                    } else if (split.length > 1 && DecimalUtil.compare(Double.parseDouble(split[0]), 999999) >= 0 && DecimalUtil.compare(Double.parseDouble(split[1]), 999999) >= 0) {
                        regionalPriceNotSales(holder);
                        holder.rlAddPurchase.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.tvMoneyUnit.setVisibility(View.VISIBLE);
                    if (isOnSales) {
                        holder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                    } else {
                        holder.addNum.setImageResource(R.drawable.shopping_cart_none);
                    }

                    holder.tv_selected.setVisibility(View.GONE);
                    // Single specification: shows its own price, plus the secondary unit price
                    // description or empty text.
                    TextViewUtils.setPriceTextViewSize(mContext, holder.tvVipPrice, DataHelper.subZeroAndDot(productInfo.getPrice(), 1));
                    if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                        holder.tvPreJin.setText(productInfo.getSubUnitPriceDescription());
                    } else {
                        holder.tvPreJin.setText("");
                    }

                    holder.llLinearLayout.setVisibility(View.VISIBLE);

                    // 商品价格大于等于999999 则做区域价格不支持销售处理

                    if (DecimalUtil.compare(productInfo.getPrice(), 999999) >= 0) {
                        // At or above 999999 the single-specification card also gets the
                        // regional-price layout, which replaces the price set above.
                        regionalPriceNotSales(holder);
                    }
                }
            } else {
                // Logged out: the badge and bottom row follow the same rules as the logged-in
                // multi-specification case, but the price area becomes a login prompt.
                if (productInfoList.size() > 1) {
                    holder.subNum.setVisibility(View.GONE);
                    holder.editNum.setVisibility(View.GONE);

                    holder.tv_selected.setVisibility(View.VISIBLE);
                    if (bigDecimal.compareTo(new BigDecimal(99)) > 0) {
                        holder.tv_selected.setText("99+");
                    } else {
                        holder.tv_selected.setText(bigDecimal.toString());
                    }
                    if (holder.tv_selected.getText().toString().equals("0") || BaseUtil.isEmpty(holder.tv_selected.getText().toString())) {
                        holder.tv_selected.setVisibility(View.GONE);
                    }

                    holder.llLinearLayout.setVisibility(isGoneLayout ? View.GONE : View.INVISIBLE);
                } else {
                    /*加减号*/
                    if (isOnSales) {
                        holder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                    } else {
                        holder.addNum.setImageResource(R.drawable.shopping_cart_none);
                    }

                    holder.tv_selected.setVisibility(View.GONE);
                    holder.llLinearLayout.setVisibility(View.VISIBLE);
                }

                // A view keeps one OnClickListener, and this one is set after convert's
                // registration, so for this bind a logged-out tap on the add button opens login.
                holder.addNum.setOnClickListener(v -> {
                    IntentDispose.starLoginActivity(mContext);
                });

                holder.tvPreJin.setTextColor(Color.parseColor("#333333"));
                holder.tvPreJin.setText("¥--,--");
                holder.tvVipPrice.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
                holder.tvMoneyUnit.setTextColor(mContext.getResources().getColor(R.color.color_list_price));
                holder.tvVipPrice.setText("价格登录可见");
                holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        mContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
                holder.tvOldpPrice.setVisibility(View.GONE);
            }

            // When the item is not shown as in the cart (quantity hidden), needs more than one
            // unit and has a single specification, the minimum-quantity card replaces the add
            // button. For example, a minimum of 3 shows "+3份起购". Otherwise the add button is shown
            // again.
            int minPurchasingQuantity = productInfo.getMinPurchasingQuantity();
            if (holder.editNum.getVisibility() == View.GONE && minPurchasingQuantity > 1
                    && productInfoList.size() == 1) {
                holder.addNum.setVisibility(View.GONE);
                holder.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                holder.tvMinPurchasingQuantity.setText("+" + minPurchasingQuantity + "份起购");
            } else {
                holder.addNum.setVisibility(View.VISIBLE);
                holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
                holder.tvMinPurchasingQuantity.setText("");
            }

            // Runs last, so the logged-out state overrides the add button and the minimum-quantity
            // card chosen above.
            holder.cardUnLogin.setVisibility(View.GONE);
            if (!UserIsLoginForApp()) {
                holder.addNum.setVisibility(View.GONE);
                holder.cardMinPurchasingQuantity.setVisibility(View.GONE);
                holder.cardUnLogin.setVisibility(View.VISIBLE);
            }


            // A tap on the minimum-quantity card runs the add button's click handling, so both
            // share one behaviour.
            holder.cardMinPurchasingQuantity.setOnClickListener(v -> {
                // 转交给加购按钮处理
                holder.addNum.performClick();
            });

            // The logged-out card opens the token-out login flow, unlike the add button's plain
            // login screen.
            holder.cardUnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentDispose.starLoginTokenOutActivity(mContext);
                }
            });
        }
    }

    /**
     * 区域价格不支持销售处理
     * 1：价格显示 “区域价格不支持销售”
     * 2：原价隐藏
     * 3：加购隐藏
     * 4：库存隐藏
     */
    private void regionalPriceNotSales(ViewHolder holder) {
        // Hides the price extras, the add area and both stock layouts, then shows the
        // regional-price message at the sp_16 size. A caller that wants any of these back must
        // reset it afterwards.
        holder.tvMoney.setVisibility(View.GONE);
        holder.tvMoneyUnit.setVisibility(View.GONE);
        holder.tvOldpPrice.setVisibility(View.GONE);
        holder.rlAddPurchase.setVisibility(View.GONE);
        holder.llStockNum.setVisibility(View.GONE);
        holder.ll_stock_ing.setVisibility(View.GONE);
        holder.tvVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mContext.getResources().getDimensionPixelSize(R.dimen.sp_16));
        holder.tvVipPrice.setText(mContext.getResources().getString(R.string.app_regional_price_not_sales));
        holder.mLinearLayoutPrice.setVisibility(View.GONE);

    }


    /**
     * @param price    主产品最低的价格
     * @param subPrice 最低副产品的价格
     */
    private void showConditionProductTipDialog(double price, String subPrice) {
        // Reads the config value for this key once and uses it twice in the formatted string, next
        // to both prices trimmed to two decimals.
        String configValue = Common.getConfigByKey(mSharePreferenceUtil, MyApplication.getContext(), "CONDIMENT_SAME_PURCHASE_MINIMAL_PRICE").getValue();
        String productNumTip = activity.getResources().getString(R.string.app_condition_product_tip, configValue, DataHelper.subZeroAndDot(price, 2), configValue, DataHelper.subZeroAndDot(subPrice, 2));
        new ConditioningProductTipDialog(activity).setCancelable(true).builder().setContent(productNumTip).show();
    }

    /**
     * 商品卡片样式设置
     */

    private void showView(ViewHolder holder, int llStockIng, int addNum, String tvSpecificationName, int tvVipPrice, String tvOldpPrice) {
        // One call sets the stock overlay, the add icon and the colour scheme. The specification
        // colour string also goes to tvPreJin and the product name, and one price colour goes to
        // the price, unit and money views.
        holder.ll_stock_ing.setVisibility(llStockIng);
        holder.addNum.setImageResource(addNum);
        holder.tvSpecificationName.setTextColor(Color.parseColor(tvSpecificationName));// 规格
        holder.tvVipPrice.setTextColor(tvVipPrice);
        holder.tvMoneyUnit.setTextColor(tvVipPrice);
        holder.tvMoney.setTextColor(tvVipPrice);
        holder.tvOldpPrice.setTextColor(Color.parseColor(tvOldpPrice));
        holder.tvPreJin.setTextColor(Color.parseColor(tvSpecificationName));
        holder.itemCollectName.setTextColor(Color.parseColor(tvSpecificationName));
    }

    /**
     * 判断用户是否登录App
     */
    private boolean UserIsLoginForApp() {
        // Reads only the saved login flag.
        if (mSharePreferenceUtil.getIsLoginIn()) {
            return true;
        }
        return false;
    }


    @Override
    protected void convert(ViewHolder helper, Product item) {
        // Child click ids are registered before getView, so the adapter's item-child listener gets
        // taps on the delete, add, subtract, subscribe and quantity views. getView may then set
        // its own listener on some of them.
        helper.addOnClickListener(R.id.item_collect_delete);
        helper.addOnClickListener(R.id.iv_add_specification_num);
        helper.addOnClickListener(R.id.iv_sub_specification_num);
        helper.addOnClickListener(R.id.tvHasSubscribe);
        helper.addOnClickListener(R.id.tvDeleteSubscribe);
        helper.addOnClickListener(R.id.et_specification_num);
        getView(helper, item);
    }
    /**
     * Inner, non-static class. Its fields are package-private so the binding class in this package
     * can assign them.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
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
        @BindView(R.id.et_specification_num)
        TextView editNum;// 数量
        @BindView(R.id.item_collect_delete)
        ImageView itemCollectDelete;
        @BindView(R.id.iv_sub_specification_num)
        ImageView subNum; //  减
        @BindView(R.id.iv_add_specification_num)
        ImageView addNum; // 加
        @BindView(R.id.card_minPurchasingQuantity)
        CardView cardMinPurchasingQuantity;// 最低提示的布局
        @BindView(R.id.tv_minPurchasingQuantity)
        TextView tvMinPurchasingQuantity;
        @BindView(R.id.tv_item_product_collect_description)
        TextView itemProductDescription;  // 商品描述
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSlaveNum; // 副计量单位
        @BindView(R.id.ll_stock_num)
        LinearLayout llStockNum;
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
        @BindView(R.id.ll)
        LinearLayout llLinearLayout;
        @BindView(R.id.card_unLogin)
        CardView cardUnLogin; // 没有登录则显示该布局
        @BindView(R.id.cardView_conditioningProductTips)
        CardView cardViewConditioningProductTips;// 主产品限购提示卡片布局
        @BindView(R.id.tv_conditioningProductTips)
        TextView tvConditioningProductTips;// 主产品限购提示

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field, and fails if the row layout lacks any of the ids or
            // holds a view of another class.
            ButterKnife.bind(this, view);
        }
    }
}
