/*
 * Lists the products of an order being confirmed, each row showing an image, the name, the
 * specification with its unit, and a price line with the quantity. The list passed in becomes the
 * backing data and may be null, in which case no rows are shown.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OrderConfirmProductAdapter extends RecyclerView.Adapter<OrderConfirmProductAdapter.ViewHolder> {

    private ArrayList<LatestProduct> latestProductInfoList = new ArrayList<>();
    private Context context;


    /**
     * Replaces the initial empty list with the argument, which may be null; getItemCount and
     * onBindViewHolder both allow for that.
     */
    public OrderConfirmProductAdapter(ArrayList<LatestProduct> latestProductInfoList, Context context) {
        this.latestProductInfoList = latestProductInfoList;
        this.context = context;

    }

    @Override
    public OrderConfirmProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(
                R.layout.item_orderconfirm, parent, false);
        return new OrderConfirmProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderConfirmProductAdapter.ViewHolder viewHolder, final int position) {
        // Guard for an empty or null list; getItemCount already returns 0 then, so this only
        // matters if a bind comes anyway.
        if (latestProductInfoList == null || latestProductInfoList.size() < 1) {
            return ;
        }
        LatestProduct latestProduct = latestProductInfoList.get(position);

        //商品名称
        viewHolder.itemOrderConfirmName.setText(latestProduct.getProductName());
        //商品规格
        viewHolder.itemOrderConfirmSpec.setText(latestProduct.getSpecificationName() +
                "/" + latestProduct.getSpecificationUnit());

        //价格
        BigDecimal bigDecimal = new BigDecimal(0) ;
        // A missing price shows 0. Otherwise the price is rounded half up to one decimal, so
        // "12.35" shows as 12.4, and a non-numeric string throws NumberFormatException.
        if(!BaseUtil.isEmpty(latestProduct.getSpecificationPrice())) {
             bigDecimal = new BigDecimal(latestProduct.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
        }

        // For price 12.4 and quantity 2 the line reads "¥ 12.4  X 2".
        viewHolder.itemOrderConfirmPrice.setText("¥ "+ bigDecimal +"  X " + latestProduct.getActualQuantity());


        //加载图片
        ImageManager.loadUrlImage(this.context, latestProduct.getProductPreviewImageURL(), viewHolder.itemOrderConfirmImg);

    }

    @Override
    public int getItemCount() {
        return this.latestProductInfoList == null ? 0 : this.latestProductInfoList.size();
    }

    /**
     * Holds the four row views, looked up once when each row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemOrderConfirmImg;
        private TextView itemOrderConfirmName;
        private TextView itemOrderConfirmSpec;
        private TextView itemOrderConfirmPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            itemOrderConfirmImg = (ImageView) itemView.findViewById(R.id.item_orderconfirm_img);
            itemOrderConfirmName = (TextView) itemView.findViewById(R.id.item_orderconfirm_name);
            itemOrderConfirmSpec = (TextView) itemView.findViewById(R.id.item_orderconfirm_spec);
            itemOrderConfirmPrice = (TextView) itemView.findViewById(R.id.item_orderconfirm_price);
        }
    }



}
