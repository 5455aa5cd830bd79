/*
 * Drives a cart list as a BaseAdapter: it keeps ShopCartInfo entries, fills an item_shopcart row
 * for each, and turns taps into android.os.Message objects sent to the Handler it was given, which
 * owns the actual cart changes. setData and addData first pass entries through parseData, which
 * fills in missing local and sub store records and computes how many units exceed local stock.
 * getView repeats those steps per row and then decides price, stock, label and reserve-warehouse
 * display. The enable flag, mirrored into the optional LiveData, gates most click messages at tap
 * time. changeSelectAll selects or clears every entry, skipping unavailable or out-of-stock ones
 * when selecting.
 */
package com.brilalio.merchant.adapter;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StoreNumAndTime;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ShopCartAdapter extends BaseAdapter {

    /**
     * Message.what values for the whole-row tap and the cancel icon; the other click codes are
     * literals inside getView.
     */
    public static final int SHOPCART_PRODUCT = 1005;
    public static final int SHOPCART_CANCLE = 1006;

    private Context context;
    /**
     * Starts as an empty list so getCount works before any setData. setData makes the caller's own
     * list the backing list, because parseData returns its argument after mutating it.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data = new ArrayList<>();
    //是否响应点击
    private boolean enable = true;
    /**
     * Target of every click message; when it is null, the listeners that check it send nothing.
     */
    private Handler handler;
    /**
     * Optional channel that receives each value passed to setEnable.
     */
    private MutableLiveData<Boolean> isEnableLiveData;


    public ShopCartAdapter(Context context, Handler handler, MutableLiveData<Boolean> isEnableLiveData) {
        this.context = context;
        this.handler = handler;
        this.isEnableLiveData = isEnableLiveData;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the list is normalized and
     * shown.
     */
    public void setData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        if (data != null) {
            this.data = parseData(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Normalizes only the new entries, so earlier rows keep the slave quantities computed when
     * they arrived.
     */
    public void addData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        if (data != null) {
            this.data.addAll(parseData(data));
            notifyDataSetChanged();
        }
    }

    /**
     * When selecting, an entry whose available flag is "0" or whose total stock truncates below 1
     * is set unselected instead. For example, stockNum "0.6" truncates to 0 and stays unselected.
     * Deselecting clears every entry. An empty list triggers no refresh.
     */
    public void changeSelectAll(boolean isSelect) {
        if (data != null && !data.isEmpty()) {
            for (ShopCartRes.ShopCartInfo info : data) {
                if (isSelect) {
                    BigDecimal stockNum = new BigDecimal(info.getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                    if ("0".equals(info.getAvailable()) || Integer.parseInt(stockNum.toString()) < 1) {
                        // Here !isSelect is always false, because this branch runs only when
                        // isSelect is true.
                        info.setSelect(!isSelect);
                    } else {
                        info.setSelect(isSelect);
                    }
                } else {
                    info.setSelect(isSelect);
                }


            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ShopCartRes.ShopCartInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an entry when the list changes.
        return position;
    }

    /**
     * Reuses the row through the holder stored as its tag, then resets every visibility, text and
     * listener on each call. A recycled row still carries the previous entry's state, so no branch
     * below may leave a view untouched.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout parameters declared on the row root in XML are not
            // applied at inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            //数据已变化，位置越界时提示刷新
            if (data.size() <= position) {
                // The list can shrink after the list view last read getCount. The row is then
                // returned with whatever it showed before, plus a toast, instead of throwing
                // IndexOutOfBoundsException.
                CustomToast.show(context, "数据错误，请刷新后重试", Toast.LENGTH_LONG);
                return convertView;
            }
            ShopCartRes.ShopCartInfo info = data.get(position);
            holder.itemShopcartName.setText(info.getProductName());
            holder.itemShopcartSpecname.setText(info.getSpecificationName() + "/" + info.getSpecificationUnit());

            // The special price wins only when the enable-special-price preference is the string
            // "true" and the value is non-empty and nonzero; otherwise the specification price is
            // shown. Both round half up to one decimal, so 12.35 shows as 12.4 and 8 shows as 8.0.
            if ("true".equals(SharePreferenceUtil.getInstense().getEnableSpecialPrice()) && !BaseUtil.isEmpty(info.getSpecialPrice())
                    && Double.parseDouble(info.getSpecialPrice()) != 0) {
                holder.itemShopcartPrice.setText(new BigDecimal(info.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
            } else if (!BaseUtil.isEmpty(String.valueOf(info.getSpecificationPrice()))) {
                holder.itemShopcartPrice.setText(new BigDecimal(info.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
            }

            // Repeats parseData's defaults, so the store lookups below never dereference a null
            // record.
            if (info.getLocalStore() == null) {
                StoreNumAndTime storeNumAndTime = new StoreNumAndTime();
                storeNumAndTime.setFastestDeliveryTime("");
                storeNumAndTime.setStockNum("0");
                info.setLocalStore(storeNumAndTime);
            }
            if (info.getSubStore() == null) {
                StoreNumAndTime storeNumAndTime = new StoreNumAndTime();
                storeNumAndTime.setFastestDeliveryTime("");
                storeNumAndTime.setStockNum("0");
                info.setSubStore(storeNumAndTime);
            }

            if (!BaseUtil.isEmpty(info.getActivityProductId())) {
                holder.itemActivityProduct.setVisibility(View.VISIBLE);
            } else {
                holder.itemActivityProduct.setVisibility(View.GONE);
            }
            // A new label adapter and layout manager are created on every bind, replacing whatever
            // the recycled row held.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(context);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
            holder.recyclerView.setLayoutManager(linearLayoutManager);
            holder.recyclerView.setAdapter(commodityLabelAdapter);
            // Hides the fixed label views and shows the list area, so labels come only from the
            // promotion zone list.
            holder.llLabel.setVisibility(View.GONE);
            holder.rlRv.setVisibility(View.VISIBLE);
            holder.priceOffLabel.setVisibility(View.GONE);
            holder.hotSaleLabel.setVisibility(View.GONE);
            holder.newProductLabel.setVisibility(View.GONE);
            holder.tvSpecialOffer.setVisibility(View.GONE);


            ArrayList labels = info.getPromotionZoneList();
            MyLog.e("ZDK", "labels" + labels.toString());
            commodityLabelAdapter.setData(labels);
            // The quantity string is shown as given; the arithmetic below truncates it to whole
            // units.
            holder.itemShopcartEdit.setText(info.getQuantity());
            BigDecimal quantity = new BigDecimal(info.getQuantity()).setScale(0,BigDecimal.ROUND_DOWN);
            BigDecimal stockNum = new BigDecimal(info.getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);//总库存
            BigDecimal localStockNum = new BigDecimal(info.getLocalStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN); //本地库存

            // Negative local stock is clamped to 0, so the whole quantity then counts as overflow.
            localStockNum = localStockNum.compareTo(new BigDecimal(0)) >= 0 ? localStockNum : new BigDecimal(0);

            // With the reserve-ship preference on, the overflow is computed only when quantity
            // exceeds local stock, the entry is available, total stock is at least 1 and the sub
            // store stock is not the exact string "0". Any other case hides the note and resets
            // the entry's slave quantity to "0".
            if (SharePreferenceUtil.getInstense().getReserveShipNum()) {
                //备仓发货的数量为0
                if (!(new BigDecimal(info.getQuantity()).compareTo(localStockNum) > 0 && !"0".equals(info.getAvailable())
                        && Integer.parseInt(stockNum.toString()) >= 1 && !"0".equals(info.getSubStore().getStockNum()))) {
                    holder.tvShoppingCartSlaveNum.setText("");
                    holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                    holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    info.setSlaveCityProductQuantity("0");
                } else {
                    //备仓无库存时不显示备仓发货提示
                    BigDecimal actualSubStockNum = BigDecimal.ZERO;
                    if (info.getSubStore() != null && info.getSubStore().getStockNum() != null) {
                        actualSubStockNum = new BigDecimal(info.getSubStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                    }
                    // The exact "0" test above lets values like "0.0" or "0.4" through. They
                    // truncate to 0 here, so the text is still set below but stays hidden.
                    if (actualSubStockNum.compareTo(BigDecimal.ZERO) <= 0) {
                        holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                        holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    } else {
                        holder.tvShoppingCartSlaveNum.setVisibility(View.VISIBLE);
                        holder.itemShopcartSlaveImg.setVisibility(View.GONE);
                    }
                    // Overflow is quantity minus clamped local stock, truncated: quantity 5 with
                    // local stock 3 gives 2. That number is shown in the note and saved on the
                    // entry as its slave quantity.
                    String slaveNum = BaseUtil.trimZeroNum(new BigDecimal(info.getQuantity()).subtract(localStockNum).setScale(0, BigDecimal.ROUND_DOWN).toString());
                    holder.tvShoppingCartSlaveNum.setText(slaveNum + "件将从备仓发货");
                    info.setSlaveCityProductQuantity((new BigDecimal(info.getQuantity()).subtract(localStockNum).setScale(0, BigDecimal.ROUND_DOWN)) + "");
                }
            } else {
                // Preference off: the note stays hidden, and the slave quantity set by parseData
                // is kept.
                holder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                holder.itemShopcartSlaveImg.setVisibility(View.GONE);
            }
            // Sends code 1000 with the row position and product name. Both position and info are
            // captured when the row is bound, not when it is tapped.
            holder.itemShopCartDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = 1000;
                        message.arg1 = position;
                        message.obj = info.getProductName();
                        handler.sendMessage(message);
                    }
                }
            });

            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), holder.itemShopcartImg);
            // The same preview image is loaded into both the main and the slave image views.
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), holder.itemShopcartSlaveImg);
            if (info.isSelect()) {
                holder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option1);
            } else {
                holder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option0);
            }


            if (info.isHasSubscribe()) {
                holder.tvArrivalReminder.setText("已订阅");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            } else {
                holder.tvArrivalReminder.setText("到货提醒");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
            }

            // When the rounded specification and last prices match, the price-update box is
            // hidden. The struck-through original price then shows only if oriPrice is not "0" and
            // differs from the specification price. When they differ, the box shows the last price
            // struck through instead. For example, spec 10.04 and last 10.0 both round to 10.0 and
            // count as equal.
            BigDecimal specificationPrice = new BigDecimal(info.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal lastPrice = new BigDecimal(info.getLastPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            if (specificationPrice.compareTo(lastPrice) == 0) {
                if("0".equals(info.getOriPrice())){
                    holder.tvOldpPrice.setVisibility(View.GONE);
                }else{
                    // Compared without rounding; compareTo ignores scale, so "10" and "10.00" are
                    // equal here.
                    BigDecimal specPrice = new BigDecimal(info.getSpecificationPrice());
                    BigDecimal oriPrice = new BigDecimal(info.getOriPrice());
                    if (specPrice.compareTo(oriPrice) == 0){
                        holder.tvOldpPrice.setVisibility(View.GONE);
                    }else{
                        holder.tvOldpPrice.setVisibility(View.VISIBLE);
                    }
                }
                // setFlags sets the paint's whole flag set to strike-through alone.
                holder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String o = "¥" + new BigDecimal(info.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
                holder.tvOldpPrice.setText(o);
                holder.llPriceUpdate.setVisibility(View.GONE);
            } else {
                holder.tvOldpPrice.setVisibility(View.GONE);
                holder.llPriceUpdate.setVisibility(View.VISIBLE);
                holder.tvOldPrice.setText("¥" + lastPrice);
                holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }


            // Three stock states, checked in order. Available "0" shows the invalid notice and the
            // delete icon. Otherwise, total stock of at least 1 shows the add and subtract
            // controls. Otherwise the row shows the restocking notice. Both non-selling states
            // hide the original price that the price block set, so this block must stay after it.
            if ("0".equals(info.getAvailable())) {
                holder.tvStockIng.setText("商品失效");
                holder.llStockIng.setVisibility(View.VISIBLE);
                holder.llAddSub.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.tvOldpPrice.setVisibility(View.GONE);
                holder.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                holder.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                holder.itemShopCartDelete.setVisibility(View.VISIBLE);

            } else {
                // Stock is already truncated, so 0.9 counts as 0 and falls to the restocking
                // branch.
                if (Integer.parseInt(stockNum.toString()) >= 1) {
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
            }

            // Reset first, then shown only for an available entry whose total stock is at least 1
            // but below the quantity. For example, stock 3 with quantity 5 shows the
            // remaining-stock note for 3.
            holder.tvSlaveNumNote.setVisibility(View.GONE);
            if (!BaseUtil.isEmpty(info.getStockNum()) && !"0".equals(info.getAvailable()) && (stockNum.compareTo(quantity) < 0) && (stockNum.compareTo(new BigDecimal(1)) >= 0)) {
                holder.tvSlaveNumNote.setVisibility(View.VISIBLE);
                // Reads the visibility set in the reserve block; when that note is also shown, a
                // trailing comma joins the two texts, so this must run after that block.
                if (holder.tvShoppingCartSlaveNum.getVisibility() == View.VISIBLE) {
                    holder.tvSlaveNumNote.setText("库存仅剩" + BaseUtil.trimZeroNum(stockNum.toString()) + "件,");
                } else {
                    holder.tvSlaveNumNote.setText("库存仅剩" + BaseUtil.trimZeroNum(stockNum.toString()) + "件");
                }

            }

            // The edit, select, add and subtract listeners share one pattern. Each derives an
            // error text at tap time from the bind-time availability and stock, checking
            // availability first, and sends it with the position under codes 1004, 1003, 1001 and
            // 1002 respectively. An empty text means neither check failed, and the receiver
            // decides what to do with it.
            holder.itemShopcartEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String errorMsg = "";
                    if ("0".equals(info.getAvailable())) {
                        errorMsg = "商品失效";
                    } else if (Integer.parseInt(stockNum.toString()) < 1) {
                        errorMsg = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = 1004;
                        message.arg1 = position;
                        message.obj = errorMsg;
                        handler.sendMessage(message);
                    }
                }
            });
            // Same two conditions that changeSelectAll applies in bulk, reported per row here.
            holder.itemShopcartSelectRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String errorMsg = "";
                    if ("0".equals(info.getAvailable())) {
                        errorMsg = "商品失效";
                    } else if (Integer.parseInt(stockNum.toString()) < 1) {
                        errorMsg = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = 1003;
                        message.arg1 = position;
                        message.obj = errorMsg;
                        handler.sendMessage(message);
                    }
                }
            });

            // Sends code 144 with the whole entry, plus the product and specification ids parsed
            // to ints. Unlike most listeners, it ignores the enable flag.
            holder.tvArrivalReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = new Message();
                    msg.what = 144;
                    msg.obj = info;
                    msg.arg1 = Integer.parseInt(info.getProductId());
                    msg.arg2 = Integer.parseInt(info.getSpecificationId());
                    handler.sendMessage(msg);
                }
            });


            // Sends code 143 with only the product id; it also ignores the enable flag.
            holder.tvFindSimilar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = new Message();
                    msg.what = 143;
                    msg.arg1 = Integer.parseInt(info.getProductId());
                    handler.sendMessage(msg);
                }
            });
            holder.itemShopcartJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String errorMsg = "";
                    if ("0".equals(info.getAvailable())) {
                        errorMsg = "商品失效";
                    } else if (Integer.parseInt(stockNum.toString()) < 1) {
                        errorMsg = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = 1001;
                        message.arg1 = position;
                        message.obj = errorMsg;
                        handler.sendMessage(message);
                    }
                }
            });

            holder.itemShopcartJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String errorMsg = "";
                    if ("0".equals(info.getAvailable())) {
                        errorMsg = "商品失效";
                    } else if (Integer.parseInt(stockNum.toString()) < 1) {
                        errorMsg = "商品暂无库存";
                    }
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = 1002;
                        message.arg1 = position;
                        message.obj = errorMsg;
                        handler.sendMessage(message);
                    }
                }
            });

            // Tapping the whole row sends SHOPCART_PRODUCT with the position.
            holder.llItemShoppingCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = SHOPCART_PRODUCT;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                }
            });

            // The cancel icon sends SHOPCART_CANCLE with the position.
            holder.itemPopCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnable() && handler != null) {
                        Message message = new Message();
                        message.what = SHOPCART_CANCLE;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                }
            });
        }
        return convertView;
    }


    public boolean isEnable() {
        return enable;
    }

    /**
     * Updates the LiveData before the field, and LiveData.setValue must be called on the main
     * thread. Listeners read the field at tap time, so rows already on screen follow the new value
     * without a refresh.
     */
    public void setEnable(boolean enable) {
        if (isEnableLiveData != null) {
            isEnableLiveData.setValue(enable);
        }
        this.enable = enable;
    }

    //补全库存信息并计算备仓发货数量
    private ArrayList<ShopCartRes.ShopCartInfo> parseData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        // Mutates each entry in place and returns the same list. Unlike getView, it checks neither
        // the reserve preference nor total stock, and it tests sub stock only against the exact
        // string "0". For example, quantity 5, local stock 3 and sub stock "10" give "2", while
        // sub stock "0" or available "0" gives "0".
        for (ShopCartRes.ShopCartInfo info : data) {
            if (info.getLocalStore() == null) {
                StoreNumAndTime storeNumAndTime = new StoreNumAndTime();
                storeNumAndTime.setFastestDeliveryTime("");
                storeNumAndTime.setStockNum("0");
                info.setLocalStore(storeNumAndTime);
            }
            if (info.getSubStore() == null) {
                StoreNumAndTime storeNumAndTime = new StoreNumAndTime();
                storeNumAndTime.setFastestDeliveryTime("");
                storeNumAndTime.setStockNum("0");
                info.setSubStore(storeNumAndTime);
            }

            // Truncated and clamped at 0 the same way as in getView, so the two computations agree
            // on local stock.
            BigDecimal localStockNum = new BigDecimal(info.getLocalStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
            localStockNum = (localStockNum.compareTo(new BigDecimal(0)) >= 0 ? localStockNum : new BigDecimal(0));
            //备仓发货的数量为0
            if (!(new BigDecimal(info.getQuantity()).compareTo(localStockNum) > 0 && !"0".equals(info.getAvailable()))) {
                info.setSlaveCityProductQuantity("0");
            } else {
                if ((info.getSubStore().getStockNum().equals("0"))){
                    info.setSlaveCityProductQuantity("0");
                }else{
                    info.setSlaveCityProductQuantity((new BigDecimal(info.getQuantity()).subtract(localStockNum).setScale(0, BigDecimal.ROUND_DOWN)) + "");
                }
            }
        }
        return data;
    }

    static class ViewHolder {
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
        ViewHolder(View view) {
            // Fails on the first bind if the row layout lacks any of the ids above.
            ButterKnife.bind(this, view);
        }
    }
}
