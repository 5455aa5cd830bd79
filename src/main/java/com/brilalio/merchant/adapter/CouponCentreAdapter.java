/*
 * Binds goods items as selectable chips that show the item name, with the look chosen from each
 * item's selected flag and id.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.List;

public class CouponCentreAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public CouponCentreAdapter(List<Goods> data) {
        super(R.layout.item_colletion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.mTextView, item.getName());
        View iv_tick = helper.getView(R.id.iv_tick);
        LinearLayout mLinearLayout = helper.getView(R.id.mLinearLayout);
        TextView mTextView = helper.getView(R.id.mTextView);

        // The tick appears only for a selected item whose id is the empty string, and that branch
        // sets the background but not the text colour, which stays as last set on the view. Every
        // other item gets no tick, and its background and text colour come from its selected flag.
        if ("".equals(item.getId()) && item.isSelected()) {
            iv_tick.setVisibility(View.VISIBLE);
            mLinearLayout.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
        } else {
            iv_tick.setVisibility(View.GONE);
            if (item.isSelected()) {
                mLinearLayout.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.tv_black_3572ff));
            } else {
                mLinearLayout.setBackgroundResource(R.drawable.shape_home_soupon_back_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            }
        }
    }
}
