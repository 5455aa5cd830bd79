/*
 * Binds one address row in a list for picking an address. It builds the address text, shows the
 * shipping-shop line when there is one, decides whether the delete icon shows, and highlights the
 * row that counts as active. A row is active when its id equals the id given to the constructor,
 * if that id is non-empty. Otherwise the active row is the stored current address, as long as it
 * has not expired. The root, edit and delete views are fetched as clickable, so taps on them reach
 * the adapter's item click listener together with the tapped view.
 */
package com.brilalio.merchant.viewmodel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Date;

public class ChooseAvailableAddressAdapter extends BaseAdapter<Address> {

    /**
     * When non-empty, this id alone picks the highlighted row and the stored current address is
     * ignored for colouring; it has no effect on the delete icon.
     */
    private String applyKeyBoxContractAddressId;

    private static final int COLOR_ACTIVE = Color.parseColor("#508cff");
    private static final int COLOR_ADDRESS = Color.parseColor("#333333");
    private static final int COLOR_META = Color.parseColor("#999999");
    private static final int COLOR_SHOP = Color.parseColor("#555555");

    public ChooseAvailableAddressAdapter(Context mContext, int mLayoutId, String applyKeyBoxContractAddressId) {
        super(mContext, mLayoutId);
        this.applyKeyBoxContractAddressId = applyKeyBoxContractAddressId;
    }

    /**
     * Replaces the rows with the given list and redraws them all; null is ignored and leaves the
     * old rows in place.
     */
    public void setData(ArrayList<Address> data){
        if(data != null){
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows and redraws; null is ignored.
     */
    public void addData(ArrayList<Address> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Address bean) {
        // Passing true makes the holder the click listener of this view, so a tap reports through
        // onItemClick with this view and the listener can tell root, edit and delete apart by id.
        LinearLayout llRoot = holder.getView(R.id.ll_item_choose_available_address_root, true);
        TextView tvAddressDetail = holder.getView(R.id.tv_address_detail);
        TextView tvConsigneeName = holder.getView(R.id.tv_address_consignee_name);
        TextView tvConsigneeTelephone = holder.getView(R.id.tv_address_consignee_telephone);
        ImageView ivEditIco = holder.getView(R.id.iv_address_edit_ico, true);
        ImageView ivSelectIco = holder.getView(R.id.iv_address_select_ico);
        ImageView ivLocation = holder.getView(R.id.iv_location);
        TextView tvShopShipName = holder.getView(R.id.tv_shop_ship_name);
        LinearLayout llAddress = holder.getView(R.id.ll_address);
        //垃圾桶图标控制，是否是默认地址
        ImageView ivDelete = holder.getView(R.id.iv_add_delete, true);
        // With no related shop name the whole shop line is hidden, so the row takes no space for
        // it.
        if (BaseUtil.isEmpty(bean.getRelatedShopName())) {
            llAddress.setVisibility(View.GONE);
        } else {
            llAddress.setVisibility(View.VISIBLE);
            tvShopShipName.setText(bean.getRelatedShopName() + " 发货");
        }

        // Each non-empty part is added with a single space only between parts, so skipped parts
        // leave no stray spaces; e.g. province "A", empty city, district "C" gives "A C".
        StringBuilder addressBuilder = new StringBuilder();
        if (!BaseUtil.isEmpty(bean.getProvinceName())) {
            addressBuilder.append(bean.getProvinceName());
        }

        if (!BaseUtil.isEmpty(bean.getCityName())) {
            if (addressBuilder.length() > 0) {
                addressBuilder.append(' ');
            }
            addressBuilder.append(bean.getCityName());
        }

        if (!BaseUtil.isEmpty(bean.getDistrictName())) {
            if (addressBuilder.length() > 0) {
                addressBuilder.append(' ');
            }
            addressBuilder.append(bean.getDistrictName());
        }

        if (!BaseUtil.isEmpty(bean.getStreetName())) {
            if (addressBuilder.length() > 0) {
                addressBuilder.append(' ');
            }
            addressBuilder.append(bean.getStreetName());
        }

        if (!BaseUtil.isEmpty(bean.getConsigneeAddress())) {
            if (addressBuilder.length() > 0) {
                addressBuilder.append(' ');
            }
            addressBuilder.append(bean.getConsigneeAddress());
        }

        tvAddressDetail.setText(addressBuilder.toString());
        tvConsigneeName.setText(bean.getConsigneeName());
        tvConsigneeTelephone.setText(bean.getConsigneeTelephone());

        SharePreferenceUtil instense = SharePreferenceUtil.getInstense();
        // A default address (flag "1") never shows the delete icon.
        ivDelete.setVisibility("1".equals(bean.getDefaultFlag()) ? View.GONE : View.VISIBLE);
        // The current address also hides it while unexpired; an expiry equal to now still counts
        // as unexpired, because before() is false for equal times.
        if (bean.getId().equals(instense.getCurrentAddressId()) && !new Date(bean.getExpireTime()).before(new Date())) {
            ivDelete.setVisibility(View.GONE);
        }

        final boolean isActive;
        if (BaseUtil.isNotEmpty(applyKeyBoxContractAddressId)) {
            // 申请智能柜：完全按照传入的地址id 切换颜色!
            isActive = applyKeyBoxContractAddressId.equals(bean.getId());
        } else {
            // 非申请智能柜：原来的逻辑 依赖默认地址!
            isActive = bean.getId().equals(instense.getCurrentAddressId()) && !new Date(bean.getExpireTime()).before(new Date());
        }
        // Every colour and icon is set in both states because holders are reused; setting only the
        // active case would leave a recycled row highlighted.
        tvAddressDetail.setTextColor(isActive ? COLOR_ACTIVE : COLOR_ADDRESS);
        tvConsigneeName.setTextColor(isActive ? COLOR_ACTIVE : COLOR_META);
        tvConsigneeTelephone.setTextColor(isActive ? COLOR_ACTIVE : COLOR_META);
        tvShopShipName.setTextColor(isActive ? COLOR_ACTIVE : COLOR_SHOP);
        ivSelectIco.setImageResource(isActive ? R.drawable.mp_icon_check_fill : R.drawable.mp_icon_check_line);
        ivLocation.setImageResource(isActive ? R.drawable.mp_icon_address_blue : R.drawable.mp_icon_address_grey);
    }
}
