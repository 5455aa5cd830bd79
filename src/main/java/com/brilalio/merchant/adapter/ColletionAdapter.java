/*
 * Renders each Goods as a selectable chip showing its name. The selected flag picks either a blue
 * background with blue text or a plain background with black text. A tick icon appears only for a
 * selected item whose id is empty.
 */
package com.brilalio.merchant.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.List;

public class ColletionAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * Rows inflate item_colletion. Each row reads the bean's own name, id and selected flag.
     */
    public ColletionAdapter(@Nullable List<Goods> data) {
        super(R.layout.item_colletion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.mTextView,item.getName());
        View mView = helper.getView(R.id.iv_tick);
        LinearLayout mLl = helper.getView(R.id.mLinearLayout);
        TextView mTextView = helper.getView(R.id.mTextView);
        // This branch is for a selected item with an empty id. It shows the tick and the blue
        // background but sets no text colour.
        if (("").equals(item.getId()) && item.isSelected()) {
            mView.setVisibility(View.VISIBLE);
            mLl.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
        } else {
            // Every other item hides the tick, so a recycled row never keeps a stale tick.
            mView.setVisibility(View.GONE);
            if (item.isSelected()) {
                mLl.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.tv_black_3572ff));
            } else {
                mLl.setBackgroundResource(R.drawable.shape_home_back_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }
}
