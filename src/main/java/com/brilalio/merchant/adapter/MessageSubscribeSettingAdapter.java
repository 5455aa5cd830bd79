/*
 * Shows a list of message subscription options, each row holding a title and an icon for its
 * on/off state, and lets the user flip a state by tapping the icon. setData swaps in the list and
 * redraws. getView fills a new or recycled row from the bean at that position and attaches a click
 * handler. The handler records an analytics event and posts the opposite flag, the option id and
 * the saved token to the configured URL. On a response it stores the new flag in the bean and
 * redraws the list.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.message.UserSubscribeBean;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MessageSubscribeSettingAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount and getView work before setData is called.
     */
    private ArrayList<UserSubscribeBean> arrayList = new ArrayList<>();
    private Context context;
    private Urls mUrls;

    //构造函数
    public MessageSubscribeSettingAdapter(Context context,Urls mUrls) {
        this.context = context;
        this.mUrls = mUrls;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list becomes the
     * backing data.
     */
    public void setData(ArrayList<UserSubscribeBean> arrayList) {
        if (arrayList != null) {
            this.arrayList = arrayList;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrayList.get(i);
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_message_subscribe_setting,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        final UserSubscribeBean bean = arrayList.get(i);
        // A null entry returns the row untouched, so a recycled view keeps the previous row's
        // title and icon.
        if(bean == null) {
            return view;
        }
        viewHolder.tvSubscribeTitle.setText(bean.getTitle());
        // Only "0" and "1" set the icon; any other value leaves whatever background the recycled
        // view already had.
        if("0".equals(bean.getIsSubscribe())){
            viewHolder.ivIsSubscribe.setBackgroundResource(R.drawable.image_unsubscribe);
        }
        if("1".equals(bean.getIsSubscribe())){
            viewHolder.ivIsSubscribe.setBackgroundResource(R.drawable.image_subscribe);
        }

        viewHolder.ivIsSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The flag sent is the opposite of the current one: "0" becomes "1", and any
                    // other value, including null, becomes "0".
                    String isSubscribe = "0".equals(bean.getIsSubscribe())?"1":"0";
                    boolean isclose = "0".equals(bean.getIsSubscribe());
                    SensorsData.messageSetting(bean.getPushType(),isclose);
                    SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
                    RetrofitUtils.post().url(mUrls.changeSubscribeState)
                            .addHeader("Content-Type", "application/json")
                            .addHeader("distinctId", SensorsData.getDistinctId())
                            .addHeader("platform", "android")
                            .addParams("subscribeId",bean.getId().toString())
                            .addParams("subscribeFlag",isSubscribe)
                            .addHeader("Authorization", sharePreferenceUtil.getToken())
                            .addHeader("Content-Type", "application/json")
                            .build().execute(new JsonCallback(context) {
                        // A failed request shows nothing and leaves the stored flag as it was.
                        @Override
                        public void onError(Call<ResponseBody> call, Exception e, int id) {
                        }
                        @Override
                        public void onResponse(JSONObject jsonObject, int id) throws JSONException {
                            CustomToast.show(context,jsonObject.optString("message"),1);
                            // The bean is updated only after the server answers, whatever its
                            // message says, and the redraw then picks the icon from the new flag.
                            arrayList.get(i).setIsSubscribe(isSubscribe);
                            notifyDataSetChanged();
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    static class ViewHolder {
        @BindView(R.id.tv_subscribe_title)
        TextView tvSubscribeTitle;
        @BindView(R.id.iv_is_subscribe)
        ImageView ivIsSubscribe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
