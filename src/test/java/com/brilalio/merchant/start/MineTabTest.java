/*
 * Drives the Mine tab of the merchant app under Robolectric with native graphics, from a restart
 * against a fresh BackendServer with a stored login, through its entries, settings, a new-product
 * request, a quarantine report and a web page. Each test reaches the tab through mineTab, moves by
 * taps with PhoneStart's open, settle and runUntil, and checks screens, popups, toasts, intents
 * and, where the app sends data, the server's own answer. Results between screens started for a
 * result are handed over by the test itself, and onStart is called by hand where a screen must
 * show again. The @After closes former activities before stopping the server, so no timer from one
 * test runs into the next.
 */
package com.brilalio.merchant.start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brilalio.backend.BackendServer;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.AboutUsActivity;
import com.brilalio.merchant.viewmodel.activity.AddProductNeedPart1Activity;
import com.brilalio.merchant.viewmodel.activity.AddProductNeedPart2Activity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.MyWallectActivity2;
import com.brilalio.merchant.viewmodel.activity.ProductNeedActivity;
import com.brilalio.merchant.viewmodel.activity.ProductNeedDetailActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportDetailActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportDownloadActivity;
import com.brilalio.merchant.viewmodel.activity.SettingActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.activity.person.CreditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29-J32, J35: the Mine tab, its entries and settings, a new-product request, a quarantine report and a web page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTabTest {

    /**
     * Started before each test and stopped after it, once the former activities are ended.
     */
    private BackendServer backend;
    /**
     * Set by mineTab; tests set its current screen by hand where a tap comes from an earlier
     * screen than the last one opened.
     */
    private PhoneStart phone;

    @Before
    public void backendUp() {
        backend = BackendServer.start();
    }

    @After
    public void backendDown() {
        // the home's countdown timers post to the main thread until its screen ends; under native
        // graphics a tick left for the next test measures text before that test has an application
        PhoneStart.endFormerActivities();
        backend.stop();
    }

    /** Logged in as a former login left it, the app started, the Mine tab opened. */
    private Activity mineTab() throws Exception {
        // The server switch and restart come first, and the login is stored after it, before the
        // Mine tab is opened.
        phone = PhoneStart.switchServerAndRestart(backend);
        PhoneStart.storedLogin(backend, "13800000001", "abc123");
        return phone.toTab(R.id.rb_center, 1500);
    }

    @Test
    public void mineTabShowsMerchantAndSettingsLogsOut() throws Exception {
        Activity main = mineTab();
        // The phone number is shown masked: 13800000001 keeps its first three and last four digits
        // and shows as 138****0001.
        assertTrue(PhoneStart.visibleTexts(main.getWindow().getDecorView()).contains("138****0001"));
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        setting.findViewById(R.id.logout_layout).performClick();
        // The confirmation is the latest popup of the application, opened by the logout tap just
        // above.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.confirm_sure).performClick();
        // Logging out ends on the main screen, and the stored login flag is cleared.
        phone.runUntil(MainActivity.class, 10000);
        assertFalse(SharePreferenceUtil.getInstense().getIsLoginIn());
    }

    @Test
    public void productNeedRequestIsListedAndOpens() throws Exception {
        Activity main = mineTab();
        Activity list = phone.open(main, R.id.person_product_need, ProductNeedActivity.class);
        Activity part1 = phone.open(list, R.id.bt_add_product_need1, AddProductNeedPart1Activity.class);
        // No name entered: peekNextStartedActivity staying null shows no next screen was started.
        part1.findViewById(R.id.bt_next).performClick(); // no name: stays
        assertNull(shadowOf(part1).peekNextStartedActivity());
        ((EditText) part1.findViewById(R.id.et_name)).setText("黑松露");
        part1.findViewById(R.id.bt_next).performClick(); // a name but no category yet: stays
        assertNull(shadowOf(part1).peekNextStartedActivity());
        part1.findViewById(R.id.rl_category_select).performClick();
        // Confirms the category picker with its first choice; false would mean the picker's
        // confirm text was never shown.
        assertTrue(click(part1.getWindow().getDecorView(), "确定"));
        // The chosen category is read back here so the detail screen can be checked against it
        // later.
        String category = ((TextView) part1.findViewById(R.id.tv_category_name)).getText().toString();
        part1.findViewById(R.id.bt_next).performClick();
        // Peeked, not taken, so the intent that started part 2 can be matched when part 2's result
        // is handed back.
        ShadowActivity.IntentForResult next = shadowOf(part1).peekNextStartedActivityForResult();
        Activity part2 = phone.runUntil(AddProductNeedPart2Activity.class, 10000);
        ((EditText) part2.findViewById(R.id.et_brand_name)).setText("山林");
        phone.pickPhoto(part2, () -> { // the photo goes to the Qiniu upload host before the request
            part2.findViewById(R.id.iv_product_need_photo1).performClick();
            shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        });
        part2.findViewById(R.id.bt_add_product_need).performClick();
        // Polls at most 40 times 250 ms, about 10 seconds, for part 2 to finish after the upload
        // and the request.
        for (int i = 0; i < 40 && !part2.isFinishing(); i++) {
            phone.settle(250);
        }
        // Robolectric does not pass results between screens, so part 2's result code is handed to
        // part 1 here; part 1 closes on it.
        shadowOf(part1).receiveResult(next.intent, shadowOf(part2).getResultCode(), null);
        assertTrue("part 1 closes with part 2", part1.isFinishing());
        // The list is started again by hand, as if it came back to the front, so it loads its rows
        // anew.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list); // the list shows again
        phone.settle(1000);
        RecyclerView rows = list.findViewById(R.id.rv_product_need_history);
        assertTrue(PhoneStart.visibleTexts(rows).toString(), PhoneStart.visibleTexts(rows).contains("黑松露"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap came from the list, so the list is made current for runUntil rather than the
        // last screen opened.
        phone.current = list;
        Activity detail = phone.runUntil(ProductNeedDetailActivity.class, 10000);
        List<String> texts = PhoneStart.visibleTexts(detail.getWindow().getDecorView());
        // Today's date in yyyy-MM-dd, which the detail must show for a request made now.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(texts.toString(), texts.contains(category) && texts.toString().contains(today));
        String sent = PhoneStart.request(backend, SharePreferenceUtil.getInstense().getToken(), "GET",
                "customer/product/newProductDemand/listDemand", null);
        // The greedy .* takes the last imageUrl in the JSON; when none is there the whole JSON
        // stays and the prefix check fails, printing it.
        String key = sent.replaceAll(".*\"imageUrl\":\"([^\"]+)\".*", "$1");
        assertTrue(sent, key.startsWith("product_requirement_"));
        // The key is served under this backend's pictures path; its bytes are checked against the
        // photo picked on part 2.
        assertTrue(PhoneStart.isPhotoTaken(part2, PhoneStart.bytes(backend.baseUrl() + "pictures/" + key)));
    }

    @Test
    public void quarantineReportOfARecentPurchaseOpensFromItsBatch() throws Exception {
        Activity main = mineTab();
        Activity reports = phone.open(main, R.id.quarantine_report, QuarantineReportActivity.class);
        phone.settle(1000);
        List<String> texts = PhoneStart.visibleTexts(reports.getWindow().getDecorView());
        // Both goods of the seeded purchases must be listed before a row is tapped.
        assertTrue(texts.toString(), texts.contains("上海青") && texts.contains("五花肉"));
        assertTrue(clickRow(reports.findViewById(R.id.mRecyclerView), "五花肉")); // two reports: their batches
        Activity batches = phone.runUntil(QuarantineReportDetailActivity.class, 10000);
        phone.settle(1000);
        assertTrue(clickRow(batches.findViewById(R.id.mRecyclerView), "20240501")); // its report has two pages
        Activity report = phone.runUntil(QuarantineReportDownloadActivity.class, 10000);
        assertTrue(PhoneStart.visibleTexts(report.getWindow().getDecorView()).contains("1/2"));
        // The media read permissions are granted beforehand, so saving the page does not stop at a
        // permission request.
        shadowOf(phone.app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        report.findViewById(R.id.tv_download).performClick(); // the page is saved to the gallery
        // Polls at most 60 times 250 ms, about 15 seconds, until any toast appears; the check
        // below then requires the save message.
        for (int i = 0; i < 60 && ShadowToast.getTextOfLatestToast() == null; i++) {
            phone.settle(250); // fetched from the stand-in and saved on a background thread
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mineTabShowsCountsAndBalancesAndItsEntriesOpen() throws Exception {
        Activity main = mineTab();
        // text returns a marker instead of the value when a view is hidden, so a hidden count
        // fails with a readable message.
        assertEquals("1", text(main, R.id.unpaid_order_num_text_view));
        assertEquals("1", text(main, R.id.un_evaluation_order_num_text_view));
        assertEquals("500", text(main, R.id.person_wallet_tv));
        assertEquals("200", text(main, R.id.tv_shopAmount));
        assertEquals("5000.00", text(main, R.id.tv_credits));
        // Parallel to screens: tapping entries[i] must open screens.get(i); two entries open the
        // web screen.
        int[] entries = {R.id.person_address, R.id.message_ll, R.id.rl_credits, R.id.ll_price_feedback, R.id.person_custom, R.id.ll_shop_amount};
        List<Class<? extends Activity>> screens = Arrays.asList(ChooseAddressActivity.class, MessageSubscribeActivity.class,
                CreditActivity.class, WebViewCompatibleActivity.class, WebViewCompatibleActivity.class, MyWallectActivity2.class);
        Activity screen = null;
        for (int i = 0; i < entries.length; i++) {
            // Every entry is tapped on the main screen, so it is made current again before each
            // open.
            phone.current = main;
            screen = phone.open(main, entries[i], screens.get(i));
            // Only the price feedback page is checked for its URL, which must end with the current
            // shop's id.
            if (entries[i] == R.id.ll_price_feedback) {
                assertTrue(screen.getIntent().getStringExtra("load_url").endsWith("app-price-feedback/dist/?shopId="
                        + SharePreferenceUtil.getInstense().getApiCurrentShopId()));
            }
        }
        // After the loop screen holds the last one opened, the wallet screen, whose top-up text is
        // checked.
        assertTrue(PhoneStart.visibleTexts(screen.getWindow().getDecorView()).contains("门店余额充值"));
    }

    /** The text of the view, when it is shown. */
    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view.isShown() ? view.getText().toString() : "(not shown)";
    }

    /** Taps the row of the list that shows this text. */
    private static boolean clickRow(ViewGroup rows, String text) {
        // Only direct children are searched, so just the rows laid out at this moment are found;
        // the first row whose texts contain the text is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (PhoneStart.visibleTexts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i).performClick();
            }
        }
        return false;
    }

    @Test
    public void webPageCarriesLoginAndClosesFromTitleBar() throws Exception {
        Activity main = mineTab();
        Activity setting = phone.open(main, R.id.setting_ll, SettingActivity.class);
        Activity about = phone.open(setting, R.id.about_us_layout, AboutUsActivity.class);
        Activity web = phone.open(about, R.id.tv_filings, WebViewCompatibleActivity.class);
        WebView page = web.findViewById(R.id.webview_wv);
        // The URL the page last loaded must carry the app's current token.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.contains("token=" + SharePreferenceUtil.getInstense().getToken()));
        assertEquals(View.GONE, web.findViewById(R.id.ll_right).getVisibility());
        // The left title bar item closes the web screen at once.
        web.findViewById(R.id.ll_left).performClick();
        assertTrue(web.isFinishing());
    }

    /** Clicks the first shown text view with this text under root; false when there is none. */
    private static boolean click(View root, String text) {
        // contentEquals compares the characters of any CharSequence, and isShown is false when
        // this view or any ancestor is hidden; the result is what performClick returns.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root.performClick();
        }
        // Depth first: the first child whose subtree makes a click ends the search with true.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String get(String path) throws Exception {
        return PhoneStart.request(backend, SharePreferenceUtil.getInstense().getToken(), "GET", path, null);
    }
}
