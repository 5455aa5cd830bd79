/*
 * Feeds shopping-cart items into a RecyclerView and turns taps on each row into Message objects
 * for a Handler supplied by the owner. setData and addData first pass items through parseData,
 * which gives a missing local or sub store zero stock. It also records how much of the quantity
 * exceeds whole local stock. onBindViewHolder then renders price, stock state, the sub-store
 * shipping note, the low-stock note and promotion labels, using the item and two
 * SharePreferenceUtil settings. Each tap sends a what code plus the bind-time position or product
 * ids, leaving the actual cart change to the handler's owner. setEnable gates most of those
 * messages and mirrors its value into the supplied LiveData.
 */
package com.brilalio.merchant.adapter.shopcar;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StoreNumAndTime;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopCartRVAdapter extends RecyclerView.Adapter<ShopCartRVAdapter.MyViewHolder> {
    /**
     * These are the what codes for a tap on the row body and on itemPopCancle. The other codes
     * (143, 144 and 1000 to 1004) are written as literals in onBindViewHolder, so the handler must
     * match both kinds.
     */
    public static final int SHOPCART_PRODUCT = 1005;
    public static final int SHOPCART_CANCLE = 1006;

    private final Context context;
    /**
     * Row items in display order. Positions carried in messages index this list as it stood at the
     * last bind.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data;
    private OnItemClickLisetener onItemClickLisetener;
    /**
     * Receives every message the click listeners build. The listeners for codes 143 and 144 call
     * it without a null check, so it must be non-null whenever those views can be tapped.
     */
    private Handler handler;
    /**
     * May be null, in which case setEnable only updates the field.
     */
    private MutableLiveData<Boolean> isEnableLiveData;

    public ShopCartRVAdapter(Context context, Handler handler, MutableLiveData<Boolean> isEnableLiveData) {
        this.context = context;
        this.handler = handler;
        this.isEnableLiveData = isEnableLiveData;
        data = new ArrayList<>();
    }

    /**
     * Runs parseData, which works in place and returns its argument, so the adapter then holds the
     * caller's own list rather than a copy. A null argument is ignored and the current rows stay.
     */
    public void setData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        if (data != null) {
            this.data = parseData(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the parsed items to the existing list; null is ignored. notifyDataSetChanged rebinds
     * every row, not only the new ones.
     */
    public void addData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        if (data != null) {
            this.data.addAll(parseData(data));
            notifyDataSetChanged();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public ShopCartRes.ShopCartInfo getItem(int position) {
        return data.get(position);
    }

    /**
     * Selecting marks only items that are available and hold at least one whole unit of stock; all
     * others are forced unselected. Deselecting clears every item. An empty list returns without a
     * refresh.
     */
    public void changeSelectAll(boolean isSelect) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (ShopCartRes.ShopCartInfo shopcart : data) {
            if (isSelect) {
                // Stock is truncated to whole units, so a stock of "0.8" becomes 0 and that item
                // stays unselected. A null or non-numeric stockNum makes the BigDecimal
                // constructor throw.
                BigDecimal b = new BigDecimal(shopcart.getStockNum());
                b = b.setScale(0, BigDecimal.ROUND_DOWN);
                if ("0".equals(shopcart.getAvailable()) || Integer.parseInt(b.toString()) < 1) {
                    shopcart.setSelect(!isSelect);
                    continue;
                }
            }
            shopcart.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it change the rows and need a notify call
     * before they show.
     */
    public ArrayList<ShopCartRes.ShopCartInfo> getListData() {
        return data != null ? data : new ArrayList<ShopCartRes.ShopCartInfo>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder receives the listener set at this moment. Holders created before
        // setOnItemClickLisetener keep the earlier value.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart, parent, false);
        return new MyViewHolder(view, onItemClickLisetener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        if (holder != null) {

            // Guards against a bind for a position past the end of the list. It shows an error
            // toast and leaves the row with whatever it displayed before.
            if (data.size() <= position) {
                CustomToast.show(context, "数据错误，请刷新后重试", 1);
                return;
            }

            ShopCartRes.ShopCartInfo shopcart = data.get(position);
            holder.itemShopcartName.setText(shopcart.getProductName());
            holder.itemShopcartSpecname.setText(shopcart.getSpecificationName() + "/" + shopcart.getSpecificationUnit());

            // The special price is shown only when the preference text is exactly "true" and the
            // item's special price is non-empty and not numerically zero. It appears with one
            // decimal, rounded half up, so "12.35" displays as "12.4". Otherwise the specification
            // price is shown the same way. If neither applies, the row keeps text from an earlier
            // bind.
            if ("true".equals(SharePreferenceUtil.getInstense().getEnableSpecialPrice()) && !BaseUtil.isEmpty(shopcart.getSpecialPrice()) && Double.parseDouble(shopcart.getSpecialPrice()) != 0) {
                BigDecimal sBig = new BigDecimal(shopcart.getSpecialPrice());
                sBig = sBig.setScale(1, BigDecimal.ROUND_HALF_UP);
                holder.itemShopcartPrice.setText(sBig + "");
            } else if (!BaseUtil.isEmpty(String.valueOf(shopcart.getSpecificationPrice()))) {
                BigDecimal sBig = new BigDecimal(shopcart.getSpecificationPrice());
                sBig = sBig.setScale(1, BigDecimal.ROUND_HALF_UP);
                holder.itemShopcartPrice.setText(sBig + "");
            }
            // Fills missing stores with zero stock, the same as parseData, so the stock reads
            // below never meet a null store.
            if (shopcart.getLocalStore() == null) {
                StoreNumAndTime localStoreNum = new StoreNumAndTime();
                localStoreNum.setFastestDeliveryTime("");
                localStoreNum.setStockNum("0");
                shopcart.setLocalStore(localStoreNum);
            }
            if (shopcart.getSubStore() == null) {
                StoreNumAndTime subStoreNum = new StoreNumAndTime();
                subStoreNum.setFastestDeliveryTime("");
                subStoreNum.setStockNum("0");
                shopcart.setSubStore(subStoreNum);
            }
            if (!BaseUtil.isEmpty(shopcart.getActivityProductId())) {
                holder.itemActivityProduct.setVisibility(View.VISIBLE);
            } else {
                holder.itemActivityProduct.setVisibility(View.GONE);
            }
            // A new label adapter and a horizontal layout manager are attached on every bind. The
            // nested list therefore shows this item's promotion zones, not those of a recycled
            // row.
            CommodityLabelAdapter labelAdapter = new CommodityLabelAdapter(context);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager labelLayoutManager = new LinearLayoutManager(context);
            labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(labelLayoutManager);
            holder.recyclerView.setAdapter(labelAdapter);

            //标签
            holder.llLabel.setVisibility(View.GONE);
            // With llLabel and the single-label views hidden, the nested list is the only place
            // labels appear.
            holder.rlRv.setVisibility(View.VISIBLE);
            holder.priceOffLabel.setVisibility(View.GONE);
            holder.hotSaleLabel.setVisibility(View.GONE);
            holder.newProductLabel.setVisibility(View.GONE);
            holder.tvSpecialOffer.setVisibility(View.GONE);

            labelAdapter.setData(shopcart.getPromotionZoneList());
            holder.itemShopcartEdit.setText(shopcart.getQuantity());

            // b1 is the quantity and b2 the overall stock, both truncated to whole units; a stock
            // of "3.9" gives b2 = 3. b2 decides the stock state, the listener descriptions and the
            // low-stock note below.
            BigDecimal b1 = new BigDecimal(shopcart.getQuantity());
            b1 = b1.setScale(0, BigDecimal.ROUND_DOWN);
            BigDecimal b2 = new BigDecimal(shopcart.getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);

            // b3 is the local store's whole stock, clamped at zero. A figure such as "-2" counts
            // as 0, so the whole quantity is treated as coming from the sub store.
            BigDecimal b3 = new BigDecimal(shopcart.getLocalStore().getStockNum());

            b3 = b3.setScale(0, BigDecimal.ROUND_DOWN);

            if (b3.compareTo(new BigDecimal(0)) < 0) {
                b3 = new BigDecimal(0);
            }

            //控制其他平台是否开启备货，如果关闭，不显示其他平台
            if (SharePreferenceUtil.getInstense().getReserveShipNum()) {
                // The sub-store note is worked out only when all of these hold: the quantity
                // exceeds local stock, the item is available, at least one whole unit is in stock,
                // and the sub store's stock text is not "0". This check adds b2 >= 1 to
                // parseData's test. When it fails, the stored sub-store quantity is reset to "0".
                if (new BigDecimal(shopcart.getQuantity()).compareTo(b3) > 0 && !"0".equals(shopcart.getAvailable()) && Integer.parseInt(b2.toString()) >= 1 && !"0".equals(shopcart.getSubStore().getStockNum())) {
                    BigDecimal subStock = BigDecimal.ZERO;
                    if (shopcart.getSubStore() != null && shopcart.getSubStore().getStockNum() != null) {
                        subStock = new BigDecimal(shopcart.getSubStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                    }
                    // The note becomes visible only for positive whole sub-store stock.
                    // itemShopcartSlaveImg stays hidden in both cases.
                    if (subStock.compareTo(BigDecimal.ZERO) <= 0) {
                        holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                        holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    } else {
                        holder.tvShoppingCartSlaveNum.setVisibility(View.VISIBLE);
                        holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    }
                    // The excess is the quantity minus clamped local stock, truncated. Quantity 5
                    // with local stock 3.7 gives b3 = 3 and a note for 2 units. That same 2 is
                    // written back into the item as its sub-store quantity.
                    String number = BaseUtil.trimZeroNum(new BigDecimal(shopcart.getQuantity()).subtract(b3).setScale(0, BigDecimal.ROUND_DOWN).toString());
                    holder.tvShoppingCartSlaveNum.setText(number + "件" + "将从备仓发货");

                    shopcart.setSlaveCityProductQuantity("" + new BigDecimal(shopcart.getQuantity()).subtract(b3).setScale(0, BigDecimal.ROUND_DOWN));
                } else {
                    holder.tvShoppingCartSlaveNum.setText("");
                    holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                    holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    shopcart.setSlaveCityProductQuantity("0");
                }
            } else {

                // With the preference off, both views are hidden and the item keeps the sub-store
                // quantity that parseData stored.
                holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                holder.itemShopcartSlaveImg.setVisibility(View.GONE);
            }

            //删除
            holder.itemShopCartDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete sends code 1000 with the product name in obj. Nothing is sent while
                    // disabled or without a handler.
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = 1000;
                        // position is fixed at bind time. If rows shift without a rebind, the
                        // message points at whatever item now sits there.
                        m.arg1 = position;
                        m.obj = shopcart.getProductName();
                        handler.sendMessage(m);
                    }
                }
            });

            // The same preview image is loaded into the main image view and into the sub-store
            // image view, even though the latter was hidden above.
            ImageManager.loadUrlImage(context, shopcart.getProductPreviewImageURL(), holder.itemShopcartImg);
            ImageManager.loadUrlImage(context, shopcart.getProductPreviewImageURL(), holder.itemShopcartSlaveImg);
            // Selection shows only through the background drawable, so a changed flag appears
            // after the next bind.
            if (shopcart.isSelect()) {
                holder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option1);
            } else {
                holder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option0);
            }

          // isHasSubscribe picks between two sets of text, colour and background. Tapping sends
          // code 144 in both cases.
          if (shopcart.isHasSubscribe()) {
              holder.tvArrivalReminder.setText("已订阅");
              holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
              holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);

          } else {
              holder.tvArrivalReminder.setText("到货提醒");
              holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
              holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
          }
            // Both prices are compared at one decimal, so 10.04 and 10.0 count as equal. When they
            // are equal, the struck original price shows unless its text is "0" or it equals the
            // specification price exactly. When they differ, llPriceUpdate appears with the last
            // price struck through.
            BigDecimal specificationPrice = new BigDecimal(shopcart.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal lastPrice =  new BigDecimal(shopcart.getLastPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            if (specificationPrice.compareTo(lastPrice) == 0 ){
                if ("0".equals(shopcart.getOriPrice())){
                    holder.tvOldpPrice.setVisibility(View.GONE);
                }else {
                    if (new BigDecimal(shopcart.getSpecificationPrice()).compareTo(new BigDecimal(shopcart.getOriPrice())) == 0) {
                        holder.tvOldpPrice.setVisibility(View.GONE);
                    } else {
                        holder.tvOldpPrice.setVisibility(View.VISIBLE);
                    }
                }
                holder.tvOldpPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
                holder.tvOldpPrice.setText("¥" + new BigDecimal(shopcart.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                holder.llPriceUpdate.setVisibility(View.GONE);
            }else {
                holder.tvOldpPrice.setVisibility(View.GONE);
                holder.llPriceUpdate.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("¥" + lastPrice);
                holder.tvOldPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
            }
            // Three stock states are checked in order. Available "0" means invalid; otherwise at
            // least one whole unit shows the quantity controls; anything else is restocking.
            // Invalid and restocking rows hide the quantity controls and old price and show
            // delete, while in-stock rows hide delete. For example, stock "0.6" truncates to 0 and
            // takes the restocking branch.
            if ("0".equals(shopcart.getAvailable())) {
                holder.tvStockIng.setText("商品失效");
                holder.llStockIng.setVisibility(View.VISIBLE);
                holder.llAddSub.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.tvOldpPrice.setVisibility(View.GONE);
                holder.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                holder.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                holder.itemShopCartDelete.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(b2.toString()) >= 1) {
                holder.llStockIng.setVisibility(View.GONE);
                holder.llAddSub.setVisibility(View.VISIBLE);
                holder.mLinearLayout.setVisibility(View.GONE);
                holder.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                holder.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                holder.itemShopCartDelete.setVisibility(View.GONE);
            } else {
                holder.tvStockIng.setText("补货中");
                holder.llAddSub.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.tvOldpPrice.setVisibility(View.GONE);
                holder.llStockIng.setVisibility(View.VISIBLE);
                holder.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                holder.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                holder.itemShopCartDelete.setVisibility(View.VISIBLE);
            }
            // The low-stock note appears only for an available item whose whole stock is at least
            // 1 but below the quantity; quantity 5 with stock 3.2 gives a note for 3. A trailing
            // comma is added when the sub-store note is visible. That visibility was set earlier
            // in this bind, so this block must stay after the sub-store block.
            holder.tvSlaveNumNote.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(shopcart.getStockNum()) && !"0".equals(shopcart.getAvailable()) && b2.compareTo(b1) < 0 && b2.compareTo(new BigDecimal(1)) >= 0) {
                holder.tvSlaveNumNote.setVisibility(View.VISIBLE);
                if (holder.tvShoppingCartSlaveNum.getVisibility() == View.VISIBLE) {
                    holder.tvSlaveNumNote.setText("库存仅剩" + BaseUtil.trimZeroNum(b2.toString()) + "件,");
                } else {
                    holder.tvSlaveNumNote.setText("库存仅剩" + BaseUtil.trimZeroNum(b2.toString()) + "件");
                }
            }

            holder.itemShopcartEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity-text, select, add and subtract listeners share one pattern.
                    // desc names why the item can't change (invalid, or under one whole unit of
                    // stock) and stays empty otherwise. The listeners send it in obj with codes
                    // 1004, 1003, 1001 and 1002 respectively.
                    String desc = "";
                    if ("0".equals(shopcart.getAvailable())) {
                        desc = "商品失效";
                    } else if (Integer.parseInt(b2.toString()) < 1) {
                        desc = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = 1004;
                        m.arg1 = position;
                        m.obj = desc;
                        handler.sendMessage(m);
                    }
                }
            });

            holder.itemShopcartSelectRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String desc = "";
                    if ("0".equals(shopcart.getAvailable())) {
                        desc = "商品失效";
                    } else if (Integer.parseInt(b2.toString()) < 1) {
                        desc = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = 1003;
                        m.arg1 = position;
                        m.obj = desc;
                        handler.sendMessage(m);
                    }
                }
            });

            holder.tvArrivalReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the whole item in obj, with its product and specification ids parsed
                    // as int. A non-numeric id throws NumberFormatException on tap. Neither this
                    // listener nor the code 143 listener checks isEnable.
                    Message message = new Message();
                    message.what = 144;
                    message.obj = shopcart;
                    message.arg1 = Integer.parseInt(shopcart.getProductId());
                    message.arg2 = Integer.parseInt(shopcart.getSpecificationId());
                    handler.sendMessage(message);
                }
            });
            holder.tvFindSimilar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 143 carries only the parsed product id.
                    Message message = new Message();
                    message.what = 143;
                    message.arg1 = Integer.parseInt(shopcart.getProductId());
                    handler.sendMessage(message);
                }
            });
            //add
            holder.itemShopcartJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String desc = "";
                    if ("0".equals(shopcart.getAvailable())) {
                        desc = "商品失效";
                    } else if (Integer.parseInt(b2.toString()) < 1) {
                        desc = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = 1001;
                        m.arg1 = position;
                        m.obj = desc;
                        handler.sendMessage(m);
                    }
                }
            });
            //jian
            holder.itemShopcartJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String desc = "";
                    if ("0".equals(shopcart.getAvailable())) {
                        desc = "商品失效";
                    } else if (Integer.parseInt(b2.toString()) < 1) {
                        desc = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = 1002;
                        m.arg1 = position;
                        m.obj = desc;
                        handler.sendMessage(m);
                    }
                }
            });
            //item
            holder.llItemShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row body carries only the position, under SHOPCART_PRODUCT.
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = SHOPCART_PRODUCT;
                        m.arg1 = position;
                        handler.sendMessage(m);
                    }
                }
            });

            holder.itemPopCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SHOPCART_CANCLE also carries only the position.
                    if (isEnable() && handler != null) {
                        Message m = new Message();
                        m.what = SHOPCART_CANCLE;
                        m.arg1 = position;
                        handler.sendMessage(m);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * To reach a holder, this must be called before that holder is created, because each holder
     * keeps the listener it received in its constructor.
     */
    public void setOnItemClickLisetener(OnItemClickLisetener onItemClickLisetener) {
        this.onItemClickLisetener = onItemClickLisetener;
    }

    public interface OnItemClickLisetener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills through
     * ShopCartRVAdapter$MyViewHolder_ViewBinding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_shopcart_name)
        TextView itemShopcartName;
        @BindView(R.id.item_shopcart_select)
        ImageView itemShopcartSelect;
        @BindView(R.id.item_shopcart_img)
        ImageView itemShopcartImg;
        @BindView(R.id.item_shopcart_price)
        TextView itemShopcartPrice;
        @BindView(R.id.item_shopcart_specname)
        TextView itemShopcartSpecname;
        @BindView(R.id.item_shopcart_jian)
        ImageView itemShopcartJian;
        @BindView(R.id.item_shopcart_edit)
        TextView itemShopcartEdit;
        @BindView(R.id.item_shopcart_jia)
        ImageView itemShopcartJia;
        @BindView(R.id.item_shopcart_select_rl)
        RelativeLayout itemShopcartSelectRl;
        @BindView(R.id.ll_item_shopping_cart)
        LinearLayout llItemShoppingCart;
        @BindView(R.id.ll_stock_ing)
        LinearLayout llStockIng;
        @BindView(R.id.ll_add_sub)
        LinearLayout llAddSub;
        @BindView(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @BindView(R.id.tv_hot_sale_label)
        TextView hotSaleLabel;
        @BindView(R.id.tv_new_product_label)
        TextView newProductLabel;
        @BindView(R.id.tv_special_offer)
        TextView tvSpecialOffer;
        @BindView(R.id.tv_price_off_label)
        TextView priceOffLabel;
        @BindView(R.id.tv_stock_ing)
        TextView tvStockIng;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_price_update)
        LinearLayout llPriceUpdate;
        @BindView(R.id.item_shopcart_delete)
        ImageView itemShopCartDelete;
        @BindView(R.id.item_pop_cancle)
        ImageView itemPopCancle;
        @BindView(R.id.ll_shopping_cart_slave_num)
        LinearLayout llShoppingCartSlaveNum;
        @BindView(R.id.tv_shopping_cart_slave_num)
        TextView tvShoppingCartSlaveNum;
        @BindView(R.id.item_shopcart_slave_img)
        ImageView itemShopcartSlaveImg;
        @BindView(R.id.tv_arrival_reminder)
        TextView tvArrivalReminder;
        @BindView(R.id.tv_find_similar)
        TextView tvFindSimilar;
        @BindView(R.id.item_activity_product)
        ImageView itemActivityProduct;
        @BindView(R.id.tv_item_product_collect_old_price)
        TextView tvOldpPrice;
        @BindView(R.id.tv_slave_num_note)
        TextView tvSlaveNumNote;
        @BindView(R.id.rl_rv)
        RelativeLayout rlRv;
        @BindView(R.id.ll_label)
        LinearLayout llLabel;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        private final OnItemClickLisetener onItemClickLisetener;

        /**
         * Private, so only the enclosing adapter creates holders. Binding happens here, before any
         * view field is read.
         */
        private MyViewHolder(View itemView, OnItemClickLisetener onItemClickLisetener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickLisetener = onItemClickLisetener;
        }

        /**
         * Forwards to the listener with the current layout position. With no listener set, this
         * throws NullPointerException.
         */
        @Override
        public void onClick(View v) {
            onItemClickLisetener.onItemClickListener(v, getLayoutPosition());
        }
    }

    /**
     * Listeners read this at tap time, not at bind time, so disabling also affects rows already on
     * screen.
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * LiveData.setValue must run on the main thread, so when a LiveData was given, setEnable must
     * also be called there.
     */
    public void setEnable(boolean enable) {
        if (isEnableLiveData != null) {
            isEnableLiveData.setValue(enable);
        }
        this.enable = enable;
    }

    /**
     * Starts true, so taps are forwarded until setEnable(false).
     */
    private boolean enable = true;


    // 解析data的数据，计算备货数量与输入数量之间的大小
    private ArrayList<ShopCartRes.ShopCartInfo> parseData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        // Works in place over the given list and returns that same list. It applies the zero-stock
        // store defaults, then stores the quantity above clamped local stock as the sub-store
        // quantity. For example, quantity 4 with local stock 1.5 gives 3; otherwise the stored
        // value is "0".
        for (ShopCartRes.ShopCartInfo shopCartInfo : data) {

            if (shopCartInfo.getLocalStore() == null) {
                StoreNumAndTime localStoreNum = new StoreNumAndTime();
                localStoreNum.setFastestDeliveryTime("");
                localStoreNum.setStockNum("0");
                shopCartInfo.setLocalStore(localStoreNum);
            }
            if (shopCartInfo.getSubStore() == null) {
                StoreNumAndTime subStoreNum = new StoreNumAndTime();
                subStoreNum.setFastestDeliveryTime("");
                subStoreNum.setStockNum("0");
                shopCartInfo.setSubStore(subStoreNum);
            }

            BigDecimal b3 = new BigDecimal(shopCartInfo.getLocalStore().getStockNum());
            b3 = b3.setScale(0, BigDecimal.ROUND_DOWN);

            if (b3.compareTo(new BigDecimal(0)) < 0) {
                b3 = new BigDecimal(0);
            }

            // The sub-store test is an exact string comparison, so only the text "0" counts as
            // empty and "0.0" does not. A null sub-store stockNum throws NullPointerException
            // here.
            if (new BigDecimal(shopCartInfo.getQuantity()).compareTo(b3) > 0 && !"0".equals(shopCartInfo.getAvailable()) && !shopCartInfo.getSubStore().getStockNum().equals("0")) {
                shopCartInfo.setSlaveCityProductQuantity("" + new BigDecimal(shopCartInfo.getQuantity()).subtract(b3).setScale(0, BigDecimal.ROUND_DOWN));
            } else {
                shopCartInfo.setSlaveCityProductQuantity("0");
            }
        }
        return data;
    }
}
