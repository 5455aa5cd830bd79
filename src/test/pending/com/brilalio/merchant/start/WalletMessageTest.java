package com.brilalio.merchant.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MessageInfoActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.MyWallectActivity2;
import com.brilalio.merchant.viewmodel.activity.RechargeActivity;
import com.brilalio.merchant.viewmodel.activity.RechargeSuccessAvtivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.SettingPayPasswordActivity;
import com.brilalio.merchant.viewmodel.activity.SystemMessageActivity;
import com.brilalio.merchant.viewmodel.activity.bulletinnews.BulletinNewsListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25-J28: recharge and wallet records, the pay password, red packets, messages; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WalletMessageTest {

    private BackendServer backend;
    private PhoneStart phone;
    private String token;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    @Test
    public void rechargePaidByTheChannelRaisesTheBalance() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_person_to_rechange).performClick();
        RechargeActivity recharge = (RechargeActivity) phone.runUntil(RechargeActivity.class, 10000);
        phone.settle(1500);
        String orderNo = recharge.getIntent().getStringExtra("orderNo");
        RecyclerView methods = recharge.findViewById(R.id.rv_plat);
        methods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderpay_yue).performClick();
        recharge.findViewById(R.id.bt_confirm_recharge).performClick();
        phone.settle(1000);
        assertEquals("unpaid until the channel tells the server", 500.0, balance(), 0.001);
        request("POST", "payment-channel/rechargeOrder/" + orderNo + "/paid");
        phone.runUntil(RechargeSuccessAvtivity.class, 10000);
        assertEquals(1020.0, balance(), 0.001);
        Activity records = phone.start(new Intent(main, MyWallectActivity2.class).putExtra("index", 1));
        phone.settle(1500);
        assertTrue(texts(records).contains("充值 赠送¥20.00"));
    }

    @Test
    public void walletListsBalancePayments() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.rl_wallect).performClick();
        Activity wallet = phone.runUntil(MyWallectActivity2.class, 10000);
        phone.settle(1500);
        assertTrue(texts(wallet).contains("订单支付 202405020002"));
    }

    @Test
    public void payPasswordIsResetWithTheSmsCode() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.setting_ll).performClick();
        Activity setting = phone.runUntil(SettingActivity.class, 10000);
        setting.findViewById(R.id.reset_pay_password_layout).performClick();
        Activity pay = phone.runUntil(SettingPayPasswordActivity.class, 10000);
        pay.findViewById(R.id.bt_verification_code).performClick();
        phone.settle(1000);
        ((EditText) pay.findViewById(R.id.et_reset_verification_code)).setText("123456");
        ((EditText) pay.findViewById(R.id.et_reset_new_password)).setText("654321");
        ((EditText) pay.findViewById(R.id.et_reset_confirm_password)).setText("654321");
        pay.findViewById(R.id.bt_reset_pay_password_commit).performClick();
        phone.settle(1000);
        assertTrue("a wrong code is refused", !pay.isFinishing());
        ((EditText) pay.findViewById(R.id.et_reset_verification_code)).setText("666666");
        pay.findViewById(R.id.bt_reset_pay_password_commit).performClick();
        phone.settle(1000);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void redPacketsAndPointsExchange() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.person_myredpackect).performClick();
        Activity packets = phone.runUntil(MyRedPacketActivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(packets).contains("新客红包"));
        assertTrue(request("GET", "customer/account/merchantRedPacket/pointsExchangeRedPacket?redPacketId=2").contains("积分不足"));
    }

    @Test
    public void readingAMessageMarksItRead() throws Exception {
        Activity main = mineTab();
        Activity news = phone.start(new Intent(main, BulletinNewsListActivity.class));
        news.findViewById(R.id.rl_bulletin_news_right).performClick();
        Activity centre = phone.runUntil(MessageSubscribeActivity.class, 10000);
        phone.settle(1500);
        ListView types = centre.findViewById(R.id.lv_message_subscribe);
        types.performItemClick(types.getChildAt(0), 0, 0);
        Activity list = phone.runUntil(SystemMessageActivity.class, 10000);
        phone.settle(1500);
        RecyclerView messages = list.findViewById(R.id.lv_system_message_list);
        messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content).performClick();
        Activity info = phone.runUntil(MessageInfoActivity.class, 10000);
        assertTrue(texts(info).contains("端午期间配送时间顺延一天"));
        assertTrue(request("POST", "customer/account/message/listMessages?subscribeId=1&readFlag=0&page=1&limit=10")
                .contains("\"total\":0"));
    }

    /** Logged in as a former login left it, the app started, the Mine tab opened. */
    private Activity mineTab() throws Exception {
        phone = PhoneStart.switchServerAndRestart(backend);
        JsonObject content = JsonParser.parseString(send("POST", "customer/account/merchant/loginByPassword",
                "{\"telephone\":\"13800000001\",\"loginPass\":\"abc123\"}")).getAsJsonObject().getAsJsonObject("content");
        token = content.get("token").getAsString();
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        prefs.setToken(token);
        prefs.setIsLoginIn(true);
        prefs.setMerchantId(content.getAsJsonObject("merchant").get("id").getAsString());
        prefs.setPhoneNum("13800000001");
        phone.launch();
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        Activity main = phone.runUntil(MainActivity.class, 30000);
        main.findViewById(R.id.rb_center).performClick();
        phone.settle(1500);
        return main;
    }

    private double balance() throws Exception {
        return JsonParser.parseString(request("GET", "customer/account/merchant/relatedData")).getAsJsonObject()
                .getAsJsonObject("content").get("balance").getAsDouble();
    }

    private static List<String> texts(Activity a) {
        return PhoneStart.visibleTexts(a.getWindow().getDecorView());
    }

    private String request(String method, String path) throws Exception {
        return send(method, path, null);
    }

    private String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
             Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }
}
