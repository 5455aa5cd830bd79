/*
 * Shows flash-sale products in a RecyclerView, one item_flash_homeproduct card per product in the
 * list passed to the constructor, which is kept by reference. onCreateViewHolder stores the
 * parent's context in the shared context field that binding later reads, and hands each new holder
 * the listener set at that moment. onBindViewHolder first resets the price views to defaults. It
 * then fills them according to the stored login flag, sizes the card and image, and records the
 * position's sold-out state in hasGoneArr. Clicks reach the listener with the holder's adapter
 * position and are also reported to the Sensors Data tracker.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeIndexTemplateHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class HomeFlashSaleAdapter extends RecyclerView.Adapter<HomeFlashSaleAdapter.ViewHolder> {

    /**
     * 存放数据的容器
     */
    private ArrayList<FlashProductInfo> list;

    /**
     * 创建监听方法
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * One entry per adapter position, set when that position is bound; positions not yet bound
     * read as false.
     */
    private ArrayList<Boolean> hasGoneArr = new ArrayList<>();
    /**
     * 产品类型
     */
    private int productType;

    /**
     * 构造函数传递 列表
     */
    public HomeFlashSaleAdapter(ArrayList<FlashProductInfo> list, int productType) {
        this.list = list;
        this.productType = productType;
    }

    //返回售罄的数组
    public ArrayList<Boolean> getHasGone() {
        return hasGoneArr;
    }



    /**
     * 创建条目的 ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_flash_homeproduct, parent, false);
        ViewHolder holder = new ViewHolder(v, onItemClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FlashProductInfo productInfo = list.get(position);

        holder.itemHomeFlashName.setText(productInfo.getProductName());
        if (productInfo.getBrandName() == null) {
            productInfo.setBrandName("");
        }
        if (productInfo.getAreaName() == null) {
            productInfo.setAreaName("");
        }
        // Resets visibility and text size first because holders are recycled. Without it, a card
        // bound earlier as not-for-sale or logged-out would keep its hidden price row or smaller
        // text.
        defaultPropertySettings(holder );
        //已经登陆
        if (UserIsLoginForApp()) {
            holder.tv_money.setVisibility(View.VISIBLE);
            // Both prices are formatted by DataHelper and then parsed as BigDecimal, so the
            // formatted text must stay numeric. The struck-through original price appears only
            // when the activity price is strictly lower: 9.9 against 12 shows both, while 12
            // against 12 shows one.
            String currentPrice = DataHelper.subZeroAndDot(productInfo.getActivityPrice(), 2);
            String oldPrice = DataHelper.subZeroAndDot(productInfo.getOriginalPrice(), 2);
            holder.itemHomeFlashPrice.setText(currentPrice);
            if (new BigDecimal(currentPrice).compareTo(new BigDecimal(oldPrice)) < 0) {
                holder.itemHomeFlashMarkePrice.setVisibility(View.VISIBLE);
                holder.itemHomeFlashMarkePrice.setText(context.getResources().getString(R.string.app_money_mark, oldPrice));
            }
            // An activity price of 999999 or more replaces the whole price row with
            // tvPriceNotSales and hides the original price again, overriding the lines above.
            if(DecimalUtil.compare(productInfo.getActivityPrice(),999999.00 ) >= 0) {
                holder.rlPrice.setVisibility(View.GONE);
                holder.tvPriceNotSales.setVisibility(View.VISIBLE);
                holder.itemHomeFlashMarkePrice.setVisibility(View.GONE);
            }
        } else {
            holder.tv_money.setVisibility(View.GONE);
            // When logged out, the price view carries the login prompt at the smaller sp_9 size;
            // the next bind restores sp_11 through defaultPropertySettings.
            holder.itemHomeFlashPrice.setText("价格登录可见");
            holder.itemHomeFlashPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_9));
        }

        // Card width comes from HomeIndexTemplateHelper while the height wraps content; new params
        // are set on every bind, so a recycled card never keeps an old width.
        int itemW = HomeIndexTemplateHelper.getFlashProductItemWidth(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(itemW, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.mLinearLayout.setLayoutParams(layoutParams1);

        //给原价格加上划线
        holder.itemHomeFlashMarkePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemHomeFlashImg.getLayoutParams();

        // The image is a square of 180 rpx converted to pixels by HomeIndexTemplateHelper; the
        // cast requires its parent to be a RelativeLayout.
        layoutParams.width = HomeIndexTemplateHelper.rpxToPx(context, 180);
        layoutParams.height = HomeIndexTemplateHelper.rpxToPx(context,180);


        holder.itemHomeFlashImg.setLayoutParams(layoutParams);
        //加载图片
        ImageManager.loadUrlImage(context, productInfo.getProductPreviewImageURL(), holder.itemHomeFlashImg);
        //判断是否售罄
        if(BaseUtil.isEmpty(productInfo.getStockNum()) || Double.parseDouble(productInfo.getStockNum()) < 1){
            // Empty stock, or stock that parses below 1 such as 0 or 0.5, marks the position sold
            // out; parsing as double accepts decimal stock text.
            setHasGone(position, true);
            holder.ivHomeFlashHasGoneImg.setVisibility(View.VISIBLE);
        }else {
            setHasGone(position, false);
            holder.ivHomeFlashHasGoneImg.setVisibility(View.GONE);
        }
    }

    /**
     * First trims entries beyond the current list size, which can remain after the shared list
     * shrinks, then pads with false up to position and sets it. With 5 entries, a list of 3 and
     * position 1, two entries are removed and index 1 is overwritten.
     */
    private void setHasGone(int position, boolean hasGone) {
        while (hasGoneArr.size() > list.size()) {
            hasGoneArr.remove(hasGoneArr.size() - 1);
        }
        while (hasGoneArr.size() <= position) {
            hasGoneArr.add(false);
        }
        hasGoneArr.set(position, hasGone);
    }

    /**
     * 默认属性设置
     */
    private void defaultPropertySettings(ViewHolder holder ){
        holder.rlPrice.setVisibility(View.VISIBLE);
        holder.itemHomeFlashMarkePrice.setVisibility(View.GONE);
        holder.tvPriceNotSales.setVisibility(View.GONE);
        holder.itemHomeFlashPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_11));
    }

    /**
     * 检测当前应用是否已经登录
     */
    private boolean UserIsLoginForApp()
    {
        // Read on every bind, so a login change shows on a card only once that card is bound
        // again.
        boolean IsLoginIn = SharePreferenceUtil.getInstense().getIsLoginIn();
        return IsLoginIn;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 给每个 item 添加监听
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView itemHomeFlashImg;
        private TextView tv_money;
        public ImageView ivHomeFlashHasGoneImg;
        public TextView itemHomeFlashName;
        public TextView itemHomeFlashMarkePrice;
        public TextView itemHomeFlashPrice;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            itemHomeFlashImg = itemView.findViewById(R.id.item_home_flash_img);
            tv_money = itemView.findViewById(R.id.tv_money);
            ivHomeFlashHasGoneImg = itemView.findViewById(R.id.iv_home_flash_has_gone_img);
            itemHomeFlashName = itemView.findViewById(R.id.item_home_flash_name);
            itemHomeFlashMarkePrice = itemView.findViewById(R.id.item_home_flash_markeprice);
            itemHomeFlashPrice = itemView.findViewById(R.id.item_home_flash_price);
            mLinearLayout = itemView.findViewById(R.id.mLinearLayout);
            rlPrice = (RelativeLayout)itemView.findViewById(R.id.rl_price);
            tvPriceNotSales = (TextView)itemView.findViewById(R.id.tv_priceNotSales);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }
        public LinearLayout mLinearLayout;
        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while updates are pending,
            // and that value is passed to the listener unchanged.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        private RelativeLayout rlPrice;
        private TextView tvPriceNotSales;
        private OnItemClickListener onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    /**
     * Holders copy the listener when they are created, so a listener set after rows exist reaches
     * only holders created later.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
