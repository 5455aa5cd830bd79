/*
 * Renders a list of products: each row shows an image, name, description and collect icon above
 * one sub-row per specification, with price, original price, stock hints and cart buttons. getView
 * binds the row through ViewHolder and then calls showItem, which clears and rebuilds the
 * specification sub-rows on every call. Login state, the low-stock threshold and the saved cart
 * are read from SharePreferenceUtil during binding. Taps are reported by sending a Message with a
 * code and ids to the Handler given to the constructor, or open login when signed out. The
 * integerList field is reset in getView, filled by showItem with in-stock quantities, and then
 * read to grey out a row that has none.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseAdapter {
    /**
     * Rows shown. setData replaces it and addData appends to it, and both take a shallow clone
     * first, so later changes to the caller's list object don't change the rows.
     */
    private ArrayList<Product> data = new ArrayList<>();
    private Context context;
    private Handler handler;
    /**
     * When false, showItem hides the struck-through original price of every specification.
     */
    private boolean isShowPrice;
    /**
     * Read only for similar products: when false, their like label is made INVISIBLE, so it keeps
     * its space.
     */
    private boolean isShowLike;
    /**
     * Gates the add, subtract and quantity buttons: when false, a tap is still tracked but no
     * message reaches the handler. The collect button does not check it.
     */
    private boolean enable = true;

    //存储有库存的数组
    private List<String> integerList;
    /**
     * Supplies login state, the saved cart list and the reserve-ship flag. getView and showItem
     * call it for every row, so it must be set.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    /**
     * Saved cart lines, reloaded in each getView just before showItem iterates them as
     * ShopCartRes.ShopCartInfo.
     */
    private List<Serializable> shoppingCardProductList;

    /**
     * The price and like flags are fixed for the adapter's lifetime; only enable can change later.
     */
    public ProductAdapter(Context context, Handler handler, SharePreferenceUtil sharePreferenceUtil, boolean isShowPrice, boolean isShowLike) {
        this.context = context;
        this.handler = handler;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.isShowPrice = isShowPrice;
        this.isShowLike = isShowLike;
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<Product> list) {
        // A null list is ignored and keeps the current rows, while an empty list clears them.
        if (list == null) {
            return;
        }
        // The clone is shallow: the list is new, but the Product objects are shared with the
        // caller, and getView writes defaults into them.
        data = (ArrayList<Product>) list.clone();
        this.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(ArrayList<Product> list) {
        // Null or empty input returns without a redraw.
        if (list == null || list.isEmpty()) {
            return;
        }
        data.addAll((ArrayList<Product>) list.clone());
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Product getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are replaced or shifted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a reused convertView carries its holder in its tag, so every view
        // state set below must be set on each bind, or it leaks in from the product shown before.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            final Product product = data.get(position);
            // A new list for each row. showItem adds one entry per specification with quantity of
            // at least 1, and the size check at the end reads it, so this reset must come before
            // showItem.
            integerList = new ArrayList<>();
            integerList.clear();

            ImageManager.loadUrlImage(context, product.getProductPreviewImageURL(), holder.itemProductImg);
            // Null brand, area and description are replaced with an empty string on the shared
            // Product itself, not only in the display.
            if (product.getBrandName() == null) {
                product.setBrandName("");
            }
            if (product.getAreaName() == null) {
                product.setAreaName("");
            }
            if (product.getDescription() == null) {
                product.setDescription("");
            }
            holder.itemProductDescription.setText(product.getDescription());

            //默认展开规格列表
            product.setShowSpecification(true);

            //隐藏展开收起按钮
            holder.ivIsShowSpecification.setVisibility(View.GONE);
            //产品价格
            holder.itemProductPrice.setVisibility(View.VISIBLE);

            //记录是否显示详情
            if (product.isShowSpecification()) {
                //显示列表
                holder.llItemProductSpecificationList.setVisibility(View.VISIBLE);
                //切换图标
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_hide_ico);
                // Similar products drop the summary price entirely (GONE) and show the like label
                // only when isShowLike. Other products keep the price's space (INVISIBLE) and drop
                // the label.
                if (product.isSimilar()) {
                    if (!isShowLike) {
                        holder.tvLikeProduct.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvLikeProduct.setVisibility(View.VISIBLE);
                    }
                    //隐藏产品价格
                    holder.itemProductPrice.setVisibility(View.GONE);
                } else {
                    //隐藏猜你喜欢
                    holder.tvLikeProduct.setVisibility(View.GONE);
                    //隐藏产品价格
                    holder.itemProductPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                //影藏列表
                holder.llItemProductSpecificationList.setVisibility(View.GONE);
                //切换图标
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_show_ico);
                //隐藏猜你喜欢
                holder.tvLikeProduct.setVisibility(View.GONE);
            }

            // The collect icon reflects the ShopCarDataUtils singleton's state for this product id
            // at bind time.
            if (ShopCarDataUtils.getInstance().isAddCollect(product.getId())) {
                holder.ivProductCollect.setImageResource(R.drawable.product_collect);
            } else {
                holder.ivProductCollect.setImageResource(R.drawable.collect_ico);
            }
            holder.itemProductName.setText(product.getName());
            // Signed-out users see a placeholder instead of the price, here and in every
            // specification sub-row.
            if (UserIsLoginForApp()) {
                holder.itemProductPrice.setText(BaseUtil.getPrice(product.getProductSpecificationList()));
            } else {
                holder.itemProductPrice.setText("¥--,--");
            }
            // Reloaded for each row before showItem, so the cart quantities shown follow the
            // latest saved cart.
            shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");

            // Must run before the integerList check below, because it is what fills that list.
            showItem(convertView, product);

            // The listener is replaced on every bind, so a recycled row reports its current
            // product.
            holder.ivProductCollect.setOnClickListener(v -> {
                if (UserIsLoginForApp()) {
                    final Message message = new Message();
                    message.what = 124;
                    // The product id must parse as an int, or the tap throws
                    // NumberFormatException. Code 124 carries the id in arg1 and the Product in
                    // obj.
                    message.arg1 = Integer.parseInt(product.getId());
                    message.obj = product;
                    handler.sendMessage(message);
                } else {
                    //登录注册
                    IntentDispose.starLoginActivity(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //存储一个有库存的数组，用来判断是否需要显示遮罩
            if (integerList.size() > 0) {
                // For example, quantities 0 and 2.5 give one entry, so the row stays normal. If
                // every quantity is 0.5, there are no entries, because 0.5 < 1, and the overlay
                // shows with a grey name.
                holder.ll_stock_ing.setVisibility(View.GONE);
                holder.itemProductName.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.ll_stock_ing.setVisibility(View.VISIBLE);
                holder.itemProductName.setTextColor(Color.parseColor("#b2b2b2"));
            }

        }
        return convertView;
    }

    /**
     * Clears the row's specification container and inflates one sub-row per ProductInfo, so
     * nothing carries over from a recycled row. It appends to integerList and reads
     * shoppingCardProductList, both of which getView sets first.
     */
    private void showItem(View convertView, Product product) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout ll_item_product_specification_list = convertView.findViewById(R.id.ll_item_product_specification_list);

        //移除所有View
        ll_item_product_specification_list.removeAllViews();
        for (ProductInfo productInfo : product.getProductSpecificationList()) {
            // Inflated without a parent; the root view found here is what is added to the
            // container further down.
            final RelativeLayout rl_item_specification_root = (RelativeLayout) layoutInflater.inflate(R.layout.item_product_list_sub_item, null).findViewById(R.id.rl_item_specification_root);
            TextView tv_specification_name = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_name);
            TextView tv_specification_price_pre_jin = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_price_pre_jin);
            tv_specification_name.setText(productInfo.getName());

            TextView tv_specification_vip_price = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_vip_price);
            TextView tv_money = rl_item_specification_root.findViewById(R.id.tv_money);
            TextView tv_specification_unit = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_unit);
            TextView tv_specification_slave_num = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_slave_num);
            TextView tv_stock_num = (TextView) rl_item_specification_root.findViewById(R.id.tv_stock_num);
            tv_specification_unit.setText("/" + productInfo.getUnit());

            RelativeLayout rl_rv = rl_item_specification_root.findViewById(R.id.rl_rv);
            LinearLayout ll_label = rl_item_specification_root.findViewById(R.id.ll_label);
            RecyclerView recyclerView = rl_item_specification_root.findViewById(R.id.recycler_view);

            //加上是否是会员价格显示
            ll_label.setVisibility(View.GONE);
            rl_rv.setVisibility(View.VISIBLE);

            if (UserIsLoginForApp()) {   //登陆了
                // The price must be a numeric string. For example, "12.35" rounds half-up to one
                // decimal and shows "12.4".
                tv_specification_vip_price.setText("" + new BigDecimal(productInfo.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                tv_specification_vip_price.setVisibility(View.VISIBLE);
                //显示￥字体
                tv_money.setVisibility(View.VISIBLE);
            } else { //没有登陆
                tv_specification_vip_price.setText("¥--,--");
                tv_money.setVisibility(View.GONE);
            }


            // Each sub-row gets its own label adapter and horizontal layout manager, fed with the
            // specification's promotion zone list below.
            CommodityLabelAdapter adapter = new CommodityLabelAdapter(context);
            //设置recyclerview
            recyclerView.setHasFixedSize(true);
            // Nested scrolling and focus are turned off so this inner horizontal list does not
            // join the outer list's scrolling or take focus.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);


            TextView tv_hot_sale_label = (TextView) rl_item_specification_root.findViewById(R.id.tv_hot_sale_label);
            TextView tv_new_product_label = (TextView) rl_item_specification_root.findViewById(R.id.tv_new_product_label);
            TextView tv_price_off_label = (TextView) rl_item_specification_root.findViewById(R.id.tv_price_off_label);

            // All three labels are always hidden here, whatever the data.
            tv_price_off_label.setVisibility(View.GONE);
            tv_hot_sale_label.setVisibility(View.GONE);
            tv_new_product_label.setVisibility(View.GONE);


            adapter.setData(productInfo.getPromotionZoneList());


            //原价
            TextView tv_specification_old_price = (TextView) rl_item_specification_root.findViewById(R.id.tv_specification_old_price);
            tv_specification_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The text is built before the checks below, so oriPrice must parse as a number even
            // when it is "0". For example, ori 12 with price 9 shows a struck-through "¥12.0".
            tv_specification_old_price.setText("¥" + new BigDecimal(productInfo.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));

            // Hidden when oriPrice is exactly the string "0", or when the current price is not
            // below it (for example, price 12 with ori 9).
            if ("0".equals(productInfo.getOriPrice())) {
                tv_specification_old_price.setVisibility(View.GONE);
            } else {
                if ((new BigDecimal(productInfo.getPrice()).compareTo(new BigDecimal(productInfo.getOriPrice())) >= 0)) {
                    tv_specification_old_price.setVisibility(View.GONE);
                } else {
                    tv_specification_old_price.setVisibility(View.VISIBLE);
                }
            }

            //不能显示价格
            if (!isShowPrice)
                tv_specification_old_price.setVisibility(View.GONE);


            ll_item_product_specification_list.addView(rl_item_specification_root);
            final ImageView iv_add_specification_num = (ImageView) rl_item_specification_root.findViewById(R.id.iv_add_specification_num);
            final ImageView iv_sub_specification_num = (ImageView) rl_item_specification_root.findViewById(R.id.iv_sub_specification_num);
            final TextView et_specification_num = (TextView) rl_item_specification_root.findViewById(R.id.et_specification_num);
            ImageView iv_add_to_subscribe_stock = (ImageView) rl_item_specification_root.findViewById(R.id.iv_add_to_subscribe_stock);
            // Default state: only the add button shows. Subtract and quantity appear later only
            // when the cart holds this specification without an activity code.
            iv_add_specification_num.setVisibility(View.VISIBLE);
            iv_sub_specification_num.setVisibility(View.GONE);
            et_specification_num.setVisibility(View.GONE);
            iv_add_to_subscribe_stock.setVisibility(View.GONE);
            // A dimension in pixels, truncated to int. Signed-in users get a square add button of
            // this size, and signed-out users get a wrap-content login icon.
            float rvHeight = context.getResources().getDimension(R.dimen.add_car);

            if (UserIsLoginForApp()) {
                iv_add_specification_num.setLayoutParams(new RelativeLayout.LayoutParams((int) rvHeight, (int) rvHeight));
                iv_add_specification_num.setImageResource(R.drawable.shopping_cart_add_num);
            } else {
                iv_add_specification_num.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                iv_add_specification_num.setImageResource(R.drawable.ic_login);
            }

            //库存低于提示数量时，显示剩余件数
            StringBuilder stringBuilder = new StringBuilder();
            // The threshold comes from preferences and must parse as an int. For example, quantity
            // "3.7" with threshold "5": 3.7 < 5 and floor 3 > 0, so the text shows 3. Quantity
            // "0.4" floors to 0, and quantity "5" is not below the threshold, so neither gets a
            // hint.
            if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum())
                    && Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
                stringBuilder.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(productInfo.getQuantity()))).setScale(0) + "件");
            }

            // The remaining-stock hint is only shown when signed in.
            if (UserIsLoginForApp()) {
                if (stringBuilder.toString().length() > 0) {
                    tv_stock_num.setVisibility(View.VISIBLE);
                    tv_stock_num.setText(stringBuilder.toString());
                } else {
                    tv_stock_num.setText("");
                    tv_stock_num.setVisibility(View.GONE);
                }
            } else {
                tv_stock_num.setVisibility(View.GONE);
            }


            //库存大于等于1时可以显示购物车
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                //判断当前商品是否是无货
                productInfo.setHasGone(false);
                //存储有库存的数据
                integerList.add(productInfo.getQuantity());

                // Cart matching only runs for in-stock specifications. A cart line matches on
                // specification id and counts only with an empty activity code.
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    //判断shopping car 的数量变化
                    for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>) (Object) shoppingCardProductList) {
                        if (productInfo.getId().equals(shopCartInfo.getSpecificationId())) {
                            //判断无活动编码的购物车数量
                            if (BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                                iv_sub_specification_num.setVisibility(View.VISIBLE);
                                et_specification_num.setVisibility(View.VISIBLE);
                                et_specification_num.setText(shopCartInfo.getQuantity());

                                //购物车数量大于（总数-备仓数量）时，显示备仓发货
                                BigDecimal zongshu = new BigDecimal(productInfo.getQuantity()).subtract(new BigDecimal(productInfo.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);
                                if (zongshu.compareTo(new BigDecimal(0)) < 0) {
                                    zongshu = new BigDecimal(0);
                                }
                                //购物车中的数量
                                BigDecimal shopNum = new BigDecimal(shopCartInfo.getQuantity());
                                //本城的数量
                                BigDecimal currentCity = zongshu;
                                // Skipped when the slave quantity is exactly the string "0", even
                                // if the cart exceeds local stock.
                                if (shopNum.compareTo(currentCity) > 0 && !"0".equals(productInfo.getSlaveCityQuantity())) {
                                    tv_specification_slave_num.setVisibility(View.VISIBLE);
                                    // Prefixed with a comma when the low-stock hint was also
                                    // built.
                                    if (stringBuilder.toString().length() > 0) {
                                        tv_specification_slave_num.setText("," + shopNum.subtract(currentCity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    } else {
                                        tv_specification_slave_num.setText(shopNum.subtract(currentCity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    }
                                    //调用方法，判断是否显示备仓发货title
                                    if (sharePreferenceUtil.getReserveShipNum()) {
                                        tv_specification_slave_num.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_specification_slave_num.setVisibility(View.GONE);
                                    }
                                } else {
                                    tv_specification_slave_num.setVisibility(View.GONE);
                                    tv_specification_slave_num.setText("");
                                }
                            }
                        }
                    }
                } else {
                    tv_specification_slave_num.setVisibility(View.GONE);
                }

                //有货之后的字体颜色
                tv_specification_price_pre_jin.setTextColor(Color.parseColor("#333333"));

            } else {
                //设置当前商品为无货商品
                productInfo.setHasGone(true);
                // Out-of-stock specifications are flagged hasGone, which the add button reads at
                // tap time to choose code 144 over 121, and all their texts are greyed.
                tv_specification_unit.setTextColor(Color.parseColor("#b2b2b2"));
                tv_specification_name.setTextColor(Color.parseColor("#b2b2b2"));
                tv_specification_vip_price.setTextColor(Color.parseColor("#b2b2b2"));
                tv_money.setTextColor(Color.parseColor("#b2b2b2"));
                tv_specification_old_price.setTextColor(Color.parseColor("#b2b2b2"));
                tv_specification_price_pre_jin.setTextColor(Color.parseColor("#b2b2b2"));

            }
            // An empty sub-unit description clears the text, so a recycled value cannot remain.
            if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                tv_specification_price_pre_jin.setText(productInfo.getSubUnitPriceDescription());
            } else {
                tv_specification_price_pre_jin.setText("");
            }

            // Signed out, the placeholder and normal colour override the above, even for
            // out-of-stock specifications.
            if (!UserIsLoginForApp()) {
                tv_specification_price_pre_jin.setText("¥--,--");
                tv_specification_price_pre_jin.setTextColor(Color.parseColor("#333333"));
            }

            // The ProductInfo travels as the sub-row's tag, and the sub-row itself is the obj of
            // codes 121, 122 and 123.
            rl_item_specification_root.setTag(productInfo);
            if (UserIsLoginForApp()) {
                // The listener choice is fixed at bind time, so a change in login state needs a
                // redraw to take effect.
                iv_add_specification_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing is sent when the handler is null or the adapter is disabled; the
                        // tap is still tracked.
                        if (handler != null && isEnable()) {
                            Message message = new Message();
                            //无货商品
                            if (productInfo.isHasGone()) {
                                message.what = 144;
                                message.obj = productInfo;
                                // Code 144 carries the product id in arg1 and a similar-product
                                // flag (1 or 0) in arg2.
                                message.arg1 = Integer.parseInt(product.getId());
                                //携带是否相似商品参数
                                message.arg2 = product.isSimilar() ? 1 : 0;
                            } else {
                                message.what = 121;
                                message.obj = rl_item_specification_root;
                                // Code 121 carries the specification id in arg1 and the product id
                                // in arg2; both must parse as int.
                                message.arg1 = Integer.parseInt(productInfo.getId());
                                message.arg2 = Integer.parseInt(product.getId());
                            }
                            handler.sendMessage(message);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                iv_add_specification_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentDispose.starLoginActivity(context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            // This listener is set on every sub-row, even when the subtract button stays hidden.
            iv_sub_specification_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null && isEnable()) {
                        Message message = new Message();
                        message.what = 122;
                        message.obj = rl_item_specification_root;
                        message.arg1 = Integer.parseInt(productInfo.getId());
                        handler.sendMessage(message);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            et_specification_num.setOnClickListener(v -> {
                if (handler != null && isEnable()) {
                    Message message = new Message();
                    message.what = 123;
                    message.obj = rl_item_specification_root;
                    message.arg1 = Integer.parseInt(productInfo.getId());
                    handler.sendMessage(message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Tapping the sub-row itself is only tracked; it sends no message.
            rl_item_specification_root.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }
    }


    /**
     * Read from preferences on every call rather than cached in the adapter.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn();
    }


    public boolean isEnable() {
        return enable;
    }

    /**
     * Takes effect on the next tap without a redraw, since the listeners call isEnable when
     * clicked.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    static class ViewHolder {
        @BindView(R.id.item_product_img)
        ImageView itemProductImg;
        @BindView(R.id.item_product_name)
        TextView itemProductName;
        @BindView(R.id.item_product_price)
        TextView itemProductPrice;
        @BindView(R.id.iv_product_collect)
        ImageView ivProductCollect;
        @BindView(R.id.ll_item_product_specification_list)
        LinearLayout llItemProductSpecificationList;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.iv_is_show_specification)
        ImageView ivIsShowSpecification;
        @BindView(R.id.tv_like_product)
        TextView tvLikeProduct;
        @BindView(R.id.item_product_description)
        TextView itemProductDescription;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            // ButterKnife fills the annotated fields through the generated binding class, which
            // throws if item_product lacks one of these ids.
            ButterKnife.bind(this, view);
        }
    }
}
