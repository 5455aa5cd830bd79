/*
 * Fills rows of a product picker with each QuarantineReportBean's preview image and name, using
 * the generic BaseAdapter and BaseViewHolder. setData swaps in a new list and addData appends to
 * the current one; both ignore null and refresh the whole list.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewHolder;

import java.util.List;

/**
 * 疫情上报选择产品额adapter
 */
public class QuarantineReportAdapter extends BaseAdapter<QuarantineReportBean> {

	public void setData(List<QuarantineReportBean> districtLists) {
		if (null != districtLists) {
			// Keeps the caller's list, so a later addData appends to that same list object.
			mDatas = districtLists;
			notifyDataSetChanged();
		}
	}

	public void addData(List<QuarantineReportBean> data) {
		if (data != null) {
			// Appends to whatever list mDatas holds at the time.
			mDatas.addAll(data);
			notifyDataSetChanged();
		}

	}


	@Override
	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		super.setOnItemClickListener(mOnItemClickListener);
	}

	public QuarantineReportAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}


	@Override
	public void convert(BaseViewHolder holder, QuarantineReportBean item) {
		ImageView imageView = (ImageView) holder.getView(R.id.iv_logo);
		// An image load starts only for a non-null, non-empty URL; otherwise the image view is
		// left as it was.
		if (item.getProductPreviewImageURL() != null && item.getProductPreviewImageURL().length() > 0) {
			ImageManager.loadUrlImage(mContext, item.getProductPreviewImageURL(), imageView);
		}
		TextView tvName = (TextView) holder.getView(R.id.tv_name);
		tvName.setText(item.getName());
	}

}
