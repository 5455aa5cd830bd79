/*
 * Lists product specifications. Each row shows a title with a purchase tag, a preview image, an
 * out-of-stock marker and a nested list built by GoodsDetailSubAdapter from that one item.
 * onBindViewHolder runs ViewHolder.bind, which writes into the bean and binds it, then builds the
 * nested list and hooks its touches and clicks. Row clicks reach the holder's OnItemClickListener
 * with the bound position. Clicks inside the nested list reach the adapter-level
 * OnItemChildClickListener along with the looked-up item. That child listener is read when the
 * click happens, so it can be set after rows are bound.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.databinding.ItemProductSpecificationBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.PurchaseTagUiHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductSpecificationAdapter extends BaseDataBindingAdapter<ProductSpecificationAdapter.ViewHolder, ItemProductSpecificationBinding> {
    private Activity context;
    private List<ProductInfo> data = new ArrayList<>();
    private OnItemChildClickListener onItemChildClickListener;

    public ProductSpecificationAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Null keeps the current rows. Otherwise the list is kept by reference and every row is
     * redrawn.
     */
    public void setData(List<ProductInfo> data, boolean isResetOtherProductBeanInfo) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }


    /**
     * Appends into whatever list is held, which after setData is the caller's own list, then
     * redraws every row.
     */
    public void addData(ArrayList<ProductInfo> addData) {
        data.addAll(addData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.bind(i);
        // 立即执行绑定的数据更改
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemProductSpecificationBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemProductSpecificationBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            ProductInfo mProductInfo = data.get(position);
            // Overwrites the bean's name with its specification name before setBean, so the bound
            // bean and any later reader of this list entry see that value.
            mProductInfo.setName(mProductInfo.getSpecificationName());
            binding.setBean(mProductInfo);
            String productName;
            // The title prefers the product name and falls back to the specification name when the
            // product name is empty.
            if (!BaseUtil.isEmpty(mProductInfo.getProductName())) {
                productName = mProductInfo.getProductName();
            } else {
                productName = mProductInfo.getSpecificationName();
            }
            PurchaseTagUiHelper.applyInlineProductTitle(binding.tvProductNameSpec, mProductInfo.getPurchaseTag(), productName);

            ImageManager.loadUrlImage(context, mProductInfo.getProductPreviewImageURL(), binding.ivProductListImg);
            // Only a value of 0 hides the stock marker and any other value shows it. Setting both
            // states keeps recycled rows correct.
            if (mProductInfo.getIsOutOfStock() == 0) {
                binding.llStockIng.setVisibility(View.GONE);
            } else {
                binding.llStockIng.setVisibility(View.VISIBLE);
            }
            // The nested list is rebuilt on every bind, so a recycled row never keeps the previous
            // item's nested list.
            initRecyclerView(mProductInfo);
            // A new listener is set on each bind and captures this bind's position. That captured
            // value is what gets passed on click, not getAdapterPosition.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        private void initRecyclerView(ProductInfo productInfo) {
            //商品详情子列表适配器
            GoodsDetailSubAdapter goodsDetailSubAdapter = new GoodsDetailSubAdapter(context, false, SharePreferenceUtil.getInstense());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(goodsDetailSubAdapter);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            //手指抬起时将点击转交给条目根布局
            binding.recyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.getRoot().performClick();
                }
                return false;
            });
            // Looks the item up from the nested adapter by the reported position and passes it
            // with the view, position and extra view as received.
            goodsDetailSubAdapter.setOnItemClickListener((view, position, extra) -> {
                if (onItemChildClickListener != null) {
                    ProductInfo itemData = goodsDetailSubAdapter.getItemData(position);
                    onItemChildClickListener.onItemChildClickListener(view, position, itemData, extra);
                }
            });
            // Data is set last, after the layout manager, adapter and listeners are in place.
            goodsDetailSubAdapter.setData(Collections.singletonList(productInfo), false);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public ProductInfo getItemData(int position) {
        // An empty list or a position at or past the end gives null instead of throwing.
        if (CollectionUtils.isNotEmpty(data) && position < data.size()) return data.get(position);
        return null;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener clickListener) {
        this.onItemChildClickListener = clickListener;
    }

    public interface OnItemChildClickListener {

        void onItemChildClickListener(View view, int position, ProductInfo productInfo, View extra);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_product_specification;
    }
}
