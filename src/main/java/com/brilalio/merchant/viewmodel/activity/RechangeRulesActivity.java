/*
 * Shows the recharge-cashback screen: a grid of preset recharge rules fetched from the server, the
 * merchant's current balance, a notice from stored config, and a field for a custom amount.
 * Choosing a rule or entering an amount posts a recharge order through toRechage, and a successful
 * reply opens RechargeActivity with the order's price, gift amount and order number. Both entry
 * paths share the isEnable flag, so only one order request is in flight at a time; it is cleared
 * before each request and set again in every callback. The balance is refetched in onStart, so it
 * refreshes whenever the screen comes back to the front.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.RechargeRulesAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.bean.RechargeRulesRes;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.merchant.MerchantDataRes;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.views.MyToastWindow;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RechangeRulesActivity extends BaseActivity {


    @BindView(R.id.gv_recharge_rules)
    GridView gvRechargeRules;
    /**
     * Last parsed rules response; its content list is what the grid adapter shows.
     */
    RechargeRulesRes rechargeRulesRes;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_recharge_notice)
    TextView tvRechargeNotice;
    @BindView(R.id.tv_current_balance)
    TextView tvCurrentBalance;
    RechargeRulesAdapter rechargeRulesAdapter;
    @BindView(R.id.iv_recharge_banner)
    ImageView ivRechargeBanner;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.tv_entry_recharge)
    TextView tvEntryRecharge;
    @BindView(R.id.ll_recharge_content)
    LinearLayout llRechargeContent;
    /**
     * Loading dialog created by showLoadinView; the rules and order callbacks close whatever
     * dialog this field holds.
     */
    private Dialog mWeiboDialog;
    private boolean isEnable = true;
    private MyToastWindow myToastWindow;
    /**
     * Set from each successful onStart fetch; only its balance is read in this class.
     */
    private MerchantData merchantData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout is set and views are bound before super.onCreate runs, so bound fields are
        // already non-null for anything the base class does there.
        setContentView(R.layout.activity_recharge_rules);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //修改顶部banner大小
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//手机屏幕的宽度
        // The banner is stretched to the full screen width with wrapping height, and capped at
        // that width in both directions; on a 1080-pixel-wide screen it is 1080 wide and at most
        // 1080 tall.
        ViewGroup.LayoutParams layoutParams = ivRechargeBanner.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        ivRechargeBanner.setLayoutParams(layoutParams);
        //整体设置最大宽度
        ivRechargeBanner.setMaxHeight(width);
        ivRechargeBanner.setMaxWidth(width);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // The activity is the listener for these four views; their ids are exactly the cases
        // widgetClick handles.
        llRechargeContent.setOnClickListener(this);
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
        tvEntryRecharge.setOnClickListener(this);
        title.setText("充值返现");
        tvRight.setText("明细");
        // The balance passed in by the caller is shown only if non-empty; getPersonRelatedData
        // later overwrites it with the server value.
        String balance = getIntent().getStringExtra("balance");
        if (!BaseUtil.isEmpty(balance)) {
            tvCurrentBalance.setText(balance);
        }
        String rechargeNotice = Common.getConfigByKey(sharePreferenceUtil, mContext, "RECHARGE_NOTICE").getValue();
        tvRechargeNotice.setText(rechargeNotice);
        rechargeRulesAdapter = new RechargeRulesAdapter(mContext);
        gvRechargeRules.setAdapter(rechargeRulesAdapter);
        gvRechargeRules.setVerticalScrollBarEnabled(false);
        // Tapping a rule orders its payable price, with its id as a string; while an order is
        // pending isEnable is false and the tap is ignored, though the analytics tracking call
        // still runs.
        gvRechargeRules.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            RechargeRules rechargeRules = rechargeRulesAdapter.getItem(position);
            if (rechargeRules != null && isEnable) {
                isEnable = false;
                toRechage(rechargeRules.getPayablePrice().toString(), rechargeRules.getId() + "");
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @Override
    public void initData() {
        getRechargeRules();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPersonRelatedData();
    }

    private void getPersonRelatedData() {
        AddHeader.retrofitGetBuilder(mUrls.getMerchantRelatedData, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(mContext) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
            }

            @Override
            public void onResponse(JSONObject reposes, int id) throws JSONException {
                Gson gson = new Gson();
                APPLogger.e("ffc", reposes.toString());
                // Only a code of "100" counts as success; any other reply leaves the shown balance
                // unchanged.
                if (reposes != null && "100".equals(reposes.optString("code"))) {
                    MerchantDataRes res = gson.fromJson(reposes.toString(), MerchantDataRes.class);
                    if (res != null) {
                        merchantData = res.getContent();
                        // The balance is rounded half-up to two decimals and suffixed with 元, so a
                        // balance of 5 shows as 5.00元.
                        String totalBalance = BigDecimal.valueOf(merchantData.getBalance()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元";
                        tvCurrentBalance.setText(totalBalance);

                    }
                }

            }
        });
    }


    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge_content:
                // Tapping the content area outside the field hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                Intent intent = new Intent(mContext, MyWallectActivity2.class);
                // Index 1 is handed to the wallet screen opened from the 明细 button.
                intent.putExtra("index", 1);
                startActivity(intent);

                break;

            case R.id.tv_entry_recharge:
                String rechargeAmountString = etRechargeAmount.getText().toString();
                // Custom amount path: empty input and input starting with a dot, such as ".5", are
                // refused with a dialog before any request is made.
                if (BaseUtil.isEmpty(rechargeAmountString)) {
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.ll_recharge_content), "请输入充值金额", "", "好的");
                    return;
                }
                if (rechargeAmountString.startsWith(".")) {
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.ll_recharge_content), "请输入正确的数字", "", "好的");
                    return;
                }
                // Reparsing normalises the text through float, so "10" is sent as "10.0" and
                // "010.50" as "10.5".
                rechargeAmountString = Float.parseFloat(rechargeAmountString) + "";
                if (isEnable) {
                    isEnable = false;
                    // A custom amount carries an empty rule id.
                    toRechage(rechargeAmountString, "");
                }
                break;


        }
    }

    private void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
    }

    private void getRechargeRules() {
        // The loading dialog shown here is closed on error and on both reply branches.
        showLoadinView();
        AddHeader.retrofitGetBuilder(mUrls.getRechargeRulesList, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(mContext) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);

            }

            @Override
            public void onResponse(JSONObject reposes, int id) throws JSONException {
                Log.i("gerRechargeRules", reposes.toString());
                if (reposes != null && "100".equals(reposes.optString("code"))) {
                    Gson gson = new Gson();
                    rechargeRulesRes = gson.fromJson(reposes.toString(), RechargeRulesRes.class);
                    // The grid is filled only from a success reply.
                    rechargeRulesAdapter.setData(rechargeRulesRes.getContent());
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                } else {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                }
            }
        });
    }

    private void toRechage(String payablePrice, String rechargeRuleId) {
        // A local SharePreferenceUtil supplies the token for the Authorization header.
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
        BaseUtil.isEmpty(rechargeRuleId);
        // The order request sends the token, a JSON content type, the analytics distinct id and
        // the platform as headers, with price and rule id as parameters.
        RetrofitUtils.post().url(mUrls.createRechargeOrder)
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("distinctId", SensorsDataAPI.sharedInstance().getDistinctId())
                .addHeader("platform", "android")
                .addParams("payablePrice", payablePrice)
                .addParams("rechargeRuleId", rechargeRuleId)
                .build()
                .execute(new JsonCallback(mContext, false) {
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        // Resetting isEnable on every outcome lets the user try again after a
                        // failed or refused order.
                        isEnable = true;
                    }

                    @Override
                    public void onResponse(JSONObject reposes, int id) throws JSONException {
                        Log.i("addRechargeOrder", reposes.toString());
                        if (reposes != null && "100".equals(reposes.optString("code"))) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            isEnable = true;
                            // getJSONObject and get throw JSONException when content or one of its
                            // three keys is missing; the values reach RechargeActivity as strings.
                            JSONObject content = reposes.getJSONObject("content");
                            Intent intent = new Intent(mContext, RechargeActivity.class);
                            intent.putExtra("payablePrice", content.get("payablePrice").toString());
                            intent.putExtra("giftAmount", content.get("giftAmount").toString());
                            intent.putExtra("orderNo", content.get("orderNo").toString());
                            startActivity(intent);
                        } else {
                            // A refused order shows the server's message in a dialog.
                            myToastWindow = new MyToastWindow(RechangeRulesActivity.this, findViewById(R.id.ll_recharge_content), reposes.optString("message"), "", "好的");
                            isEnable = true;
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the last dialog window here keeps it from outliving the activity.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }
}
