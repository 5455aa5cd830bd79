/*
 * Shows red-packet coupons in a ListView. The type given to the constructor selects one image set
 * for every row. Each row shows the packet's name, an optional shop label looked up by shop id in
 * redPacketShopType, the amount and the minimum spend both rounded to two decimals, and expiry
 * text chosen by a flag. Data is held as a shallow clone of the caller's list.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.utils.BaseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class UseableRedPacketAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Only stored and returned. getView does not read it.
     */
    private HashMap<String, String> redPacketDict;
    private ArrayList<MyRedPacket> data = new ArrayList<>();
    /**
     * Must not be null, because a switch on a null String throws NullPointerException in getView.
     */
    private String type;
    /**
     * Maps a shop id to the label shown on the row. While it is null, no shop label is shown.
     */
    private HashMap<String, String> redPacketShopType;
    public UseableRedPacketAdapter(Context context,String type) {
        this.context=context;
        this.type=type;
    }
    public HashMap<String, String> getRedPacketDict() {
        return redPacketDict;
    }

    public void setRedPacketDict(HashMap<String, String> redPacketDict) {
        this.redPacketDict = redPacketDict;
    }


    public void setRedPacketShopType(HashMap<String, String> redPacketShopType) {
        this.redPacketShopType = redPacketShopType;
    }

    /**
     * An empty list replaces the rows as well, so a refresh with no packets clears the list.
     */
    public void setData(ArrayList<MyRedPacket> arrayList) {
        if (arrayList != null) {
            // The clone is shallow, so the list is private to the adapter but the packets are
            // shared with the caller.
            this.data = (ArrayList<MyRedPacket>)arrayList.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * Null and empty lists are skipped, so no redraw is triggered.
     */
    public void addData(ArrayList<MyRedPacket> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            this.data.addAll((ArrayList<MyRedPacket>)arrayList.clone());
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MyRedPacket getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_useable_redpacket, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MyRedPacket redPacket = data.get(position);
        if (redPacket!=null){
            if (null!=viewHolder){
                // A type other than "0", "1" or "2" sets no images, so a recycled row keeps the
                // images it had.
                switch (type){
                    case "0":
                        viewHolder.itemMyredpacketImg.setImageResource(R.drawable.redpacket_unuse);

                        viewHolder.itemMyredpacketUsedImg.setImageDrawable(null);
                        break;
                    case "1":
                        viewHolder.itemMyredpacketImg.setImageResource(R.drawable.redpacket_used);
                        viewHolder.itemMyredpacketUsedImg.setImageResource(R.drawable.icon_used_img);
                        break;
                    case "2":
                        viewHolder.itemMyredpacketImg.setImageResource(R.drawable.redpacket_overtime);
                        viewHolder.itemMyredpacketUsedImg.setImageResource(R.drawable.icon_overtime_img);
                        break;
                }
                //红包来源
                viewHolder.itemMyredpacketSourceTv.setVisibility(View.GONE);
                if (!BaseUtil.isEmpty(redPacket.getRedPacketName())){
                    viewHolder.itemMyredpacketSourceTv.setVisibility(View.VISIBLE);
                    viewHolder.itemMyredpacketSourceTv.setText(redPacket.getRedPacketName());
                }
                //适用shop
                viewHolder.itemMyRedpacketShopTv.setVisibility(View.GONE);
                // The label appears only when the shop id is non-empty, the map is set and the map
                // contains that id.
                if (!BaseUtil.isEmpty(redPacket.getShopId()) && redPacketShopType != null){
                    Log.e("redPacketShopType",redPacketShopType.toString()+ "---" + redPacket.getShopId());
                    if (redPacketShopType.containsKey(redPacket.getShopId())){
                        viewHolder.itemMyRedpacketShopTv.setVisibility(View.VISIBLE);
                        viewHolder.itemMyRedpacketShopTv.setText(redPacketShopType.get(redPacket.getShopId()));
                    }
                }
                //红包面额名称
                if (!BaseUtil.isEmpty(redPacket.getAmount())){
                    // Half-up rounding to two places turns "5" into "5.00元红包" and "2.345" into
                    // "2.35元红包". A non-numeric amount throws NumberFormatException. An empty
                    // amount leaves the recycled text.
                    viewHolder.itemMyredpacketNameTv.setText(new BigDecimal(redPacket.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)+"元红包");
                }
                //红包时间
                if ("0".equals(redPacket.getExpiryDateFlag())) {
                    viewHolder.itemMyredpacketTimeTv.setText("有效期:"+redPacket.getExpiryDate());
                }
                if ("1".equals(redPacket.getExpiryDateFlag())) {
                    viewHolder.itemMyredpacketTimeTv.setText("有效期:永久有效");
                }
                //红包最低金额
                if (!BaseUtil.isEmpty(redPacket.getAmountCondition())){
                    // For example, a condition of "20" becomes "满20.00元可以使用". An empty condition
                    // clears the text so that no stale limit remains.
                    viewHolder.itemMyredpacketConditionTv.setText("满"+new BigDecimal(redPacket.getAmountCondition()).setScale(2, BigDecimal.ROUND_HALF_UP)+"元可以使用");
                } else {
                    viewHolder.itemMyredpacketConditionTv.setText("");
                }
            }
        }
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife from the row view through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_myredpacket_img)
        ImageView itemMyredpacketImg;
        @BindView(R.id.item_myredpacket_used_img)
        ImageView itemMyredpacketUsedImg;
        @BindView(R.id.item_myredpacket_source_tv)
        TextView itemMyredpacketSourceTv;
        @BindView(R.id.item_myredpacket_name_tv)
        TextView itemMyredpacketNameTv;
        @BindView(R.id.item_myredpacket_time_tv)
        TextView itemMyredpacketTimeTv;
        @BindView(R.id.item_myredpacket_condition_tv)
        TextView itemMyredpacketConditionTv;
        @BindView(R.id.item_myredpacket_shop_tv)
        TextView itemMyRedpacketShopTv;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
