/*
 * Shows quarantine report rows through the shared base adapter, which keeps the rows in mDatas and
 * calls convert for each one it binds. setData replaces the row list and addData appends to it,
 * each followed by a full refresh. convert paints a row grey, loads its preview image when a URL
 * is present and shows its batch.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewHolder;

import java.util.List;

public class QuarantineReportDetailAdapter extends BaseAdapter<QuarantineReportBean> {
    public void setData(List<QuarantineReportBean> datas) {
        // A null list is ignored; otherwise the caller's list object itself is kept, so a later
        // addData appends into that same list.
        if (datas != null) {
            this.mDatas = datas;
            notifyDataSetChanged();
        }
    }

    public void addData(List<QuarantineReportBean> datas) {
        if (datas != null) {
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        super.setOnItemClickListener(mOnItemClickListener);
    }

    public QuarantineReportDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, QuarantineReportBean listBean) {

        RelativeLayout rlProductInfo = holder.getView(R.id.rl_background);
        rlProductInfo.setBackgroundColor(Color.parseColor("#f7f7f7"));

        ImageView imgProductLogo = holder.getView(R.id.iv_logo);
        // No load starts for a null or empty URL, and the image view is then left as it was.
        if (listBean.getProductPreviewImageURL()!=null && listBean.getProductPreviewImageURL().length() > 0) {
            ImageManager.loadUrlImage(mContext, listBean.getProductPreviewImageURL(), imgProductLogo);
        }
        TextView tvProductName = holder.getView(R.id.tv_name);
        // The name view shows the batch value, not a product name.
        tvProductName.setText(listBean.getBatch());
    }
}
