/*
 * Backs a ListView of saved products with a plain BaseAdapter. setData replaces the list and
 * addData appends to it; both ignore null or empty input before notifying the view. getView reuses
 * rows through a Butter Knife ViewHolder kept in the view's tag. It binds image, name and
 * description, and it greys the name and shows the out-of-stock bar unless the first specification
 * has at least 1 unit. Tapping delete posts a message with what 1007 and the product to the
 * Handler given at construction; the adapter's own list is not changed by that tap.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCelloctAdapter extends BaseAdapter {
private ArrayList<Product> data = new ArrayList<>();
private List<String> integerList;
private boolean enable;
private Context context;
private List<Serializable> shoppingCardProductList;
private SharePreferenceUtil sharePreferenceUtil;
private Handler handler;
private String fragmentType;




    /**
     * The handler may be null, in which case delete taps are only tracked.
     */
    public GoodsCelloctAdapter(Context context, Handler handler, SharePreferenceUtil sharePreferenceUtil,
                               String fragmentType) {
        this.context = context;
        this.handler = handler;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.fragmentType = fragmentType;
    }

    /**
     * Null or empty input returns early, so this cannot empty the list. A non-empty list is held
     * by reference, and later addData calls append to that same list.
     */
    public void setData(ArrayList<Product> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();

    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    public void addData(ArrayList<Product> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        this.data.addAll(data);
        notifyDataSetChanged();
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
        // The position serves as the id, so ids shift whenever the list is replaced or grows in
        // front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is stored in the tag so that a recycled row skips the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            // Rebuilt for each row: it holds the first specification's stock when at least 1 unit
            // is left, which the check further down reads to hide the out-of-stock bar.
            integerList = new ArrayList<>();
            integerList.clear();
            Product product = data.get(position);
            if (product.getProductSpecificationList() != null && !product.getProductSpecificationList().isEmpty()
                    && Float.parseFloat(product.getProductSpecificationList().get(0).getQuantity()) >= 1) {
                integerList.add(product.getProductSpecificationList().get(0).getQuantity());
            }
            ImageManager.loadUrlImage(context, product.getProductPreviewImageURL(), holder.itemCollectImg);

            // A null description is replaced on the Product itself, so the model keeps the empty
            // string after this bind.
            if (product.getDescription() == null) {
                product.setDescription("");
            }
            holder.itemProductDescription.setText(product.getDescription());
            holder.itemCollectName.setText(product.getName());




            // The listener is set again on every bind so the lambda captures this row's product;
            // otherwise a recycled row would post the product it showed before.
            holder.itemCollectDelete.setOnClickListener(v -> {
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 1007;
                    msg.obj = product;
                    handler.sendMessage(msg);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });




            // The flag is set just before it is read, so the hide icon is chosen and the like
            // label is hidden unless the product is marked similar. The specification icon is made
            // gone either way.
            product.setShowSpecification(true);

            holder.ivIsShowSpecification.setVisibility(View.GONE);
            if (product.isShowSpecification()) {
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_hide_ico);
                if (!product.isSimilar()) {

                    holder.tvLikeProduct.setVisibility(View.GONE);
                }
            } else {
                holder.ivIsShowSpecification.setImageResource(R.drawable.specification_show_ico);
                holder.tvLikeProduct.setVisibility(View.GONE);
            }

            // Example: a first-specification quantity of "2" adds one entry, which hides the bar
            // and uses dark text #333333. "0.5", "0" or an empty specification list leave the list
            // empty, which shows the bar with light text #b2b2b2.
            if (integerList.size() > 0) {
                holder.ll_stock_ing.setVisibility(View.GONE);
                holder.itemCollectName.setTextColor(Color.parseColor("#333333"));

            } else {
                holder.ll_stock_ing.setVisibility(View.VISIBLE);
                holder.itemCollectName.setTextColor(Color.parseColor("#b2b2b2"));
            }
        }

        return convertView;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public class ViewHolder {
        @BindView(R.id.item_collect_delete)
        ImageView itemCollectDelete;
        @BindView(R.id.item_collect_name)
        TextView itemCollectName;
        @BindView(R.id.item_collect_img)
        ImageView itemCollectImg;
        @BindView(R.id.ll_stock_ing)
        LinearLayout ll_stock_ing;
        @BindView(R.id.iv_is_show_specification)
        ImageView ivIsShowSpecification;
        @BindView(R.id.tv_like_product)
        TextView tvLikeProduct;
        @BindView(R.id.item_product_description)
        TextView itemProductDescription;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
