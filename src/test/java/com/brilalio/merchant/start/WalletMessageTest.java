/*
 * Robolectric tests that drive the real wallet, credit, pay-password, points and message screens
 * against a local HTTP backend, then check both what the screens show and what the backend now
 * holds. Each test first calls mineTab, which restarts the app against the running backend,
 * restores a login and records its token. Clicks are followed by phone.runUntil or phone.settle,
 * so that screens open and network replies arrive before anything is asserted. The helpers request
 * and balance reuse the recorded token to query or change the store directly, the way the app or a
 * payment channel would. These helpers, popupShows and the screen helpers all read fields that
 * mineTab sets, so they must run after it.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MessageInfoActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.MyWallectActivity2;
import com.brilalio.merchant.viewmodel.activity.RechargeActivity;
import com.brilalio.merchant.viewmodel.activity.RechargeSuccessAvtivity;
import com.brilalio.merchant.viewmodel.activity.ScoreChangeActivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.SettingPayPasswordActivity;
import com.brilalio.merchant.viewmodel.activity.SystemMessageActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_ProcurementDetails;
import com.brilalio.merchant.viewmodel.activity.person.Activity_TransferRemittance;
import com.brilalio.merchant.viewmodel.activity.person.CreditActivity;
import com.brilalio.merchant.viewmodel.activity.person.PersonBillActivity;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25-J28: recharge (also by transfer) and wallet records, credit, the pay password, red packets, messages; from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WalletMessageTest {

    /**
     * Created anew for every test from the seed file, so no test sees another test's orders,
     * payments or read flags.
     */
    private BackendServer backend;
    /**
     * Set by mineTab. It is null until a test calls mineTab.
     */
    private PhoneStart phone;
    /**
     * The logged-in merchant's token, read after the stored login, so that direct requests act as
     * the same account the app uses.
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

    @Test
    public void rechargePaidByTheChannelRaisesTheBalance() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_person_to_rechange).performClick();
        RechargeActivity recharge = (RechargeActivity) phone.runUntil(RechargeActivity.class, 10000);
        phone.settle(1500);
        // The order number travels in the intent that opened RechargeActivity, and the later
        // channel callback needs it to name the order.
        String orderNo = recharge.getIntent().getStringExtra("orderNo");
        RecyclerView methods = recharge.findViewById(R.id.rv_plat);
        // Adapter position 0 is the first payment method. Only its select control is clicked,
        // which marks it as chosen.
        methods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderpay_yue).performClick();
        recharge.findViewById(R.id.bt_confirm_recharge).performClick();
        phone.settle(1000);
        // Confirming alone leaves the seeded balance of 500 unchanged, because only the channel's
        // notice to the server credits the account.
        assertEquals("unpaid until the channel tells the server", 500.0, balance(), 0.001);
        // Plays the payment channel: tells the backend directly that this order is paid, without
        // going through the app.
        request("POST", "payment-channel/rechargeOrder/" + orderNo + "/paid");
        phone.runUntil(RechargeSuccessAvtivity.class, 10000);
        // 1020 is the seeded 500 plus a rise of 520, which includes the ¥20.00 bonus that the
        // record text below shows.
        assertEquals(1020.0, balance(), 0.001);
        Activity records = wallet(main);
        records.findViewById(R.id.rl_wallect_recharge_record).performClick();
        phone.settle(1500);
        assertTrue(texts(records).toString(), texts(records).contains("充值 赠送¥20.00"));
    }

    @Test
    public void transferRechargeShowsTheShopsAccount() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.tv_person_to_rechange).performClick();
        RechargeActivity recharge = (RechargeActivity) phone.runUntil(RechargeActivity.class, 10000);
        phone.settle(1500);
        RecyclerView methods = recharge.findViewById(R.id.rv_plat);
        // Position 2 of the method list is expected to be the transfer row. Its text is checked
        // before the click, so a change in row order fails here rather than later.
        View transfer = methods.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(PhoneStart.visibleTexts(transfer).contains("转账充值"));
        transfer.findViewById(R.id.orderpay_yue).performClick();
        Activity account = phone.open(recharge, R.id.bt_confirm_recharge, Activity_TransferRemittance.class);
        // The account page must show the shop's receiving account number as the backend holds it.
        assertTrue(texts(account).toString(), texts(account).contains("6200000000000001"));
    }

    @Test
    public void creditEntranceOpensForWhatTheMerchantTyped() throws Exception {
        Activity main = mineTab();
        Activity credit = phone.open(main, R.id.rl_credits, CreditActivity.class);
        credit.findViewById(R.id.tv_submit).performClick(); // nothing typed: refused by the screen
        phone.settle(300);
        // The refusal comes from the screen as a toast, with no backend reply needed.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) credit.findViewById(R.id.mAppCompatEditTextName)).setText("王明");
        ((EditText) credit.findViewById(R.id.mAppCompatEditTextPhone)).setText("13800000001");
        ((EditText) credit.findViewById(R.id.mAppCompatEditTextIDcar)).setText("330102199001011234");
        Activity entrance = phone.open(credit, R.id.tv_submit, WebViewActivity.class);
        // The entrance URL carries the user id and the typed name and phone. The name is
        // percent-encoded as UTF-8, which is why it appears as escape sequences.
        assertTrue(entrance.getIntent().getStringExtra("load_url").endsWith("loginUserId=1&name=%E7%8E%8B%E6%98%8E&phone=13800000001"));
    }

    @Test
    public void walletListsBalancePaymentsAndBillOpensFromMine() throws Exception {
        Activity main = mineTab();
        Activity wallet = wallet(main);
        // The seeded balance payment for this order number must appear among the wallet's rows.
        assertTrue(texts(wallet).toString(), texts(wallet).contains("订单支付 202405020002"));
        main.findViewById(R.id.person_bill).performClick();
        Activity bill = phone.runUntil(PersonBillActivity.class, 10000);
        phone.settle(1500);
        // The bill opens on the current month by the device clock, so the expected header is
        // computed the same way.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // the seed's balance payments are of 2024-05, out of the twelve months the bill offers
        assertEquals(Arrays.asList("我的账单", month, "采购金额", "¥0", "退款金额", "¥0", "采购明细", "采购金额", "退款金额"), texts(bill));
        Activity details = phone.open(bill, R.id.tv_procurement_details, Activity_ProcurementDetails.class);
        assertEquals(month + "-01 00:00:00", details.getIntent().getStringExtra("assignStartTime"));
        // The end day may be 28 to 31 depending on the month, so a pattern is used instead of a
        // fixed date.
        assertTrue(details.getIntent().getStringExtra("assignEndTime").matches(month + "-(28|29|30|31) 23:59:59"));
        assertTrue(texts(details).toString(), texts(details).contains("采购明细"));
    }

    @Test
    public void rechargeRecordsAskAFailedPageAgainAndStartAnewWhenShownAgain() throws Exception {
        Activity main = mineTab();
        for (int i = 1; i <= 25; i++) { // more than the app's page of 20
            // Each pass creates a recharge order of i yuan through the backend and marks it paid,
            // which gives 25 recharge records.
            String orderNo = JsonParser.parseString(request("POST", "customer/order/rechargeOrder?payablePrice=" + i))
                    .getAsJsonObject().getAsJsonObject("content").get("orderNo").getAsString();
            request("POST", "payment-channel/rechargeOrder/" + orderNo + "/paid");
        }
        Activity records = wallet(main);
        records.findViewById(R.id.rl_wallect_recharge_record).performClick();
        phone.settle(1500);
        View tab = null;
        // Takes the view of the last visible fragment, which is the recharge tab just shown. If no
        // fragment were visible, tab would stay null and the lookups below would fail.
        for (Fragment f : ((FragmentActivity) records).getSupportFragmentManager().getFragments()) {
            tab = f.isVisible() ? f.getView() : tab;
        }
        RecyclerView rows = tab.findViewById(R.id.slv_my_wallect);
        SmartRefreshLayout pull = tab.findViewById(R.id.srv_my_wallect);
        assertEquals(20, rows.getAdapter().getItemCount());
        // With the server down, the next page request fails. restart later brings back the same
        // port and the same store.
        backend.stop();
        pull.autoLoadMore(); // page 2 fails: no server
        phone.settle(1500);
        backend.restart();
        pull.autoLoadMore();
        phone.settle(1500);
        // 25 = 20 + 5: the retry asked for page 2 again, so the failed attempt did not move the
        // page counter forward.
        assertEquals("the pull-up after the failure loads page 2", 25, rows.getAdapter().getItemCount());
        records.findViewById(R.id.rl_wallect_consumption_record).performClick();
        phone.settle(500);
        records.findViewById(R.id.rl_wallect_recharge_record).performClick();
        phone.settle(1500);
        // Switching away and back reloads from page 1 and replaces the rows. Appending instead
        // would give 45.
        assertEquals("shown again: page 1 anew, no row twice", 20, rows.getAdapter().getItemCount());
    }

    @Test
    public void payPasswordIsResetWithTheSmsCode() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.setting_ll).performClick();
        Activity setting = phone.runUntil(SettingActivity.class, 10000);
        setting.findViewById(R.id.reset_pay_password_layout).performClick();
        Activity pay = phone.runUntil(SettingPayPasswordActivity.class, 10000);
        // An SMS code is requested first, as the reset form expects before it is submitted.
        pay.findViewById(R.id.bt_verification_code).performClick();
        phone.settle(1000);
        ((EditText) pay.findViewById(R.id.et_reset_verification_code)).setText("123456");
        ((EditText) pay.findViewById(R.id.et_reset_new_password)).setText("654321");
        ((EditText) pay.findViewById(R.id.et_reset_confirm_password)).setText("654320");
        pay.findViewById(R.id.bt_reset_pay_password_commit).performClick();
        // The confirmation differs in its last digit. The mismatch is reported without waiting for
        // a settle, since the screen catches it before any request.
        assertTrue(popupShows("两次输入的密码不一致"));
        ((EditText) pay.findViewById(R.id.et_reset_confirm_password)).setText("654321");
        pay.findViewById(R.id.bt_reset_pay_password_commit).performClick();
        phone.settle(1000);
        // The screen stays open after the backend refuses the code.
        assertTrue("a wrong code is refused", popupShows("验证码错误") && !pay.isFinishing());
        ((EditText) pay.findViewById(R.id.et_reset_verification_code)).setText("666666");
        pay.findViewById(R.id.bt_reset_pay_password_commit).performClick();
        phone.settle(1000);
        // With the accepted code, the screen closes itself on success.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void pointsBuyARedPacketThatTheRedPacketsListShows() throws Exception {
        Activity main = mineTab();
        Activity points = exchange(main, 0);
        // The confirm popup reports the value of the red packet bought.
        assertTrue(popupShows("5.00"));
        // The seeded points are 120, as the failed exchange shows, so row 0 costs 50: 120 - 50 =
        // 70.
        assertTrue(texts(points).contains("云钻积分: 70.0"));
        main.findViewById(R.id.person_myredpackect).performClick();
        Activity packets = phone.runUntil(MyRedPacketActivity.class, 10000);
        phone.settle(1500);
        assertTrue(texts(packets).contains("新客红包"));
        ((RecyclerView) packets.findViewById(R.id.redpacket_fragment_rv)).scrollToPosition(1);
        phone.settle(200);
        assertTrue(texts(packets).toString(), texts(packets).contains("积分红包"));
    }

    @Test
    public void notEnoughPointsBuyNothing() throws Exception {
        Activity points = exchange(mineTab(), 1);
        assertTrue(texts(points).contains("云钻积分: 120.0"));
        // Only one packet with status 0 exists, the seeded one, so the failed exchange created
        // none.
        assertTrue(request("GET", "customer/account/merchantRedPacket/listRedPacket?status=0").contains("\"total\":1"));
    }

    @Test
    public void readingAMessageMarksItRead() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.rb_fenlei).performClick();
        phone.settle(1500);
        main.findViewById(R.id.fragment_goods_message).performClick();
        Activity centre = phone.runUntil(MessageSubscribeActivity.class, 10000);
        phone.settle(1500);
        ListView types = centre.findViewById(R.id.lv_message_subscribe);
        // Opens the first message type as if its row were tapped.
        types.performItemClick(types.getChildAt(0), 0, 0);
        Activity list = phone.runUntil(SystemMessageActivity.class, 10000);
        phone.settle(1500);
        RecyclerView messages = list.findViewById(R.id.lv_system_message_list);
        messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content).performClick();
        Activity info = phone.runUntil(MessageInfoActivity.class, 10000);
        assertTrue(texts(info).contains("端午期间配送时间顺延一天"));
        // Listing unread messages of that type now returns none, so opening the message marked it
        // read on the server.
        assertTrue(request("POST", "customer/account/message/listMessages?subscribeId=1&readFlag=0&page=1&limit=10")
                .contains("\"total\":0"));
    }

    private Activity wallet(Activity main) throws Exception {
        main.findViewById(R.id.rl_wallect).performClick();
        Activity wallet = phone.runUntil(MyWallectActivity2.class, 10000);
        phone.settle(1500);
        return wallet;
    }

    /** The points screen from the Mine tab, the exchange of this row confirmed. */
    private Activity exchange(Activity main, int row) throws Exception {
        main.findViewById(R.id.ll_person_point).performClick();
        Activity points = phone.runUntil(ScoreChangeActivity.class, 10000);
        phone.settle(1500);
        RecyclerView rules = points.findViewById(R.id.score_list_rv);
        rules.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_score_change_img).performClick();
        // The exchange asks for confirmation in a popup, found through the application shadow as
        // the latest popup window.
        shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_sure).performClick();
        phone.settle(1000);
        return points;
    }

    private boolean popupShows(String text) {
        PopupWindow popup = shadowOf(phone.app).getLatestPopupWindow();
        // Returns false when there is no popup or it was dismissed. The popup's texts are joined
        // with spaces, so a match may span several views.
        return popup != null && popup.isShowing() && String.join(" ", PhoneStart.visibleTexts(popup.getContentView())).contains(text);
    }

    /** Logged in as a former login left it, the app started, the Mine tab opened. */
    private Activity mineTab() throws Exception {
        // Sets phone afresh for each test that calls it, with the app pointed at this test's
        // backend.
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        token = SharePreferenceUtil.getInstense().getToken();
        return phone.toTab(R.id.rb_center, 1500);
    }

    private double balance() throws Exception {
        // Reads the balance from the merchant's related data, as the server stores it rather than
        // as a screen shows it.
        return JsonParser.parseString(request("GET", "customer/account/merchant/relatedData")).getAsJsonObject()
                .getAsJsonObject("content").get("balance").getAsDouble();
    }

    private static List<String> texts(Activity a) {
        return PhoneStart.visibleTexts(a.getWindow().getDecorView());
    }

    private String request(String method, String path) throws Exception {
        // Sends no body. The path is relative to the backend's base URL.
        return PhoneStart.request(backend, token, method, path, null);
    }
}
