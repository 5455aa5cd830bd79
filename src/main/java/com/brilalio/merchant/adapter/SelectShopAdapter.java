/*
 * Shows a list of shops as rows with a name, a full address and a check mark on the chosen row.
 * Data comes in through setData or addData into the inherited list, and convert fills each row,
 * checking the row whose layout position equals selectShopId.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewHolder;

import java.util.List;

public class SelectShopAdapter extends BaseAdapter<SwitchShopBean> {


    /**
     * Compared with a row's layout position in convert, so it holds a position; -1 matches no row
     * and leaves every box unchecked.
     */
    private int selectShopId = -1;


    public SelectShopAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    /**
     * Only passes the listener to the base adapter.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    public int getSelectShopId() {
        return selectShopId;
    }

    public void setSelectShopId(int selectShopId) {
        // Nothing is redrawn here, so callers must refresh the list for the check mark to move.
        this.selectShopId = selectShopId;
    }

    public void setData(List<SwitchShopBean> data) {
        // Null is ignored but an empty list is accepted and clears the rows; the caller's list
        // itself is kept, not copied.
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }


    public void addData(List<SwitchShopBean> data) {
        if (data != null) {
            // Appends into the current list, which may be the very list a caller passed to
            // setData.
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(final BaseViewHolder holder, SwitchShopBean address) {

        TextView tvShopName = (TextView) holder.getView(R.id.tv_shop_name);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_address);
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        if (getSelectShopId() == holder.getLayoutPosition()) {
            ivCheck.setImageResource(R.drawable.checked);
        } else {
            ivCheck.setImageResource(R.drawable.check_box_un_selected);
        }
        tvShopName.setText(address.getName());
        // Blank parts are set to "" on the shop object itself, so the joined text below never
        // contains the word "null".
        if (BaseUtil.isEmpty(address.getStreetName())) address.setStreetName("");
        if (BaseUtil.isEmpty(address.getProvinceName())) address.setProvinceName("");
        if (BaseUtil.isEmpty(address.getCityName())) address.setCityName("");
        if (BaseUtil.isEmpty(address.getDistrictName())) address.setDistrictName("");
        if (BaseUtil.isEmpty(address.getAddress())) address.setAddress("");
        // Parts are joined with no separators in province, city, district, street, detail order,
        // so province "A", city "B" and the rest empty give "AB".
        tvAddress.setText(address.getProvinceName() + address.getCityName() + address.getDistrictName() + address.getStreetName() + address.getAddress());

    }
}
