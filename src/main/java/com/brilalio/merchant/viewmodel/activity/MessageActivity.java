/*
 * Shows the message list. initData fetches messages from the server with the stored token, marks
 * those whose ids are in a locally saved read list, and hands them to MessageAdapter. Tapping a
 * row adds its id to that read list, saves the list under "readList" through SharePreferenceUtil,
 * and opens MessageInfoActivity with the message's title, introduction and content as extras.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.MessageAdapter;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.message.MessageBean;
import com.brilalio.merchant.bean.message.MessageRes;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 消息列表。
 */
public class MessageActivity extends BaseActivity {
  private MessageAdapter adapter;

  private ListView lv_message;

  private MessageBean messageBean;
  /**
   * Set only by a successful response in initData. Row clicks index into it by position, so it
   * must be the same list, in the same order, that the adapter received.
   */
  private ArrayList<MessageBean> messageBeanList;

  /**
   * Ids of opened messages as strings, restored in initWidget. It may be null when nothing has
   * been saved yet; the click handler and initData both allow for that.
   */
  private ArrayList<String> readList;
  private TextView title;

  @Override protected void onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_message_list_old);
    lv_message = (ListView) findViewById(R.id.lv_message);
    title = (TextView) findViewById(R.id.title);
    super.onCreate(savedInstanceState);
    // Requests a light status bar (dark icons). setSystemUiVisibility replaces the whole flag set
    // with this single flag.
    getWindow().getDecorView()
        .setSystemUiVisibility(getWindow().getDecorView().SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  /**
   * 必须实现的方法
   */

  @Override public void initWidget() {
    title.setText("消息列表");
    // Unchecked cast: whatever is stored under "readList" must be an ArrayList of strings, which
    // is what the click handler saves.
    readList = (ArrayList<String>) sharePreferenceUtil.getObject("readList");
    ListView lv_message = (ListView) findViewById(R.id.lv_message);
    adapter = new MessageAdapter(mContext);
    lv_message.setAdapter(adapter);
    lv_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Precondition: messageBeanList has been filled by initData, and position indexes it
        // directly.
        messageBean = messageBeanList.get(position);
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
        if (readList == null) {
          readList = new ArrayList<String>();
        }
        //判定未读
        if (!readList.contains(messageBean.getId().toString())) {
          readList.add(messageBean.getId().toString());
          sharePreferenceUtil.saveObject(readList, "readList");
          messageBean.setRead(true);
          adapter.notifyDataSetChanged();
        }

        Intent it = new Intent(MessageActivity.this, MessageInfoActivity.class);
        it.putExtra("title", messageBean.getTitle());
        it.putExtra("introduction", messageBean.getIntroduction());
        it.putExtra("content", messageBean.getContent());
        startActivity(it);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
      }
    });
    ((ImageView) findViewById(R.id.iv_left)).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  @Override public void initData() {
    SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
    // GET request to BASE_WEB plus "brilalio/messageList", authorised with the saved token.
    RetrofitGetBuilder builder =
        AddHeader.retrofitGetBuilder(GlobalConfig.BASE_WEB + "brilalio/messageList",
            sharePreferenceUtil.getToken());
    builder.build().execute(new JsonCallback(mContext) {
      @Override public void onResponse(JSONObject response, int id) throws JSONException {
        Log.i("recharge", response.toString());
        // Only code "100" counts as success; any other code leaves the current list unchanged.
        if (response != null && "100".equals(response.optString("code"))) {
          Gson gson = new Gson();
          MessageRes messageRes = gson.fromJson(response.toString(), MessageRes.class);
          messageBeanList = messageRes.getContent();
          // 已读过的消息标记为已读
          if (messageBeanList != null && !messageBeanList.isEmpty()) {
            // Example: readList ["3","7"] and messages with ids 3, 5 and 7 give 3 and 7 flagged
            // read and 5 left unread.
            for (MessageBean bean : messageBeanList) {
              if (readList != null && !readList.isEmpty()
                  && readList.contains(bean.getId().toString())) {
                bean.setRead(true);
              }
            }
          }
          // Passes the same list object that onItemClick indexes, which keeps row positions and
          // messages aligned.
          adapter.setData(messageBeanList);
        }
      }

      @Override public void onError(Call<ResponseBody> call, Exception e, int id) {

      }
    });
  }

  @Override public void widgetClick(View v) {

  }

  private void checkReadAll() {
    if (messageBeanList == null || messageBeanList.isEmpty()) return;
    for (MessageBean messageBean : messageBeanList) {
      if (readList != null && !readList.isEmpty()) {
        readList.contains(messageBean.getId().toString());
      }
    }
  }
}
