/*
 * Shows the user's trading records as a list paged 10 records at a time. initData shows a loading
 * dialog and requests page 1. Pull-to-refresh resets to page 1, and the view's load callback
 * requests the next page while data's size is a multiple of 10. A response replaces the adapter
 * data for page 1 and appends to it for later pages. A failed later page steps the page number
 * back, so the same page is requested next time.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.MyWallectAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.bean.TradingRecordModle;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 我的钱包
 */
public class MyWallectActivity extends BaseActivity {

  SwipeRefreshView MywallectRefresh;
  SwipeListView MywallectLv;
  RelativeLayout emptyMapAll;
  TextView emptyMapContent;
  LinearLayout llLeft;
  TextView title;
  private Dialog mWeiboDialog;
  /**
   * Page last requested, starting at 1. Refresh resets it, load-more increments it, and onError
   * decrements it after a failed later page.
   */
  private int page_index = 1;
  /**
   * Holds page 1's records once they are loaded. It is used for the multiple-of-10 check and for
   * the empty-result branches.
   */
  private ArrayList<TradingRecord> data = new ArrayList<>();
  private MyWallectAdapter mAdapter;
  /**
   * True while a load-more request is pending, so repeated load callbacks do not request the same
   * page twice. Both the response and error handlers clear it.
   */
  private boolean loadmore_load;

  @Override protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_mywallect_list);
    // Binding an activity searches its window decor view, so this must come after setContentView.
    ButterKnife.bind(MyWallectActivity.this);
    super.onCreate(savedInstanceState);
    getWindow().getDecorView()
        .setSystemUiVisibility(getWindow().getDecorView().SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Override public void initWidget() {
    SensorsData.ignoreView(findViewById(R.id.ll_left));
    llLeft.setOnClickListener(this);
    title.setText("交易记录");
    emptyMapContent.setText("暂无交易记录");
    emptyMapAll.setVisibility(View.GONE);
    MywallectRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Reset before loading so onResponse sees page_index 1 and replaces the data instead of
        // appending.
        page_index = 1;
        loadProducts(page_index);
      }
    });

    MywallectRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
      @Override public void onLoad() {
        if(!loadmore_load){
          loadmore_load=true;
          // Example: page 1 returned 10 records, and 10 % 10 is 0, so page 2 is requested. Had it
          // returned 7 records, no request would be made, because a short page means there are no
          // more.
          if (data.size() % 10 == 0) {
            page_index++;
            loadProducts(page_index);
          }
        }
      }
    });
    mAdapter = new MyWallectAdapter(MyWallectActivity.this);
    MywallectLv.setAdapter(mAdapter);
  }

  @Override public void initData() {
    showLoadinView();
    loadProducts(page_index);
  }

  /**
   * Closes the screen for ll_left; any other id is ignored.
   */
  @Override public void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.ll_left:
        finish();
        break;
    }
  }

  /**
   * pageIndex is captured for use in onError, while the success path checks the field page_index
   * instead.
   */
  private void loadProducts(final int pageIndex) {
    RetrofitGetBuilder builder =
        AddHeader.retrofitGetBuilder(mUrls.getTradingRecordList, sharePreferenceUtil.getToken());
    builder.addParams("pageIndex", pageIndex + "");
    builder.addParams("pageSize", 10 + "");
    builder.build().execute(new JsonCallback(mContext) {

      @Override public void onResponse(JSONObject object, int id) throws JSONException {
        Gson gson = new Gson();
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        APPLogger.e("kzg", "**************************************1:"+object.toString());
        // Cleared on every response so the next load callback can send a request again.
        if(loadmore_load){
          loadmore_load=false;
        }
        if (object != null) {
          if ("100".equals(object.optString("code"))) {
            TradingRecordModle tradingRecordModle =
                gson.fromJson(object.toString(), TradingRecordModle.class);

            if (tradingRecordModle != null && tradingRecordModle.getContent() != null
                && tradingRecordModle.getContent().getRecords() != null) {
              if (!tradingRecordModle.getContent().getRecords().isEmpty()) {
                // Page 1 replaces both data and the adapter contents; later pages are added only
                // to the adapter.
                if (page_index == 1) {
                  data = tradingRecordModle.getContent().getRecords();
                  mAdapter.setData(data);
                } else {
                  mAdapter.addData(tradingRecordModle.getContent().getRecords());
                }
              } else {//加载不到数据,
                // Nothing came back and no records are held: the list container stays visible and
                // the empty placeholder stays hidden.
                if (data.isEmpty()) {
                  emptyMapAll.setVisibility(View.GONE);
                  MywallectRefresh.setVisibility(View.VISIBLE);
                }
              }
            } else {
              if (data.isEmpty()) {
                emptyMapAll.setVisibility(View.GONE);
                MywallectRefresh.setVisibility(View.VISIBLE);
              }
            }
          }
        }
        // Stops the refresh spinner whether or not the response succeeded.
        if (MywallectRefresh.isRefreshing()) {
          MywallectRefresh.setRefreshing(false);
        }
      }

      @Override public void onError(Call<ResponseBody> call, Exception e, int id) {
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        // Example: page_index is 3 and the request for page 3 fails, so the index goes back to 2
        // and the next load callback asks for page 3 again. Page 1 is never decremented. A late
        // failure for an older page does not move a newer index.
        if (pageIndex > 1 && page_index == pageIndex) {
          page_index--;
        }
        if(loadmore_load){
          loadmore_load=false;
        }
        if (MywallectRefresh.isRefreshing()) {
          MywallectRefresh.setRefreshing(false);
        }
      }
    });
  }

  private void showLoadinView() {
    // Kept in mWeiboDialog so both callbacks can close it.
    mWeiboDialog = WeiboDialogUtils.createLoadingDialog(MyWallectActivity.this, "加载中...");
  }
}
