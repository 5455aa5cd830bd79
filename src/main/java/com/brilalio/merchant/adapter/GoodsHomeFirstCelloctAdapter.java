/*
 * Binds each home product row. It sets the image, description, promotion labels, stock hints,
 * prices and cart controls, and what it shows depends on login state, stock quantity and the cart
 * list read from shared preferences. Clicks on the collect icon and on the add, subtract and
 * quantity views become Messages sent to the caller's Handler. Each message carries either the
 * product bean or a map of the row's views, plus ids parsed as ints. setSelectedType must be
 * called before any row binds, and setEnable decides whether the cart controls send anything.
 * Because rows are recycled, convert resets the labels, cart controls and text colours before
 * applying the current item.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.brilalio.merchant.bean.HomeProductBean;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsHomeFirstCelloctAdapter extends BaseQuickAdapter<HomeProductBean, GoodsHomeFirstCelloctAdapter.ViewHolder> {
    private Context context;

    private ArrayList<HomeProductBean> data = new ArrayList<>();
    private Handler handler;
    /**
     * Shared by all rows and re-read from preferences on every bind. Each row therefore compares
     * against the cart as it is stored at bind time.
     */
    private List<Serializable> shoppingCardProductList;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Compared with selectedType to decide whether the collect icon and its click message apply.
     */
    private static final String RECOMMEND_TYPE = "recommend";
    /**
     * Starts true. While false, the add, subtract and quantity clicks send no message.
     */
    private boolean enable = true;
    /**
     * Dereferenced in convert and in the collect click handler, so it must be set before the first
     * row binds.
     */
    private String selectedType;


    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * Rows inflate item_home_first_collect. handler may be null because every send checks it
     * first. sharePreferenceUtil must be non-null because every bind reads from it.
     */
    public GoodsHomeFirstCelloctAdapter(@Nullable List<HomeProductBean> data, Context context, Handler handler, SharePreferenceUtil sharePreferenceUtil) {
        super(R.layout.item_home_first_collect, data);
        this.context = context;
        this.handler = handler;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }


    /**
     * Each field must match a view in the row layout, since the binding class fills it in the
     * constructor through ButterKnife.bind.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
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
        @BindView(R.id.tv_hot_sale_label)
        TextView hotSaleLabel;
        @BindView(R.id.tv_new_product_label)
        TextView newProductLabel;
        @BindView(R.id.tv_price_off_label)
        TextView priceOffLabel;
        @BindView(R.id.et_specification_num)
        TextView editNum;
        @BindView(R.id.iv_sub_specification_num)
        ImageView subNum;
        @BindView(R.id.iv_add_specification_num)
        ImageView addNum;
        @BindView(R.id.iv_item_product_collect_or_delete)
        ImageView ivItemProductCollectOrDelete;
        @BindView(R.id.tv_item_product_collect_description)
        TextView itemProductDescription;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSlaveNum;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void convert(final ViewHolder mHolder, final HomeProductBean info) {

        if (mHolder != null) {
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), mHolder.itemCollectImg);
            // A null description is written back into the bean as empty. Later reads of the bean
            // then never see null here.
            if (info.getDescription() == null) {
                info.setDescription("");
            }
            if (BaseUtil.isEmpty(info.getDescription())) {
                mHolder.itemProductDescription.setVisibility(View.GONE);
            } else {
                mHolder.itemProductDescription.setText(info.getDescription());
                mHolder.itemProductDescription.setVisibility(View.VISIBLE);
            }
            // In the recommend type the icon starts as the uncollected image. It switches to the
            // collected image if any stored id in collectProductList equals this product id. With
            // no stored list, the icon stays uncollected.
            if (selectedType.equals(RECOMMEND_TYPE)) {
                mHolder.ivItemProductCollectOrDelete.setImageResource(R.drawable.collect_ico);
                List<String> idsList = (List<String>) (List) sharePreferenceUtil.getList(context, "collectProductList");
                if (idsList != null) {
                    for (String id :
                            idsList) {
                        if (id.equals(info.getProductId())) {
                            mHolder.ivItemProductCollectOrDelete.setImageResource(R.drawable.product_collect);
                        }
                    }
                }

            }
            mHolder.itemCollectName.setText(info.getProductName());

            mHolder.ivItemProductCollectOrDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-out user is sent to login instead of producing a message.
                    if (UserIsLoginForApp()) {
                        if (handler != null) {
                            Message msg = new Message();
                            if (selectedType.equals(RECOMMEND_TYPE)) {
                                msg.what = 124;
                                // parseInt throws NumberFormatException if the product id is not a
                                // plain integer string.
                                msg.arg1 = Integer.parseInt(info.getProductId());
                            }
                            handler.sendMessage(msg);
                        }
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                }
            });
            shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
            mHolder.tvSpecificationName.setText(info.getSpecificationName());
            // The three promotion labels are hidden first. Only zones in the bean's list turn them
            // back on, and unknown zone strings are ignored.
            mHolder.tvVipPrice.setVisibility(View.VISIBLE);
            mHolder.priceOffLabel.setVisibility(View.GONE);
            mHolder.hotSaleLabel.setVisibility(View.GONE);
            mHolder.newProductLabel.setVisibility(View.GONE);
            ArrayList<String> promotionZoneList = info.getPromotionZoneList();
            if (promotionZoneList != null && promotionZoneList.size() > 0) {
                for (String promotionZone : promotionZoneList) {
                    switch (promotionZone) {
                        case "price_cut":
                            mHolder.priceOffLabel.setVisibility(View.VISIBLE);
                            break;
                        case "hot_sale":
                            mHolder.hotSaleLabel.setVisibility(View.VISIBLE);
                            break;
                        case "new_product":
                            mHolder.newProductLabel.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
            // The cart controls are reset to "add only" and addShopNum is cleared. A matching cart
            // entry below restores the count, so an item no longer in the cart shows no stale
            // quantity.
            mHolder.addNum.setVisibility(View.VISIBLE);
            mHolder.subNum.setVisibility(View.GONE);
            mHolder.editNum.setVisibility(View.GONE);
            mHolder.tvSlaveNum.setText("");
            info.setAddShopNum("");
            StringBuffer stringBuffer = new StringBuffer();
            // The low-stock text needs quantity below the stored threshold and a whole part above
            // zero. For example, quantity "3.7" with threshold "5" has floor 3, so the text reads
            // 仅剩3件. Quantity "0.5" shows nothing because its floor is 0. Both values must parse as
            // numbers or this line throws.
            if (Double.parseDouble(info.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum()) && Math.floor(Double.parseDouble(info.getQuantity())) > 0) {
                stringBuffer.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(info.getQuantity()))).setScale(0) + "件");
            }

            // Stock text is shown only to logged-in users. Logged-out users never see remaining
            // counts.
            if (UserIsLoginForApp()) {
                if (stringBuffer.toString().length() > 0) {
                    mHolder.tvStockNum.setText(stringBuffer.toString());
                    mHolder.tvStockNum.setVisibility(View.VISIBLE);
                } else {
                    mHolder.tvStockNum.setText("");
                    mHolder.tvStockNum.setVisibility(View.GONE);
                }
            }else {
                mHolder.tvStockNum.setVisibility(View.GONE);
            }

            // A quantity of at least 1 counts as in stock. Anything lower, including fractions
            // like 0.9, marks the bean as gone and shows the stock-out block.
            if (Float.parseFloat(info.getQuantity()) >= 1) {
                info.setHasGone(false);

                mHolder.ll_stock_ing.setVisibility(View.GONE);//没有缺货中 所以隐藏
                if(shoppingCardProductList != null && shoppingCardProductList.size() > 0){

                    for (ShopCartRes.ShopCartInfo shoppingCardProduct : (List<ShopCartRes.ShopCartInfo>)(List)shoppingCardProductList) {

                        // A cart entry matches on specification id and only when it has no
                        // activity code. Entries with an activity code never drive this row's
                        // count.
                        if(info.getSpecificationId().equals(shoppingCardProduct.getSpecificationId()) && BaseUtil.isEmpty(shoppingCardProduct.getActivityCode())){

                            mHolder.subNum.setVisibility(View.VISIBLE);
                            mHolder.editNum.setVisibility(View.VISIBLE);
                            mHolder.editNum.setText(shoppingCardProduct.getQuantity());
                            info.setAddShopNum(shoppingCardProduct.getQuantity());             //设置显示

                            // dvalue is quantity minus slaveCityQuantity, rounded down and floored
                            // at zero. For example, quantity 10 and slave 4.5 give 5.5, which
                            // rounds down to 5. Quantity 3 with slave 4 gives -1, which becomes 0.
                            BigDecimal dvalue = new BigDecimal(info.getQuantity()).subtract(new BigDecimal(info.getSlaveCityQuantity())).setScale(0,BigDecimal.ROUND_DOWN);
                            if (dvalue.compareTo(new BigDecimal(0)) < 0) {
                                dvalue = new BigDecimal(0);
                            }

                            // The backup-stock note appears only when the cart count exceeds
                            // dvalue and the slave quantity is not "0". With dvalue 5 and a cart
                            // count of 8, the note reads 3件需从备仓发货. It gets a leading comma when
                            // the low-stock text is also shown, because the two texts sit side by
                            // side.
                            if (new BigDecimal(shoppingCardProduct.getQuantity()).compareTo(dvalue) > 0 && !"0".equals(info.getSlaveCityQuantity())) {

                                mHolder.tvSlaveNum.setVisibility(View.VISIBLE);
                                if (stringBuffer.toString().length() > 0) {
                                    mHolder.tvSlaveNum.setText("," + new BigDecimal(shoppingCardProduct.getQuantity()).subtract(dvalue).setScale(0,BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                } else {
                                    mHolder.tvSlaveNum.setText(new BigDecimal(shoppingCardProduct.getQuantity()).subtract(dvalue).setScale(0,BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                }
                                // Even when a note is computed, the reserve-ship preference alone
                                // decides whether it stays visible.
                                if (sharePreferenceUtil.getReserveShipNum()) {
                                    mHolder.tvSlaveNum.setVisibility(View.VISIBLE);
                                } else {
                                    mHolder.tvSlaveNum.setVisibility(View.GONE);
                                }
                            }else{
                                mHolder.tvSlaveNum.setText("");
                                mHolder.tvSlaveNum.setVisibility(View.GONE);
                            }
                        }
                    }
                }else {
                    mHolder.tvSlaveNum.setVisibility(View.GONE);
                }
                // In-stock colours are set explicitly so a recycled row that showed a stock-out
                // item does not keep the grey text.
                mHolder.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
                mHolder.tvVipPrice.setTextColor(Color.parseColor("#FF0000"));
                mHolder.tvMoney.setTextColor(Color.parseColor("#FF0000"));
                mHolder.tvOldpPrice.setTextColor(Color.parseColor("#8F8F8F"));
                mHolder.tvPreJin.setTextColor(Color.parseColor("#333333"));
                mHolder.itemCollectName.setTextColor(Color.parseColor("#333333"));
            } else {
                mHolder.ll_stock_ing.setVisibility(View.VISIBLE);//设置缺货中显示
                info.setHasGone(true);//设置真实缺货
                mHolder.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                mHolder.tvVipPrice.setTextColor(Color.parseColor("#b2b2b2"));
                mHolder.tvMoney.setTextColor(Color.parseColor("#b2b2b2"));
                mHolder.itemCollectName.setTextColor(Color.parseColor("#b2b2b2"));
                mHolder.tvOldpPrice.setTextColor(Color.parseColor("#b2b2b2"));
                mHolder.tvPreJin.setTextColor(Color.parseColor("#b2b2b2"));
            }


            // The same map instance is captured by the add, subtract and quantity click handlers.
            // The receiver reads views and the bean by these exact keys, so renaming a key breaks
            // the receiver.
            final Map<String, Object> viewMap = new HashMap<>();
            viewMap.put("addNum", mHolder.addNum);
            viewMap.put("subNumImg", mHolder.subNum);
            viewMap.put("textNum", mHolder.editNum);
            viewMap.put("slaveNum", mHolder.tvSlaveNum);
            viewMap.put("tvStockNum", mHolder.tvStockNum);
            viewMap.put("homeProductBean", info);

            if (UserIsLoginForApp()) {
                if (!BaseUtil.isEmpty(info.getPrice())) {
                    // The price is shown rounded half-up to one decimal, so "12.35" displays as
                    // 12.4. An empty price leaves whatever text the view already had.
                    mHolder.tvVipPrice.setText("" + new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                }
                //设置删除线的文字
                mHolder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mHolder.tvOldpPrice.setText("¥" + new BigDecimal(info.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                // The struck-through original price shows only when it is not "0" and is above the
                // current price; with no current price it is hidden.
                if ("0".equals(info.getOriPrice())) {
                    mHolder.tvOldpPrice.setVisibility(View.GONE);
                } else if (BaseUtil.isEmpty(info.getPrice()) || new BigDecimal(info.getPrice()).compareTo(new BigDecimal(info.getOriPrice())) >= 0) {
                    mHolder.tvOldpPrice.setVisibility(View.GONE);
                } else {
                    mHolder.tvOldpPrice.setVisibility(View.VISIBLE);
                }
                // The logged-in add button is fixed at 20dp square. The logged-out branch resets
                // it to wrap_content, so both branches must set layout params for recycling to
                // work.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                        Util.dipTopx(mContext, 20), Util.dipTopx(mContext, 20));
                mHolder.addNum.setImageResource(R.drawable.shopping_cart_add_num);
                mHolder.addNum.setLayoutParams(params1);
                mHolder.addNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null && isEnable()) {
                            Message msg = new Message();
                            // An out-of-stock item sends code 144 with the bean, the product id
                            // and a 1/0 similar flag. An in-stock item sends code 138 with the
                            // view map, the specification id and the product id.
                            if (info.isHasGone()) {//有的时候点击缺货可能是 预览状态需要在弹出页面显
                                msg.what = 144;
                                msg.obj = info;
                                msg.arg1 = Integer.parseInt(info.getProductId());
                                msg.arg2 = info.isSimilar() ? 1 : 0;
                            } else {
                                msg.what = 138;
                                msg.obj = viewMap;
                                msg.arg1 = Integer.parseInt(info.getSpecificationId());
                                msg.arg2 = Integer.parseInt(info.getProductId());
                            }
                            handler.sendMessage(msg);
                        }
                    }
                });
                // An empty sub-unit price description still sets the text to empty, so a recycled
                // row does not show another product's value.
                if (!BaseUtil.isEmpty(info.getSubUnitPriceDescription())) {//完成斤的渲染
                    mHolder.tvPreJin.setText(info.getSubUnitPriceDescription());
                } else {
                    mHolder.tvPreJin.setText("");
                }

            } else {
                // Logged-out rows swap the add icon for a login icon whose click opens login. The
                // handler is never involved.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mHolder.addNum.setLayoutParams(params1);
                mHolder.addNum.setImageResource(R.drawable.ic_login);
                mHolder.addNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDispose.starLoginActivity(mContext);
                    }
                });
                //没登录时用占位文字隐藏价格
                mHolder.tvPreJin.setTextColor(Color.parseColor("#333333"));
                mHolder.tvPreJin.setText("¥--,--");
                mHolder.tvVipPrice.setTextColor(Color.parseColor("#FF0000"));
                mHolder.tvVipPrice.setText("--,--");
                mHolder.tvOldpPrice.setVisibility(View.GONE);

            }

            // The subtract and quantity clicks are attached for every row, logged in or not. They
            // only send when the handler exists and the adapter is enabled. Both carry the view
            // map and the specification id, with codes 139 and 140.
            mHolder.subNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null && isEnable()) {
                        Message msg = new Message();
                        msg.what = 139;
                        msg.obj = viewMap;
                        msg.arg1 = Integer.parseInt(info.getSpecificationId());
                        handler.sendMessage(msg);
                    }
                }
            });
            mHolder.editNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null && isEnable()) {
                        Message msg = new Message();
                        msg.what = 140;
                        msg.obj = viewMap;
                        msg.arg1 = Integer.parseInt(info.getSpecificationId());
                        handler.sendMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Reads the stored login flag on each call rather than caching it, so a login change applies
     * from the next bind or click.
     */
    private boolean UserIsLoginForApp() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This flag affects only the add, subtract and quantity clicks. The collect click ignores it.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
