/*
 * Binds Goods items to item_dining_area1 rows for BaseQuickAdapter, showing a preview image and a
 * name. It also registers the collect icon for child-click callbacks.
 */
package com.brilalio.merchant.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.utils.ImageManager;

import java.util.List;

public class HorizontaiDiningAreaAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public HorizontaiDiningAreaAdapter(List<Goods> data) {
        super(R.layout.item_dining_area1, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // Clicks on iv_collect go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_collect);
        ImageView view = helper.getView(R.id.mImageView);
        // A null URL or name becomes an empty string before it is loaded or shown.
        String previewImageURL = item.getPreviewImageURL() == null ? "" : item.getPreviewImageURL();
        ImageManager.loadUrlImage(mContext, previewImageURL, view);

        String name = item.getName() == null ? "" : item.getName();
        helper.setText(R.id.mTextView, name);
    }

}
