/*
 * Lists frequently purchased products, each showing its preview image and a "bought N times"
 * count. Tapping a product hands it to the preview listener if one is set; otherwise the tap opens
 * product details through UserHelper, tagged with the entry source and title. setData shares the
 * caller's list, and the entry source and title default to the frequent-purchase values until
 * setProductDetailEntry changes them.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.databinding.ItemPurchaseProductCountBinding;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MerchantPurchaseProductCountAdapter extends BaseDataBindingAdapter<MerchantPurchaseProductCountAdapter.ViewHolder, ItemPurchaseProductCountBinding> {


    private List<MerchantPurchaseProductVO> data = new ArrayList<>();
    private Activity context;
    private OnPreviewItemClickListener previewItemClickListener;
    /**
     * Default entry source and title passed to the product detail call when no preview listener is
     * set.
     */
    private String productDetailFrom = "frequentPurchaseList";
    private String productDetailTitle = "常购清单";

    /**
     * A null argument keeps the current value, so callers can change just one of the two.
     */
    public void setProductDetailEntry(String from,String title){
        if (from!=null){
            productDetailFrom = from;
        }
        if (title!=null){
            productDetailTitle = title;
        }
    }

    public MerchantPurchaseProductCountAdapter(Activity context) {
        this.context = context;
    }

    public void setPreviewItemClickListener(OnPreviewItemClickListener previewItemClickListener) {
        this.previewItemClickListener = previewItemClickListener;
    }

    /**
     * A null list is ignored; otherwise the caller's list itself is kept.
     */
    public void setData(List<MerchantPurchaseProductVO> datas) {
        if (datas != null) {
            this.data = datas;
            notifyDataSetChanged();

        }
    }

    public MerchantPurchaseProductVO getItemData(int position){
        // Returns null when the data is empty or the position is past the end.
        if (ObjectUtils.isNotEmpty(data) && position<data.size()) return data.get(position);
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_purchase_product_count;
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // Builds the holder from the base class's mBinding; the view argument is not used.
        return new ViewHolder(mBinding ,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemPurchaseProductCountBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemPurchaseProductCountBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(final int position) {
            MerchantPurchaseProductVO frequentlyPurchase = data.get(position);
            // A buy count of 5, for example, shows "买过5次".
            binding.tvBuyCount.setText(String.format("买过%s次",frequentlyPurchase.getBuyCount()));
            ImageManager.loadUrlImage(context,frequentlyPurchase.getProductPreviewImageURL(),binding.ivProductPreviewImageURL);

            // Each bind replaces the root's click listener with one that captures this row's
            // product, so a recycled holder never opens the previous product.
            binding.getRoot().setOnClickListener( view ->{
                // The preview listener takes priority; the product detail call is the fallback.
                if(previewItemClickListener != null){
                    previewItemClickListener.onPreviewItemClick(frequentlyPurchase);
                }else {
                    UserHelper.getProductInfo(context,String.valueOf(frequentlyPurchase.getProductId()),productDetailFrom,productDetailTitle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }


        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

//点击产品预览图的回调事件
    public interface OnPreviewItemClickListener{
        void onPreviewItemClick(MerchantPurchaseProductVO frequentlyPurchase);
    }

}
