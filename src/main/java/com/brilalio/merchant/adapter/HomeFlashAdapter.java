/*
 * Feeds flash-sale products to a ListView-style adapter, one item_homeproduct row per product.
 * setData replaces the list with a copy and addData appends a copy, each followed by
 * notifyDataSetChanged. getView binds the row at each position with the name, brand and area,
 * spec, prices or a login prompt, a square image sized from the screen width, and a sold-out
 * badge. Binding also records each position's sold-out state in hasGoneArr, which getHasGone hands
 * out as the live list.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;

//首页数据售价
public class HomeFlashAdapter extends BaseAdapter {

    //列表数据
    private ArrayList<FlashProductInfo> data = new ArrayList<>();
    //上下文
    private Context context;
    //屏幕的宽度
    private int screedW;
    /**
     * Image side is a third of the screen width less 20 px, so a 1080 px screen gives (1080 - 20)
     * / 3 = 353 after integer division.
     */
    private final int img_wi;
    /**
     * Fixed at construction; when false every row hides the struck-through price and shows the
     * login text in place of a price.
     */
    private boolean isShowPrice;
    private ArrayList<Boolean> hasGoneArr = new ArrayList<>();

    //构造方法，接收上下文，屏幕宽度，是否显示价格
    public HomeFlashAdapter(Context context, int screedW, boolean isShowPrice) {
        this.context = context;
        this.screedW = screedW;
        this.isShowPrice = isShowPrice;
        img_wi = (screedW - 20) / 3;
    }

    //设置列表数据
    public void setData(ArrayList<FlashProductInfo> data) {
        // Null or empty input is ignored, so this cannot clear the list. The shallow clone keeps
        // later changes to the caller's list from reaching the adapter, though the product objects
        // are shared.
        if (data != null && !data.isEmpty()) {
            this.data = (ArrayList<FlashProductInfo>) data.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * hasGoneArr is untouched here; appended positions get entries only when they are first bound.
     */
    public void addData(ArrayList<FlashProductInfo> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll((ArrayList<FlashProductInfo>) data.clone());
            notifyDataSetChanged();
        }
    }

    //返回列表个数
    @Override
    public int getCount() {
        return data.size();
    }

    //返回列表中的数据
    @Override
    public FlashProductInfo getItem(int i) {
        return data.get(i);
    }

    //返回售罄的数组
    public ArrayList<Boolean> getHasGone() { return hasGoneArr; }

    //按位置记录售罄状态
    private void setHasGone(int position, boolean hasGone) {
        // Pads with false until position has a slot. With size 2 and position 4, three falses are
        // added and then index 4 is set.
        while (hasGoneArr.size() <= position) {
            hasGoneArr.add(false);
        }
        hasGoneArr.set(position, hasGone);
    }

    //返回id
    @Override
    public long getItemId(int i) {
        return i;
    }

    //生成view视图
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            //自定义布局生成view转换为listview
            view = LayoutInflater.from(context).inflate(R.layout.item_homeproduct, null);
            //设置holder
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            //找到tag
            holder = (ViewHolder) view.getTag();
        }
        if (holder != null) {
            //对数据赋值
            FlashProductInfo mProductInfo = data.get(position);
            holder.itemHomeName.setText(mProductInfo.getProductName());
            // Missing brand or area names are replaced in the product itself with empty strings so
            // the joined text never shows "null".
            if(mProductInfo.getBrandName() == null){
                mProductInfo.setBrandName("");
            }
            if(mProductInfo.getAreaName() == null){
                mProductInfo.setAreaName("");
            }
            holder.itemHomeBrands.setText(mProductInfo.getBrandName() + "  " + mProductInfo.getAreaName());
            holder.itemHomeWeight.setText(mProductInfo.getSpecificationName());
            if(isShowPrice){
                holder.itemHomeMarkeprice.setVisibility(View.VISIBLE);
                // Prices are parsed as decimal strings and rounded half-up to one place, so 12.35
                // shows as 12.4元; a non-numeric price makes BigDecimal throw.
                holder.itemHomeMarkeprice.setText(new BigDecimal(mProductInfo.getOriginalPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "元");
                holder.itemHomePrice.setText(new BigDecimal(mProductInfo.getActivityPrice()).setScale(1, BigDecimal.ROUND_HALF_UP) + "元");
            }else {
                holder.itemHomeMarkeprice.setVisibility(View.INVISIBLE);
                holder.itemHomePrice.setText("登录可见");
            }

            //给划线价格加上划线
            holder.itemHomeMarkeprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Forces the image into an img_wi square; the cast requires the image's parent in
            // item_homeproduct to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemHomeImg.getLayoutParams();
            layoutParams.width = img_wi;
            layoutParams.height = img_wi;
            holder.itemHomeImg.setLayoutParams(layoutParams);
            //加载图片
            ImageManager.loadUrlImage(context, mProductInfo.getProductPreviewImageURL(), holder.itemHomeImg);

            //判断是否售罄
            if(BaseUtil.isEmpty(mProductInfo.getStockNum()) || Integer.parseInt(mProductInfo.getStockNum()) < 1){
                // The entry at this row's position is overwritten on every bind, so indexes
                // match positions.
                setHasGone(position, true);
                // Reached when stock is empty or parses to an integer below 1; stock text with a
                // decimal point makes parseInt throw.
                holder.ivHomeHasGoneImg.setVisibility(View.VISIBLE);
            }else {
                setHasGone(position, false);
                // Hidden explicitly because a recycled row may still show the badge from a
                // sold-out product.
                holder.ivHomeHasGoneImg.setVisibility(View.GONE);
            }
        }
        return view;
    }

    //使用ButterKnife方式来实例化
    static class ViewHolder {
        /**
         * Fields stay non-private because the generated ViewBinding assigns them directly when the
         * constructor calls ButterKnife.bind.
         */
        @BindView(R.id.item_home_img)
        ImageView itemHomeImg;
        @BindView(R.id.item_home_name)
        TextView itemHomeName;
        @BindView(R.id.item_home_brands)
        TextView itemHomeBrands;
        @BindView(R.id.item_home_weight)
        TextView itemHomeWeight;
        @BindView(R.id.item_home_markeprice)
        TextView itemHomeMarkeprice;
        @BindView(R.id.item_home_price)
        TextView itemHomePrice;
        @BindView(R.id.item_home_buy)
        TextView itemHomeBuy;
        @BindView(R.id.iv_home_has_gone_img)
        ImageView ivHomeHasGoneImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
