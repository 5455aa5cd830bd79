/*
 * Fills each row of a collected-products list: the name, image, specification summary, prices,
 * stock hints, cart counts and a nested list of specifications. For each row, convert registers
 * the child-click ids. It then runs getView, which decides every view state from the product's
 * first specification plus the cart list read from preferences. Finally it builds the nested
 * specification list, whose clicks reach the listener given to setOnItemBuyClickListener. Holders
 * are recycled, so getView first resets visibilities and colours and then decides them again. The
 * helpers isMultiSpecification, isVisibleExtentsion and showView toggle groups of views and may
 * run several times per bind, with the last call winning.
 */
package com.brilalio.merchant.adapter.detailedlist;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.cardview.widget.CardView;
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
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 我的收藏
public class CelloctGoodsContentAdapter extends BaseQuickAdapter<Product, CelloctGoodsContentAdapter.ViewHolder> {

    /**
     * Supplies the login state, the special-price switch, the reserve-ship switch and the stored
     * cart list. Every bind uses it, so it must be non-null.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Cart entries are reloaded from preferences on each bind. Every entry is cast to
     * ShopCartRes.ShopCartInfo, so any other type stored under that key throws.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Receives clicks forwarded from the nested specification list. It may stay null, in which
     * case those clicks are dropped.
     */
    private CelloctGoodsContentAdapter.OnItemBuyClickListener itemsOnClick;
    /**
     * When BaseUtil.isEmpty reports it empty, the corner icon shows whether the product is
     * collected. Any other value shows the delete icon instead.
     */
    private String fragmentType;

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * data becomes BaseQuickAdapter's row list. The preference helper is stored for later binds
     * and is not checked for null.
     */
    public CelloctGoodsContentAdapter(List<Product> data, SharePreferenceUtil sharePreferenceUtil) {
        super(data);
        this.sharePreferenceUtil = sharePreferenceUtil;
    }


    /**
     * Inflates the item layout with attachToRoot false so RecyclerView can attach the view itself.
     * It wraps the view in the ButterKnife-bound holder rather than a plain BaseViewHolder.
     */
    @Override
    public CelloctGoodsContentAdapter.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_goods_content, parent, false);
        return new CelloctGoodsContentAdapter.ViewHolder(view);
    }

    /**
     * When the specification list is empty, only the resets, name, image, description and
     * expansion state are applied, and the cart and price logic below is skipped.
     */
    public void getView(CelloctGoodsContentAdapter.ViewHolder holder, Product item) {

        // A null item returns before any reset, so a recycled row keeps whatever the previous
        // product left on it.
        if (item == null) return;
        // Holds at most one entry: the quantity of the first specification with at least 1 in
        // stock. It is used only at the end, to decide whether the left out-of-stock block shows.
        List<String> countList = new ArrayList<>();
        countList.clear();
        // Resets state left from a previous bind: the spec list is hidden, the single-spec layout
        // is shown and the name colour returns to its default.
        holder.rlSpecificationList.setVisibility(View.GONE);
        isMultiSpecification(false, holder);
        holder.itemCollectName.setTextColor(Color.parseColor("#333333"));

        // The single-spec block appears only when there is exactly one specification. size() is
        // called directly, so the list must be non-null here.
        holder.llSingleSpecification.setVisibility(item.getProductSpecificationList().size() == 1 ? View.VISIBLE : View.GONE);
        // Applies the item's expanded flag, which can show the spec list again right after the
        // reset above hid it.
        isVisibleExtentsion(holder, item.isVisibleExtentsion());

        ImageManager.loadUrlImage(mContext, item.getProductPreviewImageURL(), holder.itemCollectImg);
        // Writes "" back into the product itself, so later reads of the description never see
        // null.
        if (item.getDescription() == null) {
            item.setDescription("");
        }
        if (BaseUtil.isEmpty(item.getDescription())) {
            holder.itemProductDescription.setVisibility(View.GONE);
        } else {
            holder.itemProductDescription.setText(item.getDescription());
            holder.itemProductDescription.setVisibility(View.GONE);
        }
        holder.itemCollectName.setText(item.getName());
        // Reloaded on every bind so that cart changes saved elsewhere appear when rows are
        // rebound.
        shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        //规格列表
        ArrayList<ProductInfo> productSpecificationList = item.getProductSpecificationList();
        if (!BaseUtil.isEmptyList(productSpecificationList)) {
            for (ProductInfo productInfo : productSpecificationList) {
                // Quantities are parsed as floats, so each must be numeric text. The loop stops at
                // the first specification with stock of 1 or more.
                if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                    countList.add(productInfo.getQuantity());
                    break;
                }
            }
            ProductInfo productInfo;
            // The first specification drives the subscribe label, the tag list, the single-spec
            // name, the prices and the stock logic for the whole row.
            productInfo = productSpecificationList.get(0);
            // Sets the subscribe button's label, text colour and background from the first
            // specification's subscription flag.
            if (productInfo.isHasSubscribe()) {
                holder.tvDeleteSubscribe.setText("已订阅");
                holder.tvDeleteSubscribe.setTextColor(mContext.getResources().getColor(R.color.tv_black_505050));
                holder.tvDeleteSubscribe.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            } else {
                holder.tvDeleteSubscribe.setText("到货提醒");
                holder.tvDeleteSubscribe.setTextColor(mContext.getResources().getColor(R.color.tv_black_3572ff));
                holder.tvDeleteSubscribe.setBackgroundResource(R.drawable.shape_e9f0ff_10);
            }

            if (BaseUtil.isEmpty(getFragmentType())) {
                // ShopCarDataUtils holds the collected product ids, which select the filled or
                // outline collect icon.
                if (ShopCarDataUtils.getInstance().isAddCollect(item.getId())) {
                    holder.itemCollectDelete.setImageResource(R.drawable.product_collect);
                } else {
                    holder.itemCollectDelete.setImageResource(R.drawable.collect_ico);
                }
            } else {
                holder.itemCollectDelete.setImageResource(R.drawable.ic_delect_colletion);
            }

            // Several specifications get a summary from BaseUtil.getWeight. A single one shows
            // name and unit joined by "/", e.g. "500g" and "bag" give "500g/bag".
            if (item.getProductSpecificationList().size() > 1) {
                String weight = BaseUtil.getWeight(item.getProductSpecificationList());
                //规格名称
                holder.tvSpecificationName.setText(weight);
            } else {
                //规格名称
                holder.tvSpecificationName.setText(productInfo.getSpecificationName() + "/" + productInfo.getUnit());
            }
            //标签列表
            initCommodityLabelRecyclerView(holder, productInfo);

            // Defaults for this bind. The cart and stock checks below reveal the minus button, the
            // count and the old price only where they apply.
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.addNum.setVisibility(View.VISIBLE);
            holder.subNum.setVisibility(View.GONE);
            holder.editNum.setVisibility(View.GONE);
            holder.tvOldpPrice.setVisibility(View.GONE);
            //备货量重置
            holder.tvSlaveNum.setText("");
            //库存偏低提示
            StringBuilder sb = new StringBuilder();

            //库存低于多少时提醒X件
            if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum())) {
                // Example: with a threshold of 5 and a quantity of 3.7, the floor is 3, so sb
                // holds "仅剩3件". A quantity of 0.4 floors to 0 and adds nothing. The threshold goes
                // through Integer.parseInt, so the preference must hold an integer string.
                if (Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
                    sb.append("仅剩" + BigDecimal.valueOf((Math.floor(Double.parseDouble(productInfo.getQuantity())))).setScale(0) + "件");
                }
            }
            // Sums the cart quantities of every entry with this product id and no activity code;
            // e.g. entries of 2 and 3 give 5. The result becomes the multi-spec selected badge.
            BigDecimal decimal = new BigDecimal(0);
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                for (int i = 0; i < shoppingCardProductList.size(); i++) {
                    ShopCartRes.ShopCartInfo shopCarItem = (ShopCartRes.ShopCartInfo) shoppingCardProductList.get(i);
                    if (shopCarItem.getProductId().equals(productInfo.getProductId()) && BaseUtil.isEmpty(shopCarItem.getActivityCode())) {
                        decimal = decimal.add(new BigDecimal(shopCarItem.getQuantity()));
                    }
                }
            }
            String specialPrice = productInfo.getSpecialPrice();
            // A missing special price or original price is treated as 0, so the comparisons below
            // still work.
            if (BaseUtil.isEmpty(specialPrice)) {
                specialPrice = "0";
            }

            String oriPrice = String.valueOf(productInfo.getOriPrice());
            if (BaseUtil.isEmpty(oriPrice)) {
                oriPrice = "0";
            }
            //原价
            BigDecimal bigDecimalPrice = new BigDecimal(oriPrice);
            BigDecimal bigDecimalSpecialPrice = new BigDecimal(specialPrice);
            // The regular price is parsed with no fallback, so it must be numeric text.
            BigDecimal bigDecimalProductPrice = new BigDecimal(productInfo.getPrice());

            holder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The struck-through original price is rounded half-up to one decimal, e.g. 12.35 is
            // shown as ¥12.4.
            holder.tvOldpPrice.setText(String.format("¥%s", bigDecimalPrice.setScale(1, BigDecimal.ROUND_HALF_UP)));
            // The old price shows only when the effective price is below the original. The special
            // price counts as effective when the switch is "true", the special price is above 0
            // and the special-price purchase limit is above 0; otherwise the regular price counts.
            // E.g. original 12 and price 10 show it, while price 12 hides it.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && bigDecimalSpecialPrice.compareTo(BigDecimal.ZERO) > 0) {
                if ((new BigDecimal(productInfo.getMaxSpecialPriceProductPurchaseNum())).compareTo(new BigDecimal(0)) > 0) {
                    if (bigDecimalSpecialPrice.compareTo(bigDecimalPrice) < 0) {
                        holder.tvOldpPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOldpPrice.setVisibility(View.GONE);
                    }
                } else {
                    if (bigDecimalProductPrice.compareTo(bigDecimalPrice) < 0) {
                        holder.tvOldpPrice.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOldpPrice.setVisibility(View.GONE);
                    }
                }
            } else {
                if (bigDecimalProductPrice.compareTo(bigDecimalPrice) < 0) {
                    holder.tvOldpPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOldpPrice.setVisibility(View.GONE);
                }
            }

            // getDimension returns pixels. The value later becomes both the width and the height
            // of the add button.
            float dimension = mContext.getResources().getDimension(R.dimen.add_car);
            // Total stock across all specifications. It picks the multi-spec text colours in the
            // logged-in branch.
            BigDecimal decimalAllTotal = new BigDecimal(0);
            for (ProductInfo productInfo1 : productSpecificationList) {
                decimalAllTotal = decimalAllTotal.add(new BigDecimal(productInfo1.getQuantity()));
            }
            //有库存
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                // Resets the gone flag on the specification itself, because the same product
                // object may have been marked out of stock on an earlier bind.
                productInfo.setHasGone(false);
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    for (int i = 0; i < shoppingCardProductList.size(); i++) {
                        //在购物车中有的商品,展示出来
                        ShopCartRes.ShopCartInfo shopAllItem = (ShopCartRes.ShopCartInfo) shoppingCardProductList.get(i);
                        // Cart entries are matched here by specification id, whereas the badge
                        // total above matched by product id. Entries with an activity code are
                        // ignored.
                        if (productInfo.getId().equals(shopAllItem.getSpecificationId())) {
                            if (BaseUtil.isEmpty(shopAllItem.getActivityCode())) {
                                holder.subNum.setVisibility(View.VISIBLE);
                                holder.editNum.setVisibility(View.VISIBLE);
                                holder.editNum.setText(shopAllItem.getQuantity());
                                // The old price is hidden once this specification has a positive
                                // quantity in the cart, and shown again otherwise.
                                if (!BaseUtil.isEmpty(shopAllItem.getQuantity()) && Double.valueOf(shopAllItem.getQuantity()) > 0) {
                                    holder.tvOldpPrice.setVisibility(View.GONE);
                                } else {
                                    holder.tvOldpPrice.setVisibility(View.VISIBLE);
                                }
                                // Stock minus the reserve-city share, truncated and floored at 0,
                                // is what the main stock covers. Example: quantity 10 with a share
                                // of 4 gives 6. A cart quantity of 8 exceeds that, so the text
                                // becomes "2件需从备仓发货", with a leading comma when the low-stock text
                                // also shows.
                                BigDecimal subtract = new BigDecimal(productInfo.getQuantity()).subtract(new BigDecimal(productInfo.getSlaveCityQuantity()));
                                BigDecimal zero = subtract.setScale(0, BigDecimal.ROUND_DOWN);
                                if (zero.compareTo(new BigDecimal(0)) < 0) {
                                    zero = new BigDecimal(0);
                                }
                                if (new BigDecimal(shopAllItem.getQuantity()).compareTo(zero) > 0
                                        && !"0".equals(productInfo.getSlaveCityQuantity())) {
                                    holder.tvSlaveNum.setVisibility(View.VISIBLE);
                                    if (sb.toString().length() > 0) {
                                        holder.tvSlaveNum.setText("," + new BigDecimal(shopAllItem.getQuantity()).subtract(zero).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    } else {
                                        holder.tvSlaveNum.setText(new BigDecimal(shopAllItem.getQuantity()).subtract(zero).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    }
                                    // The reserve text is always set in this branch but is visible
                                    // only when the reserve-ship preference is on.
                                    if (sharePreferenceUtil.getReserveShipNum()) {
                                        holder.tvSlaveNum.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.tvSlaveNum.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.tvSlaveNum.setText("");
                                    holder.tvSlaveNum.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    holder.tvSlaveNum.setVisibility(View.GONE);
                }
                // In-stock styling: both stock blocks hidden, the add-number icon and the normal
                // text colours.
                showView(holder, View.GONE, R.drawable.shopping_cart_add_num, "#333333", "#FF0000", "#8F8F8F");
            } else {
                //库存不足,判断多规格还是单规格
                if (productSpecificationList.size() <= 1) {
                    // Out-of-stock styling applies only to single-spec products. Multi-spec rows
                    // are instead coloured by total stock in the logged-in branch below.
                    productInfo.setHasGone(true);
                    showView(holder, View.VISIBLE, R.drawable.shopping_cart_none, "#b2b2b2", "#b2b2b2", "#b2b2b2");
                }
            }
            //vip
            holder.tvVipPrice.setTextSize(22F);

            // For logged-out users everything below is skipped, so prices, stock text and the
            // multi-spec layout keep the state set above.
            if (UserIsLoginForApp()) {
                holder.tvMoney.setVisibility(View.VISIBLE);
                if (sb.toString().length() > 0) {
                    //库存偏低提示
                    holder.tvStockNum.setText(sb.toString());
                    holder.tvStockNum.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStockNum.setText("");
                    holder.tvStockNum.setVisibility(View.GONE);
                    isMultiSpecification(false, holder);
                }
                // Resizes the add button on each bind, because showView and the cart branch only
                // toggle its visibility.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) dimension, (int) dimension);
                holder.addNum.setLayoutParams(layoutParams);
                //多规格
                isMultiSpecification(productSpecificationList.size() > 1, holder);
                // The price text from BaseUtil.getPrice is split on "-". The first part goes into
                // the main price. If a second part exists, it goes into the second price with its
                // currency sign shown; otherwise both are hidden or cleared.
                if (productSpecificationList.size() > 1) {
                    String price = BaseUtil.getPrice(item.getProductSpecificationList());
                    String[] s = price.split("-");
                    if (s != null && s.length > 0) {
                        if (s[0] != null) {
                            holder.tvVipPrice.setText(s[0]);
                        }
                    }
                    if (s != null && s.length > 1) {
                        holder.tvMoney1.setVisibility(View.VISIBLE);
                        if (s != null && s.length > 1) {
                            if (s[1] != null) {
                                holder.tvItemProductCollectVipPrice1.setText(s[1]);
                            }
                        }
                    } else {
                        holder.tvMoney1.setVisibility(View.GONE);
                        holder.tvItemProductCollectVipPrice1.setText("");
                    }
                    //decimalAllTotal=0 添加变灰，0<decimalAllTotal 添加变黑
                    if (decimalAllTotal.compareTo(BigDecimal.ZERO) > 0) {
                        // Multi-spec rows always use the plain cart icon. Text is darkened only if
                        // some specification has stock, and the price colour stays the same either
                        // way.
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#333333", "#fa4f35", "#8F8F8F");
                    } else {
                        showView(holder, View.GONE, R.drawable.shopping_cart, "#b2b2b2", "#fa4f35", "#b2b2b2");

                    }

                    holder.subNum.setVisibility(View.GONE);
                    holder.editNum.setVisibility(View.GONE);
                    // INVISIBLE while expanded keeps the badge's space, so the row does not shift
                    // when the specification list opens.
                    holder.tv_selected.setVisibility(item.isVisibleExtentsion() ? View.INVISIBLE : View.VISIBLE);
                    //购物车中已加入的数量
                    if (decimal.compareTo(new BigDecimal(99)) > 0) {
                        // The count is capped for display: 120 shows as "99+", and a total of 0
                        // makes the badge text "0", which the next check hides.
                        holder.tv_selected.setText("99+");
                    } else {
                        holder.tv_selected.setText(decimal.toString());
                    }
                    if (holder.tv_selected.getText().toString().equals("0") || BaseUtil.isEmpty(holder.tv_selected.getText().toString())) {
                        holder.tv_selected.setVisibility(View.GONE);
                    }
                    holder.llLinearLayout.setVisibility(View.GONE);
                    holder.tvOldpPrice.setVisibility(View.GONE);

                } else {
                    //库存是否不足切换图标
                    if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                        // Single-spec row: the add icon follows the first specification's stock.
                        holder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                    } else {
                        holder.addNum.setImageResource(R.drawable.shopping_cart_none);
                    }
                    holder.tv_selected.setVisibility(View.GONE);
                    // Uses the same special-price condition as the old-price check. The special
                    // price is paired with its per-unit description, and the regular price with
                    // its own. Prices are rounded half-up to one decimal, e.g. 9.95 becomes 10.0.
                    if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && bigDecimalSpecialPrice.compareTo(BigDecimal.ZERO) > 0) {
                        if ((new BigDecimal(productInfo.getMaxSpecialPriceProductPurchaseNum())).compareTo(new BigDecimal(0)) > 0) {
                            if (!BaseUtil.isEmpty(productInfo.getSubUnitSpecialPriceDescription())) {
                                holder.tvPreJin.setText(productInfo.getSubUnitSpecialPriceDescription());
                            } else {
                                holder.tvPreJin.setText("");
                            }
                            holder.tvVipPrice.setText("" + new BigDecimal(productInfo.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        } else {
                            holder.tvVipPrice.setText("" + new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                            if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                                holder.tvPreJin.setText(productInfo.getSubUnitPriceDescription());
                            } else {
                                holder.tvPreJin.setText("");
                            }
                        }
                    } else {
                        if (!BaseUtil.isEmpty(String.valueOf(productInfo.getPrice()))) {
                            holder.tvVipPrice.setText("" + new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        }
                        if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                            holder.tvPreJin.setText(productInfo.getSubUnitPriceDescription());
                        } else {
                            holder.tvPreJin.setText("");
                        }
                    }
                    holder.llLinearLayout.setVisibility(View.VISIBLE);
                }
            }
            // Decides this block last, overriding showView: it is visible only when no
            // specification had a stock of 1 or more.
            if (countList.size() > 0) {
                holder.ll_stock_ingLeft.setVisibility(View.GONE);
            } else {
                holder.ll_stock_ingLeft.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * 产品推荐标签
     */
    private void initCommodityLabelRecyclerView(CelloctGoodsContentAdapter.ViewHolder holder, ProductInfo productInfo) {
        // A new tag adapter and horizontal layout manager are created on every bind. They are
        // filled with the first specification's promotion zones.
        CommodityLabelAdapter productSubAdapter = new CommodityLabelAdapter(mContext);
        holder.recyclerView.setHasFixedSize(true);
        // With nested scrolling off and focus disabled, the inner tag list leaves scrolling and
        // focus to the outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(productSubAdapter);
        productSubAdapter.setData(productInfo.getPromotionZoneList());
    }

    /**
     * 选规格与收起
     */
    private void isVisibleExtentsion(CelloctGoodsContentAdapter.ViewHolder holder, boolean visibleExtentsion) {
        // Expanded: "收起" label, price row made invisible while keeping its space, spec list shown,
        // grey card. Collapsed reverses each step and uses a blue card.
        if (visibleExtentsion) {
            holder.tvAway.setText("收起");
            holder.llTvPrice.setVisibility(View.INVISIBLE);
            holder.rlSpecificationList.setVisibility(View.VISIBLE);
            holder.cardMultiSpecification.setCardBackgroundColor(mContext.getResources().getColor(R.color.gary));
        } else {
            holder.tvAway.setText("选规格");
            holder.llTvPrice.setVisibility(View.VISIBLE);
            holder.rlSpecificationList.setVisibility(View.GONE);
            holder.cardMultiSpecification.setCardBackgroundColor(mContext.getResources().getColor(R.color.blue));

        }
    }

    /**
     * 判断是单规格还是多规格
     */
    private void isMultiSpecification(boolean multiSpecification, CelloctGoodsContentAdapter.ViewHolder holder) {
        // Multi-spec hides the add/minus block and shows the price range and the select button.
        // The spec name becomes INVISIBLE rather than GONE so the row keeps its layout.
        holder.rlOperationAddSub.setVisibility(multiSpecification ? View.GONE : View.VISIBLE);
        holder.llMultiSpecificationPrice.setVisibility(multiSpecification ? View.VISIBLE : View.GONE);
        holder.rlMultiSpecification.setVisibility(multiSpecification ? View.VISIBLE : View.GONE);
        holder.tvSpecificationName.setVisibility(multiSpecification ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 库存图标与字体颜色切换
     */
    private void showView(CelloctGoodsContentAdapter.ViewHolder holder, int gone, int centerAdd, String centerSpecification, String centerMoney, String oldMoney) {
        // The same visibility applies to both stock blocks. The add button is shown, then hidden
        // again when the stock block is visible, and the layout is also forced back to
        // single-spec.
        holder.ll_stock_ing.setVisibility(gone);
        holder.ll_stock_ingLeft.setVisibility(gone);
        holder.addNum.setVisibility(View.VISIBLE);
        if (holder.ll_stock_ing.getVisibility() == View.VISIBLE) {
            isMultiSpecification(false, holder);
            holder.addNum.setVisibility(View.GONE);
        }
        holder.addNum.setImageResource(centerAdd);
        // centerSpecification colours the spec name, the per-unit text and the product name.
        // centerMoney colours the price and its currency sign. oldMoney colours the struck-through
        // price.
        holder.tvSpecificationName.setTextColor(Color.parseColor(centerSpecification));
        holder.tvVipPrice.setTextColor(Color.parseColor(centerMoney));
        holder.tvMoney.setTextColor(Color.parseColor(centerMoney));
        holder.tvOldpPrice.setTextColor(Color.parseColor(oldMoney));
        holder.tvPreJin.setTextColor(Color.parseColor(centerSpecification));
        holder.itemCollectName.setTextColor(Color.parseColor(centerSpecification));
    }

    /**
     * 判断用户是否登录
     */
    private boolean UserIsLoginForApp() {
        // Reads the login flag from preferences on every call, so a change takes effect on the
        // next bind.
        if (sharePreferenceUtil.getIsLoginIn()) {
            return true;
        }
        return false;
    }

    /**
     * Registers the child ids so that BaseQuickAdapter's child-click listener receives taps on
     * those views. It then fills the row before building the nested specification list.
     */
    @Override
    protected void convert(CelloctGoodsContentAdapter.ViewHolder helper, Product item) {
        helper.addOnClickListener(R.id.item_collect_delete);
        helper.addOnClickListener(R.id.iv_add_specification_num);
        helper.addOnClickListener(R.id.rl_multiSpecification);
        helper.addOnClickListener(R.id.iv_sub_specification_num);
        helper.addOnClickListener(R.id.tvHasSubscribe);
        helper.addOnClickListener(R.id.tvDeleteSubscribe);
        helper.addOnClickListener(R.id.et_specification_num);

        getView(helper, item);
        initProductSpecificationRecyclerView(helper, item);

    }

    public void setOnItemBuyClickListener(CelloctGoodsContentAdapter.OnItemBuyClickListener itemsOnClick) {
        this.itemsOnClick = itemsOnClick;
    }

    //商品列表定义点击事件的监听
    public interface OnItemBuyClickListener {
        /**
         * v and position come from the nested specification list, hilder is the third value that
         * list reports, and item is the outer product of the row.
         */
        void itemClick(View v, int position, View hilder, Product item);
    }

    /**
     * 多规格
     */
    private void initProductSpecificationRecyclerView(CelloctGoodsContentAdapter.ViewHolder holder, Product item) {
        // The context is cast to Activity, so this adapter must be created with an Activity
        // context.
        GoodsDetailSubAdapter productSubAdapter = new GoodsDetailSubAdapter((Activity) mContext, sharePreferenceUtil);
        //定义子类点击事件监听器
        productSubAdapter.setOnItemClickListener((v, position, hilder) -> {
            if (itemsOnClick != null) {
                itemsOnClick.itemClick(v, position, hilder, item);
            }
        });
        // Like the tag list, this list is recreated and filled on each bind, with scrolling and
        // focus left to the outer list.
        holder.rvSpecificationList.setHasFixedSize(true);
        holder.rvSpecificationList.setNestedScrollingEnabled(false);
        holder.rvSpecificationList.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvSpecificationList.setLayoutManager(layoutManager);
        holder.rvSpecificationList.setAdapter(productSubAdapter);
        productSubAdapter.setData(item.getProductSpecificationList());
    }


    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds this holder's binding class and fills every annotated field.
            // A missing or wrongly typed view throws during construction.
            ButterKnife.bind(this, view);
        }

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
        @BindView(R.id.ll_singleSpecification)
        LinearLayout llSingleSpecification;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSlaveNum;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_selected)
        TextView tv_selected;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.ll_stock_ingLeft)
        LinearLayout ll_stock_ingLeft;
        @BindView(R.id.tv_money1)
        TextView tvMoney1;
        @BindView(R.id.tv_item_product_collect_vip_price1)
        TextView tvItemProductCollectVipPrice1;
        @BindView(R.id.ll)
        LinearLayout llLinearLayout;
        @BindView(R.id.rl_operationAddSub)
        RelativeLayout rlOperationAddSub;
        @BindView(R.id.rl_multiSpecification)
        RelativeLayout rlMultiSpecification;
        @BindView(R.id.ll_multiSpecificationPrice)
        LinearLayout llMultiSpecificationPrice;
        @BindView(R.id.rl_specification_list)
        RelativeLayout rlSpecificationList;
        @BindView(R.id.rv_specification_list)
        RecyclerView rvSpecificationList;
        @BindView(R.id.card_multiSpecification)
        CardView cardMultiSpecification;
        @BindView(R.id.tv_away)
        TextView tvAway;
        @BindView(R.id.ll_tv_price)
        LinearLayout llTvPrice;
    }
}
