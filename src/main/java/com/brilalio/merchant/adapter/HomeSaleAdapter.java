/*
 * Builds each sale bulletin view by inflating item_sale through the inherited getRootView and
 * putting that item's content into the title text.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeBullrtionBean;

import java.util.List;

public class HomeSaleAdapter extends BulletinAdapter<HomeBullrtionBean> {
    public HomeSaleAdapter(Context context, List<HomeBullrtionBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position) {
        View rootView = getRootView(R.layout.item_sale);
        TextView view_title = (TextView) rootView.findViewById(R.id.tv_sale_title);
        // Concatenating with "" makes a null content display as the word null.
        view_title.setText((mData.get(position).getContent()) + "");
        return rootView;
    }
}
