/*
 * Drives an expandable list in which each group row is a product and each child row is one of its
 * SKUs. Rows are filled from ProductSortHeadBean data plus login, stock and pricing settings read
 * from SharePreferenceUtil. The list widget calls getGroupView and getChildView, which reuse a
 * tagged holder per row and then rebind it through initViewGroup and initItemView. User actions
 * are not handled here: click listeners build android.os.Message objects with an integer code, ids
 * in arg1/arg2 and a payload in obj, and post them to the Handler given to the constructor. Login
 * state is rechecked on every bind, so a row reflects login changes the next time it is rebound.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.DataLayoutBean;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseExpandableListAdapter {

    /**
     * Backing list of products. Group positions index into it directly, and each product's SKU
     * list supplies its children.
     */
    private ArrayList<ProductSortHeadBean> gData;
    private Context context;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Receives every message built by the row click listeners; whatever each code triggers happens
     * in the Handler's owner.
     */
    private Handler handler;
    /**
     * Set to the SKU list of the group bound most recently, and rewritten on every group bind.
     */
    private ArrayList<ProductSortHeadBean.SkuVOListBean> specificationList;
    private boolean isShowPrice;
    /**
     * Quantities of the stocked SKUs of the group being bound. It is rebuilt on each group bind
     * and read only to pick that row's in-stock or out-of-stock styling.
     */
    private List<String> integerList;

    /**
     * Keeps the list reference as given; later addData calls append into this same list object.
     */
    public ProductListAdapter(ArrayList<ProductSortHeadBean> gData, Context context
            , SharePreferenceUtil sharePreferenceUtil, Handler handler, boolean isShowPrice) {
        this.gData = gData;
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.handler = handler;
        this.isShowPrice = isShowPrice;
    }

    /**
     * Replaces the list reference and makes the widget rebuild its rows.
     */
    public void setData(ArrayList<ProductSortHeadBean> gData) {
        this.gData = gData;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object currently held (from the constructor or the last setData), then
     * refreshes the rows.
     */
    public void addData(ArrayList<ProductSortHeadBean> gData) {
        this.gData.addAll(gData);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every product expands to one child per SKU, so each bean needs a SKU list, even an empty
        // one, for this call to succeed.
        return gData.get(groupPosition).getSkuVOList().size();
    }

    @Override
    public ProductSortHeadBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public ProductSortHeadBean.SkuVOListBean getChild(int groupPosition, int childPosition) {
        return (ProductSortHeadBean.SkuVOListBean) gData.get(groupPosition).getSkuVOList().get(childPosition-0);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so the widget does not rely on
        // ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * A user counts as logged in when the stored login flag is true and a non-empty token is
     * stored. Both values are read from preferences on every call.
     */
    private boolean UserIsLoginForApp() {
        if (true == sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken()))
            return true;
        else
            return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view reuses the holder in its tag. A new view inflates item_product_list and
        // binds its views through the holder constructor. Either way the row is then rebound,
        // because a recycled view still shows the previous product.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initViewGroup(groupPosition, convertView, holder);
        return convertView;
    }

    private void initViewGroup(final int groupPosition, View convertView, ViewHolder holder) {
        if (null != holder) {
            holder.tvProductLsitPrice.setVisibility(View.VISIBLE);
            final ProductSortHeadBean bean = gData.get(groupPosition);

            // Replaces a null description with an empty string on the bean itself, so the change
            // persists for later binds.
            if (bean.getDescription() == null) bean.setDescription("");

            integerList = new ArrayList<>();
            integerList.clear();
            // Collects the quantities of SKUs with at least one unit; each quantity must parse as
            // a float or the bind throws. Example: quantities "0", "0.5" and "3" give one entry,
            // so the product counts as in stock.
            if (bean.getSkuVOList().size() > 0) {
                for (ProductSortHeadBean.SkuVOListBean skuVOListBean : bean.getSkuVOList()) {
                    if (Float.parseFloat(skuVOListBean.getQuantity()) >= 1.0f) {
                        integerList.add(skuVOListBean.getQuantity());
                    }
                }
            }

            holder.itemProductDescription.setText(bean.getDescription());
            bean.setShowSpecification(true);
            if (bean.isShowSpecification()) {
                // Shows the SKU area and hides the group-level price, so prices appear on the
                // child rows. The like label is hidden for products without similar items.
                holder.llItemSpecificationList.setVisibility(View.VISIBLE);
                if (!bean.isSimilar()) holder.tvLikeProduct.setVisibility(View.GONE);
                holder.tvProductLsitPrice.setVisibility(View.GONE);
            } else {
                holder.llItemSpecificationList.setVisibility(View.GONE);
                holder.tvLikeProduct.setVisibility(View.GONE);
            }
            ImageManager.loadUrlImage(context, bean.getPreviewImageURL(), holder.ivProductListImg);

            holder.tvProductListName.setText(bean.getName());
            specificationList = (ArrayList<ProductSortHeadBean.SkuVOListBean>) bean.getSkuVOList();

            // Logged-in users see the price that BaseUtil.getPrice1 derives from the SKU list;
            // logged-out users see a placeholder.
            if (UserIsLoginForApp())
                holder.tvProductLsitPrice.setText(BaseUtil.getPrice1(specificationList));
            else
                holder.tvProductLsitPrice.setText("¥--,--");

            // 是否收藏
            holder.ivProductListCollect.setImageResource(R.drawable.collect_ico);
            // Compares ids as strings against the stored collect list. The icon set just above is
            // the default for recycled rows, and a match switches it to the collected icon.
            List<String> collectList = sharePreferenceUtil.getList(context, "collectProductList");
            if (null != collectList) {
                for (String id : collectList) {
                    if (id.equals(String.valueOf(bean.getId())))
                        holder.ivProductListCollect.setImageResource(R.drawable.product_collect);
                }
            }

            // Tapping the row posts code 10086 with the product id in arg1, so the id must parse
            // as an int. The listener captures this bind's bean, and the next bind replaces it.
            convertView.setOnClickListener(v -> {
                Message message = new Message();
                message.what = 10086;
                message.arg1 = Integer.parseInt(bean.getId());
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Logged-in users post code 124 with the id in arg1 and the whole bean in obj; other
            // users are sent to the login screen.
            holder.ivProductListCollect.setOnClickListener(v -> {
                if (UserIsLoginForApp()) {
                    Message message = new Message();
                    message.what = 124;
                    message.arg1 = Integer.parseInt(bean.getId());
                    message.obj = bean;
                    handler.sendMessage(message);
                } else {
                    IntentDispose.starLoginActivity(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // With at least one stocked SKU the name is dark and ll_stock_ing is hidden. With
            // none, the name turns grey (#b2b2b2) and ll_stock_ing is shown.
            if (integerList.size() > 0) {
                holder.ll_stock_ing.setVisibility(View.GONE);
                holder.tvProductListName.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.tvProductListName.setTextColor(Color.parseColor("#b2b2b2"));
                holder.ll_stock_ing.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem holderItem;
        // Same reuse pattern as the group rows, using the item_product_list_sub_item layout and a
        // ViewHolderItem.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_list_sub_item, null);
            holderItem = new ViewHolderItem(convertView);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        if (holderItem != null) {
            // Passes the whole product rather than only the SKU, because the child row also needs
            // product data such as isSimilar and the product id.
            initItemView(holderItem, gData.get(groupPosition), childPosition);

        }
        return convertView;
    }

    private void initItemView(ViewHolderItem holderItem, ProductSortHeadBean bean, int childPosition) {
        final ProductSortHeadBean.SkuVOListBean skuVOListBean = bean.getSkuVOList().get(childPosition);
        // The hasSubscribe flag picks between the "arrival reminder" and "subscribed" text, colour
        // and background for the reminder button.
        if (!skuVOListBean.isHasSubscribe()) {
            holderItem.tvArrivalReminder.setText("到货提醒");
            holderItem.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holderItem.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        } else {
            holderItem.tvArrivalReminder.setText("已订阅");
            holderItem.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holderItem.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        }

        // Reads the cart entries stored in preferences once per child bind; they are matched
        // against this SKU further down.
        List<ShopCartRes.ShopCartInfo> shopCartList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
        // Hides every optional label first so a recycled row starts empty. The steps below turn on
        // only the labels that apply.
        holderItem.tvPriceOffLabel.setVisibility(View.GONE);
        holderItem.tvSpecialOffer.setVisibility(View.GONE);
        holderItem.tvHotSaleLabel.setVisibility(View.GONE);
        holderItem.tvNewProductLabel.setVisibility(View.GONE);
        holderItem.tvStockNum.setVisibility(View.GONE);
        holderItem.tvSpecialPriceProduct.setVisibility(View.GONE);
        holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
        holderItem.view_line.setVisibility(View.VISIBLE);
        holderItem.tvSpecificationName.setText(skuVOListBean.getSpecificationName());
        // Size 22 is the default; the logged-out branch shrinks it to 16 for the longer
        // placeholder text.
        holderItem.tvSpecificationPrice.setTextSize(22);

        if (UserIsLoginForApp()) {
            // Shows one decimal, rounded half up: "9.85" becomes 9.9 and "10" becomes 10.0. The
            // special price may replace this text further down.
            holderItem.tvSpecificationPrice.setText("" + new BigDecimal(skuVOListBean.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
            holderItem.tvSpecificationPrice.setVisibility(View.VISIBLE);
            holderItem.tv_money.setVisibility(View.VISIBLE);
        } else {
            holderItem.tvSpecificationPrice.setText("价格登录可见");
            holderItem.tvSpecificationPrice.setTextSize(16);
            holderItem.tv_money.setVisibility(View.GONE);
        }

        // Promotion tags are shown in a horizontal nested RecyclerView. A new
        // CommodityLabelAdapter and layout manager are set on each bind, with nested scrolling and
        // focus turned off.
        holderItem.llLabel.setVisibility(View.GONE);
        holderItem.rlRv.setVisibility(View.VISIBLE);
        CommodityLabelAdapter adapter = new CommodityLabelAdapter(context);
        holderItem.recyclerView.setHasFixedSize(true);
        holderItem.recyclerView.setNestedScrollingEnabled(false);
        holderItem.recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holderItem.recyclerView.setLayoutManager(layoutManager);
        holderItem.recyclerView.setAdapter(adapter);
        adapter.setData((ArrayList) skuVOListBean.getPromotionZoneList());

        // 原价
        holderItem.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Like the version a few lines down, an empty original price is treated as 0.
        holderItem.oldPrice.setText("¥" + new BigDecimal(BaseUtil.isEmpty(skuVOListBean.getOriPrice()) ? "0" : skuVOListBean.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));

        // Empty special and original prices become "0" before parsing, while the regular price is
        // parsed as is and must be a valid number.
        String specialPrice = skuVOListBean.getSpecialPrice();
        String specialPrice1 = BaseUtil.isEmpty(specialPrice) ? "0" : specialPrice;
        String mOriPrice = skuVOListBean.getOriPrice();
        String oriPrice1 = BaseUtil.isEmpty(mOriPrice) ? "0" : mOriPrice;

        BigDecimal oriPrice = new BigDecimal(oriPrice1);
        BigDecimal specialPrice2 = new BigDecimal(specialPrice1);
        BigDecimal pr = new BigDecimal(skuVOListBean.getPrice());

        // 原价
        holderItem.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holderItem.oldPrice.setText("¥" + oriPrice.setScale(1, BigDecimal.ROUND_HALF_UP));
        // The struck-through original price shows only when the displayed price is lower. That is
        // the special price when special pricing is enabled and positive, otherwise the regular
        // price. Example: original 12 with special 9.5 shows it; original 12 with price 12 hides
        // it.
        if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPrice2.compareTo(BigDecimal.ZERO) > 0) {
            if (specialPrice2.compareTo(oriPrice) >= 0)
                holderItem.oldPrice.setVisibility(View.GONE);
            else
                holderItem.oldPrice.setVisibility(View.VISIBLE);
        } else {
            if (pr.compareTo(oriPrice) >= 0)
                holderItem.oldPrice.setVisibility(View.GONE);
            else
                holderItem.oldPrice.setVisibility(View.VISIBLE);
        }
        // The unit is shown after a slash, next to the price.
        holderItem.specificationUnit.setText("/" + skuVOListBean.getUnit());

        // By default only the add button shows. The minus button and count appear further down
        // only when this SKU is in the cart without an activity code.
        holderItem.addNumImg.setVisibility(View.VISIBLE);
        holderItem.subNumImg.setVisibility(View.GONE);
        holderItem.editNum.setVisibility(View.GONE);
        holderItem.subscribeStock.setVisibility(View.GONE);

        StringBuilder stockNumStr = new StringBuilder();
        // The low-stock label appears when the quantity is below the stored threshold and its
        // floor is above zero; the threshold must parse as an int. Example: quantity "3.7" with
        // threshold "5" gives floor 3 and the text 仅剩3件 ("only 3 left"). Quantity "0.5" gives
        // floor 0 and no label.
        if ((Double.parseDouble(skuVOListBean.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum()))
                && Math.floor(Double.parseDouble(skuVOListBean.getQuantity())) > 0) {
            BigDecimal bigDecimal = BigDecimal.valueOf(Math.floor(Double.parseDouble(skuVOListBean.getQuantity())));
            String s = bigDecimal.setScale(0) + "";
            stockNumStr.append("仅剩" + s + "件");
        }

        // Only logged-in users see the low-stock label; logged-out users also lose the original
        // price.
        if (UserIsLoginForApp()) {
            if (stockNumStr.toString().length() > 0) {
                holderItem.tvStockNum.setVisibility(View.VISIBLE);
                holderItem.tvStockNum.setText(stockNumStr.toString());
            } else {
                holderItem.tvStockNum.setText("");
                holderItem.tvStockNum.setVisibility(View.GONE);
            }
        } else {
            holderItem.oldPrice.setVisibility(View.GONE);
        }

        // Resets the count to 0 so a recycled row does not show another SKU's cart quantity.
        holderItem.editNum.setText("0");

        // A stocked SKU (at least one unit) gets the normal layout, hasGone false and normal
        // colours. A logged-in user viewing an out-of-stock SKU gets the alternate layout, grey
        // text and hasGone true, which the add button checks further down.
        if (Float.parseFloat(skuVOListBean.getQuantity()) >= 1) {
            holderItem.mRelativeLayout.setVisibility(View.VISIBLE);
            holderItem.mLinearLayout.setVisibility(View.GONE);
            skuVOListBean.setHasGone(false);
            holderItem.specificationUnit.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationPrice.setTextColor(Color.parseColor("#fa4f35"));
            holderItem.tv_money.setTextColor(Color.parseColor("#fa4f35"));
            holderItem.oldPrice.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));

            // The stepper shows the cart quantity only for cart entries whose specification id
            // equals this SKU id and which have no activity code.
            if (null != shopCartList && shopCartList.size() > 0) {
                for (ShopCartRes.ShopCartInfo shopCartInfo : shopCartList) {
                    if (String.valueOf(skuVOListBean.getId()).equals(shopCartInfo.getSpecificationId())) {
                        if (BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                            // 规格卡片加减
                            holderItem.subNumImg.setVisibility(View.VISIBLE);
                            holderItem.editNum.setVisibility(View.VISIBLE);
                            holderItem.editNum.setText(shopCartInfo.getQuantity());

                            // The count available outside reserve stock is the SKU quantity minus
                            // the slave-city quantity, truncated and clamped at zero; a null slave
                            // quantity counts as 0. Example: quantity 10 and slave 4 give 6, so a
                            // cart quantity of 8 leaves 2.
                            BigDecimal mQuentity = new BigDecimal(skuVOListBean.getQuantity());
                            BigDecimal mSlaveCityQuentity = new BigDecimal(skuVOListBean.getSlaveCityQuantity() == null ? "0" : skuVOListBean.getSlaveCityQuantity());
                            BigDecimal count = mQuentity.subtract(mSlaveCityQuentity).setScale(0, BigDecimal.ROUND_DOWN);
                            int i = count.compareTo(new BigDecimal(0));

                            if (i < 0) {
                                count = new BigDecimal(0);
                            }
                            if (UserIsLoginForApp()) {
                                // The reserve-shipping note (N件需从备仓发货) appears when the cart holds
                                // more than that count and the slave quantity is not the string
                                // "0". It starts with a comma when the low-stock text is also
                                // present. The stored reserve-ship setting then decides whether it
                                // is visible.
                                if (new BigDecimal(shopCartInfo.getQuantity()).compareTo(count) > 0 && !"0".equals(skuVOListBean.getSlaveCityQuantity())) {
                                    holderItem.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                    if (stockNumStr.toString().length() > 0) {
                                        holderItem.tvSpecificationSlaveNum.setText("," + (new BigDecimal(shopCartInfo.getQuantity()).subtract(count).setScale(0, BigDecimal.ROUND_DOWN)) + "件需从备仓发货");
                                    } else {
                                        holderItem.tvSpecificationSlaveNum.setText((new BigDecimal(shopCartInfo.getQuantity()).subtract(count).setScale(0, BigDecimal.ROUND_DOWN)) + "件需从备仓发货");
                                    }
                                    if (sharePreferenceUtil.getReserveShipNum())
                                        holderItem.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                    else
                                        holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                } else {
                                    holderItem.tvSpecificationSlaveNum.setText("");
                                    holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                }
                            } else {
                                holderItem.tvSpecificationSlaveNum.setText("");
                                holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
            }
        } else if (UserIsLoginForApp()) {
            holderItem.mRelativeLayout.setVisibility(View.GONE);
            holderItem.mLinearLayout.setVisibility(View.VISIBLE);
            skuVOListBean.setHasGone(true);
            holderItem.specificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationPrice.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.oldPrice.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
        }

        if (UserIsLoginForApp()) {
            // Special pricing applies when it is enabled in settings and the special price is
            // above zero. It replaces the price text and uses the special per-sub-unit
            // description.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPrice2.compareTo(BigDecimal.ZERO) > 0) {
                holderItem.tvSpecificationPrice.setText("" + new BigDecimal(skuVOListBean.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                if (!BaseUtil.isEmpty(skuVOListBean.getSubUnitSpecialPriceDescription()))
                    holderItem.tvSpecificationPricePreJin.setText(skuVOListBean.getSubUnitSpecialPriceDescription());
                else
                    holderItem.tvSpecificationPricePreJin.setText("");
                // 可限购商品特殊处理
                String unlimitedPurchaseQuantitySpecialPriceProduct = sharePreferenceUtil.getUnlimitedPurchaseQuantitySpecialPriceProduct();
                // SKU ids in this comma-separated setting skip the purchase-limit notice (type
                // becomes 1). Other SKUs with at least one unit show "over N items reverts to
                // original price" in place of the low-stock and reserve-shipping labels. When the
                // setting is empty, every stocked special-price SKU shows the notice.
                if (!BaseUtil.isEmpty(unlimitedPurchaseQuantitySpecialPriceProduct)) {
                    String[] products = unlimitedPurchaseQuantitySpecialPriceProduct.split(",");
                    int type = 0;
                    for (int k = 0; k < products.length; k++) {
                        if (String.valueOf(skuVOListBean.getId()).equals(products[k]))
                            type = 1;
                    }
                    String quantity = skuVOListBean.getQuantity();
                    // Here an empty quantity counts as 0 and hides the notice, while the branch
                    // below parses the quantity as is.
                    String quantity1 = BaseUtil.isEmpty(quantity) ? "0" : quantity;
                    if (type == 0) {
                        if (Float.parseFloat(quantity1) >= 1) {
                            holderItem.tvStockNum.setVisibility(View.GONE);
                            holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                            holderItem.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                            holderItem.tvSpecialPriceProduct.setText("超过" + sharePreferenceUtil.getMaxPurchaseQuantitySpecialPriceProduct() + "件恢复原价");
                        } else {
                            holderItem.tvSpecialPriceProduct.setVisibility(View.GONE);
                        }
                    } else {
                        holderItem.tvSpecialPriceProduct.setVisibility(View.GONE);
                    }
                } else {
                    if (Float.parseFloat(skuVOListBean.getQuantity()) >= 1) {
                        holderItem.tvStockNum.setVisibility(View.GONE);
                        holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                        holderItem.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        holderItem.tvSpecialPriceProduct.setText("超过" + sharePreferenceUtil.getMaxPurchaseQuantitySpecialPriceProduct() + "件恢复原价");
                    } else {
                        holderItem.tvSpecialPriceProduct.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without special pricing, the regular price and the regular sub-unit description
                // are shown.
                if (!BaseUtil.isEmpty(skuVOListBean.getSubUnitPriceDescription()))
                    holderItem.tvSpecificationPricePreJin.setText(skuVOListBean.getSubUnitPriceDescription());
                else
                    holderItem.tvSpecificationPricePreJin.setText("");
                holderItem.tvSpecificationPrice.setText("" + new BigDecimal(skuVOListBean.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
            }
        } else {
            // Logged-out users see a price placeholder in the sub-unit slot, in dark text.
            holderItem.tvSpecificationPricePreJin.setText("¥--,--");
            holderItem.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
        }

        // The find-similar button takes the 505050 colour and f7f7f7 shape when there are no
        // similar products, and the 3572ff and e9f0ff ones otherwise.
        if (!bean.isSimilar()) {
            holderItem.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holderItem.tvFindSimilar.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        } else {
            holderItem.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holderItem.tvFindSimilar.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        }

        // These listeners are set only for logged-in users. For logged-out users, the add button
        // opens the login screen instead.
        if (UserIsLoginForApp()) {

            holderItem.tvFindSimilar.setOnClickListener(v -> {
                // Without similar products, a toast suggests the arrival reminder instead and no
                // message is sent.
                if (!bean.isSimilar()) {
                    CustomToast.show(context, "暂无相似商品,您也可以选择加入到货提醒！", 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Message message = new Message();
                message.what = 143;  // 查看相似商品
                message.arg1 = Integer.parseInt(bean.getId());
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holderItem.tvArrivalReminder.setOnClickListener(v -> {
                // The reminder message carries the row layout, the SKU, the product and the
                // current count (empty text is sent as "0"). arg2 flags whether similar products
                // exist.
                DataLayoutBean dataLayoutBean = new DataLayoutBean();
                dataLayoutBean.setSubLayout(holderItem.subLayout);
                dataLayoutBean.setSkuVOListBean(skuVOListBean);
                dataLayoutBean.setProductSortHeadBean(bean);
                if (BaseUtil.isEmpty(holderItem.editNum.getText().toString()))
                    dataLayoutBean.setEtNum("0");
                else
                    dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
                Message message = new Message();
                message.what = 144;   //到货提醒
                message.obj = dataLayoutBean;
                message.arg1 = Integer.parseInt(bean.getId());
                message.arg2 = bean.isSimilar()?1:0;  // 0：false[无相似商品] 1:true[有相似商品]
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // For a SKU not marked gone, the message gets code 121, the layout-and-count payload,
            // the SKU id in arg1 and the product id in arg2. For a gone SKU these stay unset
            // before sending.
            holderItem.addNumImg.setOnClickListener(v -> {
                Message message = new Message();
                DataLayoutBean dataLayoutBean = new DataLayoutBean();
                dataLayoutBean.setSubLayout(holderItem.subLayout);
                dataLayoutBean.setSkuVOListBean(skuVOListBean);
                if (BaseUtil.isEmpty(holderItem.editNum.getText().toString()))
                    dataLayoutBean.setEtNum("0");
                else
                    dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
                if (!skuVOListBean.isHasGone()) {
                    message.what = 121;  //加数量
                    message.obj = dataLayoutBean;
                    message.arg1 = skuVOListBean.getId();
                    message.arg2 = Integer.parseInt(bean.getId());
                }
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            holderItem.addNumImg.setOnClickListener(v -> {
                IntentDispose.starLoginActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The minus and count listeners are set whatever the login state. They carry the SKU id
        // and the current count but no product id.
        holderItem.subNumImg.setOnClickListener(v -> {
            DataLayoutBean dataLayoutBean = new DataLayoutBean();
            dataLayoutBean.setSubLayout(holderItem.subLayout);
            dataLayoutBean.setSkuVOListBean(skuVOListBean);
            if (BaseUtil.isEmpty(holderItem.editNum.getText().toString()))
                dataLayoutBean.setEtNum("0");
            else
                dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
            Message message = new Message();
            message.what = 122; //减数量
            message.obj = dataLayoutBean;
            message.arg1 = skuVOListBean.getId();
            handler.sendMessage(message);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holderItem.editNum.setOnClickListener(v -> {
            DataLayoutBean dataLayoutBean = new DataLayoutBean();
            dataLayoutBean.setSubLayout(holderItem.subLayout);
            dataLayoutBean.setSkuVOListBean(skuVOListBean);
            if (BaseUtil.isEmpty(holderItem.editNum.getText().toString()))
                dataLayoutBean.setEtNum("0");
            else
                dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
            Message message = new Message();
            message.what = 123; //修改数量
            message.obj = dataLayoutBean;
            message.arg1 = skuVOListBean.getId();
            handler.sendMessage(message);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The row root only records the click for analytics.
        holderItem.subLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Children are never selectable, so all interaction goes through the listeners set in
     * initItemView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    public class ViewHolder {
        @BindView(R.id.iv_product_list_img)
        ImageView ivProductListImg;
        @BindView(R.id.tv_product_list_name)
        TextView tvProductListName;
        @BindView(R.id.tv_product_list_price)
        TextView tvProductLsitPrice;

        @BindView(R.id.iv_product_list_collect)
        ImageView ivProductListCollect;

        @BindView(R.id.tv_like_product)
        TextView tvLikeProduct;

        @BindView(R.id.ll_item_specification_list)
        LinearLayout llItemSpecificationList;

        @BindView(R.id.item_product_description)
        TextView itemProductDescription;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one SKU row, filled the same way; initItemView rewrites them on each
     * bind.
     */
    public class ViewHolderItem {
        @BindView(R.id.tv_specification_name)
        TextView tvSpecificationName;
        @BindView(R.id.tv_specification_unit)
        TextView specificationUnit;
        @BindView(R.id.tv_specification_old_price)
        TextView oldPrice;
        @BindView(R.id.et_specification_num)
        TextView editNum;
        @BindView(R.id.iv_add_to_subscribe_stock)
        ImageView subscribeStock;
        @BindView(R.id.iv_sub_specification_num)
        ImageView subNumImg;
        @BindView(R.id.iv_add_specification_num)
        ImageView addNumImg;
        @BindView(R.id.tv_price_off_label)
        TextView tvPriceOffLabel;
        @BindView(R.id.tv_special_offer)
        TextView tvSpecialOffer;
        @BindView(R.id.tv_new_product_label)
        TextView tvNewProductLabel;
        @BindView(R.id.tv_hot_sale_label)
        TextView tvHotSaleLabel;

        @BindView(R.id.tv_money)
        TextView tv_money;  // ￥符号

        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_specification_vip_price)
        TextView tvSpecificationPrice;
        @BindView(R.id.tvSpecialPriceProduct)
        TextView tvSpecialPriceProduct;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSpecificationSlaveNum;
        @BindView(R.id.tv_specification_price_pre_jin)
        TextView tvSpecificationPricePreJin;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_item_specification_root)
        RelativeLayout subLayout;
        @BindView(R.id.mRelativeLayout)
        RelativeLayout mRelativeLayout;

        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;

        @BindView(R.id.tv_arrival_reminder)
        TextView tvArrivalReminder;
        @BindView(R.id.tv_find_similar)
        TextView tvFindSimilar;

        @BindView(R.id.ll_label)
        LinearLayout llLabel;

        @BindView(R.id.rl_rv)
        RelativeLayout rlRv;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
