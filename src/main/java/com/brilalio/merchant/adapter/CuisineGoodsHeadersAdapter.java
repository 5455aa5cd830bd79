/*
 * Backs a column of cuisine category headers whose single selection is stored in each bean's
 * select flag. setSelect flags one row and clears the others, and setSelectAll clears every flag.
 * Both redraw the whole list, which convert paints as highlighted or plain.
 */
package com.brilalio.merchant.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CuisineCategoryBean;

import java.util.List;

public class CuisineGoodsHeadersAdapter extends BaseQuickAdapter<CuisineCategoryBean.ProductCuisineCategoryListBean, BaseViewHolder> {


    /**
     * Indices outside 0..size-1 are ignored without a redraw; with 4 headers, setSelect(2) leaves
     * only the third flagged.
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

    //全部清空
    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }


    public CuisineGoodsHeadersAdapter(List<CuisineCategoryBean.ProductCuisineCategoryListBean> data) {
        super(R.layout.item_header_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuisineCategoryBean.ProductCuisineCategoryListBean item) {
        LinearLayout mLinearLayout = helper.getView(R.id.mLinearLayout);
        TextView mTextView = helper.getView(R.id.item_goods_tv);
        mTextView.setText(item.getName());
        // Each branch sets both the text colour and the row background, so a recycled row is fully
        // repainted from the flag.
        if (item.isSelect()) {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.blue));
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color1));
        }
    }
}
