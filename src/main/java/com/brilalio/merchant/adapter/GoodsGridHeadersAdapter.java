/*
 * Displays Goods names as grid cells through BaseQuickAdapter, styling each cell blue or neutral
 * from the bean's selected flag in convert. setSelect, getSelect and setSelectAll read and write
 * those flags on the adapter's data list and refresh the grid.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;

import java.util.List;

public class GoodsGridHeadersAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public void setSelect(int select_index) {
        // Only indexes from 0 to size minus 1 are applied; any other index leaves the selection
        // unchanged. All flags are cleared first, so setSelect(2) on five items leaves item 2 as
        // the only selected one.
        if (select_index > 0 || select_index == 0) {
            if (select_index < getData().size()) {
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setSelected(false);
                }
                getData().get(select_index).setSelected(true);
                notifyDataSetChanged();
            }
        }
    }

    public int getSelect() {

        // Returns the first selected index, or 0 when none is selected, so no selection reads the
        // same as item 0 being selected.
        int i = 0;
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).isSelected()) {
                i = index;
                break;
            }
        }
        return i;
    }

    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public GoodsGridHeadersAdapter(List<Goods> data) {
        super(R.layout.item_grid_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView msg = helper.getView(R.id.item_goods_tv);
        msg.setText(item.getName());
        View view = helper.getView(R.id.mLinearLayout);
        if (item.isSelected()) {
            view.setBackgroundResource(R.drawable.shape_bule1_10);
            msg.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            view.setBackgroundResource(R.drawable.shape_goods_brand_bt);
            msg.setTextColor(mContext.getResources().getColor(R.color.color_1a));
        }

    }


}
