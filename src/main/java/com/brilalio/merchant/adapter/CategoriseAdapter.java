/*
 * Binds category rows, each with a name and a preview image, to a list whose single selection
 * lives in the beans' select flags. It has the same select and clear-all calls as the sibling
 * category list, plus an adapter-wide switch that shows every row's image either in a circular
 * card or in a plain card. It also has a lookup that turns a category id into a row position.
 * Changing the switch or the selection redraws all rows, and convert reads both the switch and
 * each bean's flag.
 */
package com.brilalio.merchant.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.utils.ImageManager;

import java.util.List;

public class CategoriseAdapter extends BaseQuickAdapter<CategoriesByGroupBean, BaseViewHolder> {

    //是否显示圆形图片
    private boolean isShowCircleImage;

    public CategoriseAdapter(List<CategoriesByGroupBean> data) {
        super(R.layout.item_categories, data);
    }

    /**
     * Only indices from 0 to size-1 take effect; any other index leaves all flags and the display
     * untouched.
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


    /**
     * The switch applies to every row, so the whole list is redrawn rather than a single item.
     */
    public void setShowCircleImage(boolean showCircleImage) {
        isShowCircleImage = showCircleImage;
        notifyDataSetChanged();
    }

    //全部清空
    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the index of the first bean whose id equals the argument, or 0 when none does; with
     * ids [a, b, c], "c" gives 2 and "x" gives 0, the same result as a match on the first row.
     */
    public int getCurrentPositionByRootCategoryId(String rootCategoryId){
        int currentPosition = 0;
        List<CategoriesByGroupBean>  data = getData();
        for(int i=0; i < data.size(); ++i){
            if(data.get(i).getId().equals(rootCategoryId)){
                currentPosition = i;
                break;
            }
        }
        return currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesByGroupBean item) {
        TextView mTextView = helper.getView(R.id.item_categoried_name);
        View shapeBuleImg = helper.getView(R.id.shapeBuleImg);
        ImageView mImageView = helper.getView(R.id.mImageView);
        CardView mCardView = (CardView) helper.getView(R.id.mCardView);
        CardView cv_circleImage = helper.getView(R.id.cv_circleImage);
        ImageView circleImage = helper.getView(R.id.circleImage);
        mTextView.setText(item.getName());
        String imageUrl = item.getPreviewImageURL() == null ? "" : item.getPreviewImageURL();
        // Exactly one of the two image containers is visible, and only that one gets an image
        // loaded, so a recycled row stays consistent when the switch changes.
        if (isShowCircleImage) {
            cv_circleImage.setVisibility(View.VISIBLE);
            mCardView.setVisibility(View.GONE);
            ImageManager.loadCircleImage(mContext, imageUrl, circleImage);
        } else {
            cv_circleImage.setVisibility(View.GONE);
            mCardView.setVisibility(View.VISIBLE);
            ImageManager.loadUrlImage(mContext, imageUrl, mImageView);
        }
        if (item.isSelect()) {
            mTextView.setTextColor(Color.WHITE);
            mTextView.setBackgroundResource(R.drawable.shape_blue_10);
            shapeBuleImg.setBackgroundResource(R.drawable.shape_bule_img_sort);
        } else {
            shapeBuleImg.setBackgroundResource(R.drawable.shape_while_img_sort);
            mTextView.setTextColor(Color.BLACK);
            mTextView.setBackgroundResource(R.color.color_F2);
        }
    }
}
