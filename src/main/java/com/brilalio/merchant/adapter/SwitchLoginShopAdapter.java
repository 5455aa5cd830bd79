/*
 * Shows a list of SwitchShopBean shops, one row per shop, with the shop name and a full address
 * built from five address parts. Tapping a row's check text opens DeliveryStoreDetailsActivity
 * with that row's bean. setData swaps in the caller's list and addData appends to the list held at
 * the time; both ignore null. The latLng value is only stored and returned by its getter and
 * setter, and no other code here reads it.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.address.DeliveryStoreDetailsActivity;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SwitchLoginShopAdapter extends BaseAdapter<SwitchShopBean> {

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    private LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
    /**
     * The caller's list itself is kept, not a copy, so later changes the caller makes to it show
     * in the rows after the next notify. A null list leaves the rows as they are.
     */
    public void setData(List<SwitchShopBean> data){
        if (data != null){
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends into whatever list mDatas holds, which after setData is the caller's own list, so
     * the caller's list grows too. Null is ignored.
     */
    public void addData(List<SwitchShopBean> data){
        if (data != null){
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    public SwitchLoginShopAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, final SwitchShopBean address) {

        TextView tvShopName = baseViewHolder.getView(R.id.tv_shop_name);
        TextView tvAddress = baseViewHolder.getView(R.id.tv_address);
        TextView tvCheck = baseViewHolder.getView(R.id.tv_check);
        // A new listener is set on every bind, so a recycled row opens the bean bound last and not
        // an earlier one. The bean travels as an Intent extra under the key "SWITCH_SHOP".
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addressEdit = new Intent(mContext, DeliveryStoreDetailsActivity.class);
                addressEdit.putExtra("SWITCH_SHOP", address);
                mContext.startActivity(addressEdit);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tvShopName.setText(address.getName());
        // Empty parts are overwritten with "" on the bean itself, so the change persists in the
        // list, and the string join below never prints "null". For example, province "A" with null
        // city, district and street and address "B" displays "AB".
        if (BaseUtil.isEmpty(address.getStreetName())){
            address.setStreetName("");
        }
        if (BaseUtil.isEmpty(address.getProvinceName())){
            address.setProvinceName("");
        }
        if (BaseUtil.isEmpty(address.getCityName())){
            address.setCityName("");
        }
        if (BaseUtil.isEmpty(address.getDistrictName())){
            address.setDistrictName("");
        }
        if (BaseUtil.isEmpty(address.getAddress())){
            address.setAddress("");
        }
        tvAddress.setText(address.getProvinceName()
                + address.getCityName() + address.getDistrictName()
                + address.getStreetName() + address.getAddress());
    }
}
