/*
 * Shows a list of products that expand into their specifications. Each group row shows a Product
 * with its image, name, description and an out-of-stock bar. Each child row shows one
 * specification with its price, promotion labels, stock warnings and quantity already in the cart.
 * Both row kinds index straight into gData and each product's specification list. Child rows
 * reread the saved cart list from SharePreferenceUtil on every bind. Taps are not acted on here
 * but packed into Message objects and sent to the owner's Handler, which tells them apart by what.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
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
import com.brilalio.merchant.bean.DataLayoutBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * The very list object the caller passed in or set through setData, so addData's addAll also
     * changes the caller's list.
     */
    private ArrayList<Product> gData;
    private Context context;
    /**
     * Receives every click message from group and child rows; may be null, which only the delete
     * button checks for.
     */
    private Handler handler;
    private SharePreferenceUtil sharePreferenceUtil;
    private boolean enable;
    private String fragmentType;
    /**
     * Overwritten with the saved cart list on each child bind, so it holds whatever was read most
     * recently.
     */
    private List<Serializable> shoppingCardProductList;

    /**
     * Rebuilt on every getGroupView call and then used only for its size: the quantities of the
     * current product's specifications that are at least 1.
     */
    private List<String> integerList;//有货规格集合

    /**
     * enable starts false and integerList stays null until the first group row is drawn.
     */
    public MyBaseExpandableListAdapter(ArrayList<Product> productList, Context context, Handler mHandler, SharePreferenceUtil mSharePreferenceUtil, String fragmentType1) {
        this.gData = productList;
        this.context = context;
        this.handler = mHandler;
        this.sharePreferenceUtil = mSharePreferenceUtil;
        this.fragmentType = fragmentType1;
    }

    /**
     * A null or empty list is ignored and the old rows stay on screen, so this cannot be used to
     * clear the list.
     */
    public void setData(ArrayList<Product> productInfos) {
        if (productInfos != null && !productInfos.isEmpty()) {
            this.gData = productInfos;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list; a null or empty batch neither changes data nor
     * triggers a refresh.
     */
    public void addData(ArrayList<Product> productInfos) {
        if (productInfos != null && !productInfos.isEmpty()) {
            gData.addAll(productInfos);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty specification list gives a group with no children; a null one throws.
        return gData.get(groupPosition).getProductSpecificationList().size();
    }

    /**
     * 获取当前组数据
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Product getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    /**
     * 获取当前子条目数据
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public ProductInfo getChild(int groupPosition, int childPosition) {
        return gData.get(groupPosition).getProductSpecificationList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and child ids repeat across groups, which matches hasStableIds
        // returning false.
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

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder;

        // A new row is inflated and tagged with its holder only when no recycled view is offered;
        // otherwise the holder comes from the tag, which assumes recycled views were created by
        // this method.
        if (convertView == null) {
            //（9） 使用填充器将XML文件进行实例化
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
            //（10）实例化ViewHolderGroup
            holder = new ViewHolderGroup(convertView);
            //（11）使用setTag()
            convertView.setTag(holder);


        } else {
            //（12）使用getTag()
            holder = (ViewHolderGroup) convertView.getTag();

        }

        if (holder != null) {
            integerList = new ArrayList<>();
            integerList.clear();
            // Specifications whose quantity parses to at least 1 count as in stock, e.g. "0.8" is
            // skipped and "1" counted; a non-numeric or null quantity throws.
            Product info = getGroup(groupPosition);

            if (info.getProductSpecificationList().size() > 0) {
                for (ProductInfo productInfo : info.getProductSpecificationList()) {

                    if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                        integerList.add(productInfo.getQuantity());
                    }
                }
            }

            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), holder.itemCollectImg);

            // The empty description is written back into the Product itself, so every later bind
            // of this product sees "" as well.
            if (info.getDescription() == null) {
                info.setDescription("");
            }
            holder.itemProductDescription.setText(info.getDescription());

            holder.itemCollectName.setText(info.getName());


            // A new listener replaces the old one on every bind, capturing this row's Product. It
            // sends what 1007 with the Product only when a handler exists, but the click is
            // tracked either way.
            holder.itemCollectDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 1007;
                        message.obj = info;
                        handler.sendMessage(message);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The flag is set true just before it is tested, so the first branch runs; the arrow
            // icon is GONE in both branches.
            info.setShowSpecification(true);
            holder.ivIsShowSpecification.setVisibility(View.GONE);
            if (info.isShowSpecification()) {
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_hide_ico);
                if (!info.isSimilar()) {
                    holder.tvLikeProduct.setVisibility(View.GONE);
                }
            } else {
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_show_ico);
                holder.tvLikeProduct.setVisibility(View.GONE);
            }

            // No specification with stock of at least 1 shows the out-of-stock bar and greys the
            // name (#b2b2b2); otherwise the bar is hidden and the name dark (#333333). Example:
            // quantities "0" and "0.8" leave integerList empty, so the product shows as out of
            // stock.
            if (integerList.size() > 0) {
                holder.ll_stock_ing.setVisibility(View.GONE);
                holder.itemCollectName.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.ll_stock_ing.setVisibility(View.VISIBLE);
                holder.itemCollectName.setTextColor(Color.parseColor("#b2b2b2"));
            }
            if (integerList.size() > 0) {
                holder.ll_stock_ing.setVisibility(View.GONE);
                holder.itemCollectName.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.ll_stock_ing.setVisibility(View.VISIBLE);
                holder.itemCollectName.setTextColor(Color.parseColor("#b2b2b2"));
            }

        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem item;
        if (convertView == null) {
            //（9） 使用填充器将XML文件进行实例化
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_list_sub_item, parent, false);
            //（10）实例化ViewHolderItem
            item = new ViewHolderItem(convertView);
            //（11）使用setTag()
            convertView.setTag(item);

        } else {
            //（12）使用getTag()
            item = (ViewHolderItem) convertView.getTag();

        }

        if (item != null) {
            // Passes the whole Product rather than the child, because the add click needs the
            // product id and similar flag as well.
            initItemView(item, getGroup(groupPosition), childPosition);
        }
        return convertView;
    }


    /**
     * 处理子条目数据
     *
     * @param holderItem
     * @param product
     * @param childPosition
     */

    private void initItemView(final ViewHolderItem holderItem, Product product, int childPosition) {
        // childPosition indexes the product's specification list directly and throws if it is out
        // of range.
        final ProductInfo productInfo = product.getProductSpecificationList().get(childPosition);

        // The cart is reread from storage on each child bind, so cart changes appear after the
        // list is redrawn.
        shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");

        // Rows are recycled, so labels, buttons and texts are first reset to a default state that
        // the steps below may change.
        holderItem.tvPriceOffLabel.setVisibility(View.GONE);
        holderItem.tvHotSaleLabel.setVisibility(View.GONE);
        holderItem.tvNewProductLabel.setVisibility(View.GONE);
        holderItem.view_line.setVisibility(View.VISIBLE);
        // 处理规格名称
        holderItem.tvSpecificationName.setText(productInfo.getName());

        // 处理规格价格
        holderItem.tvSpecificationPrice.setText(new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        ArrayList<String> promotionZoneList = productInfo.getPromotionZoneList();
        if (promotionZoneList != null && promotionZoneList.size() > 0) {
            // Each known code reveals its label; unknown codes are ignored and repeats are
            // harmless.
            for (String item : promotionZoneList) {
                switch (item) {
                    case "price_cut":
                        holderItem.tvPriceOffLabel.setVisibility(View.VISIBLE);
                        break;
                    case "new_product":
                        holderItem.tvNewProductLabel.setVisibility(View.VISIBLE);
                        break;
                    case "hot_sale":
                        holderItem.tvHotSaleLabel.setVisibility(View.VISIBLE);
                        break;

                }
            }
        }
        holderItem.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Rounded half up to one decimal, e.g. 12.36 becomes "¥12.4". The current price above uses
        // the same rounding.
        holderItem.oldPrice.setText("¥" + new BigDecimal(productInfo.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
        // compareTo ignores scale, so "12.5" and "12.50" count as equal and the struck-out price
        // is hidden.
        if ("0".equals(productInfo.getOriPrice())) {
            holderItem.oldPrice.setVisibility(View.GONE);
        } else if (new BigDecimal(productInfo.getPrice()).compareTo(new BigDecimal(productInfo.getOriPrice())) == 0) {
            holderItem.oldPrice.setVisibility(View.GONE);
        } else {
            holderItem.oldPrice.setVisibility(View.VISIBLE);
        }

        // 处理规格单位
        holderItem.specificationUnit.setText("/" + productInfo.getUnit());

        // Default state: only the add button is visible. The cart loop below may reveal the minus
        // button and the count.
        holderItem.addNumImg.setVisibility(View.VISIBLE);
        holderItem.subNumImg.setVisibility(View.GONE);
        holderItem.editNum.setVisibility(View.GONE);
        holderItem.subscribeStock.setVisibility(View.GONE);
        holderItem.tvSpecificationSlaveNum.setText("");
        holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);

        // 库存不足提示
        StringBuilder isErrorOverNum = new StringBuilder();
        // Low-stock text appears only when the quantity is below the integer threshold from
        // SharePreferenceUtil and at least 1 whole unit remains. Example with threshold 5: "3.6"
        // gives "仅剩3件" ("only 3 left"), while "0.4" floors to 0 and gives nothing. A threshold
        // that is not an integer string throws.
        if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum())
                && Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
            isErrorOverNum.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(productInfo.getQuantity()))).setScale(0) + "件");
        }

        // The builder is empty unless the low-stock text was appended, so its length decides
        // visibility.
        if (isErrorOverNum.toString().length() > 0) {
            holderItem.tvStockNum.setVisibility(View.VISIBLE);
            holderItem.tvStockNum.setText(isErrorOverNum.toString());
        } else {
            holderItem.tvStockNum.setText("");
            holderItem.tvStockNum.setVisibility(View.GONE);
        }


        // Reset so a recycled row never shows another specification's cart count.
        holderItem.editNum.setText("0");
        // At least 1 unit in stock uses normal colours and clears hasGone; below 1 (e.g. "0.5")
        // greys the row and sets hasGone. The add click reads hasGone when tapped, so it reflects
        // the latest bind.
        if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
            holderItem.specificationUnit.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationPrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
            holderItem.tv_money.setTextColor(context.getResources().getColor(R.color.color_list_price));
            holderItem.oldPrice.setTextColor(Color.parseColor("#333333"));
            holderItem.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            productInfo.setHasGone(false);
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                // The unchecked cast requires every stored element to be a ShopCartInfo, or
                // iteration throws ClassCastException. Only entries for this specification whose
                // activity code BaseUtil.isEmpty reports as empty count. If several match, the
                // last one's quantity wins.
                for (ShopCartRes.ShopCartInfo info : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                    if (productInfo.getId().equals(info.getSpecificationId()) && BaseUtil.isEmpty(info.getActivityCode())) {
                        holderItem.subNumImg.setVisibility(View.VISIBLE);
                        holderItem.editNum.setVisibility(View.VISIBLE);
                        holderItem.editNum.setText(info.getQuantity());

                        // Units shippable from the main stock: quantity minus slave-city quantity,
                        // truncated toward zero and clamped at 0. Example: "10.7" minus "3" gives
                        // 7.7, which truncates to 7.
                        BigDecimal strQuantity = new BigDecimal(productInfo.getQuantity()).subtract(new BigDecimal(productInfo.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);

                        if (strQuantity.compareTo(new BigDecimal(0)) < 0) {
                            strQuantity = new BigDecimal(0);
                        }

                        // When the cart wants more than that and the slave-city quantity is not
                        // "0", the excess is reported. Example: cart 9 against 7 gives "2件需从备仓发货",
                        // meaning 2 units ship from the backup warehouse.
                        if (new BigDecimal(info.getQuantity()).compareTo(strQuantity) > 0 && !"0".equals(productInfo.getSlaveCityQuantity())) {
                            holderItem.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                            // Prefixed with a comma because it is shown after the low-stock text.
                            if (isErrorOverNum.toString().length() > 0) {
                                holderItem.tvSpecificationSlaveNum.setText("," + new BigDecimal(info.getQuantity()).subtract(strQuantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                            } else {
                                holderItem.tvSpecificationSlaveNum.setText(new BigDecimal(info.getQuantity()).subtract(strQuantity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                            }
                            // The message is built either way but shown only when
                            // getReserveShipNum returns true.
                            if (sharePreferenceUtil.getReserveShipNum()) {
                                holderItem.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                            } else {
                                holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                            }

                        } else {
                            holderItem.tvSpecificationSlaveNum.setText("");
                            holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                // Without a saved cart no quantity can exceed stock, so the backup-warehouse text
                // stays hidden.
                holderItem.tvSpecificationSlaveNum.setVisibility(View.GONE);
            }

        } else {

            productInfo.setHasGone(true);
            holderItem.specificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationPrice.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.oldPrice.setTextColor(Color.parseColor("#b2b2b2"));
            holderItem.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));

        }

        // Cleared when empty so a recycled row does not keep the previous specification's per-unit
        // price.
        if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {

            holderItem.tvSpecificationPricePreJin.setText(productInfo.getSubUnitPriceDescription());

        } else {

            holderItem.tvSpecificationPricePreJin.setText("");

        }


        // 处理添加点击事件
        holderItem.addNumImg.setOnClickListener(v -> {
            // Reads the count shown at tap time, not at bind time. When BaseUtil.isEmpty reports
            // it empty, "0" is sent instead.
            Message message = new Message();
            DataLayoutBean dataLayoutBean = new DataLayoutBean();
            dataLayoutBean.setSubLayout(holderItem.subLayout);
            dataLayoutBean.setProductInfo(productInfo);

            if (BaseUtil.isEmpty(holderItem.editNum.getText().toString())) {
                dataLayoutBean.setEtNum("0");
            } else {
                dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
            }

            // An out-of-stock specification sends what 144 with the product id and 1 or 0 for the
            // similar flag. One in stock sends 121 with the specification id and product id. Ids
            // must parse as int, or parseInt throws.
            if (productInfo.isHasGone()) {
                message.what = 144;
                message.obj = dataLayoutBean;
                message.arg1 = Integer.parseInt(product.getId());
                message.arg2 = product.isSimilar() ? 1 : 0;
            } else {
                message.what = 121;
                message.obj = dataLayoutBean;
                message.arg1 = Integer.parseInt(productInfo.getId());
                message.arg2 = Integer.parseInt(product.getId());
            }


            handler.sendMessage(message);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 处理减少点击事件
        holderItem.subNumImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus tap sends what 122 with the specification id in arg1; arg2 stays at
                // its default 0.
                DataLayoutBean dataLayoutBean = new DataLayoutBean();
                dataLayoutBean.setSubLayout(holderItem.subLayout);
                dataLayoutBean.setProductInfo(productInfo);
                if (BaseUtil.isEmpty(holderItem.editNum.getText().toString())) {
                    dataLayoutBean.setEtNum("0");
                } else {
                    dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
                }
                Message message = new Message();
                message.what = 122;
                message.obj = dataLayoutBean;
                message.arg1 = Integer.parseInt(productInfo.getId());
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //对输入框的点击事件
        holderItem.editNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the count sends what 123 with the same payload as the minus button.
                DataLayoutBean dataLayoutBean = new DataLayoutBean();
                dataLayoutBean.setSubLayout(holderItem.subLayout);
                dataLayoutBean.setProductInfo(productInfo);
                if (BaseUtil.isEmpty(holderItem.editNum.getText().toString())) {
                    dataLayoutBean.setEtNum("0");
                } else {
                    dataLayoutBean.setEtNum(holderItem.editNum.getText().toString());
                }
                Message message = new Message();
                message.what = 123;
                message.obj = dataLayoutBean;
                message.arg1 = Integer.parseInt(productInfo.getId());
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Setting a listener makes the row clickable, so a tap on the row body is only reported to
        // analytics and does nothing else.
        holderItem.subLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * 子条目是否可选中
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected as list items; rows respond only through their own buttons.
        return false;
    }


    /**
     * Caches one group row's views. Because it is a non-static inner class, each holder keeps a
     * reference to the adapter.
     */
    public class ViewHolderGroup {
        @BindView(R.id.item_collect_delete)
        ImageView itemCollectDelete;
        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
        @BindView(R.id.item_collect_img)
        ImageView itemCollectImg;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.iv_is_show_specification)
        ImageView ivIsShowSpecification;
        @BindView(R.id.tv_like_product)
        TextView tvLikeProduct;
        @BindView(R.id.item_product_description)
        TextView itemProductDescription;

        ViewHolderGroup(View view) {
            // Fills every annotated field from the row; the row layout must contain all ids or
            // binding throws.
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Caches one specification row's views; initItemView reads and resets each of them on every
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
        @BindView(R.id.tv_new_product_label)
        TextView tvNewProductLabel;
        @BindView(R.id.tv_hot_sale_label)
        TextView tvHotSaleLabel;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_specification_vip_price)
        TextView tvSpecificationPrice;
        @BindView(R.id.tv_specification_slave_num)
        TextView tvSpecificationSlaveNum;
        @BindView(R.id.tv_specification_price_pre_jin)
        TextView tvSpecificationPricePreJin;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_item_specification_root)
        RelativeLayout subLayout;

        ViewHolderItem(View view) {
            //将view传递进去
            ButterKnife.bind(this, view);
        }
    }


}
