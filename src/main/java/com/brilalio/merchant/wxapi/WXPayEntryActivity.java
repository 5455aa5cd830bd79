/*
 * Shows the outcome of a WeChat payment. On creation it inflates the result layout, binds the
 * result text view and builds the WeChat API object, which parses the launching intent and calls
 * back onReq or onResp on this activity. A reused instance passes each new intent through the same
 * path. onResp turns the reply into a text or toast, sends a success or failure broadcast action
 * for other parts of the app to receive, and then closes the activity.
 */
package com.brilalio.merchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.CustomToast;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @BindView(R.id.result_text_tv)
    TextView resultTextTv;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Binding must follow setContentView so that result_text_tv exists; it fills resultTextTv,
        // which onResp writes to.
        ButterKnife.bind(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Parses the intent WeChat sent and synchronously dispatches it to onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a pay-type reply with errCode 0 counts as success; a nonzero code and any other
        // reply type both take the same failure path: toast, fail broadcast, finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                resultTextTv.setText("支付成功!");
                sendBroadcast(new Intent("android.intent.action.wxPaySuccessReceiver"));
                finish();
            } else {
                CustomToast.show(this, "支付失败", 1);
                sendBroadcast(new Intent("android.intent.action.wxPayFailReceiver"));
                finish();
            }
        } else {
            CustomToast.show(this, "支付失败", 1);
            sendBroadcast(new Intent("android.intent.action.wxPayFailReceiver"));
            finish();
        }
    }
}
