/*
 * Shows an area picker as a half-screen-wide, full-height popup that fetches its own list. The
 * constructor inflates the list and hooks the back icon to dismiss. It makes each row post a
 * Message with what = 1004 and the row's item to the caller's Handler. It then sizes and dims the
 * window, and last calls loadProducts. loadProducts sends a GET with the stored token and headers
 * and fills the adapter when the JSON reply arrives. Picking a row does not close the popup; the
 * Handler's owner decides what happens next.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.PopAreaAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.AreaRes;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 选区
 */

public class SelectAreaWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    ListView popAreaLv;
    ImageView popCategoriesBack;
    private Urls mUrls;
    private PopAreaAdapter popAreaAdapter;
    private Handler handler;
    /**
     * Made from the activity in the constructor, and it supplies the token for the request builder
     * and for the Authorization header.
     */
    protected SharePreferenceUtil sharePreferenceUtil;
    public SelectAreaWindow(Activity context, Handler handler, Urls urls){
        super(context);
        this.context = context;
        this.handler = handler;
        this.mUrls = urls;
        // This must exist before loadProducts runs at the end of the constructor, since that
        // method reads the token from it.
        sharePreferenceUtil = new SharePreferenceUtil(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.poppupwindow_areas,null);
        popCategoriesBack = (ImageView) mMenuView.findViewById(R.id.pop_areas_back);
        popAreaLv = (ListView) mMenuView.findViewById(R.id.pop_areas_lv);
        popAreaAdapter = new PopAreaAdapter(context);
        // The adapter starts empty, and rows appear only after loadProducts' response calls
        // setData.
        popAreaLv.setAdapter(popAreaAdapter);
        popCategoriesBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        popAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null handler is allowed; the tap is then only tracked and no result is
                // delivered.
                if (handler != null) {
                    Message msg = new Message();
                    msg.what = 1004;
                    // The receiving Handler must check what == 1004 to tell this selection from
                    // its other messages, and msg.obj holds the adapter item at the tapped row.
                    msg.obj = popAreaAdapter.getItem(position);
                    handler.sendMessage(msg);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth() / 2);
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.rigthToleft_anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xEEFFFFFF);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The dim applies as soon as the window is built, and only the dismiss listener restores
        // alpha 1.
        setBackgroundAlpha(0.5f);
        // The request goes out as the last constructor step, after the adapter is attached, so the
        // response fills the list already on screen.
        loadProducts();
    }


    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams wmlp = context.getWindow()
                .getAttributes();
        wmlp.alpha = alpha;
        context.getWindow().setAttributes(wmlp);
    }

    private void loadProducts(){
        // The token is given to the builder and also sent again as the Authorization header, and
        // distinctId carries the Sensors Data id.
        AddHeader.retrofitGetBuilder(mUrls.getProductAreas, sharePreferenceUtil.getToken())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .build().execute(new JsonCallback(context) {
            @Override
            public void onResponse(JSONObject jsonObject, int id) throws JSONException {
                // The whole JSON object is turned back into text and parsed by Gson into AreaRes,
                // and its content replaces the adapter's data.
                Gson gson = new Gson();
                APPLogger.e("ffc", jsonObject.toString());
                AreaRes res = gson.fromJson(jsonObject.toString(), AreaRes.class);
                popAreaAdapter.setData(res.getContent());
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
            }

        });
    }
}
