/*
 * Backs a list of recharge rules in which each row shows only a preview image. setData swaps in a
 * new list and refreshes; getView inflates the row layout only when no view is offered for reuse,
 * then loads the rule's image into it.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.util.ArrayList;

public class RechargeRulesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RechargeRules> arrayList = new ArrayList<>();

    public RechargeRulesAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<RechargeRules> arrayList) {
        // A null or empty list is ignored, so the rules already shown stay on screen.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public RechargeRules getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recharge_rules, null);
        }
        ImageView imageView = view.findViewById(R.id.iv_recharge);
        // With an empty URL no load starts, so a reused row keeps the image it showed before.
        if (!BaseUtil.isEmpty(arrayList.get(i).getPreviewImageUrl())) {
         ImageManager.loadUrlImage(context, arrayList.get(i).getPreviewImageUrl(), imageView);
        }
        return view;
    }

}
