package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.google.gson.JsonArray;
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
import static org.junit.Assert.assertTrue;

/**
 * J15, J16, J20: the merchant opens the cart tab (seed: 上海青 2 x 3.50 and 五花肉 1 x 32.80
 * checked, 东北大米 not checked), adds a recommended goods through its specification window,
 * settles the checked lines, picks a delivery time on the confirmation page and submits: the
 * stand-in holds an unpaid order of 39.80 and only the unchecked line stays in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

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

    private Activity cartTab(PhoneStart phone) throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        token = SharePreferenceUtil.getInstense().getToken();
        Activity main = phone.toMainScreen();
        main.findViewById(R.id.rb_shopcart).performClick();
        phone.settle(3000);
        return main;
    }

    @Test
    public void specificationWindowAddsToCart() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        RecyclerView recommend = main.findViewById(R.id.rv_shopping_cart_recommend);
        // 土豆 has two specifications: its add button opens the specification window
        for (int i = 0; i < recommend.getAdapter().getItemCount(); i++) {
            View item = recommend.findViewHolderForAdapterPosition(i).itemView;
            if (PhoneStart.visibleTexts(item).contains("土豆")) {
                item.findViewById(R.id.iv_add_specification_num).performClick();
            }
        }
        phone.settle(1500);
        DialogFragment window = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fl_content).getChildFragmentManager().getFragments().get(0);
        RecyclerView specs = window.getView().findViewById(R.id.rv_specification_list);
        specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_specification_num).performClick();
        phone.settle(2000);
        assertTrue(get("customer/order/shoppingCart/list?shopId=1").contains("\"specificationId\":\"100201\""));
        assertTrue(get("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount?shopId=1").contains("\"shoppingCartTotalNumber\":4"));
    }

    @Test
    public void settleConfirmAndSubmitMakesOrder() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        int before = orders().size();
        assertTrue(PhoneStart.visibleTexts(main.getWindow().getDecorView()).contains("五花肉"));
        main.findViewById(R.id.shopcart_topay).performClick();
        Activity confirm = phone.runUntil(OrderConfirmActivity.class, 10000);
        phone.settle(1500);
        assertTrue(PhoneStart.visibleTexts(confirm.getWindow().getDecorView()).contains("¥39.80"));
        // no delivery time chosen yet: submitting opens the time picker and makes no order
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.settle(1000);
        assertEquals(before, orders().size());
        DialogFragment times = (DialogFragment) ((FragmentActivity) confirm).getSupportFragmentManager()
                .findFragmentByTag("SelectAvailaTimeWindow");
        ListView slots = times.getView().findViewById(R.id.pop_time_lv);
        slots.performItemClick(slots.getChildAt(0), 0, 0);
        phone.settle(500);
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.runUntil(OrderPayActivity.class, 10000);
        assertEquals(before + 1, orders().size());
        assertTrue(orders().toString().contains("\"payablePrice\":\"39.80\""));
        assertTrue(get("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount?shopId=1").contains("\"shoppingCartTotalNumber\":1"));
    }

    @Test
    public void confirmOfLinesNoLongerInCartShowsReason() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        int before = orders().size();
        main.findViewById(R.id.shopcart_topay).performClick();
        // the lines leave the cart (another device) before the confirmation page loads
        post("customer/order/shoppingCart/updateShoppingCartProduct?specificationId=100101&quantity=0");
        post("customer/order/shoppingCart/updateShoppingCartProduct?specificationId=100301&quantity=0");
        OrderConfirmActivity confirm = (OrderConfirmActivity) phone.runUntil(OrderConfirmActivity.class, 10000);
        phone.settle(1500);
        assertTrue(PhoneStart.visibleTexts(confirm.myToastWindow.getContentView())
                .contains("购物车商品已变化，请返回购物车重新选择"));
        assertEquals(before, orders().size());
    }

    private JsonArray orders() throws Exception {
        return JsonParser.parseString(get("customer/order/order/list?status=")).getAsJsonObject().getAsJsonArray("content");
    }

    private String get(String path) throws Exception {
        return send("GET", path, null);
    }

    private String post(String path) throws Exception {
        return send("POST", path, "");
    }

    private String send(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }
}
