/*
 * Binds each Goods into an item_header_goods row that shows its name, drawing the selected row in
 * blue text on white and every other row in 333333 text on gray_color1.
 */
package com.brilalio.merchant.adapter.detailedlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.List;

public class ColletionLeftAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public ColletionLeftAdapter(List<Goods> data) {
        super(R.layout.item_header_goods, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        LinearLayout mLinearLayout = helper.getView(R.id.mLinearLayout);

        TextView tv =helper.getView(R.id.item_goods_tv) ;
        tv.setText(item.getName());
        // Both branches set the text color and the background, so a recycled row never keeps the
        // look of the item it showed before.
        if (item.isSelected()){
            tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color1));
        }

    }


}
