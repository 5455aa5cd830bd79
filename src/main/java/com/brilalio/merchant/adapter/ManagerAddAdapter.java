/*
 * Lists the user's delivery addresses, with one row per Address in a copied list. Each row shows
 * the consignee, a full address string, the phone number and an optional shipping shop. The
 * default address is styled in blue and has no delete controls. The edit controls open
 * EditAddressActivity with the address, and the delete controls post a message to the supplied
 * Handler. The code that owns the Handler does the actual removal and then reloads the rows
 * through setData. setData replaces the list and addData appends to it, and both notify the view.
 */
package com.brilalio.merchant.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.address.EditAddressActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagerAddAdapter extends BaseAdapter {

    /**
     * Kept as an Activity, not a plain Context, because the edit click uses
     * overridePendingTransition.
     */
    private Activity context;
    /**
     * Receives delete requests. It may be null, and then a delete click does nothing but record
     * the click for analytics.
     */
    private Handler handler;
    private ArrayList<Address> data = new ArrayList<>();

    public ManagerAddAdapter(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void setData(ArrayList<Address> data) {
        // Only null is ignored. An empty list is accepted and clears all rows.
        if (null != data) {
            this.data = (ArrayList<Address>) data.clone();
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<Address> data) {
        // Appends a shallow copy of the given items. Null or empty input changes nothing and sends
        // no notification.
        if (null != data && !data.isEmpty()) {
            this.data.addAll((ArrayList<Address>) data.clone());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Address getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_manager_add, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Address bean = data.get(position);
        if (null != bean) {
            holder.itemAddNameTv.setText(bean.getConsigneeName());
            // The parts are joined with single spaces, and empty district or street parts are
            // skipped. For example province A, city B, empty district, street S and address 12
            // give "A B S 12".
            String allContent=bean.getProvinceName()+" " +bean.getCityName();
            if (!BaseUtil.isEmpty(bean.getDistrictName())) {
                allContent+=" " + bean.getDistrictName();
            }
            if (!BaseUtil.isEmpty(bean.getStreetName())) {
                allContent=allContent+" " + bean.getStreetName();
            }
            allContent=allContent+" " + bean.getConsigneeAddress();
            holder.itemAddDetailTv.setText(allContent);
            holder.itemAddPhoneTv.setText(bean.getConsigneeTelephone());
            // A null or empty shop name hides the shop line. The text below is set either way,
            // which keeps a recycled row consistent.
            if(bean.getRelatedShopName() == null || bean.getRelatedShopName().equals("")){
                holder.ll_address.setVisibility(View.GONE);
            }else{
                holder.ll_address.setVisibility(View.VISIBLE);
            }
            holder.tvShopShipName.setText(bean.getRelatedShopName() + "  发货");

            // The default address is marked by the string "1". Both branches set every color, icon
            // and visibility, so a recycled row never keeps the other style.
            if("1".equals(bean.getDefaultFlag())){
                holder.ll_add_delete.setVisibility(View.GONE);
                holder.itemAddPhoneTv.setTextColor(context.getResources().getColor(R.color.blue));
                holder.itemAddNameTv.setTextColor(context.getResources().getColor(R.color.blue));
                holder.itemAddDetailTv.setTextColor(context.getResources().getColor(R.color.blue));
                holder.tvShopShipName.setTextColor(context.getResources().getColor(R.color.blue));
                holder.ivLocation.setImageResource(R.drawable.location_blue);
            }else {
                holder.ivLocation.setImageResource(R.drawable.location_gra);
                holder.itemAddPhoneTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                holder.itemAddNameTv.setTextColor(context.getResources().getColor(R.color.black_333333));
                holder.itemAddDetailTv.setTextColor(context.getResources().getColor(R.color.tv_black_55));
                holder.tvShopShipName.setTextColor(context.getResources().getColor(R.color.black_333333));
                holder.ll_add_delete.setVisibility(View.VISIBLE);
            }

            //编辑地址
            holder.ivAddEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the address at this row's position to the editor under the key "info".
                    // This needs Address to be Serializable.
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    intent.putExtra("info", (Serializable) data.get(position));
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                    // Reports the click to the Sensors analytics SDK after the screen change has
                    // started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The text edit button opens the same editor, but without the custom transition that
            // the icon uses.
            holder.itemAddEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    intent.putExtra("info", (Serializable) data.get(position));
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //删除地址
            holder.ivAddDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks the Handler owner to delete the address. The message has what 2001 and
                    // arg1 set to the position at bind time, and the receiver uses that position
                    // to find the item.
                    if(handler != null){
                        Message msg = new Message();
                        msg.what = 2001;
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The text delete button sends the same 2001 message as the delete icon.
            holder.itemAddDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(handler != null){
                        Message msg = new Message();
                        msg.what = 2001;
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.item_add_phone_tv)
        TextView itemAddPhoneTv;
        @BindView(R.id.item_add_name_tv)
        TextView itemAddNameTv;
        @BindView(R.id.item_add_detail_tv)
        TextView itemAddDetailTv;
        @BindView(R.id.item_add_delete)
        TextView itemAddDelete;
        @BindView(R.id.item_add_edit)
        TextView itemAddEdit;
        @BindView(R.id.tv_shop_ship_name)
        TextView tvShopShipName;

        @BindView(R.id.iv_add_delete)
        ImageView ivAddDelete;
        @BindView(R.id.iv_add_edit)
        ImageView ivAddEdit;
        @BindView(R.id.iv_location)
        ImageView ivLocation;

        @BindView(R.id.ll_add_delete)
        LinearLayout ll_add_delete;

        @BindView(R.id.ll_address)
        LinearLayout ll_address;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
