/*
 * Drives the merchant app under Robolectric through paying the seeded unpaid order 202405010001,
 * then checks both the screen the app lands on and the order state the backend reports. Each test
 * gets a fresh BackendServer from the @Before/@After pair and switches the app to it with
 * PhoneStart.switchServerAndRestart. It then stores a login, walks Mine, unpaid orders and the
 * order's pay button, and picks a pay method. openPayPage saves the login token, and the
 * unpaid-order checks reuse it to ask the backend directly for the order detail, so openPayPage
 * must run before those checks.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.R;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.OrderPaySuccessActivity;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * J21: the merchant opens the unpaid order's payment page from Mine, unpaid orders, picks the
 * balance, enters the pay password and lands on the success page with the amount the stand-in
 * computed (goods 39.80 + shipping 5.00).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    /**
     * Started anew before each test and stopped after it, so no payment made by one test is seen
     * by the next.
     */
    private BackendServer backend;
    /**
     * Set by openPayPage right after storedLogin and null until then; the order-detail requests at
     * the end of the unpaid-order tests send it as their Authorization.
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

    /** Logged in before; the app starts, Mine tab, the order entry with this id: the order list. */
    static Activity orderList(PhoneStart phone, int entryId) throws Exception {
        // The tab click needs the launch, privacy dialog and main screen that toTab goes through;
        // the 500 ms lets the Mine tab draw its order entries.
        Activity main = phone.toTab(R.id.rb_center, 500);
        main.findViewById(entryId).performClick();
        // runUntil picks up the intent the entry's click fired and starts OrderListActivity from
        // it.
        Activity list = phone.runUntil(OrderListActivity.class, 10000);
        // The rows come from a backend answer, so the list is read only after this wait.
        phone.settle(1500);
        return list;
    }

    /** The row of the order list on screen that shows this order number, scrolled to as a user would. */
    static View orderRow(Activity list, String orderNo) {
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so a row found belongs to the list the user sees; a
            // null list ends the inner loop at once.
            RecyclerView rows = f.isVisible() ? f.getView().findViewById(R.id.redpacket_fragment_lv) : null;
            for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                // Scrolling alone only requests a layout; measuring and laying out at the current
                // size binds the holder for position i right away, without running the looper.
                rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
                rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
                // Still null if position i did not get bound, and that position is then passed
                // over rather than failing.
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                // The visible texts are joined into one string, so the order number may sit inside
                // a longer label.
                if (row != null && PhoneStart.visibleTexts(row.itemView).toString().contains(orderNo)) {
                    return row.itemView;
                }
            }
        }
        // Reached when no visible list has a row showing this number, for example when the order
        // is not unpaid.
        throw new IllegalStateException("no row of " + orderNo);
    }

    /** Mine, unpaid orders, "pay" on the seed's unpaid order (goods 39.80 + shipping 5.00): the pay page. */
    private Activity openPayPage(PhoneStart phone) throws Exception {
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        token = SharePreferenceUtil.getInstense().getToken();
        Activity list = orderList(phone, R.id.person_unpaid_order_layout);
        // The seeded order's own pay button opens OrderPayActivity for that order.
        orderRow(list, "202405010001").findViewById(R.id.item_order_topay).performClick();
        Activity pay = phone.runUntil(OrderPayActivity.class, 10000);
        phone.settle(1500);
        return pay;
    }

    /** Picks the pay method showing this name and confirms. */
    private static void payWith(PhoneStart phone, Activity pay, String method) throws Exception {
        RecyclerView methods = pay.findViewById(R.id.rv_plat);
        View row = null;
        // Stops at the first row whose texts include the name; row stays null if none does.
        for (int i = 0; row == null && i < methods.getAdapter().getItemCount(); i++) {
            methods.scrollToPosition(i); // the list shows few rows at a time
            phone.settle(100);
            // settle has just laid the list out after scrolling, so the holder at i is bound here.
            View v = methods.findViewHolderForAdapterPosition(i).itemView;
            // The list's contains compares whole trimmed texts, so the method name must equal a
            // label exactly.
            row = PhoneStart.visibleTexts(v).contains(method) ? v : null;
        }
        // This id is clicked in whichever row matched, so it serves as the selector of every
        // method's row.
        row.findViewById(R.id.orderpay_yue).performClick();
        pay.findViewById(R.id.orderpay_confirm).performClick();
        phone.settle(1500);
    }

    /** The pay page with the balance picked and confirmed: the pay password asked. */
    private Activity payPage(PhoneStart phone) throws Exception {
        Activity pay = openPayPage(phone);
        // The label of the balance method; confirming it makes the app ask for the pay password.
        payWith(phone, pay, "余额支付");
        return pay;
    }

    private static void typePassword(String password) {
        // dialog() is null when nothing is showing, so this must follow payPage, which leaves the
        // password dialog open.
        Dialog dialog = PhoneStart.dialog();
        ((EditText) dialog.findViewById(R.id.ppiv_pay_password)).setText(password);
    }

    @Test
    public void balancePaymentWithPasswordShowsSuccess() throws Exception {
        // Each test restarts the app on its own backend, so login and order state start from the
        // seed.
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        payPage(phone);
        // The test expects the backend to accept 123456 as this merchant's pay password.
        typePassword("123456");
        // The success screen starts only after the backend has answered the payment, hence the 10
        // s wait.
        Activity success = phone.runUntil(OrderPaySuccessActivity.class, 10000);
        phone.settle(500);
        // 39.80 goods plus 5.00 shipping gives 44.80, and a text must equal ¥44.80 exactly to
        // match.
        assertTrue(PhoneStart.visibleTexts(success.getWindow().getDecorView()).contains("¥44.80"));
    }

    @Test
    public void wrongPasswordKeepsOrderUnpaid() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity pay = payPage(phone);
        // A password the test expects the backend to reject.
        typePassword("654321");
        phone.settle(1500);
        // The pay page must still be the one in front and not be closing.
        assertTrue(phone.current == pay && !pay.isFinishing());
        // The backend is checked as well as the screen: "paymentStatus":"0" in the detail reply is
        // what these tests take as unpaid.
        assertTrue(PhoneStart.request(backend, token, "GET", "customer/order/order/detail/202405010001", null).contains("\"paymentStatus\":\"0\""));
    }

    /**
     * WeChat (its SDK finds no WeChat app here), Alipay through Chinaums and UnionPay (billing
     * stand-ins) answer unpaid: the pay page stays and the order stays unpaid.
     */
    @Test
    public void otherPayMethodsLeaveOrderUnpaid() throws Exception {
        PhoneStart phone = PhoneStart.switchServerAndRestart(backend);
        Activity pay = openPayPage(phone);
        // One pay page serves all three methods in turn; each must leave it open before the next
        // is tried.
        for (String method : new String[]{"微信支付", "支付宝（银商）", "云闪付"}) {
            payWith(phone, pay, method);
            assertTrue(method, phone.current == pay && !pay.isFinishing());
        }
        // After all three attempts the backend must still report the order unpaid.
        assertTrue(PhoneStart.request(backend, token, "GET", "customer/order/order/detail/202405010001", null).contains("\"paymentStatus\":\"0\""));
    }
}
