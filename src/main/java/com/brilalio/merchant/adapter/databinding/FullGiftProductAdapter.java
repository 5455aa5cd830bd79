/*
 * Lists full-gift products, with each row showing the name, specification with unit, image, and a
 * price line for one unit. setData replaces the list and redraws. getItemData fetches a product by
 * position and returns null when the position is out of range. Taps report the row position to the
 * listener captured when each holder was created. setCurrentPosition stores a position, starting
 * at 0, and redraws every row.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.databinding.ItemFullGiftProductBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 满赠商品
 */
public class FullGiftProductAdapter extends BaseDataBindingAdapter<FullGiftProductAdapter.ViewHolder, ItemFullGiftProductBinding> {

    private Context context;
    private List<ProductInfo> data = new ArrayList<>();
    private int mCurrentPosition;

    public FullGiftProductAdapter(Context context) {
        this.context = context;
        mCurrentPosition = 0;
    }

    public void setData(List<ProductInfo> data){
        // The caller's list itself is kept, not copied.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * @description: 设置选中商品position
     * @param: position
     */
    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    /**
     * @description: 获取商品信息
     * @param:  int 商品position
     * @return: com.brilalio.merchant.bean.ProductInfo 商品信息
     */
    public ProductInfo getItemData(int position) {
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_full_gift_product;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, OnItemClickListener mListener) {
        return new ViewHolder(mBinding, mListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemFullGiftProductBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemFullGiftProductBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            ProductInfo info = data.get(position);

            binding.tvProductName.setText(info.getProductName());
            // Specification and unit are joined with a slash, e.g. "500g" and "bag" give
            // "500g/bag".
            binding.tvSpecificationName.setText(String.format("%s/%s",info.getSpecificationName(),info.getUnit()));

            // Only non-empty URLs are loaded.
            if (BaseUtil.isNotEmpty(info.getProductPreviewImageURL())) {
                ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), binding.ivProductPreviewImageURL);
            }
            // The quantity text is fixed at 1. The price goes through subZeroAndDot with 6 as its
            // second argument.
            binding.tvPrice.setText(String.format("¥ %s  x 1",DataHelper.subZeroAndDot(info.getPrice(),6)));//显示价格和数量  ¥ 50.00  x 1

            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the tap is still passed to the analytics tracker.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull FullGiftProductAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        // Applies pending bindings at once, so the row is complete before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
