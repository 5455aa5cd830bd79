/*
 * Backs a list of category rows whose single selection is stored in each bean's select flag, not
 * in the adapter. setSelect marks one row and clears the rest, setSelectAll clears every flag, and
 * getSelectId reads the selection back by scanning for the first flagged bean. Each change redraws
 * the whole list, and convert paints every row from its bean's flag.
 */
package com.brilalio.merchant.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.utils.ImageManager;

import java.util.List;

public class Categorise1Adapter extends BaseQuickAdapter<CategoriesByGroupBean, BaseViewHolder> {

    public Categorise1Adapter(List<CategoriesByGroupBean> data) {
        super(R.layout.item_categories1, data);
    }

    /**
     * Indices outside 0..size-1 are ignored without a redraw; for a list of 3, setSelect(1) leaves
     * only item 1 flagged, while setSelect(3) or setSelect(-1) changes nothing.
     */
    public void setSelect(int select_index) {
        if (select_index > 0 || select_index == 0) {
            if (select_index < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelect(false);
                }
                getData().get(select_index).setSelect(true);
                notifyDataSetChanged();
            }
        }
    }

    public String getSelectId() {
        //获取选中的
        for (int i = 0; i < getData().size(); i++) {
            CategoriesByGroupBean mCategoriesByGroupBean = getData().get(i);
            if (mCategoriesByGroupBean.isSelect()) {
                return mCategoriesByGroupBean.getId();
            }
        }
        // Reached when no bean is flagged, including on an empty list or right after setSelectAll.
        return "";

    }

    //全部清空
    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesByGroupBean item) {
        TextView mTextView = helper.getView(R.id.item_categoried_name);
        View shapeBuleImg = helper.getView(R.id.shapeBuleImg);
        ImageView mImageView = helper.getView(R.id.mImageView);
        mTextView.setText(item.getName());

        String imageUrl = item.getPreviewImageURL() == null ? "" : item.getPreviewImageURL();
        ImageManager.loadUrlImage(mContext, imageUrl, mImageView);
        // Both branches set the text colour, the text background and the image background, so a
        // recycled row never keeps the look of the item it showed before.
        if (item.isSelect()) {
            mTextView.setTextColor(Color.WHITE);
            mTextView.setBackgroundResource(R.drawable.shape_blue_10);
            shapeBuleImg.setBackgroundResource(R.drawable.shape_bule_img_sort);
        } else {
            shapeBuleImg.setBackgroundResource(R.drawable.shape_while_img_sort);
            mTextView.setTextColor(Color.BLACK);
            mTextView.setBackgroundResource(R.color.white);
        }
    }
}
