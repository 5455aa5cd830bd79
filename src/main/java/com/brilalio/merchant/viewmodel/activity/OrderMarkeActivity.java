/*
 * Lets the user type an order remark, with a counter shown against 50 characters, or pick one from
 * a saved history. The chosen text goes back to the caller under the "marke" extra with RESULT_OK.
 * The history is a string list kept in preferences under ORDER_MARKE_LISTORY: initData loads it
 * into the list adapter, the adapter's delete callback and the clear button shrink it, and
 * confirming a non-empty remark appends to it. Each text change posts a message to the handler,
 * which redraws the counter.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SearchMarkeAdapter;
import com.brilalio.merchant.databinding.OrdermarkeActivityBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @ClassName : OrderMarkeActivity
 * @Description : 订单备注
 */
public class OrderMarkeActivity extends BaseActivity<PersonBillPresenter, OrdermarkeActivityBinding> {
    /**
     * History of past remarks; initData replaces it with the stored list, which can be null when
     * nothing was saved, so later code checks for null.
     */
    private ArrayList<String> storge_data = new ArrayList<>();
    private SearchMarkeAdapter mAdapter;
    /**
     * Remark passed in by the caller, used to prefill the field.
     */
    private String request_str;
    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding. includeTitle.title.setText("订单备注");
        mBinding. includeTitle.tvRight.setText("确定");
        mBinding. includeTitle.tvRight.setTextColor(Color.parseColor("#0995f4"));
        // Prefill puts the cursor at the end of the text and shows its length in the counter; for
        // example, "hello" gives 5/50.
        request_str = this.getIntent().getStringExtra("marke");
        if (!BaseUtil.isEmpty(request_str)) {
            mBinding. ordermarkeContentEt.setText(request_str);
            mBinding. ordermarkeContentEt.setSelection(request_str.length());
            //设置字数以及还剩多少字
            mBinding.ordermarkeLengthTv.setText(request_str.length() + "/" + 50);
        } else {
            //设置字数以及还剩多少字
            mBinding.ordermarkeLengthTv.setText("0/" + 50);
        }

        mBinding.ordermarkeClear.setOnClickListener(this);

        // Tapping a history row returns that row's text as the result and closes the screen
        // without changing the history.
        mBinding.ordermarkeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //退出的时候的逻辑
                if (position > -1) {
                    Intent intent = new Intent();
                    intent.putExtra("marke", mAdapter.getItem(position));
                    OrderMarkeActivity.this.setResult(RESULT_OK, intent);
                    OrderMarkeActivity.this.finish();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        mBinding.ordermarkeContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts message 1; the handler does not read the message and just
                // recounts the field.
                handler.sendEmptyMessage(1);
            }
        });


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
        //更新显示提醒文字：
        String value = Common.getConfigByKey(sharePreferenceUtil, mContext, "TIP_OF_ORDER_REMARK_IN_APP").getValue();
        if (!BaseUtil.isEmpty(value)) {
            mBinding.tvTipOfOrderRemark.setVisibility(View.VISIBLE);
            mBinding.tvTipOfOrderRemark.setText(value);
        }
    }

    //从存储获取数据
    @Override
    public void initData() {
        // Loads the history, which is null when the key was never saved or has been cleared.
        storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("ORDER_MARKE_LISTORY");
        mAdapter = new SearchMarkeAdapter(this);
        mBinding.ordermarkeLv.setAdapter(mAdapter);
        mAdapter.setData(storge_data);
        mAdapter.setOnClickListener(new SearchMarkeAdapter.OnClickListener() {
            @Override
            public void onClickDelect(int position) {//删除历史记录
                // Removes the row, then saves the shorter list, or drops the key once the list is
                // empty, so an empty list is never stored.
                storge_data.remove(position);
                mAdapter.setData(storge_data);
                if (!storge_data.isEmpty()) {
                    sharePreferenceUtil.saveObject(storge_data, "ORDER_MARKE_LISTORY");
                } else {
                    sharePreferenceUtil.clearKey("ORDER_MARKE_LISTORY");
                }

                if (storge_data.size() == 0) {
                    mBinding.ordermarkeLv.setVisibility(View.GONE);
                    mBinding.ordermarkeEmtpyTv.setVisibility(View.VISIBLE);
                    mBinding.ordermarkeClear.setVisibility(View.GONE);
                }
            }
        });
        Util.setListViewHeightBasedOnChildren(mBinding.ordermarkeLv);

        // Missing or empty history shows the empty text and hides the clear button, so the clear
        // button is reachable only when storge_data is non-null and non-empty.
        if (storge_data == null || storge_data.isEmpty()) {
            mBinding.ordermarkeLv.setVisibility(View.GONE);
            mBinding.ordermarkeEmtpyTv.setVisibility(View.VISIBLE);
            mBinding.ordermarkeClear.setVisibility(View.GONE);
        } else {
            mBinding.ordermarkeLv.setVisibility(View.VISIBLE);
            mAdapter.setData(storge_data);
            mBinding.ordermarkeEmtpyTv.setVisibility(View.GONE);
            mBinding.ordermarkeClear.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Limit the counter compares against; reaching it shows 50/50.
     */
    private int count = 50;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left://返回
                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                this.finish();
                break;
            case R.id.ordermarke_clear://清除历史记录
                // Empties both the in-memory list and the stored key, then switches to the empty
                // view.
                storge_data.clear();
                storge_data.clear();
                mAdapter.notifyDataSetChanged();
                sharePreferenceUtil.clearKey("ORDER_MARKE_LISTORY");
                mBinding. ordermarkeLv.setVisibility(View.GONE);
                mBinding. ordermarkeEmtpyTv.setVisibility(View.VISIBLE);
                mBinding. ordermarkeClear.setVisibility(View.GONE);
                break;
            case R.id.ll_right://点击确定的执行的逻辑
                //隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                String content_str = mBinding. ordermarkeContentEt.getText().toString();
                // Non-empty text is added to the history only if it is not already there, so each
                // remark is stored once. Empty text still finishes with RESULT_OK and an empty
                // "marke" extra.
                if (!BaseUtil.isEmpty(content_str)) {
                    if (storge_data != null) {
                        if (!storge_data.contains(content_str)) {
                            storge_data.add(content_str);
                        }
                    } else {
                        storge_data = new ArrayList<String>();
                        storge_data.add(content_str);
                    }

                    // Clearing the field fires afterTextChanged, so the counter resets to 0/50
                    // before the screen finishes.
                    mBinding.ordermarkeContentEt.setText("");
                    if (!storge_data.isEmpty()) {
                        sharePreferenceUtil.saveObject(storge_data, "ORDER_MARKE_LISTORY");
                    }


                    Intent intent = new Intent();
                    intent.putExtra("marke", content_str);
                    OrderMarkeActivity.this.setResult(RESULT_OK, intent);
                    OrderMarkeActivity.this.finish();
                } else {

                    Intent intent = new Intent();
                    intent.putExtra("marke", "");
                    OrderMarkeActivity.this.setResult(RESULT_OK, intent);
                    OrderMarkeActivity.this.finish();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Created on the main thread along with the activity, so handleMessage runs there and can
     * update views. It recounts the field; for example, 12 characters gives 12/50.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int length = mBinding.ordermarkeContentEt.getText().length();
            if (length == count) {
                mBinding.ordermarkeLengthTv.setText(50 + "/" + 50);
            } else {
                //设置字数以及还剩多少字
                mBinding.ordermarkeLengthTv.setText(length + "/" + 50);
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.ordermarke_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any pending counter messages so none run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
