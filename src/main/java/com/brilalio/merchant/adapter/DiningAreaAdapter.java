/*
 * Binds goods items to tiles with an image, a name and a collect icon whose picture follows the
 * item's selected flag.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.utils.ImageManager;

import java.util.List;

public class DiningAreaAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public DiningAreaAdapter(List<Goods> data) {
        super(R.layout.item_dining_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView mImageView = helper.getView(R.id.mImageView);
        ImageView iv_collect = helper.getView(R.id.iv_collect);
        // Registers the icon for child clicks, so taps on it are reported through the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.iv_collect);
        iv_collect.setVisibility(View.VISIBLE);
        // The icon is made visible on every bind, and its drawable is chosen from the selected
        // flag.
        if (item.isSelected()) {
            iv_collect.setImageResource(R.drawable.product_collect);
        } else {
            iv_collect.setImageResource(R.drawable.collect_ico);
        }
        ImageManager.loadUrlImage(mContext, item.getPreviewImageURL(), mImageView);
        helper.setText(R.id.mTextView, item.getName());
    }
}
