/*
 * Supplies address rows for a plain adapter-backed list, keeping its own list of addresses and the
 * id of the chosen one. setData replaces the rows and addData appends to them, each working from a
 * shallow copy of the caller's list, so later changes to that list do not reach the adapter.
 * setSelectedAddressId moves the highlight, and all three calls redraw the list. getView builds
 * one address line from several optional parts, shows a shop row only when a shop name exists, and
 * colours the row whose id matches the chosen id.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.databinding.ItemChooseAddBinding;
import com.brilalio.merchant.utils.BaseUtil;

import java.util.ArrayList;

public class ChooseAddAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<Address> data = new ArrayList<>();
    private String selectedAddressId = "";

    public ChooseAddAdapter(Context context, String selectedAddressId) {
        this.context = context;
        this.selectedAddressId = selectedAddressId == null ? "" : selectedAddressId;
    }

    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId == null ? "" : selectedAddressId;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<Address> data) {
        if (data != null) {
            // A null list is ignored and the current rows stay; an empty list clears them.
            this.data = (ArrayList<Address>) data.clone();
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<Address> data) {
        // Null or empty input changes nothing and causes no redraw.
        if (data != null && !data.isEmpty()) {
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

    private static String safe(String value) {
        return value == null ? "" : value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChooseAddBinding binding;
        // Recycled rows carry their binding in the view tag, so inflation happens only for new
        // rows.
        if (convertView == null) {
            binding = ItemChooseAddBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChooseAddBinding) convertView.getTag();
        }

        Address entry = data.get(position);
        // A null entry returns the view as it is, so a recycled row keeps whatever the previous
        // item bound into it.
        if (entry == null) {
            return convertView;
        }

        String consigneeName = entry.getConsigneeName() != null ? entry.getConsigneeName() : "";
        String phone = entry.getConsigneeTelephone() != null ? entry.getConsigneeTelephone() : "";
        binding.setConsigneeName(consigneeName);
        binding.setPhone(phone);

        // Province and city are always added, even when null, while district and street are added
        // only when non-empty. The trim removes only outer spaces: a null province with city B,
        // street S and address X gives "B S X", but a null city between two parts leaves a double
        // space.
        String detail = safe(entry.getProvinceName()) + " " + safe(entry.getCityName());
        if (!BaseUtil.isEmpty(entry.getDistrictName())) {
            detail += " " + entry.getDistrictName();
        }
        if (!BaseUtil.isEmpty(entry.getStreetName())) {
            detail += " " + entry.getStreetName();
        }
        detail += " " + safe(entry.getConsigneeAddress());
        detail = detail.trim();
        binding.setDetailAddress(detail);

        String shopName = entry.getRelatedShopName();
        boolean showShop = !BaseUtil.isEmpty(shopName);
        binding.setShowShopRow(showShop);
        binding.setShopShipLabel(showShop ? shopName + "  发货" : "");

        // An empty chosen id never highlights a row, even a row whose own id is empty.
        boolean selected = !BaseUtil.isEmpty(selectedAddressId) && selectedAddressId.equals(entry.getId());
        int titleColor = Color.parseColor(selected ? "#0995f4" : "#000000");
        int detailColor = Color.parseColor(selected ? "#0995f4" : "#909090");
        binding.itemAddNameTv.setTextColor(titleColor);
        binding.itemAddDetailTv.setTextColor(detailColor);
        binding.itemAddPhoneTv.setTextColor(titleColor);
        binding.tvShopShipName.setTextColor(selected ? Color.parseColor("#0995f4") : Color.parseColor("#000000"));
        binding.ivLocation.setImageResource(selected ? R.drawable.location_blue : R.drawable.location_gra);

        return convertView;
    }
}
