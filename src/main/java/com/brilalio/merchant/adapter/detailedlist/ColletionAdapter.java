/*
 * Binds each Goods into an item_colletion cell that shows its name, choosing the tick, the
 * background and the text color from the item's selected flag and whether its id is empty.
 */
package com.brilalio.merchant.adapter.detailedlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.List;

public class ColletionAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public ColletionAdapter(List<Goods> data) {
        super(R.layout.item_colletion, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.mTextView,item.getName());
        View iv_tick = helper.getView(R.id.iv_tick);
        LinearLayout mLinearLayout = helper.getView(R.id.mLinearLayout);
        TextView mTextView = helper.getView(R.id.mTextView);
        // Only a selected item with an empty id shows the tick; an unselected item with an empty
        // id falls to the else branch like any other.
        if("".equals(item.getId())&& item.isSelected()){
            iv_tick.setVisibility(View.VISIBLE);
            mLinearLayout.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
        }else{
            iv_tick.setVisibility(View.GONE);
            // Outside the tick case, the selected flag alone picks the blue background and 3572ff
            // text, or the back background and 333333 text.
            if(item.isSelected()){
                mLinearLayout.setBackgroundResource(R.drawable.shape_home_blue_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.tv_black_3572ff));
            }else {
                mLinearLayout.setBackgroundResource(R.drawable.shape_home_back_bg_5dp);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            }


        }

    }
}
