/*
 * Renders category groups as header rows showing each group's name and, when it has an icon URL,
 * its icon. Selection lives in each item's select flag. setSelect marks one index and setSelectAll
 * clears every flag. Both then call notifyDataSetChanged so convert repaints all rows, the
 * selected one in blue on white and the others dark on gray.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.List;

public class GoodsHeadersAdapter extends BaseQuickAdapter<CategoriesByGroupBean.GroupsBean, BaseViewHolder> {
    public void setSelect(int select_index) {
        // Indexes below zero or at least the list size are ignored with no refresh. With three
        // groups, setSelect(3) does nothing, while setSelect(2) clears all flags and sets the
        // third.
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

    public void setSelectAll() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        notifyDataSetChanged();
    }


    public GoodsHeadersAdapter(List<CategoriesByGroupBean.GroupsBean> data) {
        super(R.layout.item_header_goods, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesByGroupBean.GroupsBean item) {
        LinearLayout linearLayout = helper.getView(R.id.mLinearLayout);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        TextView tvName = helper.getView(R.id.item_goods_tv);
        tvName.setText(item.getName());

        // Hidden first because rows are recycled: a row that showed another group's icon must not
        // keep it when this group has no icon URL.
        ivLogo.setVisibility(View.GONE);

        if (ObjectUtils.isNotEmpty(item.getIconUrl())) {
            ivLogo.setVisibility(View.VISIBLE);
            ImageManager.loadUrlImage(mContext, item.getIconUrl(), ivLogo);
        }

        if (item.isSelect()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_1a));
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.gray_color1));
        }
    }
}
