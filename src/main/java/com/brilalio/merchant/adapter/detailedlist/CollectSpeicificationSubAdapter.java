/*
 * Renders one row per specification (ProductInfo) of a single Product, as a RecyclerView adapter
 * whose rows show price, stock hint, cart quantity and reminder controls. Each bind reads the
 * saved cart list, the login state and the special-price settings from SharePreferenceUtil, then
 * picks the sold-out or in-stock layout and the price text. Taps on the add, subtract and number
 * views go through ViewHolder to OnBuyButtonClickListener with the row root. Find-similar and
 * arrival-reminder taps go to FindSimilarAndArrivalReminder with the Product stored by
 * setData(Product). Binding uses the Context captured in onCreateViewHolder.
 */
package com.brilalio.merchant.adapter.detailedlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import java.util.ArrayList;
import java.util.List;

public class CollectSpeicificationSubAdapter extends RecyclerView.Adapter<CollectSpeicificationSubAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount works before any setData call. setData(ArrayList)
     * replaces the reference rather than copying entries, so later changes to the caller's list
     * show up here.
     */
    private ArrayList<ProductInfo> specificationList = new ArrayList<>();
    private OnBuyButtonClickListener onBuyButtonClickListener;
    /**
     * Assigned from the parent in onCreateViewHolder and used by onBindViewHolder for resources,
     * the preference lookup and the label adapter, so it is only set once a holder has been
     * created.
     */
    private Context context;

    /**
     * Reloaded from preferences on every bind and later cast to a list of
     * ShopCartRes.ShopCartInfo; it may be null or empty, and both cases skip the cart matching.
     */
    private List<Serializable> shoppingCardProductList;

    public FindSimilarAndArrivalReminder getFindSimilarAndArrivalReminder() {
        return findSimilarAndArrivalReminder;
    }

    public void setFindSimilarAndArrivalReminder(FindSimilarAndArrivalReminder findSimilarAndArrivalReminder) {
        this.findSimilarAndArrivalReminder = findSimilarAndArrivalReminder;
    }

    /**
     * Exposed both as a public field and through the accessor pair; the click handlers read it
     * when tapped, so it may be set or replaced after rows are bound.
     */
    public FindSimilarAndArrivalReminder findSimilarAndArrivalReminder;

    private SharePreferenceUtil sharePreferenceUtil;

    public Product getData() {
        return data;
    }

    public void setData(Product data) {
        this.data = data;
    }

    /**
     * The parent product passed unchanged into both reminder callbacks; it stays null until
     * setData(Product) is called.
     */
    private Product data;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list_sub_layout, parent, false);
        // The listener given to the constructor is handed to each new holder, which forwards
        // clicks with the adapter position.
        return new ViewHolder(view, onBuyButtonClickListener);
    }

    public CollectSpeicificationSubAdapter(OnBuyButtonClickListener onBuyButtonClickListener, SharePreferenceUtil sharePreferenceUtil) {
        this.onBuyButtonClickListener = onBuyButtonClickListener;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    /**
     * Overload taking the row list; a null argument keeps the current list and skips the refresh,
     * otherwise every visible row is rebound.
     */
    public void setData(ArrayList<ProductInfo> specificationList) {
        if (specificationList != null) {
            this.specificationList = specificationList;
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (specificationList != null) {
            // Read on each bind so quantities changed elsewhere in the cart show when rows rebind.
            shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");

            // Holders are recycled, so these four views are hidden first and only the later
            // branches that apply to this row make them visible again.
            holder.tvStockNum.setVisibility(View.GONE);
            holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
            holder.ivSubSpecificationNum.setVisibility(View.GONE);
            holder.etSpecificationNum.setVisibility(View.GONE);
            ProductInfo productInfo = specificationList.get(position);

            // Shows the unsubscribed label and colours unless the spec already has a subscription,
            // in which case the subscribed styling is used.
            if(!productInfo.isHasSubscribe()){
                holder.tvArrivalReminder.setText("到货提醒");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);

            }else{
                holder.tvArrivalReminder.setText("已订阅");
                holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            }
            holder.tvSpecificationName.setText(productInfo.getName());
            BigDecimal specialPriceDecimal;
            boolean empty;
            // Despite its name, empty is true only when special pricing is enabled and the special
            // price is present and nonzero. Example: specialPrice "12.35" gives "12.4" via HALF_UP
            // to one decimal, while "0" falls back to the raw price string. The login branch below
            // may overwrite this text.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice())) {
                empty = true;
                // A non-numeric special price makes Double.parseDouble throw NumberFormatException
                // here.
                if (BaseUtil.isEmpty(productInfo.getSpecialPrice()) || Double.parseDouble(productInfo.getSpecialPrice()) == 0.0) {
                    empty = false;
                }
            } else {
                empty = false;
            }
            if (empty) {
                specialPriceDecimal = new BigDecimal(productInfo.getSpecialPrice());
                String str = specialPriceDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "";
                holder.tvSpecificationVipPrice.setText(str);
            }else {
                String str = productInfo.getPrice() + "";
                holder.tvSpecificationVipPrice.setText(str);
            }

            // Unit is shown with a leading slash so it reads directly after the price.
            holder.tvSpecificationUnit.setText("/" + productInfo.getUnit());
            holder.ivAddSpecificationNum.setVisibility(View.VISIBLE);


            // A new label adapter and horizontal layout manager are built on every bind and fed
            // the spec's promotion zones.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(context);
            holder.recyclerView.setHasFixedSize(true);
            holder.recyclerView.setNestedScrollingEnabled(false);
            holder.recyclerView.setFocusable(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(mLayoutManager);
            holder.recyclerView.setAdapter(commodityLabelAdapter);
            commodityLabelAdapter.setData(productInfo.getPromotionZoneList());

            // Low-stock hint: the threshold comes from the shared SharePreferenceUtil instance and
            // must parse as an integer. Example: threshold 10, quantity "3.7" floors to 3 and
            // produces the "only 3 left" text; quantity "0.5" floors to 0 and produces no hint.
            StringBuilder stock = new StringBuilder();
            if (Double.parseDouble(productInfo.getQuantity()) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum())) {
                if (Math.floor(Double.parseDouble(productInfo.getQuantity())) > 0) {
                    stock.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(productInfo.getQuantity()))).setScale(
                            0) + "件");
                }
            }
            // A missing special price becomes "0" so the BigDecimal below parses and the later
            // greater-than-zero test sends the row to the normal price path.
            String specialPriceStr =  productInfo.getSpecialPrice() ;
            if (BaseUtil.isEmpty(specialPriceStr)) {
                specialPriceStr = "0";
            }
            // Original price and price must be numeric strings, or the BigDecimal constructor
            // throws NumberFormatException.
            BigDecimal originalPriceDecimal = new BigDecimal(productInfo.getOriPrice());
            specialPriceDecimal = new BigDecimal(specialPriceStr);
            BigDecimal priceDecimal = new BigDecimal(productInfo.getPrice());
            // setFlags replaces the paint's whole flag set with strike-through only.
            holder.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvSpecificationOldPrice.setText("¥" + originalPriceDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "");
            // A quantity of at least 1 counts as in stock; a fractional quantity such as "0.5" is
            // shown as sold out. The hasGone flag is written back onto the model.
            if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                holder.mLinearLayout.setVisibility(View.GONE);
                holder.mRelativeLayout.setVisibility(View.VISIBLE);
                productInfo.setHasGone(false);
                // Cart entries are matched by specification id; only entries with an empty
                // activity code show the stepper. If several match, the last one's quantity is the
                // one left in the number view.
                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                    // The stored cart list holds ShopCartInfo entries
                    for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                        if (productInfo.getId().equals(shopCartInfo.getSpecificationId())) {
                            if (BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                                holder.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                                holder.etSpecificationNum.setVisibility(View.VISIBLE);
                                holder.etSpecificationNum.setText(shopCartInfo.getQuantity());
                                BigDecimal quantityBigDecimal = new BigDecimal(productInfo.getQuantity());
                                BigDecimal slaveCityQuantityBigDecimal = new BigDecimal(productInfo.getSlaveCityQuantity());
                                // disparity is the quantity not covered by the backup warehouse,
                                // truncated and clamped at zero. Example: quantity 10, slave
                                // quantity 4 gives 6; a cart quantity of 8 then shows 2 to be
                                // shipped from the backup warehouse.
                                BigDecimal disparity = quantityBigDecimal.subtract(slaveCityQuantityBigDecimal).setScale(0, BigDecimal.ROUND_DOWN);
                                if (disparity.compareTo(new BigDecimal(0)) < 0) {
                                    disparity = new BigDecimal(0);
                                }
                                if (sharePreferenceUtil.getIsLoginIn()) {
                                    if (new BigDecimal(shopCartInfo.getQuantity()).compareTo(disparity) > 0 &&
                                            !"0".equals(productInfo.getSlaveCityQuantity())) {
                                        holder.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                        // A comma prefix is added when the stock hint is non-empty
                                        // so the two texts read as one phrase.
                                        if (stock.toString().length() > 0) {
                                            holder.tvSpecificationSlaveNum.setText("," + new BigDecimal(shopCartInfo.getQuantity()).subtract(disparity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                        }else {
                                            holder.tvSpecificationSlaveNum.setText(new BigDecimal(shopCartInfo.getQuantity()).subtract(disparity).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                        }
                                        // Visibility is finally decided by the reserve-ship
                                        // setting, overriding the VISIBLE set just above.
                                        holder.tvSpecificationSlaveNum.setVisibility(
                                                sharePreferenceUtil.getReserveShipNum() ? View.VISIBLE : View.GONE);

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
                }

                // In-stock rows use dark text and a red price.
                holder.tvSpecificationUnit.setTextColor(Color.parseColor("#000000"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#666666"));
                holder.tvSpecificationVipPrice.setTextColor(Color.parseColor("#ff4242"));
                holder.tv_money.setTextColor(Color.parseColor("#ff4242"));
                holder.tvSpecificationOldPrice.setTextColor(Color.parseColor("#666666"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#666666"));
            } else {
                // Sold-out rows swap to the other layout and grey out every price and name text.
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.mRelativeLayout.setVisibility(View.GONE);
                productInfo.setHasGone(true);
                holder.tvSpecificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationVipPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationOldPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
            }

            // Only logged-in users see the stock hint and the recomputed price. This block
            // overwrites the price text chosen earlier; when logged out only the stock hint is
            // hidden.
            if (UserIsLoginForApp()) {
                if (stock.toString().length() > 0) {
                    holder.tvStockNum.setVisibility(View.VISIBLE);
                    holder.tvStockNum.setText(stock.toString());
                } else {
                    holder.tvStockNum.setText("");
                    holder.tvStockNum.setVisibility(View.GONE);
                }
                // Special-price display needs the feature enabled and a positive special price.
                // Inside, a positive purchase limit shows the special price, otherwise the normal
                // price. Example: special 9.95 against original 12 shows "10.0" and keeps the
                // struck-through original visible.
                if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) &&
                        specialPriceDecimal.compareTo(BigDecimal.ZERO) > 0) {
                    if (new BigDecimal(productInfo.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) > 0) {
                        holder.tvSpecificationVipPrice.setText(specialPriceDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                        // The struck-through original is hidden whenever the shown price is not
                        // below it.
                        if (specialPriceDecimal.compareTo(originalPriceDecimal) >= 0) {
                            holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                        }
                        if (!BaseUtil.isEmpty(productInfo.getSubUnitSpecialPriceDescription())) {
                            holder.tvSpecificationPricePreJin.setText(productInfo.getSubUnitSpecialPriceDescription());
                        } else {
                            holder.tvSpecificationPricePreJin.setText("");
                        }
                    } else {
                        holder.tvSpecificationVipPrice.setText(priceDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "");
                        if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                            holder.tvSpecificationPricePreJin.setText(productInfo.getSubUnitPriceDescription());
                        } else {
                            holder.tvSpecificationPricePreJin.setText("");
                        }
                        if (priceDecimal.compareTo(originalPriceDecimal) >= 0) {
                            holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                        }
                    }

                    // In-stock special-price rows hide the stock hint and the backup-warehouse
                    // line and show the limit label only for a positive limit, e.g. a limit of 5
                    // gives the text that the original price returns above 5 items.
                    if (Float.parseFloat(productInfo.getQuantity()) >= 1) {
                        holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        holder.tvStockNum.setVisibility(View.GONE);
                        holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                        if (new BigDecimal(productInfo.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                            holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                        } else {
                            holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        }
                        holder.tvSpecialPriceProduct.setText("超过" + productInfo.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");

                    } else {
                        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                    }
                } else {
                    // Normal price path: no limit label, original price shown only when higher,
                    // and the sub-unit description when present.
                    holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                    if (priceDecimal.compareTo(originalPriceDecimal) >= 0) {
                        holder.tvSpecificationOldPrice.setVisibility(View.GONE);
                    } else {
                        holder.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                    }
                    if (!BaseUtil.isEmpty(productInfo.getSubUnitPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(productInfo.getSubUnitPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                    holder.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
                    String str = priceDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "";
                    holder.tvSpecificationVipPrice.setText(str);
                }
            } else {
                holder.tvStockNum.setVisibility(View.GONE);
            }

            // Listeners are recreated on every bind and capture this bind's productInfo and
            // position; the position is the bind-time value, not a fresh adapter position.
            holder.tvFindSimilar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findSimilarAndArrivalReminder!=null){
                        findSimilarAndArrivalReminder.FindSimilar(data,productInfo,position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                }
            });
            holder.tvArrivalReminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findSimilarAndArrivalReminder!=null){
                        // The label view is passed along so the receiver can update its text and
                        // style directly.
                        findSimilarAndArrivalReminder.ArrivalReminder(data,productInfo,position,holder.tvArrivalReminder);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                }
            });




        }
    }

    /**
     * Reads login state from the injected preference helper, not from the shared instance.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn();
    }


    @Override
    public int getItemCount() {
        // Counts the current list; an ignored null setData leaves the previous count.
        return specificationList.size();
    }

    /**
     * Caches the row's views once, and acts as the click listener for the add, subtract and number
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private TextView tvSpecialPriceProduct;
        private LinearLayout mLinearLayout;
        private TextView tvArrivalReminder ;
        private TextView tvFindSimilar;
        private RelativeLayout mRelativeLayout;
        private TextView tvStockNum;
        private TextView tvSpecificationName;
        private TextView tvSpecificationOldPrice;
        private TextView tvSpecificationVipPrice;
        private TextView tvSpecificationUnit;
        private ImageView ivAddSpecificationNum;
        private ImageView ivSubSpecificationNum;
        private TextView etSpecificationNum;
        private TextView tvSpecificationSlaveNum;
        private TextView tvSpecificationPricePreJin;
        private TextView tv_money;
        RecyclerView recyclerView;
        /**
         * Set only at construction and may be null, in which case taps are only tracked.
         */
        private OnBuyButtonClickListener onBuyButtonClickListener;

        public ViewHolder(View itemView, OnBuyButtonClickListener onBuyButtonClickListener) {
            super(itemView);
            rootView = itemView;
            this.onBuyButtonClickListener = onBuyButtonClickListener;
            tvSpecialPriceProduct =  itemView.findViewById(R.id.tvSpecialPriceProduct);
            mLinearLayout =  itemView.findViewById(R.id.mLinearLayout);
            tvArrivalReminder =  itemView.findViewById(R.id.tv_arrival_reminder);
            tvFindSimilar=  itemView.findViewById(R.id.tv_find_similar);

            mRelativeLayout =  itemView.findViewById(R.id.mRelativeLayout);
            tvStockNum = itemView.findViewById(R.id.tv_stock_num);
            tvSpecificationName = itemView.findViewById(R.id.tv_specification_name);
            tvSpecificationOldPrice = itemView.findViewById(R.id.tv_specification_old_price);
            tvSpecificationVipPrice = itemView.findViewById(R.id.tv_specification_vip_price);
            tvSpecificationUnit = itemView.findViewById(R.id.tv_specification_unit);
            ivAddSpecificationNum = itemView.findViewById(R.id.iv_add_specification_num);
            ivSubSpecificationNum = itemView.findViewById(R.id.iv_sub_specification_num);
            etSpecificationNum = itemView.findViewById(R.id.et_specification_num);
            tvSpecificationSlaveNum = itemView.findViewById(R.id.tv_specification_slave_num);
            tvSpecificationPricePreJin = itemView.findViewById(R.id.tv_specification_price_pre_jin);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            tv_money =  itemView.findViewById(R.id.tv_money);

            // The same handler serves all three views; the receiver tells them apart by the view
            // argument.
            ivAddSpecificationNum.setOnClickListener(this);
            ivSubSpecificationNum.setOnClickListener(this);
            etSpecificationNum.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (onBuyButtonClickListener != null) {
                // getAdapterPosition gives the row's current position and can be
                // RecyclerView.NO_POSITION while an update is pending.
                onBuyButtonClickListener.onClick(view, getAdapterPosition(),rootView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);;
        }
    }

    /**
     * Receives the tapped view, its adapter position and the row's root view so the caller can
     * find sibling views.
     */
    public interface OnBuyButtonClickListener {
        void onClick(View view, int position, View rootView);
    }

    /**
     * Callbacks for the find-similar and arrival-reminder taps, each given the parent product, the
     * spec and its bind-time position.
     */
    public interface FindSimilarAndArrivalReminder {
        void FindSimilar(Product product, ProductInfo productInfo, int position);
        void ArrivalReminder(Product product,ProductInfo productInfo,int position,TextView view);

    }
}
