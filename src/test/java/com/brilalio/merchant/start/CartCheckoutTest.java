/*
 * Robolectric tests of the cart and checkout for the first seeded user. Each test starts a
 * BackendServer, restarts the app against it, and stores a login through PhoneStart. The UI is
 * driven on the cart tab, the confirmation page, the red-packet list and a group-purchase page.
 * Results are checked both on screen and on the server, by sending requests directly with the
 * stored token: cart lines, cart totals and the order list. Order assertions compare the order
 * count with a count taken at the start, so seeded orders don't matter.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.ScrollTouchClickSuppressHelper;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.GroupPurchaseGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.UseableRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15, J16, J20: the merchant opens the cart tab (seed: 上海青 2 x 3.50 and 五花肉 1 x 32.80
 * checked, 东北大米 not checked), adds a recommended goods through its specification window,
 * settles the checked lines, picks a delivery time on the confirmation page and submits: the
 * stand-in holds an unpaid order of 39.80 and only the unchecked line stays in the cart. On the
 * confirmation page the address and the delivery way change. Then the
 * cart's rules: a quantity change, an unchecked line and a deleted line change the totals; a
 * quantity above the stock is refused; 三黄鸡 (sold only by shop 2) shows as no longer available;
 * a red packet whose minimum the order doesn't reach can't be chosen. And a group purchase bought
 * from the home tab is confirmed and ordered at its group price.
 */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    private BackendServer backend;
    /**
     * Set after the stored login and used by every direct server request. It stays null until
     * cartTab or the group-purchase test reads it.
     */
    private String token;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        backend.stop();
    }

    /**
     * The login is stored before the main screen opens, so the app starts already logged in. The 3
     * s settle lets the cart and its recommendations load.
     */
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
        // The specification window is the first child fragment of the fragment in fl_content, not
        // of the activity.
        DialogFragment window = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fl_content).getChildFragmentManager().getFragments().get(0);
        RecyclerView specs = window.getView().findViewById(R.id.rv_specification_list);
        specs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_specification_num).performClick();
        phone.settle(2000);
        // The server-side cart now holds specification 100201, and its total number is 4.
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
        // 2 x 3.50 + 32.80 = 7.00 + 32.80 = 39.80, the two checked lines only.
        assertTrue(PhoneStart.visibleTexts(confirm.getWindow().getDecorView()).contains("¥39.80"));
        // no delivery time chosen yet: submitting opens the time picker and makes no order
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.settle(1000);
        assertEquals(before, orders().size());
        // The time picker is found by its fragment tag.
        DialogFragment times = (DialogFragment) ((FragmentActivity) confirm).getSupportFragmentManager()
                .findFragmentByTag("SelectAvailaTimeWindow");
        ListView slots = times.getView().findViewById(R.id.pop_time_lv);
        // Picking the first slot fills the delivery time, so the second submit goes through.
        slots.performItemClick(slots.getChildAt(0), 0, 0);
        phone.settle(500);
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.runUntil(OrderPayActivity.class, 10000);
        assertEquals(before + 1, orders().size());
        assertTrue(orders().toString().contains("\"payablePrice\":\"39.80\""));
        // One line is left in the cart after the order.
        assertTrue(get("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount?shopId=1").contains("\"shoppingCartTotalNumber\":1"));
    }

    @Test
    public void addressAndDeliveryWayChangedOnConfirmation() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        // a second address in shop 1's area, added on another phone of the merchant
        send("POST", "customer/account/deliveryAddress/insert", "{\"consigneeName\":\"王明\",\"consigneeTelephone\":\"13800000001\","
                + "\"consigneeAddress\":\"浙江省杭州市上城区望江路8号\",\"lat\":\"30.27\",\"lng\":\"120.18\",\"relatedShopId\":\"1\"}");
        main.findViewById(R.id.shopcart_topay).performClick();
        Activity confirm = phone.runUntil(OrderConfirmActivity.class, 10000);
        phone.settle(1500);
        Activity choose = phone.open(confirm, R.id.orderconfirm_add_rl, ChooseAddressActivity.class);
        ListView rows = choose.findViewById(R.id.choose_add_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (PhoneStart.visibleTexts(rows.getChildAt(i)).toString().contains("望江路8号")) {
                rows.performItemClick(rows.getChildAt(i), i, 0);
            }
        }
        phone.settle(1500);
        assertTrue(choose.isFinishing());
        // The chooser's result is handed back by hand, with its own start intent as the request.
        shadowOf(confirm).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        phone.current = confirm;
        phone.settle(1500);
        assertTrue(PhoneStart.visibleTexts(confirm.getWindow().getDecorView()).contains("浙江省杭州市上城区望江路8号"));

        // self-pickup shows the pickup place instead of the trust-sign row, delivery the other way round
        confirm.findViewById(R.id.tv_self_delivery_view).performClick();
        phone.settle(300);
        assertTrue(confirm.findViewById(R.id.rl_warehouse).isShown());
        assertFalse(confirm.findViewById(R.id.iv_trust_sign).isShown());
        confirm.findViewById(R.id.tv_delivery_view).performClick();
        phone.settle(300);
        assertFalse(confirm.findViewById(R.id.rl_warehouse).isShown());
        assertTrue(confirm.findViewById(R.id.iv_trust_sign).isShown());
    }

    @Test
    public void confirmOfLinesNoLongerInCartShowsReason() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        int before = orders().size();
        main.findViewById(R.id.shopcart_topay).performClick();
        android.content.Intent toConfirm = null;
        // Polls up to 200 x 50 ms = 10 s for the intent the cart starts, without launching it.
        // This leaves a window to change the cart before the confirmation page loads.
        for (int i = 0; i < 200 && toConfirm == null; i++) {
            phone.settle(50);
            toConfirm = shadowOf(main).getNextStartedActivity();
        }
        // the lines leave the cart (another device) after the cart's check, before the confirmation page loads
        post("customer/order/shoppingCart/updateShoppingCartProduct?specificationId=100101&quantity=0");
        post("customer/order/shoppingCart/updateShoppingCartProduct?specificationId=100301&quantity=0");
        OrderConfirmActivity confirm = (OrderConfirmActivity) phone.start(toConfirm);
        phone.settle(1500);
        // The page's own myToastWindow is read directly, since the check is on its content, not on
        // the latest app pop-up.
        assertTrue(PhoneStart.visibleTexts(confirm.myToastWindow.getContentView())
                .contains("购物车商品已变化，请返回购物车重新选择"));
        assertEquals(before, orders().size());
    }

    @Test
    public void quantityCheckAndDeleteChangeTheTotals() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        // The cart's total drops trailing zeros ("¥39.8"), while the confirmation page shows
        // "¥39.80".
        assertEquals("¥39.8", total(main));
        cartRow(main, "上海青").findViewById(R.id.item_shopcart_jia).performClick();
        phone.settle(1500);
        assertEquals("3", line("100101").get("quantity").getAsString());
        // 3 x 3.50 + 32.80 = 10.50 + 32.80 = 43.30, shown as "¥43.3".
        assertEquals("¥43.3", total(main));

        // 五花肉 unchecked: out of the total, and so on the stand-in
        cartRow(main, "五花肉").findViewById(R.id.item_shopcart_select_rl).performClick();
        phone.settle(1500);
        assertFalse(line("100301").get("checkStatus").getAsBoolean());
        // With 五花肉 unchecked, only 3 x 3.50 = 10.50 is left.
        assertEquals("¥10.5", total(main));

        cartRow(main, "上海青").findViewById(R.id.item_shopcart_delete).performClick();
        phone.settle(300);
        // The delete only happens after ordercancle_sure in the confirmation pop-up.
        shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.ordercancle_sure).performClick();
        phone.settle(1500);
        assertNull(line("100101"));
        // the count the tabs show: 五花肉 and 花生油 are left
        assertEquals(2, SharePreferenceUtil.getInstense().getShoppingCardCount());
    }

    @Test
    public void quantityAboveStockIsRefusedAndLinesNoLongerSoldAreSetApart() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        cartRow(main, "上海青").findViewById(R.id.item_shopcart_edit).performClick();
        phone.settle(300);
        PopupWindow input = shadowOf(phone.app).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.input_num_content)).setText("201");
        input.getContentView().findViewById(R.id.input_num_sure).performClick();
        phone.settle(1500);
        assertEquals("库存不足，最多可购买200份", ShadowToast.getTextOfLatestToast());
        // After the refusal the server keeps quantity 2 and the total stays at 39.8.
        assertEquals("2", line("100101").get("quantity").getAsString());
        assertEquals("¥39.8", total(main));

        // 三黄鸡 is only sold by shop 2: among the lines no longer available, cleared from there
        View unavailable = main.findViewById(R.id.ll_shopping_cart_unavailable);
        assertTrue(PhoneStart.visibleTexts(unavailable).contains("三黄鸡"));
        // Unavailable lines appear only in their own section, not in the cart list.
        assertFalse(PhoneStart.visibleTexts(main.findViewById(R.id.shopcart_lv)).contains("三黄鸡"));
        main.findViewById(R.id.tv_clear_all_unavailable_product).performClick();
        phone.settle(300);
        shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.ordercancle_sure).performClick();
        phone.settle(1500);
        // 100401 is the unavailable line; clearing removes it on the server and hides the section.
        assertNull(line("100401"));
        assertFalse(unavailable.isShown());
    }

    @Test
    public void redPacketWhoseMinimumIsNotReachedCannotBeChosen() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        main.findViewById(R.id.shopcart_topay).performClick();
        Activity confirm = phone.runUntil(OrderConfirmActivity.class, 10000);
        phone.settle(1500);
        confirm.findViewById(R.id.orderconfirm_redpacket_rl).performClick();
        Activity packets = phone.runUntil(UseableRedPacketActivity.class, 10000);
        phone.settle(1500);
        // 新客红包: 10 off from 99, the goods come to 39.80
        RecyclerView list = packets.findViewById(R.id.recycler_view);
        // Only one packet is listed, and its minimum of 99 is above the 39.80 order.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        packets.findViewById(R.id.tv_confirm).performClick();
        phone.settle(300);
        assertEquals("订单应付金额小于红包的使用条件", ShadowToast.getTextOfLatestToast());
        // The list stays open after the refusal, so nothing was chosen.
        assertFalse(packets.isFinishing());
    }

    @Test
    public void groupPurchaseIsConfirmedAndOrderedAtItsPrice() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        token = SharePreferenceUtil.getInstense().getToken();
        Activity main = phone.toMainScreen();
        phone.settle(2000);
        int before = orders().size();
        // 土豆 20斤/箱 at the group price 30.00 (36.00 otherwise)
        RecyclerView group = main.findViewById(R.id.auto_modle_group_purchase_rv);
        // Position 0 of the group-purchase list is the 土豆 item.
        group.getLayoutManager().findViewByPosition(0).performClick();
        Activity detail = phone.runUntil(GroupPurchaseGoodsDetailActivity.class, 10000);
        detail.onWindowFocusChanged(true); // its window takes the focus, as on the phone
        phone.settle(1000);
        // The bottom button opens a quantity pop-up; 2 is entered there.
        detail.findViewById(R.id.tv_group_purchase_bottom).performClick();
        PopupWindow input = shadowOf(phone.app).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.input_num_content)).setText("2");
        input.getContentView().findViewById(R.id.input_num_sure).performClick();
        Activity confirm = phone.runUntil(OrderConfirmActivity.class, 10000);
        phone.settle(1500);
        List<String> shown = PhoneStart.visibleTexts(confirm.getWindow().getDecorView());
        // 2 x 30.00 = 60.00, the group price, not 2 x 36.00 = 72.00.
        assertTrue(shown.contains("¥60.00"));
        assertTrue(shown.contains("共2件"));
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.settle(1000);
        DialogFragment times = (DialogFragment) ((FragmentActivity) confirm).getSupportFragmentManager()
                .findFragmentByTag("SelectAvailaTimeWindow");
        ListView slots = times.getView().findViewById(R.id.pop_time_lv);
        slots.performItemClick(slots.getChildAt(0), 0, 0);
        phone.settle(500);
        confirm.findViewById(R.id.orderconfirm_makeorder).performClick();
        phone.runUntil(OrderPayActivity.class, 10000);
        assertEquals(before + 1, orders().size());
        assertTrue(orders().toString().contains("\"payablePrice\":\"60.00\""));
    }

    /** A drag begun on a row's + button and taken over by the cart's scroll view still counts as a scroll when the finger lifts. */
    @Test
    public void dragBegunOnARowButtonCountsAsScrollOfTheCart() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity main = cartTab(phone);
        View plus = cartRow(main, "上海青").findViewById(R.id.item_shopcart_jia);
        // Scrolling + on screen first means the computed coordinates hit it.
        plus.requestRectangleOnScreen(new Rect(0, 0, plus.getWidth(), plus.getHeight()), true);
        int[] at = new int[2];
        plus.getLocationInWindow(at);
        // Window coordinates match those of the decor view, which receives the events.
        float x = at[0] + plus.getWidth() / 2f;
        float y = at[1] + plus.getHeight() / 2f;
        // the finger goes down on +, then drags up far beyond the touch slop and lifts
        View window = main.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves of 40 px each end 200 px above the start, far past the touch slop. The up
        // event is sent at that same point.
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 200, 0));
        assertTrue(ScrollTouchClickSuppressHelper.shouldSuppressFromAttachedScrollViews(plus));
    }

    /** The bottom bar's total of the checked lines. */
    private static String total(Activity main) {
        return ((TextView) main.findViewById(R.id.shopcart_total_price)).getText().toString();
    }

    /** The cart row (item_shopcart) showing the goods. */
    private static View cartRow(Activity main, String goods) {
        // A missing row fails with the goods name instead of a NullPointerException later.
        View row = findRow(main.findViewById(R.id.shopcart_lv), goods);
        if (row == null) {
            throw new AssertionError("no cart row of " + goods);
        }
        return row;
    }

    /**
     * Depth-first search: a view is tested before its children, and the first
     * ll_item_shopping_cart whose texts include goods wins. Returns null when none matches.
     */
    private static View findRow(View v, String goods) {
        if (v.getId() == R.id.ll_item_shopping_cart && PhoneStart.visibleTexts(v).contains(goods)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findRow(((ViewGroup) v).getChildAt(i), goods);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's cart line of the specification in shop 1, or null. */
    private JsonObject line(String specificationId) throws Exception {
        // Only shop 1's cart is read. Specification ids are compared as strings.
        for (JsonElement e : JsonParser.parseString(get("customer/order/shoppingCart/list?shopId=1")).getAsJsonObject().getAsJsonArray("content")) {
            if (specificationId.equals(e.getAsJsonObject().get("specificationId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray orders() throws Exception {
        // The list is requested with an empty status parameter.
        return JsonParser.parseString(get("customer/order/order/list?status=")).getAsJsonObject().getAsJsonArray("content");
    }

    private String get(String path) throws Exception {
        return send("GET", path, null);
    }

    private String post(String path) throws Exception {
        // POST is sent with an empty body, while get sends null.
        return send("POST", path, "");
    }

    private String send(String method, String path, String body) throws Exception {
        // Every direct request carries the token read after the stored login.
        return PhoneStart.request(backend, token, method, path, body);
    }
}
