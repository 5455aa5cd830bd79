/*
 * Lists Baidu map search results (PoiInfo) as rows showing a name and an address, and gives the
 * first row the look of the current location. setData swaps in a new list and refreshes. getView
 * reuses row views through a ButterKnife-bound ViewHolder kept in the view tag. On every bind it
 * also attaches the Sensors analytics properties from getSensorsItemTrackProperties to the row.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddByMapAdapter extends BaseAdapter implements SensorsAdapterViewItemTrackProperties {
    private final Context context;
    private List<PoiInfo> data = new ArrayList<>();
    private int selectedPosition =-1;

    public AddByMapAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<PoiInfo> data) {
        // A null or empty list is ignored, so the previous results and the previous
        // selectedPosition stay as they were.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The caller's list is kept by reference, not copied, so later changes to it show up after
        // the next refresh.
        this.data = data;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent; the new row is then tagged with its holder so that later
            // calls can reuse both.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addbymap, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Properties are set every time a row is bound, so a recycled view always carries the
            // properties of its current position. A JSON failure is only printed, and the row
            // still binds.
            SensorsDataAPI.sharedInstance().setViewProperties(convertView,getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (holder != null) {
            PoiInfo poiInfo = data.get(position);
            // Row 0 is treated as the current location: the label view is shown with a fixed tag
            // text, and all three texts get highlight colours. Other rows hide the label and reset
            // both colours, so a recycled row-0 view does not keep its highlight.
            if (position==0) {
                holder.itemAddbymap.setVisibility(View.VISIBLE);
                holder.itemAddbymap.setText("[当前位置]");
                holder.itemAddbymapName.setText(poiInfo.name);
                holder.itemAddbymap.setTextColor(Color.parseColor("#fa0009"));
                holder.itemAddbymapName.setTextColor(Color.parseColor("#0995f4"));
                holder.itemAddbymapDetail.setTextColor(Color.parseColor("#0995f4"));
            } else {
                holder.itemAddbymap.setVisibility(View.GONE);
                holder.itemAddbymapName.setText(poiInfo.name);
                holder.itemAddbymapName.setTextColor(Color.parseColor("#333333"));
                holder.itemAddbymapDetail.setTextColor(Color.parseColor("#999999"));
            }
            holder.itemAddbymapDetail.setText(poiInfo.address);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_addbymap_name)
        TextView itemAddbymapName;
        @BindView(R.id.item_addbymap_detail)
        TextView itemAddbymapDetail;
        @BindView(R.id.item_addbymap)
        TextView itemAddbymap;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Stores the position and redraws all rows.
     */
    public void setSelectedPositionForUpdate(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        // Every row reports the same fixed element content; the position argument is not used.
        JSONObject props = new JSONObject();
        props.put("$element_content", "选择坐标附近位置地址");
        return props;
    }
}
