package com.brilalio.merchant.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.OrderPaySuccessActivity;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * J21: the merchant opens the unpaid order's payment page (as the home page's unpaid-order banner
 * does), picks the balance, enters the pay password and lands on the success page with the
 * amount the stand-in computed (goods 39.80 + shipping 5.00).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    private BackendServer backend;
    private String token;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    private Activity payPage(PhoneStart phone) throws Exception {
        token = loggedInBefore();
        phone.launch();
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        Activity main = phone.runUntil(MainActivity.class, 30000);
        Intent intent = new Intent(main, OrderPayActivity.class);
        intent.putExtra("orderNo", "202405010001");
        intent.putExtra("payablePrice", "44.80");
        intent.putExtra("orderTime", "2024-05-01 10:00:00");
        intent.putExtra("transportPrice", "5.00");
        intent.putExtra("orderPrice", "39.80");
        main.startActivity(intent);
        Activity pay = phone.runUntil(OrderPayActivity.class, 10000);
        phone.settle(1500);
        RecyclerView methods = pay.findViewById(R.id.rv_plat);
        methods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderpay_yue).performClick();
        pay.findViewById(R.id.orderpay_confirm).performClick();
        phone.settle(1500);
        return pay;
    }

    private static void typePassword(String password) {
        Dialog dialog = PhoneStart.dialog();
        ((EditText) dialog.findViewById(R.id.ppiv_pay_password)).setText(password);
    }

    @Test
    public void balancePaymentWithPasswordShowsSuccess() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        payPage(phone);
        typePassword("123456");
        Activity success = phone.runUntil(OrderPaySuccessActivity.class, 10000);
        phone.settle(500);
        assertTrue(PhoneStart.visibleTexts(success.getWindow().getDecorView()).contains("¥44.80"));
    }

    @Test
    public void wrongPasswordKeepsOrderUnpaid() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity pay = payPage(phone);
        typePassword("654321");
        phone.settle(1500);
        assertTrue(phone.current == pay && !pay.isFinishing());
        assertTrue(get("customer/order/order/detail/202405010001").contains("\"paymentStatus\":\"0\""));
    }

    /** The session a former login left, stored as the login screens do (as in AppStartTest). */
    private String loggedInBefore() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "customer/account/merchant/loginByPassword").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"telephone\":\"13800000001\",\"loginPass\":\"abc123\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject content = JsonParser.parseString(read(c)).getAsJsonObject().getAsJsonObject("content");
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        prefs.setToken(content.get("token").getAsString());
        prefs.setIsLoginIn(true);
        prefs.setMerchantId(content.getAsJsonObject("merchant").get("id").getAsString());
        prefs.setPhoneNum("13800000001");
        return content.get("token").getAsString();
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        return read(c);
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }
}
