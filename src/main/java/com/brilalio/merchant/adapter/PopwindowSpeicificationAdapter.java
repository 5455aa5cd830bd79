/*
 * Binds a list of product specifications into the rows of a popup list, showing each one's name,
 * price, unit, promotion labels, stock hints and current cart quantity. On each bind the adapter
 * reads the saved cart list and several flags from SharePreferenceUtil, chooses between the
 * special and the regular price, and switches the row between an in-stock layout with quantity
 * controls and an out-of-stock layout with arrival-reminder and find-similar actions. Add and
 * subtract taps go from ViewHolder to OnBuyButtonClickListener, while reminder and find-similar
 * taps go to FindSimilarAndArrivalReminder together with the Product given to setData(Product).
 * Binding relies on the Context stored by onCreateViewHolder, and it writes a hasGone flag back
 * into each ProductInfo it shows.
 */
package com.brilalio.merchant.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PopwindowSpeicificationAdapter extends RecyclerView.Adapter<PopwindowSpeicificationAdapter.ViewHolder> {

    /**
     * Captured from the parent in onCreateViewHolder and used by every bind for resources and
     * preference reads, so it is null until the first holder has been created.
     */
    private Context context;
    private OnBuyButtonClickListener onBuyButtonClickListener;
    /**
     * Parent product handed unchanged to the find-similar and arrival-reminder callbacks; setting
     * it does not trigger a rebind.
     */
    private Product data;
    /**
     * Reloaded from preferences on every bind, so each row reflects the cart as stored at the
     * moment that row is bound.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Starts as an empty list so getItemCount returns 0 before any specifications are set.
     */
    private ArrayList<ProductInfo> specificationList = new ArrayList<>();
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Optional receiver for the two action taps; both click handlers check it for null, so it may
     * be left unset.
     */
    public FindSimilarAndArrivalReminder findSimilarAndArrivalReminder;

    public PopwindowSpeicificationAdapter(OnBuyButtonClickListener onBuyButtonClickListener, SharePreferenceUtil sharePreferenceUtil) {
        this.onBuyButtonClickListener = onBuyButtonClickListener;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    public Product getData() {
        return data;
    }

    public void setData(Product data) {
        this.data = data;
    }

    /**
     * A null argument is ignored and the previous list stays in place; a non-null list replaces
     * the reference rather than copying it, and every row is redrawn.
     */
    public void setData(ArrayList<ProductInfo> specificationList) {
        if (specificationList != null) {
            this.specificationList = specificationList;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved here because onBindViewHolder has no parent of its own; RecyclerView always
        // creates a holder before binding it, so the field is set before it is read.
        context = parent.getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.item_product_list_sub_item, parent, false);
        return new ViewHolder(layout, onBuyButtonClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders are recycled, so every optional view is reset to its default visibility first
        // and only switched back on by the branches below; without this, a row could keep hints
        // left over from a previously bound specification.
        holder.llLabel.setVisibility(View.GONE);
        holder.rlRv.setVisibility(View.VISIBLE);
        if (specificationList != null) {
            shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
            holder.tvStockNum.setVisibility(View.GONE);
            holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
            holder.ivSubSpecificationNum.setVisibility(View.GONE);
            holder.etSpecificationNum.setVisibility(View.GONE);
            holder.tvSpecialPriceProduct.setVisibility(View.GONE);
            //规格信息区域
            final ProductInfo info = specificationList.get(position);
            if (info.isHasSubscribe()) { //是否订阅
                holder.tvArrivalReminder.setText("已订阅");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            } else {
                holder.tvArrivalReminder.setText("到货提醒");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
            }
            //规格Name
            holder.tvSpecificationName.setText(info.getName());
            //规格价格
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && !BaseUtil.isEmpty(info.getSpecialPrice()) && Double.parseDouble(info.getSpecialPrice()) != 0) {
                holder.tvSpecificationVipPrice.setText(new BigDecimal(info.getSpecialPrice()).setScale(1, 4) + "");
            } else {
                holder.tvSpecificationVipPrice.setText(info.getPrice() + "");
            }
            //规格单位
            holder.tvSpecificationUnit.setText("/" + info.getUnit());
            holder.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            //活动标签
            holder.tvPriceOffLabel.setVisibility(View.GONE);
            holder.tvHotSaleLabel.setVisibility(View.GONE);
            holder.tvNewProductLabel.setVisibility(View.GONE);
            holder.tvSpecialOffer.setVisibility(View.GONE);
            //这里要用到 推广位标签
            CommodityLabelAdapter labelAdapter = new CommodityLabelAdapter(context);
            //固定大小
            holder.recyclerView.setHasFixedSize(true);
            //不用嵌套滑动
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            //水平滚动
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            //设置布局管理器
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(labelAdapter);
            labelAdapter.setData(info.getPromotionZoneList());
            final StringBuilder builder = new StringBuilder();
            // Builds the low-stock note "only N left" when stock is under the configured threshold
            // and at least one whole unit remains. For example, a quantity of "3.7" with a
            // threshold of 5 floors to 3 and gives "仅剩3件", while "0.4" floors to 0 and adds
            // nothing.
            if (Double.parseDouble(info.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum()) && Math.floor(Double.parseDouble(info.getQuantity())) > 0) {
                builder.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(info.getQuantity()))).setScale(0) + "件");
            }
            // A missing or empty special price becomes "0" so the BigDecimal below can be built,
            // and a zero special price later fails the greater-than-zero test and sends the row
            // down the regular-price path.
            String currentSpecialPrice = info.getSpecialPrice() == null ? "0" : info.getSpecialPrice();

            if (BaseUtil.isEmpty(info.getSpecialPrice())) {
                currentSpecialPrice = "0";
            }

            // Original and special prices are rounded half-up to one decimal place; the regular
            // price is kept at full scale here and rounded only when it is displayed.
            BigDecimal oriPrice = new BigDecimal(info.getOriPrice()).setScale(1, 4);
            BigDecimal specprice = new BigDecimal(currentSpecialPrice).setScale(1, 4);
            BigDecimal price = new BigDecimal(info.getPrice());
            holder.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvSpecificationOldPrice.setText("¥" + oriPrice.setScale(1, 4));
            //根据库存设置显示
            if (Float.parseFloat(info.getQuantity()) >= 1) {
                holder.mLinearLayout.setVisibility(View.GONE);
                holder.mRelativeLayout.setVisibility(View.VISIBLE);
                // Records the stock state on the shared ProductInfo, so any other code reading
                // hasGone sees what this row showed at its last bind.
                info.setHasGone(false);
                //赋值购买数量信息，同步更新规格数量
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    // The stored list is cast to cart entries without checks. A cart entry matches
                    // only when its specification id is equal and it has no activity code, so
                    // entries tied to an activity leave the row's counter hidden; if several
                    // entries match, the last one decides the shown quantity and note.
                    for (ShopCartRes.ShopCartInfo productInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                        if (info.getId().equals(productInfo.getSpecificationId()) && BaseUtil.isEmpty(productInfo.getActivityCode())) {
                            holder.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                            holder.etSpecificationNum.setVisibility(View.VISIBLE);
                            holder.etSpecificationNum.setText(productInfo.getQuantity());
                            // Units the main warehouse can supply are total stock minus slave-city
                            // stock, rounded down and clamped at 0. For example, quantity 10 and
                            // slave stock 4 give 6; a cart quantity of 8 exceeds 6, so the note
                            // reads "2件需从备仓发货" (two units ship from the reserve warehouse).
                            BigDecimal myNum = new BigDecimal(info.getQuantity()).subtract(new BigDecimal(info.getSlaveCityQuantity())).setScale(0, RoundingMode.DOWN);
                            if (myNum.compareTo(new BigDecimal(0)) < 0) {
                                myNum = new BigDecimal(0);
                            }
                            if (sharePreferenceUtil.getIsLoginIn()) {
                                if ((new BigDecimal(productInfo.getQuantity())).compareTo(myNum) > 0 && !"0".equals(info.getSlaveCityQuantity())) {
                                    holder.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                    // When the low-stock note exists the two texts are shown next
                                    // to each other, so this one starts with a comma to read as a
                                    // continuation.
                                    if (builder.toString().length() > 0) {
                                        holder.tvSpecificationSlaveNum.setText("," + (new BigDecimal(productInfo.getQuantity())).subtract(myNum).setScale(0, RoundingMode.DOWN) + "件需从备仓发货");
                                    } else {
                                        holder.tvSpecificationSlaveNum.setText((new BigDecimal(productInfo.getQuantity())).subtract(myNum).setScale(0, RoundingMode.DOWN) + "件需从备仓发货");
                                    }

                                    // The reserve-ship preference has the final say on whether the
                                    // note is visible, even after the quantity test above has
                                    // switched it on.
                                    if (sharePreferenceUtil.getReserveShipNum()) {
                                        holder.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.tvSpecificationSlaveNum.setText("");
                                    holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                //有库存时的文字颜色
                holder.tvSpecificationUnit.setTextColor(Color.parseColor("#000000"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#666666"));
                holder.tvSpecificationVipPrice.setTextColor(Color.parseColor("#ff4242"));
                holder.tv_money.setTextColor(Color.parseColor("#ff4242"));
                holder.tvSpecificationOldPrice.setTextColor(Color.parseColor("#666666"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#666666"));
            } else { //库存不足1件
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mRelativeLayout.setVisibility(View.GONE);
                info.setHasGone(true);
                holder.tvSpecificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationVipPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationOldPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
            }
            // Stock notes and the detailed price logic are shown only to logged-in users; guests
            // keep the price text chosen earlier and never see the low-stock note.
            if (UserIsLoginForApp()) {
                //库存信息 提示用户可用库存在时才显示
                if (builder.toString().length() > 0) {
                    holder.tvStockNum.setVisibility(View.VISIBLE);
                    holder.tvStockNum.setText(builder.toString());
                } else {
                    holder.tvStockNum.setText("");
                    holder.tvStockNum.setVisibility(View.GONE);
                }
                // The special-price path needs the preference flag and a special price above zero,
                // and within it a maximum special-price quantity above zero; with a maximum of 0
                // or less the regular price is shown instead.
                if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specprice.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal maxSpecialPriceProductPurchaseNum = new BigDecimal(info.getMaxSpecialPriceProductPurchaseNum());
                    if (maxSpecialPriceProductPurchaseNum.compareTo(new BigDecimal(0)) > 0) {
                        holder.tvSpecificationVipPrice.setText(specprice.setScale(1, 4) + "");
                        // The struck-through original price is hidden whenever the displayed price
                        // is not below it, so the row never shows a crossed-out price that is
                        // equal to or lower than the current one.
                        if (specprice.compareTo(oriPrice) >= 0) {
                            holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                        }
                        if (!BaseUtil.isEmpty(info.getSubUnitSpecialPriceDescription())) {
                            holder.tvSpecificationPricePreJin.setText(info.getSubUnitSpecialPriceDescription());
                        } else {
                            holder.tvSpecificationPricePreJin.setText("");
                        }
                    } else {
                        holder.tvSpecificationVipPrice.setText(price.setScale(1, 4) + "");
                        if (price.compareTo(oriPrice) >= 0) {
                            holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                        }
                        if (!BaseUtil.isEmpty(info.getSubUnitPriceDescription())) {
                            holder.tvSpecificationPricePreJin.setText(info.getSubUnitPriceDescription());
                        } else {
                            holder.tvSpecificationPricePreJin.setText("");
                        }
                    }
                    // For in-stock special-price rows the purchase-limit note ("back to the
                    // original price above N items") takes the place of the low-stock and
                    // reserve-warehouse notes, which are hidden here even if they were switched on
                    // above.
                    if (Float.parseFloat(info.getQuantity()) >= 1) {
                        holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        holder.tvStockNum.setVisibility(View.GONE);
                        holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                        // The visibility set just above is overridden by this test, so the limit
                        // note appears only when the maximum is positive.
                        if (maxSpecialPriceProductPurchaseNum.compareTo(new BigDecimal(0)) <= 0) {
                            holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        }
                        holder.tvSpecialPriceProduct.setText("超过" + info.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");
                    } else {
                        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                    }

                } else {
                    // Regular-price path for logged-in users: the price is rounded half-up to one
                    // decimal place, and the original price is struck through only when it is
                    // higher.
                    if (price.compareTo(oriPrice) >= 0) {
                        holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                    } else {
                        holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                    }

                    if (!BaseUtil.isEmpty(info.getSubUnitPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(info.getSubUnitPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                    holder.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
                    holder.tvSpecificationVipPrice.setText(price.setScale(1, 4) + "");
                }
            } else {
                holder.tvStockNum.setVisibility(View.GONE);
            }

            // The handler captures the Product, this row's specification and the position known at
            // bind time, then reports the tap to analytics whether or not a receiver is set.
            holder.tvFindSimilar.setOnClickListener(view -> {
                if (findSimilarAndArrivalReminder != null)
                    findSimilarAndArrivalReminder.FindSimilar(data, info, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The reminder's TextView is passed on so the receiver can change the button in place,
            // for example to the subscribed look set at the start of this bind.
            holder.tvArrivalReminder.setOnClickListener(view -> {
                if (findSimilarAndArrivalReminder != null)
                    findSimilarAndArrivalReminder.ArrivalReminder(data, info, position, holder.tvArrivalReminder);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }
    }

    public FindSimilarAndArrivalReminder getFindSimilarAndArrivalReminder() {
        return findSimilarAndArrivalReminder;
    }

    public void setFindSimilarAndArrivalReminder(FindSimilarAndArrivalReminder findSimilarAndArrivalReminder) {
        this.findSimilarAndArrivalReminder = findSimilarAndArrivalReminder;
    }

    /**
     * Receives the two actions offered on out-of-stock rows; the adapter itself does not change
     * the subscription state.
     */
    public interface FindSimilarAndArrivalReminder {
        void FindSimilar(Product product, ProductInfo productInfo, int position);

        void ArrivalReminder(Product product, ProductInfo productInfo, int position, TextView tv);
    }

    /**
     * Returns exactly the stored logged-in flag.
     */
    private boolean UserIsLoginForApp() {
        if (sharePreferenceUtil.getIsLoginIn()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return specificationList.size();
    }

    /**
     * Holds the row's views, looked up once in the constructor; only the add and subtract images
     * send clicks to this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View rootView;
        //控件
        private LinearLayout mLinearLayout;
        private RelativeLayout mRelativeLayout, rlRv;
        private LinearLayout llLabel;
        /**
         * Package-visible because onBindViewHolder attaches a new label adapter to it on each
         * bind.
         */
        RecyclerView recyclerView;
        //商品名称
        private TextView tvStockNum, tvSpecificationName, tvSpecificationPricePreJin, tvSpecialOffer, tvSpecialPriceProduct;
        //备仓发货数量 到货提醒 相似商品
        private TextView tvSpecificationSlaveNum, tvArrivalReminder, tvFindSimilar;
        //规格折扣价格
        private TextView tvSpecificationOldPrice, tvSpecificationVipPrice;
        //规格 单位
        private TextView tvSpecificationUnit, tv_money;
        //规格
        private ImageView ivAddSpecificationNum, ivSubSpecificationNum;
        /**
         * Declared as a TextView although the id suggests an edit field; it only displays the cart
         * quantity set during binding.
         */
        private TextView etSpecificationNum;
        //活动标签
        private TextView tvHotSaleLabel, tvNewProductLabel, tvPriceOffLabel;
        //购物车事件及监听器
        private OnBuyButtonClickListener onBuyButtonClickListener;

        public ViewHolder(@NonNull View itemView, OnBuyButtonClickListener onBuyButtonClickListener) {
            super(itemView);
            this.rootView = itemView;
            this.onBuyButtonClickListener = onBuyButtonClickListener;
            rlRv = (RelativeLayout) itemView.findViewById(R.id.rl_rv);
            llLabel = (LinearLayout) itemView.findViewById(R.id.ll_label);
            tvSpecialOffer = (TextView) itemView.findViewById(R.id.tv_special_offer);
            tvSpecialPriceProduct = (TextView) itemView.findViewById(R.id.tvSpecialPriceProduct);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.mLinearLayout);
            tvArrivalReminder = (TextView) itemView.findViewById(R.id.tv_arrival_reminder);
            tvFindSimilar = (TextView) itemView.findViewById(R.id.tv_find_similar);

            mRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.mRelativeLayout);
            tvStockNum = (TextView) itemView.findViewById(R.id.tv_stock_num);
            tvSpecificationName = (TextView) itemView.findViewById(R.id.tv_specification_name);
            tvSpecificationOldPrice = (TextView) itemView.findViewById(R.id.tv_specification_old_price);//规格原价
            tvSpecificationVipPrice = (TextView) itemView.findViewById(R.id.tv_specification_vip_price);//规格折扣价格
            tvSpecificationUnit = (TextView) itemView.findViewById(R.id.tv_specification_unit);
            ivAddSpecificationNum = (ImageView) itemView.findViewById(R.id.iv_add_specification_num);
            ivSubSpecificationNum = (ImageView) itemView.findViewById(R.id.iv_sub_specification_num);
            etSpecificationNum = (TextView) itemView.findViewById(R.id.et_specification_num);

            tvHotSaleLabel = (TextView) itemView.findViewById(R.id.tv_hot_sale_label);
            tvNewProductLabel = (TextView) itemView.findViewById(R.id.tv_new_product_label);
            tvPriceOffLabel = (TextView) itemView.findViewById(R.id.tv_price_off_label);
            tvSpecificationSlaveNum = (TextView) itemView.findViewById(R.id.tv_specification_slave_num);
            tvSpecificationPricePreJin = (TextView) itemView.findViewById(R.id.tv_specification_price_pre_jin);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);

            // Both quantity buttons share one handler; the receiver tells them apart by the view
            // passed to it.
            ivAddSpecificationNum.setOnClickListener(this);
            ivSubSpecificationNum.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (onBuyButtonClickListener != null) {
                // getAdapterPosition reports the holder's current position, which is
                // RecyclerView.NO_POSITION (-1) while an update is pending, and the row's root
                // view is passed so the receiver can reach other views in the row.
                onBuyButtonClickListener.onClick(view, getAdapterPosition(), rootView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }


    /**
     * Implemented by the owner of the popup to change cart quantities; the adapter only forwards
     * the tap, and new counts appear after the cart list in preferences changes and the row is
     * bound again.
     */
    public interface OnBuyButtonClickListener {
        void onClick(View view, int position, View rootView);
    }
}
