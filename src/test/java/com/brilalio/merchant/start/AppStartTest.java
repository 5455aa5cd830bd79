package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.fragment.home.HomeFragment;
import com.brilalio.merchant.views.MyRadioButton;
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
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J01: a merchant who logged in before starts the app, agrees to the privacy dialog and lands on
 * the main screen with the home tab open, the app having asked the stand-in for its config, the
 * shop of the merchant's address and the cart count.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private BackendServer backend;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    @Test
    public void agreeingToPrivacyOpensMainScreenWithHomeTab() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        loggedInBefore("13800000001", "abc123");

        phone.launch();
        assertNotNull("privacy dialog", PhoneStart.dialog());
        PhoneStart.clickText(PhoneStart.dialog(), "同意");
        Activity main = phone.runUntil(MainActivity.class, 30000);
        phone.settle(2000);

        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        assertEquals("config asked", "false", prefs.getAppForceLogin());
        assertEquals("shop of the address", "1", prefs.getApiCurrentShopId());
        assertEquals("cart count", 3, prefs.getShoppingCardCount());

        for (int id : new int[]{R.id.rb_home, R.id.rb_fenlei, R.id.rb_chongzhi, R.id.rb_shopcart, R.id.rb_center}) {
            assertTrue(main.findViewById(id).isShown());
        }
        assertTrue(((MyRadioButton) main.findViewById(R.id.rb_home)).isChecked());
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof HomeFragment);
        View homeView = home.getView();
        assertTrue(homeView != null && homeView.isShown());
    }

    /** The session a former login left: the token and merchant, stored as the login screens do. */
    private void loggedInBefore(String telephone, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("telephone", telephone);
        body.addProperty("loginPass", password);
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "customer/account/merchant/loginByPassword").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String answer;
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            answer = s.next();
        }
        JsonObject content = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("content");
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstense();
        prefs.setToken(content.get("token").getAsString());
        prefs.setIsLoginIn(true);
        prefs.setMerchantId(content.getAsJsonObject("merchant").get("id").getAsString());
        prefs.setPhoneNum(telephone);
    }
}
