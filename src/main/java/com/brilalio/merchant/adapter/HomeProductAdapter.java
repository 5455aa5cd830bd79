/*
 * Feeds a list of products to an AdapterView, one row per product with name, brand and origin,
 * weight, a price and a square preview image. setData swaps in a copy of the caller's list, and
 * getView reads that copy by position. Views are recycled through the ViewHolder kept in each
 * row's tag. The image side length is worked out once in the constructor from the given screen
 * width, and the isShowPrice flag decides whether real prices appear.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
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
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.util.ArrayList;

/**
 * 首页商品适配器
 */
public class HomeProductAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Product> data = new ArrayList<>();
    private int screedW;
    /**
     * Side of the square product image in pixels. It is a third of the screen width after 20
     * pixels are taken off, so three images fit across.
     */
    private final int img_wi;
    private boolean isShowPrice;

    public HomeProductAdapter(Context context, int screedW, boolean isShowPrice) {
        this.context = context;
        this.screedW = screedW;
        this.isShowPrice = isShowPrice;
        int length = screedW - 20;
        // Integer division, for example screedW 1080 gives (1080 - 20) / 3 = 353.
        img_wi = length / 3;
    }

    public void setData(ArrayList<Product> data) {
        // A null or empty list is ignored, so the rows already shown stay in place. Otherwise a
        // shallow copy is kept, so later adds or removals in the caller's list do not change
        // getCount.
        if (null != data && !data.isEmpty()) {
            this.data = (ArrayList<Product>) data.clone();
            notifyDataSetChanged();
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder stored in the tag only when there is no view to
        // recycle. A recycled view already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homeproduct, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (null != holder){
            Product bean = data.get(position);
            holder.itemHomeName.setText(bean.getName());
            //商品品牌
            if(null  == bean.getBrandName()){
                bean.setBrandName("");
            }
            //产地
            if(null == bean.getAreaName()){
                bean.setAreaName("");
            }
            holder.itemHomeBrands.setText(bean.getBrandName() + "  " + bean.getAreaName());
            holder.itemHomeWeight.setText(BaseUtil.getWeight(bean.getProductSpecificationList()));
            // The market price view is hidden for every row but still keeps its space in the
            // layout.
            holder.itemHomeMarkeprice.setVisibility(View.INVISIBLE);
            if (isShowPrice){
                holder.itemHomePrice.setText(BaseUtil.getLowerPrice(bean.getProductSpecificationList()));
            } else {
                // Without price access the price view shows the text "visible after login" instead
                // of a price.
                holder.itemHomePrice.setText("登录可见");
            }
            // The cast requires the image's parent in item_homeproduct to be a RelativeLayout.
            // Width and height are both set to img_wi to make the image square.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemHomeImg.getLayoutParams();
            layoutParams.width = img_wi;
            layoutParams.height = img_wi;
            holder.itemHomeImg.setLayoutParams(layoutParams);
            //商品图片
            ImageManager.loadUrlImage(context,bean.getProductPreviewImageURL(), holder.itemHomeImg);
        }
        return convertView;
    }

    static class ViewHolder {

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
