/*
 * Supplies an expandable list with product groups and their specification children. Each row is
 * built from the product data, the shopping cart stored in preferences and the login state.
 * getGroupView inflates or recycles a row and runs initViewGroup for the image, name, collect
 * icon, click listeners and overall stock. It then picks the single- or multi-specification block,
 * runs initGroupView on the first specification, and last applies the expanded and logged-out
 * overrides. Because of that order, later steps overwrite what earlier ones set. getChildView
 * binds one specification through initItemView with the same price and stock rules, and clicks go
 * out through OnItemClickListener and OnCVClickListener, whose calls are skipped while unset.
 */
package com.brilalio.merchant.adapter.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.cardview.widget.CardView;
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

import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DisplayUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CuisineAreaProductListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Rebuilt by initViewGroup on each group bind. It holds the quantities of specifications with
     * at least 1 unit for the product bound last, and only whether it is empty is read.
     */
    private List<String> integerList;
    private OnItemClickListener onItemClickListener;
    /**
     * Held by reference. setData swaps the list, and addData appends into whatever list is
     * current, which is the caller's own list object.
     */
    private ArrayList<ProductSortHeadBean> gData;
    /**
     * Source of the login flag and token, the stored cart, the low-stock threshold, and the
     * special-price and backup-shipping switches.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    public OnCVClickListener onCVClickListener;

    public CuisineAreaProductListAdapter(ArrayList<ProductSortHeadBean> data, Context context, SharePreferenceUtil sharePreferenceUtil) {
        gData = data;
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    public void setData(ArrayList<ProductSortHeadBean> data) {
        gData = data;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<ProductSortHeadBean> data) {
        // Appends into the current list, so gData must be non-null. An adapter built with a null
        // list fails here.
        gData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Child rows come from getListBeanList, which is a different list from getSkuVOList that
        // the group row reads. A null getListBeanList makes this call throw.
        return gData.get(i).getListBeanList().size();
    }

    @Override
    public ProductSortHeadBean getGroup(int i) {
        return gData.get(i);
    }

    @Override
    public ProductSortHeadBean.SkuVOListBean getChild(int i, int i1) {
        return gData.get(i).getListBeanList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, and hasStableIds returns false, so the list treats an id as
        // valid only for the current data.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Group-row holder, bound by ButterKnife from item_product_list. The fields are
     * package-visible and non-final so that the generated binding can assign them.
     */
    public class ViewHolder {
        ImageView ivProductListImg;
        TextView tvProductListName;
        ImageView ivProductListCollect,subNumImg,addNumImg;
        TextView tvPriceOffLabel,tvSpecialOffer,tvNewProductLabel,tvHotSaleLabel,tvSpecificationName,tvSpecificationPrice,tvAway,tvPrice,tv_m,tv_1,tvPrice1,tv_m1,tvBadge,tv_money,tvStockNum;
        TextView tvSpecialPriceProduct,tvSpecificationSlaveNum,tvSpecificationPricePreJin;
        TextView editNum;
        TextView specificationUnit,oldPrice,tvArrivalReminder, tvFindSimilar;
        LinearLayout llTvPrice,llLabel,ll_stock_ing,mLinearLayout;
        View view_line;
        RelativeLayout subLayout, rlSpecificationRoot, rlSpecificationRoot1, rlRv, mRelativeLayout, rlMCardViewClick;
        RecyclerView recyclerView;
        CardView mCardView;
        ViewHolder(View view) {
            // The Unbinder returned here is dropped, so the views stay bound for as long as the
            // holder lives.
            ButterKnife.bind(this, view);
        }
    }

    private boolean UserIsLoginForApp() {
        // Logged in needs both the stored login flag and a non-empty token. It is re-read at each
        // use rather than cached, so a login change shows on the next bind.
        return sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken());
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied. The holder goes into the tag so recycled views skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Runs first, and it also replaces every row-level click listener so that a recycled view
        // acts on this group's product.
        initViewGroup(groupPosition, convertView, holder);

        ProductSortHeadBean bein = gData.get(groupPosition);
        List<ProductSortHeadBean.SkuVOListBean> skuVOList = bein.getSkuVOList();
        // A null list or a single specification uses rlSpecificationRoot. More than one
        // specification switches to rlSpecificationRoot1, so three SKUs show the second block.
        if (skuVOList == null) {
            holder.rlSpecificationRoot.setVisibility(View.VISIBLE);
            holder.rlSpecificationRoot1.setVisibility(View.GONE);
        } else if (skuVOList.size() <= 1) {
            holder.rlSpecificationRoot.setVisibility(View.VISIBLE);
            holder.rlSpecificationRoot1.setVisibility(View.GONE);
        } else if (skuVOList.size() > 1) {
            holder.rlSpecificationRoot.setVisibility(View.GONE);
            holder.rlSpecificationRoot1.setVisibility(View.VISIBLE);
        }
        // Fills the specification block and writes the cart total into tvBadge, which the
        // collapsed branch below reads back.
        initGroupView(holder, bein, groupPosition);

        // Reset to 20 because the logged-out override may have shrunk this recycled view to 16 on
        // an earlier bind.
        holder.tvPrice.setTextSize(20);

        // b is the expanded flag from the list. Expanded rows get the collapse label '收起' and hide
        // the price and badge, and the card click handler and initGroupView later test that label
        // text as the state.
        if (b) {//展开
            holder.tvAway.setText("收起");
            holder.tvPrice.setVisibility(View.INVISIBLE);
            holder.tvPrice1.setVisibility(View.INVISIBLE);
            holder.tv_m1.setVisibility(View.INVISIBLE);
            holder.tv_m.setVisibility(View.INVISIBLE);
            holder.tv_1.setVisibility(View.INVISIBLE);
            holder.tvBadge.setVisibility(View.INVISIBLE);
            holder.mCardView.setCardBackgroundColor(context.getResources().getColor(R.color.gary));
        } else {
            holder.tvAway.setText("选规格");
            holder.mCardView.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice1.setVisibility(View.VISIBLE);
            holder.tv_m1.setVisibility(View.VISIBLE);
            holder.tv_m.setVisibility(View.VISIBLE);
            holder.tv_1.setVisibility(View.VISIBLE);
            // Reads back the count initGroupView wrote, with empty text treated as 0. So '5' shows
            // the badge, while '0' or '' hides it, and any non-numeric text would make the
            // BigDecimal constructor throw.
            String badge = holder.tvBadge.getText().toString().trim();
            if (BaseUtil.isEmpty(badge)) {
                badge = "0";
            }
            BigDecimal decimal = new BigDecimal(badge);
            if (decimal.compareTo(new BigDecimal(0)) > 0) {
                holder.tvBadge.setVisibility(View.VISIBLE);
            } else {
                holder.tvBadge.setVisibility(View.INVISIBLE);
            }
            // Fills tvPrice and tvPrice1 from the specification price range. The expanded branch
            // skips this because those views are hidden.
            sku(holder, bein);
        }

        // Applied last so that it wins over both branches above. A logged-out user sees '价格登录可见'
        // (price visible after login) at size 16, with no second price part and no badge.
        if (!UserIsLoginForApp()) {
            holder.tvPrice.setTextSize(16);
            holder.tvPrice.setText("价格登录可见");
            holder.tv_m.setVisibility(View.GONE);
            holder.tvPrice1.setVisibility(View.INVISIBLE);
            holder.tv_m1.setVisibility(View.INVISIBLE);
            holder.tv_m.setVisibility(View.INVISIBLE);
            holder.tv_1.setVisibility(View.INVISIBLE);
            holder.tvBadge.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Child-row holder, bound from item_product_list_sub_layout. Its field names match those in
     * ViewHolder wherever the same ids are used.
     */
    public class ViewHolderItem {
        ImageView addNumImg, subNumImg;
        TextView editNum, specificationUnit, oldPrice, tv_money, tvStockNum;
        RelativeLayout subLayout, mRelativeLayout;
        LinearLayout mLinearLayout;
        TextView tvSpecificationName, tvSpecificationPrice, tvArrivalReminder, tvFindSimilar;
        TextView tvSpecialPriceProduct, tvSpecificationSlaveNum, tvSpecificationPricePreJin;
        View view_line;
        RecyclerView recyclerView;

        ViewHolderItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the parts of a group row that do not depend on the specification block: image, name,
     * collect icon, click listeners and the product-level stock banner. It returns before setting
     * anything when holder or bean is null.
     */
    private void initViewGroup(final int groupPosition, View convertView, ViewHolder holder) {
        if (holder == null) {
            return;
        }
        final ProductSortHeadBean bean = gData.get(groupPosition);
        if (bean == null) {
            return;
        }
        // Replaces a null description with an empty string on the shared bean itself, not only in
        // the view.
        if (bean.getDescription() == null) {
            bean.setDescription("");
        }

        // A new list is built on each call, so a recycled view never sees the stock entries of the
        // product it showed before.
        integerList = new ArrayList<>();
        // Each non-empty quantity string goes through Float.parseFloat, so a non-numeric quantity
        // throws here. Specifications with a fractional stock below 1, such as "0.5", count as out
        // of stock.
        integerList.clear();
        //list 中，每一条为一种规格
        if (bean.getSkuVOList() != null && bean.getSkuVOList().size() > 0) {
            // For quantities "0", null and "4", only "4" is kept, so the product counts as in
            // stock.
            for (ProductSortHeadBean.SkuVOListBean item : bean.getSkuVOList()) {
                if (!BaseUtil.isEmpty(item.getQuantity()) && Float.parseFloat(item.getQuantity()) >= 1) {//数量的判断
                    integerList.add(item.getQuantity());
                }
            }
        }
        bean.setShowSpecification(true);
        ImageManager.loadUrlImage(context, bean.getPreviewImageURL(), holder.ivProductListImg);
        holder.tvProductListName.setText(bean.getName());
        // The collect icon depends on the ShopCarDataUtils singleton's record for this product id,
        // not on a field of the bean.
        if (ShopCarDataUtils.getInstance().isAddCollect(bean.getId())) {
            holder.ivProductListCollect.setImageResource(R.drawable.product_collect);
        } else {
            holder.ivProductListCollect.setImageResource(R.drawable.collect_ico);
        }
        // The row and both specification blocks report the same product id. The lambdas are set
        // again on each bind so they capture the current bean and not one from a recycled row.
        convertView.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemViewRootClick(bean.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.rlSpecificationRoot.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemViewRootClick(bean.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.rlSpecificationRoot1.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemViewRootClick(bean.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Collecting needs a login, so logged-out taps start the login screen instead of calling
        // the listener. Position 0 is passed because this is the group row.
        holder.ivProductListCollect.setOnClickListener(v -> {
            if (UserIsLoginForApp()) {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
                }
            } else {
                IntentDispose.starLoginActivity(context);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The label text serves as the toggle state. With '收起' showing, it calls loadAdaper(true,
        // group), relabels the card to '选规格', clears the bean's select flag and shows llTvPrice.
        // Otherwise it does the reverse and passes false. With no OnCVClickListener set, a tap
        // changes nothing and is only tracked.
        holder.rlMCardViewClick.setOnClickListener(v -> {
            if (onCVClickListener != null) {
                if (holder.tvAway.getText().toString().equals("收起")) {
                    onCVClickListener.loadAdaper(true, groupPosition);
                    holder.tvAway.setText("选规格");
                    bean.setSelect(false);
                    holder.mCardView.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
                    holder.llTvPrice.setVisibility(View.VISIBLE);
                } else {
                    onCVClickListener.loadAdaper(false, groupPosition);
                    holder.tvAway.setText("收起");
                    bean.setSelect(true);
                    holder.mCardView.setCardBackgroundColor(context.getResources().getColor(R.color.gary));
                    holder.llTvPrice.setVisibility(View.GONE);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //做库存判断
        if (integerList.size() > 0) {
            // An empty list means no specification had at least 1 unit, so the name is dimmed to
            // #b2b2b2 and ll_stock_ing is shown. The in-stock branch resets both, which recycled
            // views rely on.
            holder.ll_stock_ing.setVisibility(View.GONE);
            holder.tvProductListName.setTextColor(Color.parseColor("#333333"));
        } else {
            //库存不足
            holder.tvProductListName.setTextColor(Color.parseColor("#b2b2b2"));
            holder.ll_stock_ing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosi, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolderItem holderItem;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_list_sub_layout, null);
            // Adds 10dp of padding on the left and bottom, converted to pixels for the screen
            // density. It is applied only at inflation and carries through recycling.
            convertView.setPadding(DisplayUtil.dip2px(context, 10), 0, 0, DisplayUtil.dip2px(context, 10));
            holderItem = new ViewHolderItem(convertView);
            convertView.setTag(holderItem);
        } else {
            holderItem = (ViewHolderItem) convertView.getTag();
        }
        // Guards a recycled view whose tag holds no holder, returning it without binding.
        if (holderItem == null) {
            return convertView;
        }

        // initItemView looks the child up in getListBeanList by childPosi.
        initItemView(holderItem, gData.get(groupPosition), childPosi);
        return convertView;
    }


    /**
     * Fills the group row's specification area from the first specification only. A null or
     * empty list leaves stale recycled content in place.
     */
    private void initGroupView(final ViewHolder holder, final ProductSortHeadBean bean, int position) {
        if (bean == null) {
            return;
        }
        List<ProductSortHeadBean.SkuVOListBean> skuVOList = bean.getSkuVOList();
        if (skuVOList == null || skuVOList.isEmpty()) {
            return;
        }
        ProductSortHeadBean.SkuVOListBean item = skuVOList.get(0);
        if (item == null) {
            return;
        }
        //到货提醒
        if (!item.isHasSubscribe()) {
            // Unsubscribed specifications show '到货提醒' (arrival reminder) in one style, and
            // subscribed ones show '已订阅' (subscribed) in the other.
            holder.tvArrivalReminder.setText("到货提醒");
            holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        } else {
            holder.tvArrivalReminder.setText("已订阅");
            holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        }
        // The cart is read from preferences under 'shoppingCardProductList' on each bind. It may
        // be null or empty, and the cart block below checks for that.
        List<ShopCartRes.ShopCartInfo> cartList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
        // Hides the labels and notes first, since a recycled view keeps whatever the previous
        // product set.
        holder.tvPriceOffLabel.setVisibility(View.GONE);
        holder.tvSpecialOffer.setVisibility(View.GONE);
        holder.tvHotSaleLabel.setVisibility(View.GONE);
        holder.tvNewProductLabel.setVisibility(View.GONE);
        holder.tvStockNum.setVisibility(View.GONE);
        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
        holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.VISIBLE);
        // The group row shows name and unit together, so a name "Large" with unit "box" reads
        // "Large/box".
        holder.tvSpecificationName.setText(item.getSpecificationName() + "/" + item.getUnit());
        holder.tvSpecificationPrice.setTextSize(20);
        if (UserIsLoginForApp()) {
            // getPrice gets no empty default here, so it must parse as a decimal. One decimal
            // place with half-up rounding turns '12.35' into '12.4' and '12.34' into '12.3'.
            holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
            holder.tvSpecificationPrice.setVisibility(View.VISIBLE);
            holder.tv_money.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecificationPrice.setText("价格登录可见");
            holder.tvSpecificationPrice.setTextSize(16);
            holder.tv_money.setVisibility(View.GONE);
        }

        sku(holder, bean);

        holder.llLabel.setVisibility(View.GONE);
        holder.rlRv.setVisibility(View.VISIBLE);
        // A new label adapter and horizontal layout manager are created on each bind to show the
        // specification's promotion zones in a strip.
        CommodityLabelAdapter adapter = new CommodityLabelAdapter(context);
        holder.recyclerView.setHasFixedSize(true);
        // Nested scrolling and focus are turned off so that the inner strip does not take scroll
        // or focus from the outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setFocusable(false);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutmanager);
        holder.recyclerView.setAdapter(adapter);
        // The raw ArrayList cast needs getPromotionZoneList to return an ArrayList, otherwise a
        // ClassCastException is thrown.
        adapter.setData((ArrayList) item.getPromotionZoneList());
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加横线
        // Like the guarded oriPrice just below, an empty original price is shown as zero here.
        // The text is set a second time a few lines down.
        holder.oldPrice.setText("¥" + new BigDecimal(BaseUtil.isEmpty(item.getOriPrice()) ? "0" : item.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        String specialPrice = item.getSpecialPrice();
        if (BaseUtil.isEmpty(specialPrice)) {
            specialPrice = "0";
        }
        String oriPrice = item.getOriPrice();
        if (BaseUtil.isEmpty(oriPrice)) {
            oriPrice = "0";
        }
        // Missing special and original prices become 0. With a blank original price, any positive
        // price hides the struck-through original price.
        BigDecimal oriPriceBigDecimal = new BigDecimal(oriPrice);
        BigDecimal specialPriceBigDecimal = new BigDecimal(specialPrice);
        BigDecimal priceBigDecimal = new BigDecimal(item.getPrice());

        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加横线
        // The struck-through original price shows only when the price actually charged is below
        // it. With the special-price preference equal to "true" and a positive special price, that
        // charged price is the special price if the purchase limit is above 0, and the normal
        // price if not. So special 8 with limit 5 against original 10 shows it, while special 10
        // hides it.
        holder.oldPrice.setText("¥" + oriPriceBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        // 特价 特价大于的0的时候 售价小于原价才显示 现价 特价次数大于0 特价小于原价
        //打开特价
        if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPriceBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {//购买次数小于等于0
                if (priceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//价格大于等于原价 不展示市场价
                    holder.oldPrice.setVisibility(View.GONE);
                } else {//展示市场价
                    holder.oldPrice.setVisibility(View.VISIBLE);
                }
            } else {
                if (specialPriceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//特价大于等于原价
                    holder.oldPrice.setVisibility(View.GONE);
                } else {//展示市场价
                    holder.oldPrice.setVisibility(View.VISIBLE);
                }
            }
        } else {//关闭特价
            if (priceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//价格大于等于原价 不展示市场价
                holder.oldPrice.setVisibility(View.GONE);
            } else {//展示市场价
                holder.oldPrice.setVisibility(View.VISIBLE);
            }
        }
        // Default controls: only the add button is shown until a matching cart entry reveals the
        // minus button and the count.
        holder.specificationUnit.setText("/" + item.getUnit());
        holder.addNumImg.setVisibility(View.VISIBLE);
        holder.subNumImg.setVisibility(View.GONE);
        holder.editNum.setVisibility(View.GONE);

        //是否显示仅剩
        StringBuilder builder = new StringBuilder();
        String quantity = item.getQuantity();
        if (BaseUtil.isEmpty(quantity)) {
            quantity = "0";
        }
        // With threshold '10' and quantity '3.7', 3.7 < 10 and floor 3 > 0, so the note reads
        // '仅剩3件' (only 3 left). A quantity of '0.6' floors to 0 and gives no note, and the
        // threshold preference must hold an integer string.
        if (Double.parseDouble(quantity) < Integer.parseInt(sharePreferenceUtil.getStockLowTipNum()) && Math.floor(Double.parseDouble(quantity)) > 0) {
            builder.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(quantity))).setScale(0) + "件");
        }
        // The note is only shown to logged-in users. Logged-out users keep tvStockNum hidden from
        // the reset above and lose the original price as well.
        if (UserIsLoginForApp()) {
            if (builder.toString().length() > 0) {
                holder.tvStockNum.setVisibility(View.VISIBLE);
                holder.tvStockNum.setText(builder.toString());
            } else {
                holder.tvStockNum.setText("");
                holder.tvStockNum.setVisibility(View.GONE);
            }
        } else {
            holder.oldPrice.setVisibility(View.GONE);
        }


        //库存数量
        holder.editNum.setText("0");
        // The badge text starts empty and is filled only when the cart has entries, so an empty
        // cart leaves '' for getGroupView to read as 0.
        holder.tvBadge.setText("");
        // Below 1 unit the first specification is out of stock. For a logged-in user the add
        // button gives way to mLinearLayout, the texts are dimmed and the item's hasGone flag is
        // set, and in-stock binds clear that flag again.
        if (Float.parseFloat(quantity) < 1) {
            //库存不足
            if (UserIsLoginForApp()) {
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                holder.addNumImg.setVisibility(View.GONE);
                item.setHasGone(true);
                holder.specificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
                holder.oldPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
            } else {
                holder.editNum.setVisibility(View.GONE);
                holder.subNumImg.setVisibility(View.GONE);
            }
        } else {
            if (UserIsLoginForApp()) {
                holder.mLinearLayout.setVisibility(View.GONE);
                holder.specificationUnit.setTextColor(Color.parseColor("#333333"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
                holder.tvSpecificationPrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
                holder.tv_money.setTextColor(context.getResources().getColor(R.color.color_list_price));
                holder.oldPrice.setTextColor(Color.parseColor("#333333"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
                item.setHasGone(false);
                if (cartList != null && cartList.size() > 0) {
                    //购买的所有产品数量
                    BigDecimal quantityNum = new BigDecimal(0);
                    // For each cart entry with no activity code, the inner loop adds its quantity
                    // to quantityNum when it matches any specification of this product. The check
                    // after it updates this row's controls when the entry matches the first
                    // specification. Entries (spec 11, 2), (spec 12, 3) and (spec 12, 1 with an
                    // activity code) give a badge of 5.
                    for (ShopCartRes.ShopCartInfo itemCart : cartList) {
                        List<ProductSortHeadBean.SkuVOListBean> skuVOList1 = bean.getSkuVOList();
                        if (!BaseUtil.isEmptyList(skuVOList1)) {
                            for (ProductSortHeadBean.SkuVOListBean skuItem : skuVOList1) {
                                if (String.valueOf(skuItem.getId()).equals(itemCart.getSpecificationId()) && BaseUtil.isEmpty(itemCart.getActivityCode())) {
                                    quantityNum = quantityNum.add(new BigDecimal(itemCart.getQuantity()));
                                }
                            }
                        }
                        //每个规格的购买数量
                        if (String.valueOf(item.getId()).equals(itemCart.getSpecificationId()) && BaseUtil.isEmpty(itemCart.getActivityCode())) {
                            holder.subNumImg.setVisibility(View.VISIBLE);
                            holder.editNum.setVisibility(View.VISIBLE);
                            holder.editNum.setText(itemCart.getQuantity());
                            //备仓不足提醒
                            BigDecimal quantityBigdecimal = new BigDecimal(quantity).subtract(new BigDecimal(item.getSlaveCityQuantity() == null ? "0" : item.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);
                            // The quantity available without backup stock is floored and clamped
                            // at 0. Stock 10 with a slave quantity of 4 gives 6, and stock 3 with
                            // 5 gives 0.
                            if (quantityBigdecimal.compareTo(new BigDecimal(0)) < 0) {
                                quantityBigdecimal = new BigDecimal(0);
                            }
                            if (UserIsLoginForApp()) {
                                // With 6 available and 8 in the cart, the excess is 2, giving
                                // '2件需从备仓发货' (2 pieces ship from the backup warehouse). A slave
                                // quantity of exactly "0" suppresses the note, and the leading
                                // comma joins it to the low-stock note when that note is present.
                                if (new BigDecimal(itemCart.getQuantity()).compareTo(quantityBigdecimal) > 0 && !"0".equals(item.getSlaveCityQuantity())) {
                                    //已购商品
                                    holder.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                    if (builder.toString().length() > 0) {
                                        holder.tvSpecificationSlaveNum.setText("," + new BigDecimal(itemCart.getQuantity()).subtract(quantityBigdecimal).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    } else {
                                        holder.tvSpecificationSlaveNum.setText(new BigDecimal(itemCart.getQuantity()).subtract(quantityBigdecimal).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                    }
                                    // The text is set either way, but the note is shown only when
                                    // the backup-shipping preference is on.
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
                                holder.tvSpecificationSlaveNum.setText("");
                                holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                            }

                        }
                    }
                    // The collapse label hides the badge. tvAway still holds the label from the
                    // previous bind or tap at this point, and getGroupView sets the badge
                    // visibility again afterwards from the expanded flag.
                    if (holder.tvAway.getText().toString().equals("收起")) {
                        holder.tvBadge.setVisibility(View.INVISIBLE);
                    } else {
                        if (quantityNum.compareTo(new BigDecimal(0)) > 0) {
                            holder.tvBadge.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvBadge.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Written even when it is 0, so getGroupView's read-back always finds a number
                    // once the cart has entries.
                    holder.tvBadge.setText(quantityNum.toString());
                } else {
                    // With an empty cart the backup note is hidden, and the badge keeps the '' set
                    // above.
                    holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                }
            } else {
                // A logged-out user with stock gets no count controls, only the add button, which
                // leads to login.
                holder.editNum.setVisibility(View.GONE);
                holder.subNumImg.setVisibility(View.GONE);
            }
        }

        //价格
        if (UserIsLoginForApp()) {

            // The sub-unit description and the shown price follow the same split as the
            // original-price check. A purchase limit of 0 or less uses the normal price with
            // getSubUnitPriceDescription, and a positive limit uses the special price with
            // getSubUnitSpecialPriceDescription.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPriceBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                //特价规格
                if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                    //原价
                    if (!BaseUtil.isEmpty(item.getSubUnitPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(item.getSubUnitPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                } else {
                    //特价
                    if (!BaseUtil.isEmpty(item.getSubUnitSpecialPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(item.getSubUnitSpecialPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                }

                //价格-特价
                if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                    holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
                } else {
                    // Reached only with a positive special price, so the value is non-empty here.
                    holder.tvSpecificationPrice.setText(new BigDecimal(item.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
                }

                // Out-of-stock specifications get no limit note. In-stock ones under special
                // pricing lose the backup note set above and, when the limit N is positive, show
                // '超过N件恢复原价' (over N pieces reverts to the original price), so a limit of 3 gives
                // '超过3件恢复原价'.
                if (Float.parseFloat(quantity) < 1) {
                    holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                } else {
                    holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                    holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                    if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                    } else {
                        holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                    }
                    holder.tvSpecialPriceProduct.setText("超过" + item.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");
                }
            } else {

                //原价
                if (!BaseUtil.isEmpty(item.getSubUnitPriceDescription())) {
                    holder.tvSpecificationPricePreJin.setText(item.getSubUnitPriceDescription());
                } else {
                    holder.tvSpecificationPricePreJin.setText("");
                }
                holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
            }
        } else {
            // Logged-out users see a fixed price placeholder in the sub-unit view, reset to
            // #333333 in case a dimmed color remains from an earlier bind.
            holder.tvSpecificationPricePreJin.setText("¥--,--");
            holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
        }

        //找可替代
        if (!bean.isSimilar()) {
            // The find-similar style follows the product-level isSimilar flag, not the
            // specification.
            holder.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holder.tvFindSimilar.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        } else {
            holder.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holder.tvFindSimilar.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        }

        // These listeners are set only for logged-in users. Each passes position 0 and the group
        // bean, and the host tells the actions apart by the clicked view.
        if (UserIsLoginForApp()) {
            holder.tvFindSimilar.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.tvArrivalReminder.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.addNumImg.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // A logged-out add tap goes to the login screen and never reaches the item listener.
            holder.addNumImg.setOnClickListener(v -> {
                IntentDispose.starLoginActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The minus and count listeners are set whatever the login state. Those views are made
        // visible only for logged-in, in-stock rows that have a matching cart entry.
        holder.subNumImg.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.editNum.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, 0, bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The subLayout tap is only tracked and triggers no adapter action.
        holder.subLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    /**
     * Splits the range string from BaseUtil.getPriceSku on '-'. With '8.0-12.5', tvPrice gets
     * '8.0', tv_1 and tv_m1 are shown and tvPrice1 gets '12.5'. With a single '8.0' the second
     * part is hidden and cleared, and a null specification list leaves the price views unchanged.
     */
    private void sku(final ViewHolder holder, final ProductSortHeadBean bien) {
        if (bien.getSkuVOList() != null) {
            //拼接
            String mPrice = BaseUtil.getPriceSku(bien.getSkuVOList());
            String[] mSplitPrice = mPrice.split("-");
            if (mSplitPrice != null && mSplitPrice.length > 0) {
                if (mSplitPrice[0] != null) {
                    holder.tvPrice.setText(mSplitPrice[0] + "");
                }
            }
            if (mSplitPrice != null && mSplitPrice.length > 1) {
                holder.tv_1.setVisibility(View.VISIBLE);
                holder.tv_m1.setVisibility(View.VISIBLE);
                if (mSplitPrice != null && mSplitPrice.length > 1) {
                    if (mSplitPrice[1] != null) {
                        holder.tvPrice1.setText(mSplitPrice[1] + "");
                    }
                }

            } else {
                holder.tv_1.setVisibility(View.GONE);
                holder.tv_m1.setVisibility(View.GONE);
                holder.tvPrice1.setText("");
            }
        }
    }

    /**
     * Binds one child specification row. As in the group path, a null or empty quantity is
     * treated as zero stock.
     */
    private void initItemView(ViewHolderItem holder, ProductSortHeadBean data, int position) {
        // Children come from getListBeanList, so this row reflects that list and not getSkuVOList.
        ProductSortHeadBean.SkuVOListBean item = data.getListBeanList().get(position);
        //到货提醒
        if (!item.isHasSubscribe()) {
            // Same subscribe styling as the group row, applied to this child specification.
            holder.tvArrivalReminder.setText("到货提醒");
            holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        } else {
            holder.tvArrivalReminder.setText("已订阅");
            holder.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holder.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        }
        // The cart is read fresh for each child row. Only the entry matching this specification
        // matters, and no badge total is kept.
        List<ShopCartRes.ShopCartInfo> cartList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
        holder.tvStockNum.setVisibility(View.GONE);
        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
        holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.VISIBLE);
        // Child rows show only the specification name, and the unit goes into specificationUnit
        // below.
        holder.tvSpecificationName.setText(item.getSpecificationName());
        holder.tvSpecificationPrice.setTextSize(20);
        if (UserIsLoginForApp()) {
            holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");
            holder.tvSpecificationPrice.setVisibility(View.VISIBLE);
            holder.tv_money.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecificationPrice.setText("价格登录可见");
            holder.tvSpecificationPrice.setTextSize(16);
            holder.tv_money.setVisibility(View.GONE);
        }

        // As in the group row, a new label strip adapter and layout manager are built on each
        // child bind.
        CommodityLabelAdapter adapter = new CommodityLabelAdapter(context);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setFocusable(false);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutmanager);
        holder.recyclerView.setAdapter(adapter);
        adapter.setData((ArrayList) item.getPromotionZoneList());
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加横线
        holder.oldPrice.setText("¥" + new BigDecimal(BaseUtil.isEmpty(item.getOriPrice()) ? "0" : item.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        String specialPrice = item.getSpecialPrice();
        if (BaseUtil.isEmpty(specialPrice)) {
            specialPrice = "0";
        }
        String oriPrice = item.getOriPrice();
        if (BaseUtil.isEmpty(oriPrice)) {
            oriPrice = "0";
        }
        BigDecimal oriPriceBigDecimal = new BigDecimal(oriPrice);
        BigDecimal specialPriceBigDecimal = new BigDecimal(specialPrice);
        BigDecimal priceBigDecimal = new BigDecimal(item.getPrice());

        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加横线
        holder.oldPrice.setText("¥" + oriPriceBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "");

        // 特价 特价大于的0的时候 售价小于原价才显示 现价 特价次数大于0 特价小于原价
        //打开特价
        if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPriceBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            // The original-price visibility uses the same rules as the group row. With special
            // pricing on, a positive limit compares the special price with the original price,
            // otherwise the normal price is compared.
            if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {//购买次数小于等于0
                if (priceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//价格大于等于原价 不展示市场价
                    holder.oldPrice.setVisibility(View.GONE);
                } else {//展示市场价
                    holder.oldPrice.setVisibility(View.VISIBLE);
                }
            } else {
                if (specialPriceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//特价大于等于原价
                    holder.oldPrice.setVisibility(View.GONE);
                } else {//展示市场价
                    holder.oldPrice.setVisibility(View.VISIBLE);
                }
            }
        } else {//关闭特价
            if (priceBigDecimal.compareTo(oriPriceBigDecimal) >= 0) {//价格大于等于原价 不展示市场价
                holder.oldPrice.setVisibility(View.GONE);
            } else {//展示市场价
                holder.oldPrice.setVisibility(View.VISIBLE);
            }
        }
        // Resets the count controls to add-only before the cart check can reveal them.
        holder.specificationUnit.setText("/" + item.getUnit());
        holder.addNumImg.setVisibility(View.VISIBLE);
        holder.subNumImg.setVisibility(View.GONE);
        holder.editNum.setVisibility(View.GONE);

        //是否显示仅剩
        StringBuilder builder = new StringBuilder();
        String stockQuantity = BaseUtil.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
        // Reads the threshold through the SharePreferenceUtil.getInstense() singleton rather than
        // the field. Threshold '10' and stock '2.9' gives '仅剩2件'.
        if (Double.parseDouble(stockQuantity) < Integer.parseInt(SharePreferenceUtil.getInstense().getStockLowTipNum()) && Math.floor(Double.parseDouble(stockQuantity)) > 0) {
            builder.append("仅剩" + BigDecimal.valueOf(Math.floor(Double.parseDouble(stockQuantity))).setScale(0) + "件");
        }
        if (UserIsLoginForApp()) {
            if (builder.toString().length() > 0) {
                holder.tvStockNum.setVisibility(View.VISIBLE);
                holder.tvStockNum.setText(builder.toString());
            } else {
                holder.tvStockNum.setText("");
                holder.tvStockNum.setVisibility(View.GONE);
            }
        } else {
            holder.oldPrice.setVisibility(View.GONE);
        }

        //库存数量
        holder.editNum.setText("0");
        // At 1 unit or more, mRelativeLayout is shown and mLinearLayout hidden, the reverse of the
        // out-of-stock branch below, and the normal text colors are restored.
        if (Float.parseFloat(stockQuantity) >= 1) {
            //库存满足购买
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setVisibility(View.GONE);
            holder.specificationUnit.setTextColor(Color.parseColor("#333333"));
            holder.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
            holder.tvSpecificationPrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.color_list_price));
            holder.oldPrice.setTextColor(Color.parseColor("#333333"));
            holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            item.setHasGone(false);
            if (cartList != null && cartList.size() > 0) {
                // Only the cart entry for this specification with no activity code fills the
                // count.
                for (ShopCartRes.ShopCartInfo itemCart : cartList) {
                    if (String.valueOf(item.getId()).equals(itemCart.getSpecificationId()) && BaseUtil.isEmpty(itemCart.getActivityCode())) {
                        holder.subNumImg.setVisibility(View.VISIBLE);
                        holder.editNum.setVisibility(View.VISIBLE);
                        holder.editNum.setText(itemCart.getQuantity());
                        //备仓不足提醒
                        BigDecimal quantityBigdecimal = new BigDecimal(item.getQuantity()).subtract(new BigDecimal(item.getSlaveCityQuantity() == null ? "0" : item.getSlaveCityQuantity())).setScale(0, BigDecimal.ROUND_DOWN);
                        // getQuantity is used directly. This branch runs only when stockQuantity
                        // is at least 1, so the value is non-empty here. Stock 7 minus slave 7
                        // clamps to 0, so any positive cart amount triggers the note unless the
                        // slave quantity is "0".
                        if (quantityBigdecimal.compareTo(new BigDecimal(0)) < 0) {
                            quantityBigdecimal = new BigDecimal(0);
                        }
                        if (UserIsLoginForApp()) {
                            if (new BigDecimal(itemCart.getQuantity()).compareTo(quantityBigdecimal) > 0 && !"0".equals(item.getSlaveCityQuantity())) {
                                //已购商品
                                holder.tvSpecificationSlaveNum.setVisibility(View.VISIBLE);
                                if (builder.toString().length() > 0) {
                                    holder.tvSpecificationSlaveNum.setText("," + new BigDecimal(itemCart.getQuantity()).subtract(quantityBigdecimal).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                } else {
                                    holder.tvSpecificationSlaveNum.setText(new BigDecimal(itemCart.getQuantity()).subtract(quantityBigdecimal).setScale(0, BigDecimal.ROUND_DOWN) + "件需从备仓发货");
                                }
                                // The text is kept but the note is shown only when the
                                // backup-shipping preference is on.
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
                            holder.tvSpecificationSlaveNum.setText("");
                            holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
            }
        } else {
            //库存不足
            if (UserIsLoginForApp()) {
                // Logged-in, out-of-stock children swap the layouts and dim the texts. Logged-out
                // ones skip this branch and keep the add-only controls set above, with the two
                // layouts left as they were.
                holder.mRelativeLayout.setVisibility(View.GONE);
                holder.mLinearLayout.setVisibility(View.VISIBLE);
                item.setHasGone(true);
                holder.specificationUnit.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationName.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tv_money.setTextColor(Color.parseColor("#b2b2b2"));
                holder.oldPrice.setTextColor(Color.parseColor("#b2b2b2"));
                holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#b2b2b2"));
            }
        }

        //价格
        if (UserIsLoginForApp()) {

            // Same price and description split as the group row. A positive purchase limit
            // switches to the special price and its sub-unit description.
            if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && specialPriceBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                //特价规格
                if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                    //原价
                    if (!BaseUtil.isEmpty(item.getSubUnitPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(item.getSubUnitPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                } else {
                    //特价
                    if (!BaseUtil.isEmpty(item.getSubUnitSpecialPriceDescription())) {
                        holder.tvSpecificationPricePreJin.setText(item.getSubUnitSpecialPriceDescription());
                    } else {
                        holder.tvSpecificationPricePreJin.setText("");
                    }
                }

                // Same empty-quantity default as stockQuantity above, used for the special-price
                // check.
                String quantity = item.getQuantity();
                if (BaseUtil.isEmpty(quantity)) {
                    quantity = "0";
                }

                //价格-特价
                if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                    holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
                } else {
                    holder.tvSpecificationPrice.setText(new BigDecimal(item.getSpecialPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
                }

                // Out-of-stock rows get no limit note. In-stock rows under special pricing hide
                // the backup note and show '超过N件恢复原价' only when the limit is positive.
                if (Float.parseFloat(quantity) < 1) {
                    holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                } else {
                    holder.tvSpecificationSlaveNum.setVisibility(View.GONE);
                    if (new BigDecimal(item.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                        holder.tvSpecialPriceProduct.setVisibility(View.GONE);
                    } else {
                        holder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                    }
                    holder.tvSpecialPriceProduct.setText("超过" + item.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");
                }
            } else {

                //原价
                if (!BaseUtil.isEmpty(item.getSubUnitPriceDescription())) {
                    holder.tvSpecificationPricePreJin.setText(item.getSubUnitPriceDescription());
                } else {
                    holder.tvSpecificationPricePreJin.setText("");
                }
                holder.tvSpecificationPrice.setText(new BigDecimal(item.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "" + "");
            }
        } else {
            // Logged-out rows show the price placeholder in #333333, overriding any dimmed color
            // left from an earlier bind.
            holder.tvSpecificationPricePreJin.setText("¥--,--");
            holder.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
        }

        //找可替代
        if (!data.isSimilar()) {
            // The find-similar style comes from the group bean's isSimilar flag, so all children
            // of a product share it.
            holder.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
            holder.tvFindSimilar.setBackgroundResource(R.drawable.shape_f7f7f7_10);
        } else {
            holder.tvFindSimilar.setTextColor(context.getResources().getColor(R.color.tv_black_3572ff));
            holder.tvFindSimilar.setBackgroundResource(R.drawable.shape_e9f0ff_10);
        }

        // Child listeners report the child position and the group bean, unlike the group row,
        // which passes 0.
        if (UserIsLoginForApp()) {
            holder.tvFindSimilar.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.tvArrivalReminder.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.addNumImg.setOnClickListener(v -> {
                if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                    CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // A logged-out add tap in a child row also goes to the login screen instead of the
            // listener.
            holder.addNumImg.setOnClickListener(v -> {
                IntentDispose.starLoginActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Set whatever the login state. These views are visible only when a cart entry for this
        // specification exists.
        holder.subNumImg.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, position, data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.editNum.setOnClickListener(v -> {
            if (CuisineAreaProductListAdapter.this.onItemClickListener != null) {
                CuisineAreaProductListAdapter.this.onItemClickListener.onItemChildClick(v, position, data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.subLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    public OnCVClickListener getOnCVClickListener() {
        return onCVClickListener;
    }

    public void setOnCVClickListener(OnCVClickListener onCVClickListener) {
        this.onCVClickListener = onCVClickListener;
    }

    /**
     * Children are not selectable, so the list reports no child taps. Interaction goes through the
     * views' own listeners instead.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemViewRootClick receives the product id from a tap on a row or specification block.
     * onItemChildClick receives the clicked view, a position (0 from the group row, the child
     * index from child rows) and the product bean.
     */
    public interface OnItemClickListener {

        void onItemViewRootClick(String goodId);

        void onItemChildClick(View v, int position, ProductSortHeadBean tempBean);
    }

    /**
     * loadAdaper receives true when the card showed '收起' at tap time and false otherwise, together
     * with the group position.
     */
    public interface OnCVClickListener {

        void loadAdaper(boolean isdown, int position);

    }

}
