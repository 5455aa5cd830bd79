/*
 * Shows home-page category tiles, each with the category name and a picture loaded through
 * ImageManager into a card view. setData replaces the list and refreshes. bind writes the name,
 * makes the whole row clickable and resets which image container is visible. Clicks go to the
 * OnItemClickListener with the row position and are then reported to SensorsDataAutoTrackHelper.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.databinding.ItemHomeCategoriesBinding;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoriseAdapter extends BaseDataBindingAdapter<HomeCategoriseAdapter.ViewHolder, ItemHomeCategoriesBinding> {

    /**
     * “全部分类”没有图片时使用的默认图片地址。
     */
    private static final String ALL_CATEGORY_IMAGE_URL = "https://cdn.shop-assets.example/allCategory.png";

    /**
     * Starts empty; setData swaps in the caller's list without copying.
     */
    private List<CategoriesByGroupBean> data = new ArrayList<>();
    private Context context;

    public HomeCategoriseAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CategoriesByGroupBean> data) {
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 返回指定位置的分类，位置越界时返回空的分类对象。
     */
    public CategoriesByGroupBean getItemData(int position) {
        // Only the upper bound is checked: with 3 items, position 3 yields a new empty bean, while
        // a negative position still reaches data.get and throws.
        if (position < data.size()) {
            return data.get(position);
        }
        return new CategoriesByGroupBean();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemHomeCategoriesBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemHomeCategoriesBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            CategoriesByGroupBean bean = data.get(position);
            binding.itemCategoriedName.setText(bean.getName());
            // Registered on every bind, so a tap anywhere on the row goes to onClick with the
            // current adapter position.
            binding.getRoot().setOnClickListener(this::onClick);

            // 首页分类后显示图片
            binding.shapeBuleImg.setVisibility(View.GONE);
            // Both other image containers are hidden and the card is shown on each bind, so a
            // recycled row cannot keep visibility set elsewhere.
            binding.cvCircleImage.setVisibility(View.GONE);
            binding.mCardView.setVisibility(View.VISIBLE);

            String categoryImageUrl = bean.getPreviewImageURL();
            // Both tests must hold: an all-categories entry with a null or empty URL gets the
            // default image, while any other category with an empty URL is passed to ImageManager
            // unchanged.
            if (isAllCategoriesEntry(bean) && TextUtils.isEmpty(categoryImageUrl)) {
                // “全部分类”没有图片时使用默认图片。
                categoryImageUrl = ALL_CATEGORY_IMAGE_URL;
            }
            ImageManager.loadUrlImage(context, categoryImageUrl, binding.mImageView);
        }

        /**
         * 辅助方法：判断当前条目是否为“全部分类”入口。
         */
        private boolean isAllCategoriesEntry(CategoriesByGroupBean categoryInfo) {
            if (categoryInfo == null) {
                return false;
            }
            // 以 ID 为 -1 或名称为“全部分类”的条目视为全部分类入口。
            return "-1".equals(categoryInfo.getId())
                    || "全部分类".equals(categoryInfo.getName());
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_home_categories;
    }
}
