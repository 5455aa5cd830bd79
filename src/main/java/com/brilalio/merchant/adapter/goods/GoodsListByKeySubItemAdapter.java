/*
 * Binds the spec rows of one Product in a search or category list, showing one row per ProductInfo
 * from its specification list. Each row's price, struck-through original price and stock hint are
 * worked out from BigDecimal values held as strings. The row's cart count and backup-warehouse
 * notice come from the shopping cart list cached in SharePreferenceUtil. Login state, read through
 * UserIsLoginForApp, decides whether prices are shown and where taps go. Holders forward taps to
 * one OnItemClickListener, and they take that listener when they are created, so
 * setOnItemClickListener has to run before the RecyclerView creates its holders.
 */
package com.brilalio.merchant.adapter.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.databinding.ItemGoodsListByKeySubItemBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

public class GoodsListByKeySubItemAdapter extends RecyclerView.Adapter<GoodsListByKeySubItemAdapter.ListViewHolder> {

    /**
     * The activity context, used by bind for inflating, resources, reading the cart list and
     * opening the login screen.
     */
    private Context context;
    /**
     * The same specification list that bind reads again from info, so getItemCount and bind agree
     * on the row count.
     */
    private List<ProductInfo> list;
    private Product info;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds whichever binding was inflated last. Each holder keeps its own binding, and bind uses
     * only that one.
     */
    private ItemGoodsListByKeySubItemBinding mBinding;
    private SharePreferenceUtil sharePreferenceUtil;

    public GoodsListByKeySubItemAdapter(Product info, Context context, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.info = info;
        this.sharePreferenceUtil = sharePreferenceUtil;
        // A null specification list gives zero rows, because getItemCount checks for null.
        this.list = info.getProductSpecificationList();
        notifyDataSetChanged();
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goods_list_by_key_sub_item, parent, false);
        // The listener is captured here by value, so one set later does not reach holders that
        // already exist.
        return new ListViewHolder(mBinding, onItemClickListener, info);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // Every row gets the whole Product and picks its own spec by position inside bind.
        if (holder != null) {
            holder.bind(info, position);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Fixed at creation, so onClick calls whatever listener the adapter held when this holder
         * was inflated.
         */
        private final OnItemClickListener onItemClickListener;
        private ItemGoodsListByKeySubItemBinding binding;

        private Product info;

        ListViewHolder(ItemGoodsListByKeySubItemBinding binding, OnItemClickListener onItemClickListener, Product info) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            this.info = info;
        }

        @SuppressLint("SetTextI18n")
        private void bind(Product datas, int position) {

            // The local info shadows the holder's field and is the spec for this row. The local
            // list on the next line is the cached cart, not the adapter's spec list.
            ProductInfo info = datas.getProductSpecificationList().get(position);
            binding.setProductInfo(info);
            List<ShopCartRes.ShopCartInfo> list = sharePreferenceUtil.getList(context, "shoppingCardProductList");
            binding.tvStockNum.setVisibility(View.GONE);
            binding.tvSpecialPriceProduct.setVisibility(View.GONE);
            binding.tvSpecificationSlaveNum.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.VISIBLE);
            // The first spec row has no divider above it.
            if (position == 0) {
               binding.viewLine.setVisibility(View.GONE);
            }
            binding.tvSpecificationName.setText(info.getName());

            // Resets the size to the dimension in pixels on every bind, undoing the
            // setTextSize(16) in sp that a logged-out bind leaves on a recycled view.
            binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.list_price_size));
            if (UserIsLoginForApp()) {
                // HALF_UP to one decimal: "12.35" shows as 12.4 and "12.34" as 12.3.
                binding.tvSpecificationVipPrice.setText("" + new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                binding.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
                binding.tvMoney.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpecificationVipPrice.setText("价格登录可见");
                binding.tvSpecificationVipPrice.setTextSize(16);
                binding.tvMoney.setVisibility(View.GONE);
            }
            binding.rlRv.setVisibility(View.VISIBLE);

            // A fresh horizontal label adapter per bind shows this spec's promotion zones.
            CommodityLabelAdapter mAdapter = new CommodityLabelAdapter(context);
            binding.recyclerView.setHasFixedSize(true);
            //去除焦点
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);

            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(llm);
            binding.recyclerView.setAdapter(mAdapter);
            mAdapter.setData(info.getPromotionZoneList());

            //oriPrice 原价， 就是划线价
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSpecificationOldPrice.setText("¥" + new BigDecimal(info.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));

            String specialPriceStr = info.getSpecialPrice();
            // An empty special price counts as 0, so the special-price branch below, which needs a
            // value above zero, is skipped.
            if(BaseUtil.isEmpty(specialPriceStr)){
                specialPriceStr = "0";
            }

            BigDecimal oriPriceInfo = new BigDecimal(info.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            // The special price is not rounded, unlike the original and regular prices, so 9.96
            // against an original of 10.0 still counts as lower.
            BigDecimal specialPriceInfo = new BigDecimal(specialPriceStr);
            BigDecimal bigGoodsPrice = new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSpecificationOldPrice.setText("¥" + oriPriceInfo.setScale(1, BigDecimal.ROUND_HALF_UP));
            // The struck-through original price is shown only when the price actually displayed is
            // below it. With special pricing on and a positive special price, the displayed price
            // is the special one, unless the per-order special limit is 0 or less, in which case
            // it is the regular price. Example: original 10.0 and price 8.0 shows the
            // strike-through, while a price of 10.04 rounds to 10.0 and hides it.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && (specialPriceInfo.compareTo(BigDecimal.ZERO) > 0))
            {
                //enableSpecialPrice = true

                //maxSpecialPriceProductPurchaseNum 单次购买特价的最大件数
                if(new BigDecimal(info.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0)
                {
                    //不能按特价买， price 显示为 现价
                    if (bigGoodsPrice.compareTo(oriPriceInfo) >= 0)
                    {
                        binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                    } else
                    {
                        binding.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    if (specialPriceInfo.compareTo(oriPriceInfo) >= 0)
                    {
                        binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                    } else
                    {
                        binding.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                    }
                }
            }
            else
            {
                if (bigGoodsPrice.compareTo(oriPriceInfo) >= 0)
                {
                    binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                } else
                {
                    binding.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                }
            }

            binding.tvSpecificationUnit.setText("/" + info.getUnit());
            binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);

            StringBuilder sbStock = new StringBuilder();
            // The quantity must be a numeric string here. The threshold comes from the shared
            // preference singleton rather than from the injected instance.
            double stockNumD = Double.parseDouble(info.getQuantity());
            int posStockToTipNum = Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum());
            //库存少于提示数量时显示剩余件数
            if ((stockNumD < posStockToTipNum) && Math.floor(stockNumD) > 0)
            {
                BigDecimal asdf  = BigDecimal.valueOf(Math.floor(Double.parseDouble(info.getQuantity())));
                sbStock.append("仅剩"+asdf.setScale(0)+"件");
            }

            if (UserIsLoginForApp())
            {
                if (sbStock.toString().length() > 0) {
                    binding.tvStockNum.setVisibility(View.VISIBLE);
                    binding.tvStockNum.setText(sbStock.toString());
                } else {
                    binding.tvStockNum.setText("");
                    binding.tvStockNum.setVisibility(View.GONE);
                }
            } else {
                // Logged-out users never see the original price, whatever was decided above.
                binding.tvSpecificationOldPrice.setVisibility(View.GONE);
            }
            binding.etSpecificationNum.setText("0");
            //库存大于等于1
            if (Float.parseFloat(info.getQuantity()) >= 1) {
                binding.mRelativeLayout.setVisibility(View.VISIBLE);
                binding.mLinearLayout.setVisibility(View.GONE);
                binding.tvSpecificationUnit.setTextColor(Color.parseColor("#333333"));
                binding.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
                binding.tvSpecificationVipPrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
                binding.tvMoney.setTextColor(context.getResources().getColor(R.color.color_list_price));
                binding.tvSpecificationOldPrice.setTextColor(Color.parseColor("#333333"));
                binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
                // Marks the spec as available on the shared ProductInfo object itself, not just in
                // the view.
                info.setHasGone(false);

                if (list != null && list.size() > 0) {
                    for (ShopCartRes.ShopCartInfo shopCartRes : list) {

                        // Only cart lines for this spec that carry no activity code set the count
                        // and the minus button. When there is no match, both stay hidden from the
                        // reset above.
                        if (info.getId().equals(shopCartRes.getSpecificationId())) {
                            if(BaseUtil.isEmpty(shopCartRes.getActivityCode())) {
                                binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                                binding.etSpecificationNum.setVisibility(View.VISIBLE);
                                binding.etSpecificationNum.setText(shopCartRes.getQuantity());

                                // This is the stock that can ship without the backup warehouse:
                                // quantity minus the backup-city quantity, truncated and floored
                                // at 0. Example: quantity 10 and backup 4 give 6, so a cart count
                                // of 8 reads "2件需从备仓发货".
                                BigDecimal big = new BigDecimal(info.getQuantity());
                                BigDecimal bigSlaveCity = new BigDecimal(info.getSlaveCityQuantity());
                                BigDecimal subtraction = big.subtract(bigSlaveCity).setScale(0, BigDecimal.ROUND_DOWN);
                                if (subtraction.compareTo(new BigDecimal(0)) < 0) {
                                    subtraction = new BigDecimal(0);
                                }
                                if (UserIsLoginForApp()) {
                                    if ((new BigDecimal(shopCartRes.getQuantity()).compareTo(subtraction) > 0) && !("0".equals(info.getSlaveCityQuantity()))) {
                                        binding.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                        // The leading comma joins this text onto the "仅剩N件" hint
                                        // when that hint is showing.
                                        if (sbStock.toString().length() > 0) {
                                            binding.tvSpecificationSlaveNum.setText("," + new BigDecimal(shopCartRes.getQuantity()).subtract(subtraction).setScale(0, BigDecimal.ROUND_DOWN) + "件" + "需从备仓发货");
                                        } else {
                                            binding.tvSpecificationSlaveNum.setText((new BigDecimal(shopCartRes.getQuantity()).subtract(subtraction)).setScale(0, BigDecimal.ROUND_DOWN) + "件" + "需从备仓发货");
                                        }

                                        // The text is filled in regardless, but a preference flag
                                        // decides whether it is visible.
                                        if (sharePreferenceUtil.getReserveShipNum()) {
                                            binding.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                        }else {
                                            binding.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.tvSpecificationSlaveNum.setText("");
                                        binding.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.tvSpecificationSlaveNum.setText("");
                                    binding.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                } else {
                    binding.tvSpecificationSlaveNum.setVisibility(View.GONE);
                }
            } else if (UserIsLoginForApp()) {
                binding.mRelativeLayout.setVisibility(View.GONE);
                binding.mLinearLayout.setVisibility(View.VISIBLE);

                info.setHasGone(true);
                binding.tvSpecificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
                binding.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                binding.tvSpecificationVipPrice.setTextColor(Color.parseColor("#b2b2b2"));
                binding.tvMoney.setTextColor(Color.parseColor("#b2b2b2"));
                binding.tvSpecificationOldPrice.setTextColor(Color.parseColor("#b2b2b2"));
                binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
            }
            // This second pass sets the final price text and the per-unit description for
            // logged-in users. It replaces the price set near the top and can override the stock
            // and warehouse labels.
            if (UserIsLoginForApp()) {

                if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && (specialPriceInfo.compareTo(BigDecimal.ZERO) > 0))
                {
                    if (new BigDecimal(info.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0)
                    {
                        //不能按特价买， price 显示为 现价
                        binding.tvSpecificationVipPrice.setText("" + new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        if (!BaseUtil.isEmpty(info.getSubUnitPriceDescription())) {
                            binding.tvSpecificationPricePreJin.setText(info.getSubUnitPriceDescription());
                        } else {
                            binding.tvSpecificationPricePreJin.setText("");
                        }
                    }
                    else
                    {
                        binding.tvSpecificationVipPrice.setText("" + new BigDecimal(info.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                        if (!BaseUtil.isEmpty(info.getSubUnitSpecialPriceDescription())) {
                            binding.tvSpecificationPricePreJin.setText(info.getSubUnitSpecialPriceDescription());
                        } else {
                            binding.tvSpecificationPricePreJin.setText("");
                        }
                    }

                    String numZ = info.getQuantity();
                    if(BaseUtil.isEmpty(numZ)){
                        numZ = "0";
                    }
                    float stockNum = Float.parseFloat(numZ);
                    // An in-stock special-price row swaps the stock and warehouse notices for the
                    // special-price limit note.
                    if (stockNum >= 1)
                    {
                        binding.tvStockNum.setVisibility(View.GONE);
                        binding.tvSpecificationSlaveNum.setVisibility(View.GONE);

                        binding.tvSpecialPriceProduct.setVisibility(View.VISIBLE);

                        // A limit of 0 or less means no special-price purchase is allowed, so the
                        // limit note stays hidden.
                        if (new BigDecimal(info.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0)
                        {
                            binding.tvSpecialPriceProduct.setVisibility(View.GONE);
                        }
                        else
                        {
                            binding.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        }

                        binding.tvSpecialPriceProduct.setText("超过"+info.getMaxSpecialPriceProductPurchaseNum()+"件恢复原价");
                    }
                    else
                    {
                        binding.tvSpecialPriceProduct.setVisibility(View.GONE);
                    }
                }else {
                    if (!BaseUtil.isEmpty(info.getSubUnitPriceDescription())) {
                        binding.tvSpecificationPricePreJin.setText(info.getSubUnitPriceDescription());
                    } else {
                        binding.tvSpecificationPricePreJin.setText("");
                    }

                    binding.tvSpecificationVipPrice.setText("" + new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                }
            } else {
                // Logged-out rows show a placeholder per-unit price in dark text, undoing any grey
                // from a recycled sold-out row.
                binding.tvSpecificationPricePreJin.setText("¥--,--");
                binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            }
            // The similar-items button is styled from the whole Product, so every spec row of one
            // product looks the same.
            if (!datas.isSimilar()) {
                binding.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                binding.tvFindSimilar.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            } else {
                binding.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
                binding.tvFindSimilar.setBackgroundResource(R.drawable.shape_e9f0ff_10);
            }
            // When logged in, these taps go to onClick and the adapter's listener. When logged
            // out, the add button opens login instead, while minus and the count still use
            // onClick.
            if (UserIsLoginForApp()) {
                binding.tvFindSimilar.setOnClickListener(this);
                binding.tvArrivalReminder.setOnClickListener(this);
                binding.ivAddSpecificationNum.setOnClickListener(this);
            } else {

                binding.ivAddSpecificationNum.setOnClickListener(v -> {
                    IntentDispose.starLoginActivity(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            binding.ivSubSpecificationNum.setOnClickListener(this);
            binding.etSpecificationNum.setOnClickListener(this);

            // Taps on the root of rows after the first are only tracked, and they do nothing else.
            if (position != 0) {
                binding.getRoot().setOnClickListener(v->{
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public void onClick(View view) {
            // Uses the layout position at tap time, and also passes the row root so the receiver
            // can anchor a popup or change the row view.
            this.onItemClickListener.onItemClickListener(view, getLayoutPosition(), binding.getRoot());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * This must be called before holders are created, because each holder copies the listener in
     * its constructor.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * The first view is the tapped child, and the last is the root view of its row.
         */
        void onItemClickListener(View view, int position, View showView);
    }

    // 判断用户是否登录这个APP
    private boolean UserIsLoginForApp() {
        // Logged in requires both the stored login flag and a non-empty token, so a flag without a
        // token counts as logged out.
        return sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken());
    }
}
